/*
 * Binds a BackgroundListItemState to the tint of the preview image. The constructor maps the
 * inflated view tree into a three-slot array, wires the views and marks everything dirty. setItem
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the object's lock, then applies the item's tab color whenever either bit is set.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.background.BackgroundListItemState;
import app.viewext.ImageViewExtKt;

import com.elvalia.imagedriplib.BR;
import com.elvalia.imagedriplib.ImageDripViewIds;

public class BackgroundListBindingImpl extends BackgroundListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 is found by the recycler view's id; slot 0 (root layout) and slot 1 (preview
        // image) come from binding tags, and the constructor's casts depend on these numbers.
        sViewsWithIds.put(ImageDripViewIds.backgroundRecyclerView, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BackgroundListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BackgroundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // Clears the tag of each tag-located view after mapping; the recycler view, found by id,
        // is left alone.
        this.previewImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flags with 0x2, so a fresh binding reports pending work
        // and its first pass applies the tint.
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
            // Assigns rather than ORs, which drops a pending 0x1 bit; both bits fall under the
            // same 0x3 mask, so the pass does the same work either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable BackgroundListItemState Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem call during this pass
        // raises bit 0x1 again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.background.BackgroundListItemState Item = mItem;
        int ItemGetTabColorContextT = 0;

        // Mask 0x3 covers both setItem and invalidateAll; a null item leaves the color at 0, and
        // that 0 is still passed to setTint below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.getTabColor(context)
                    ItemGetTabColorContextT = Item.getTabColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewExtKt.setTint(this.previewImage, ItemGetTabColorContextT);
        }
    }
}
