/*
 * Binds one selection tile to an ImageDripItemViewState by copying a border drawable, percent
 * text, a tint value, an image resource and several visibility values onto nine views. setItem
 * sets dirty bit 1, invalidateAll sets bit 2, and both request a rebind. executeBindings clears
 * the bits under the object lock, reads the item once, and then writes to every view. The views
 * come from one mapBindings call; the selection background and thumbnail are held by the base
 * class.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.ImageDripViewIds;
import com.elvalia.imagedriplib.view.drip.selection.ImageDripItemViewState;

import app.viewext.ImageViewExtKt;
import app.viewext.ProgressBarExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SelectionItemBinding extends SelectionItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the imageViewPreview id to slot 8, the one view located by id instead of by tag. That
     * view becomes the base class thumbnail.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ImageDripViewIds.imageViewPreview, 8);
    }

    public final LinearLayout container;
    public final View overlay;
    public final AppCompatImageView icon;
    public final RelativeLayout contentLayout;
    public final ProgressBar progress;
    public final AppCompatTextView label;
    public final AppCompatImageView preview;

    /**
     * Dirty bits under this object's lock: bit 1 marks a new item and bit 2 a full refresh. The
     * initial -1 is replaced by 2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SelectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots. Slot 6 is the selection background, slot 8 is the thumbnail found by id, and
        // the rest are the views assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor must receive slots 6 and 8 first, because the next line clears the
        // tag on the selection background it stores.
        super(bindingComponent, root, 0,
                (View) bindings[6],
                (AppCompatImageView) bindings[8]);

        this.selectionBackground.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.overlay = (View) bindings[1];
        this.overlay.setTag(null);
        this.icon = (AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        this.label = (AppCompatTextView) bindings[5];
        this.label.setTag(null);
        // Slot 7 goes to this class's preview field, while slot 8 went to the base class
        // thumbnail. The two are distinct views.
        this.preview = (AppCompatImageView) bindings[7];
        this.preview.setTag(null);

        setRootTag(root);
        // Invalidates only after every field is set, because the requested rebind touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void setItem(ImageDripItemViewState item) {
        this.mItem = item;
        synchronized (this) {
            // ORing keeps a pending refresh bit, so 2 | 1 = 3 until the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.elvalia.imagedriplib.BR.imageDripItemViewState);
        super.requestRebind();
    }

    /**
     * Executes pending binding sets.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Swapping the bits out under the lock means a setItem made during the pass triggers
            // another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Drawable backgroundDrawable = null;
        String label = null;
        // Each int starts at 0, which equals View.VISIBLE. With a null item every target view is
        // therefore shown, the text is null and the background drawable is null.
        int progressVisibility = 0;
        int iconVisibility = 0;
        int previewVisibility = 0;
        int selectionBackgroundVisibility = 0;
        // One value, read from getSpanCount, later tints both the icon and the progress bar.
        int iconColorFilter = 0;
        int overlayVisibility = 0;
        int contentLayoutVisibility = 0;
        ImageDripItemViewState item = this.mItem;

        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                backgroundDrawable = item.getBorderDrawable();
                label = item.getPercentText();
                progressVisibility = item.getProgressVisibility();
                // The value read from getStrokeWidth is stored here and later passed to
                // setImageResourceIfNonZero as the icon's image resource.
                iconVisibility = item.getStrokeWidth();
                previewVisibility = item.getPremiumBadgeVisibility();
                selectionBackgroundVisibility = item.getOverlayVisibility();
                overlayVisibility = item.getNewBadgeVisibility();
                iconColorFilter = item.getSpanCount();
                contentLayoutVisibility = item.getVisibility();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingAdapter.setBackground(this.selectionBackground, backgroundDrawable);
            // The visibility from getVisibility applies to the selection background, not to
            // contentLayout.
            this.selectionBackground.setVisibility(contentLayoutVisibility);
            this.overlay.setVisibility(overlayVisibility);
            // The icon's visibility comes from getOverlayVisibility, stored in
            // selectionBackgroundVisibility.
            this.icon.setVisibility(selectionBackgroundVisibility);
            ImageViewExtKt.setTint(this.icon, iconColorFilter);
            ImageViewExtKt.setImageResourceIfNonZero(this.icon, iconVisibility);
            // contentLayout takes its visibility from getProgressVisibility. The progress bar
            // itself keeps its own visibility and only receives a tint.
            this.contentLayout.setVisibility(progressVisibility);
            ProgressBarExtKt.setIndeterminateTint(this.progress, iconColorFilter);
            TextViewBindingAdapter.setText(this.label, label);
            this.preview.setVisibility(previewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 falls within mask 3, so the next executeBindings reapplies all values.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
