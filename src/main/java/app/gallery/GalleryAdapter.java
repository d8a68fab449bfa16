/*
 * Binds a list of MediaItem entries to grid cells and loads each cell's thumbnail on a background
 * AsyncTask. getView reuses cells through a ViewHolder kept in the view tag. It shows either the
 * path and count text or a selected-count badge, and calls loadBitmap only when the cell's bound
 * media id changes. loadBitmap cancels any task attached to the ImageView for another id, then
 * installs a placeholder AsyncDrawable that weakly references the new task. When the task
 * finishes, onPostExecute sets the bitmap only if the ImageView's drawable still points to that
 * same task, so a reused cell does not receive an image meant for an earlier item.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.res3.DrawableIds;
import res.LayoutIds;
import app.res3.StringIds;
import app.res3.ViewIds;

import java.lang.ref.WeakReference;
import java.util.List;

public class GalleryAdapter extends BaseAdapter {

    /**
     * Decoded once here and shared as the image of every AsyncDrawable this adapter creates.
     */
    public Bitmap placeholder;

    public LayoutInflater inflater;

    public GridView gridView;

    public Context context;

    public List<MediaItem> items;

    /**
     * Read from string resources and passed to String.format with the item's int count; getView
     * replaces a null value with "%d".
     */
    public String countFormat;

    public GalleryAdapter(Context context, List<MediaItem> items, GridView gridView) {
        super();
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = gridView;
        placeholder = BitmapFactory.decodeResource(context.getResources(), DrawableIds.empty_photo);
        this.context = context;
        this.countFormat = context.getString(StringIds.gallery_photos);
    }


    /**
     * Same lookup as getAttachedTask; onPostExecute uses it to check whether the task is still the
     * one attached to its view.
     */
    public static ThumbnailTask getBitmapWorkerTask(ImageView imageView) {
        return getAttachedTask(imageView);
    }

    /**
     * Returns false only when the attached task has already started on the same id, so no
     * duplicate load begins. A task still queued has id 0, because the id is set in
     * doInBackground, so it is cancelled even for the same id. Example: a running task for id 42
     * and a request for 42 gives false; a request for 7 cancels that task and gives true, as does
     * a view with no attached task.
     */
    public static boolean cancelPotentialWork(long mediaId, ImageView imageView) {
        ThumbnailTask task = getAttachedTask(imageView);
        if (task != null) {
            long taskId = task.getMediaId();
            if (taskId == 0 || taskId != mediaId) {
                task.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for a null view, for a drawable that is not an AsyncDrawable (for instance once
     * the final bitmap has replaced it), or when the weak reference has been cleared.
     */
    public static ThumbnailTask getAttachedTask(ImageView view) {
        if (view != null) {
            Drawable drawable = view.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                return ((AsyncDrawable) drawable).getTask();
            }
        }
        return null;
    }

    /**
     * Does nothing when cancelPotentialWork finds the same id already loading into this view.
     */
    public void loadBitmap(long mediaId, ImageView view, MediaItem item) {
        AsyncDrawable asyncDrawable;
        if (cancelPotentialWork(mediaId, view)) {
            ThumbnailTask task = new ThumbnailTask(view,item);
            asyncDrawable = new AsyncDrawable(context.getResources(), placeholder, task);
            // The drawable is attached before execute, so the identity check in onPostExecute
            // finds this task on the view.
            view.setImageDrawable(asyncDrawable);
            task.execute(mediaId);
        }
    }

    public static class ViewHolder {
        public View container;
        public TextView pathView;
        public TextView countView;
        public TextView selectedCountView;
        /**
         * Media id last requested for this cell; it starts at 0 for a freshly inflated cell.
         */
        public long boundId;
        public ImageView imageView;
    }

    public static class AsyncDrawable extends BitmapDrawable {
        /**
         * Weak, so the drawable alone does not keep a finished or cancelled task reachable.
         */
        public final WeakReference<ThumbnailTask> taskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap, ThumbnailTask task) {
            super(res, bitmap);
            taskRef = new WeakReference<ThumbnailTask>(task);
        }

        // Get a reference to the currently running task that can be used to load a Bitmap.
        public ThumbnailTask getTask() {
            return taskRef.get();
        }
    }

    public class ThumbnailTask extends AsyncTask<Long, Void, Bitmap> {
        public MediaItem item;

        /**
         * Weak, so a pending task does not keep a discarded cell's ImageView reachable.
         */
        public final WeakReference<ImageView> imageViewRef;

        /**
         * Stays 0 until doInBackground runs; cancelPotentialWork treats 0 as not yet started.
         */
        public long mediaId = 0;

        public ThumbnailTask(ImageView view, MediaItem item) {
            imageViewRef = new WeakReference<ImageView>(view);
            this.item = item;
        }

        // Decode image in background.
        @Override
        public Bitmap doInBackground(Long... params) {
            // Recording the id here lets cancelPotentialWork tell a running task's id apart from a
            // queued task's 0.
            mediaId = params[0];
            // May return null, for example when the item's Activity is null; onPostExecute then
            // leaves the placeholder in place.
            return item.getThumbnail();
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A cancelled task's result is dropped by nulling it, which skips the block below.
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewRef != null && bitmap != null) {
                if (bitmap.isRecycled()) {
                    return;
                }
                final ImageView imageView = imageViewRef.get();
                final ThumbnailTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
                // Only the task still attached to the view may set its image; a view reused for
                // another id now holds a different task or none.
                if (this == bitmapWorkerTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }

        public long getMediaId() {
            return mediaId;
        }

    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new cell is inflated and its child views are looked up once into a holder stored as
        // the tag; a recycled cell hands back that holder through getTag.
        if (view == null) {
            view = inflater.inflate(LayoutIds.grid_item, null);
            holder = new ViewHolder();
            holder.pathView = view.findViewById(ViewIds.textView_path);
            holder.countView = view.findViewById(ViewIds.textViewCount);
            holder.imageView = view.findViewById(ViewIds.imageView);
            holder.container = view.findViewById(ViewIds.grid_item_text_container);
            holder.selectedCountView = view.findViewById(ViewIds.textViewSelectedItemCount);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null or empty path hides the text container and shows the selected-count badge only
        // when the count is above zero, for example "3" for selectedCount 3.
        if(items.get(i).getPath()==null || items.get(i).getPath().length()==0){
            if(holder.container.getVisibility()==View.VISIBLE) {
                holder.container.setVisibility(View.GONE);
            }
            if(items.get(i).selectedCount>0){
                holder.selectedCountView.setText(""+items.get(i).selectedCount);
                if(holder.selectedCountView.getVisibility()== View.INVISIBLE) {
                    holder.selectedCountView.setVisibility(View.VISIBLE);
                }
            }else {
                if(holder.selectedCountView.getVisibility()== View.VISIBLE) {
                    holder.selectedCountView.setVisibility(View.INVISIBLE);
                }
            }
        }else {
            // A non-empty path shows the path and formatted count and hides the selected-count
            // badge.
            if(holder.container.getVisibility()==View.GONE) {
                holder.container.setVisibility(View.VISIBLE);
            }
            holder.pathView.setText(items.get(i).getPath());
            // Fallback so String.format still has a pattern when the resource lookup gave null.
            if (countFormat == null) {
                countFormat = "%d";
            }
            holder.countView.setText(String.format(countFormat, items.get(i).count));
            if(holder.selectedCountView.getVisibility()== View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }
        }

        // A recycled cell already bound to this id keeps its image; a new load starts only when
        // the id differs.
        if (holder.boundId != items.get(i).mediaId) {
            loadBitmap(items.get(i).mediaId, holder.imageView, items.get(i));
        }
        // Recorded after the check, so the next getView for this cell with the same item skips the
        // reload.
        holder.boundId = items.get(i).mediaId;

        return view;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The list position serves as the item id.
        return i;
    }
}
