/*
 * Binds a shadow color item layout to a ShadowColorItemState. The state supplies a visibility and
 * two drawables, one for the background view and one for the color preview, and the preview also
 * gets a fixed corner radius. Two dirty bits, changed under the instance lock, decide the work:
 * setShadowColor sets bit 1, invalidateAll sets bit 2, and each requests a rebind. executeBindings
 * snapshots and clears them. It rebuilds the drawables when either bit is set and reapplies the
 * radius only for bit 2.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.texteditorlib.ui.util.binding.ShapeableImageBindingAdapter;
import com.elvalia.texteditorlib.ui.view.shadow.color.ShadowColorItemState;

import app.resources2.BR;
import app.resources2.DimenRes;

public class ShadowColorBindingImpl extends ShadowColorBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final View backgroundView;
    public final ShapeableImageView colorView;
    public final RelativeLayout mboundView0;
    public ShadowColorBindingImpl(DataBindingComponent bindingComponents, View root) {
        this(bindingComponents, root, ViewDataBinding.mapBindings(bindingComponents, root, 3, sIncludes, sViewsWithIds));
    }
    public ShadowColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten by the invalidateAll call at the end of this constructor, which leaves only
        // bit 2 set.
        dirtyFlags = -1L;
        mboundView0 = ((RelativeLayout) bindings[0]);
        mboundView0.setTag(null);
        backgroundView = ((View) bindings[1]);
        backgroundView.setTag(null);
        colorView = ((ShapeableImageView) bindings[2]);
        colorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ShadowColorItemState value = mShadowColor;
        int viewModelVisibility = 0;
        android.graphics.drawable.Drawable viewModelColorDrawable = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        if ((dirtyFlagsLocal & 3) != 0) {
            // With a null state the defaults stay: visibility 0, which is View.VISIBLE, and null
            // drawables that clear both backgrounds.
            if (value != null) {
                viewModelVisibility = value.getVisibility();
                // Both drawables are rebuilt from the root's context on every pass that matches
                // mask 3, including passes where only bit 2 was set.
                viewModelColorDrawable = value.createPreviewDrawable(getRoot().getContext());
                viewModelBackgroundDrawable = value.createBackgroundDrawable(getRoot().getContext());
            }
        }
        if ((dirtyFlagsLocal & 3) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundView, viewModelBackgroundDrawable);
            this.backgroundView.setVisibility(viewModelVisibility);
            ViewBindingAdapter.setBackground(this.colorView, viewModelColorDrawable);
        }
            // Only invalidateAll sets bit 2, so the radius is applied at construction and on full
            // invalidation, not on each new state.
            if ((dirtyFlagsLocal & 2) != 0) {
                ShapeableImageBindingAdapter.applyCornerRadius(this.colorView, this.colorView.getResources().getDimension(DimenRes.size_color_background_item_radius));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; mask 3 in executeBindings
            // still covers the state update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setShadowColor(ShadowColorItemState value) {
        this.mShadowColor = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the BR.value property changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
