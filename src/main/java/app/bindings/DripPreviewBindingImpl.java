/*
 * Shows or hides the overlay frame of a preview card according to the item's selected-visibility
 * value. Two views come from ids (slots 2 and 3) and two from binding tags (slots 0 and 1), with
 * the card view at slot 0 serving as the root. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings applies the visibility whenever either bit is set.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import background2.BackgroundItemViewState;
import background2.NoneBackgroundItemViewState;

import com.elvalia.imagedriplib.BR;
import com.elvalia.imagedriplib.ImageDripViewIds;

public class DripPreviewBindingImpl extends DripPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ImageDripViewIds.containerItem, 2);
        sViewsWithIds.put(ImageDripViewIds.imageViewPreview, 3);
    }

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DripPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DripPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Only the two tag-located views have their tags cleared; the container and image view,
        // found by id, keep theirs.
        this.cardView.setTag(null);
        this.overlayFrame.setTag(null);
        setRootTag(root);
        // Narrows the all-bits initial flags to 0x2, so the first pass still runs and sets the
        // overlay visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable NoneBackgroundItemViewState Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read through the BackgroundItemViewState type, which supplies the one getter
        // this pass needs.
        BackgroundItemViewState Item = mItem;
        int longVal = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves longVal at 0, so the overlay frame is set to visible
                // (View.VISIBLE) rather than keeping its previous state.
                if (Item != null) {
                    // read Item.getSelectedVisibility()
                    longVal = Item.getSelectedVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.overlayFrame.setVisibility(longVal);
        }
    }
}
