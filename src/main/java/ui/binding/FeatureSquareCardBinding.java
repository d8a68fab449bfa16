/*
 * Binds a square feature card layout: the root card, an icon and a title are pulled from a
 * three-slot mapBindings array, then every execution pass clears the icon drawable and title text
 * to null. No variable feeds the views, so the dirty flags only move between the invalidate-all
 * bit and zero.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.billinguilib.featurelist.FeatureSquareCardView;

public class FeatureSquareCardBinding extends BaseViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2, and
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;
    public final FeatureSquareCardView featureCard;
    public final AppCompatImageView featureIcon;
    public final AppCompatTextView featureTitle;
    public FeatureSquareCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, 0 card, 1 icon and 2 title, with no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public FeatureSquareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.featureCard = (FeatureSquareCardView) bindings[0];
        this.featureCard.setTag(null);
        this.featureIcon = (AppCompatImageView) bindings[1];
        this.featureIcon.setTag(null);
        this.featureTitle = (AppCompatTextView) bindings[2];
        this.featureTitle.setTag(null);
        // Registers this binding on the root, then invalidateAll schedules the first pass so the
        // views are cleared once after inflation.
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, so a call neither stores state nor marks the
        // binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when either low bit is set; after invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the icon and title are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.featureIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureTitle, null);
        }
    }

}
