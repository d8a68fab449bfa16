/*
 * Binds a ColorStrokeItemViewState to a container with two ShapeableImageViews: it shows or hides
 * the stroke view and puts the state's drawable into the fill view. The constructor maps the three
 * views and calls invalidateAll, which sets bit 2 of dirtyFlags, while setStroke stores the state
 * and sets bit 1. executeBindings takes and clears the flags under the object lock, applies the
 * state values when either bit is set, and applies the corner radii only when bit 2 is set.
 */
package app.texteditor.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.texteditorlib.ui.util.binding.ShapeableImageBindingAdapter;
import com.elvalia.texteditorlib.ui.view.color.stroke.ColorStrokeItemViewState;

public class ColorStrokeItemBinding extends ColorStrokeBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INDEXES = null;
    public final RelativeLayout container;
    public long dirtyFlags = -1;
    public final ShapeableImageView fillView;
    public final ShapeableImageView strokeView;

    public ColorStrokeItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's three bound views into an array: the container in slot
        // 0, the stroke view in slot 1 and the fill view in slot 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, SPARSE_INDEXES));
    }

    public ColorStrokeItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.container = (RelativeLayout) objArr[0];
        this.container.setTag(null);
        this.strokeView = (ShapeableImageView) objArr[1];
        this.strokeView.setTag(null);
        this.fillView = (ShapeableImageView) objArr[2];
        this.fillView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces a pending bit 1, but bit 2 alone still makes
            // executeBindings reapply the state values as well as the radii.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setStroke(ColorStrokeItemViewState colorStrokeItemViewState) {
        this.mStroke = colorStrokeItemViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(resources.BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        Drawable drawable;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorStrokeItemViewState colorStrokeItemViewState = this.mStroke;
        // flag 1: state changed, flag 2: full rebind
        long j2 = j & 3;
        if (j2 != 0) {
            // With a null state on a dirty pass, the stroke view gets visibility 0 (View.VISIBLE)
            // and the fill view's drawable is cleared.
            if (colorStrokeItemViewState != null) {
                drawable = colorStrokeItemViewState.createDrawable(getRoot().getContext());
                i = colorStrokeItemViewState.getVisibility();
            } else {
                drawable = null;
                i = 0;
            }
        } else {
            drawable = null;
            i = 0;
        }
        if (j2 != 0) {
            this.strokeView.setVisibility(i);
            ImageViewBindingAdapter.setImageDrawable(this.fillView, drawable);
        }
        if ((j & 2) != 0) {
            ShapeableImageBindingAdapter.applyCornerRadius(this.strokeView, this.strokeView.getResources().getDimension(app.resources2.DimenRes.size_color_stroke_item_radius));
            ShapeableImageBindingAdapter.applyCornerRadius(this.fillView, this.fillView.getResources().getDimension(app.resources2.DimenRes.size_color_stroke_item_radius));
        }
    }
}
