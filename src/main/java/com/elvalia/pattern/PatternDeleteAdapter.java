/*
 * Lists pattern folders in a RecyclerView: each row shows an image read from inside one folder,
 * and a delete button passes the row position to deleteListener. paths holds the folder paths. The
 * constructor stores the caller's list itself, and setPaths swaps in a new list and redraws every
 * row. Removing the item and updating the list is left to the listener.
 */
package com.elvalia.pattern;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import patternres.LayoutIds;
import app.resources5.ViewIds;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class PatternDeleteAdapter extends RecyclerView.Adapter<PatternDeleteAdapter.PatternDeleteViewHolder> {
    public final LayoutInflater inflater;

    public List<String> paths = Collections.emptyList();

    public PatternDeleteAdapter(Context context, List<String> paths) {
        this.inflater = LayoutInflater.from(context);
        this.paths = paths;
    }

    @Override
    public void onBindViewHolder(PatternDeleteViewHolder holder, int position) {
        // Retrieve the data for that position.
        String path = paths.get(position);
        if(path != null) {
            // A row view is reused for other folders, so the old image is cleared first. A folder
            // with no matching file then shows nothing instead of the previous row's picture.
            holder.imageView.setImageDrawable(null);
            File[] files = (new File(path)).listFiles();
            if (files != null && files.length > 0) {

                // Every file whose absolute path contains "preview" or "icon" is decoded and shown
                // in turn, so the last match in listFiles order wins. decodeFile returns null for
                // an unreadable file, which leaves the image empty.
                for (File file : files) {
                    String filePath = file.getAbsolutePath();

                    if (filePath.contains("preview")) {
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        holder.imageView.setImageBitmap(bitmap);
                    } else if (filePath.contains("icon")) {
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        holder.imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }

    }

    @Override
    public PatternDeleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.pattern_delete_row_layout, parent, false);
        PatternDeleteViewHolder holder = new PatternDeleteViewHolder(view);
        return holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPaths(List<String> paths) {
        this.paths = paths;
        // The new list can differ in any way, so every row is rebound rather than only the changed
        // ones.
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnItemDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    //holds each list row
    public class PatternDeleteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public ImageView deleteButton;

        public PatternDeleteViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(ViewIds.pattern_delete_image_view);
            deleteButton = (ImageView) itemView.findViewById(ViewIds.pattern_delete_row_button);
            // Each holder listens for its own delete button, so the click can be turned into that
            // row's current adapter position.
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed, and that
            // value is passed on unchanged. deleteListener must be set through setDeleteListener
            // before the first tap.
            int position = getAdapterPosition();
            deleteListener.onItemDelete(position);
        }
    }

    public OnItemDeleteListener deleteListener;

    public interface OnItemDeleteListener {
        void onItemDelete(int index);
    }
}
