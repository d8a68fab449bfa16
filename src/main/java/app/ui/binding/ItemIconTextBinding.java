/*
 * Binds a PromoteFeatureBottomViewState to a row made of an image, a container with a background,
 * a title and a subtitle. Setting the item or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those flags under the object's lock, then reads every
 * value from the item using the root view's Context and writes them all to the views. A null item
 * leaves every value at its default, so the views are cleared rather than left as they were.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.DimensionConstants;
import app.promote.PromoteFeatureBottomViewState;
import app.ui.image.ShapeableImageViewExtKt;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemIconTextBinding extends ImageItemBinding {
    /**
     * There are no included layouts and no views looked up by id, so all five views are found
     * through the tags in the layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The value starts nonzero, and the
     * constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    
    public final LinearLayout layoutContent;
    
    
    public final AppCompatTextView titleText;
    
    
    public final AppCompatTextView subtitleText;
    
    public ItemIconTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array with slots 0 to 4. The second constructor decides which slot
        // becomes which field: 1 is the image, 3 the item layout, 0 the content, 2 the title and 4
        // the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Each located view has the tag it carried in the layout cleared.
        this.imageView.setTag(null);
        this.itemLayout.setTag(null);
        this.layoutContent = (LinearLayout) bindings[0];
        this.layoutContent.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // invalidate target binding; forces binding of changes
        invalidateAll();
    }

    /**
     * Stores the item, sets bit 0x1, notifies observers under the same id that setVariable
     * accepts, and requests a rebind. The views only change once executeBindings runs.
     */
    @Override
    public void setItem(PromoteFeatureBottomViewState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DimensionConstants.DEFAULT_RADIUS);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setItem that arrives during this
        // pass sets fresh bits and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoteFeatureBottomViewState Item = mItem;
        int subtitleTextColor = 0;
        Drawable backgroundShape = null;
        int PromotionDrawableRes = 0;
        String titleTextText = null;
        String buttonbuttonTextText = null;

        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and a later
        // setItem makes them 0x3; in either case the item is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read Item.getButtonBackgroundDrawable(getRoot().getContext())
                backgroundShape = Item.getButtonBackgroundDrawable(getRoot().getContext());
                // read Item.getButtonTextColor(getRoot().getContext())
                subtitleTextColor = Item.getButtonTextColor(getRoot().getContext());
                // read Item.getPromotionDrawableRes()
                PromotionDrawableRes = Item.getPromotionDrawableRes();
                // read Item.getTitleText(getRoot().getContext())
                titleTextText = Item.getTitleText(getRoot().getContext());
                // read Item.getButtonText(getRoot().getContext())
                buttonbuttonTextText = Item.getButtonText(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ShapeableImageViewExtKt.setImageResource(this.imageView, PromotionDrawableRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, backgroundShape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, buttonbuttonTextText);
            // The colour is set directly on the view, and a null item passes 0.
            this.subtitleText.setTextColor(subtitleTextColor);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the DEFAULT_RADIUS id is handled, and the cast expects a
        // PromoteFeatureBottomViewState or null. Any other id returns false and sets nothing.
        if (DimensionConstants.DEFAULT_RADIUS == variableId) {
            setItem((PromoteFeatureBottomViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * No observable fields are registered, so field changes never cause a rebind. Only setItem and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Reports pending work while any flag bit is set, including before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the flags with 0x2 instead of ORing into them. The 0x3 mask in executeBindings
     * still rereads the item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
