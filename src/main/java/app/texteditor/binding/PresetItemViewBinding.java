/*
 * Binds a PresetItemViewState to a preset tile made of a container, a preview image, a background
 * image, a pro badge and a selected-marker icon. setPreset stores the state and sets bit 1 of
 * dirtyFlags, and invalidateAll sets bit 2. executeBindings snapshots and clears the flags under
 * the object lock and applies corner radii only on bit 2. On either bit, it puts the state's icon
 * drawable into the background image and sets the visibility of the badge and the marker.
 */
package app.texteditor.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvalia.texteditorlib.ui.util.binding.ShapeableImageBindingAdapter;
import com.elvalia.texteditorlib.ui.view.preset.PresetItemViewState;

public class PresetItemViewBinding extends PresetItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INDEXES = null;
    public final ShapeableImageView backgroundImage;
    public final RelativeLayout container;
    public long dirtyFlags = -1;
    public final ShapeableImageView previewImage;
    public final AppCompatImageView proBadge;

    public PresetItemViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five views are mapped: the container in slot 0, the selected icon in slot 1, the preview
        // in slot 2, the background in slot 3 and the pro badge in slot 4; the selected icon is
        // cast and handed to the base constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, SPARSE_INDEXES));
    }

    public PresetItemViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ShapeableImageView) objArr[1]);
        this.container = (RelativeLayout) objArr[0];
        this.container.setTag(null);
        this.previewImage = (ShapeableImageView) objArr[2];
        this.previewImage.setTag(null);
        this.backgroundImage = (ShapeableImageView) objArr[3];
        this.backgroundImage.setTag(null);
        this.proBadge = (AppCompatImageView) objArr[4];
        this.proBadge.setTag(null);
        // The selected icon's tag is cleared only after the base constructor has stored it, so it
        // is reached through the inherited field.
        this.selectedIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setPreset(PresetItemViewState presetItemViewState) {
        this.mPreset = presetItemViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners are notified under the presetItemViewState binding id.
        notifyPropertyChanged(resources.BindingIds.presetItemViewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        Drawable drawable;
        int proBadgeVisibility;
        int selectedVisibility;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PresetItemViewState presetItemViewState = this.mPreset;
        // flag 1: state changed, flag 2: full rebind
        long j2 = j & 3;
        // A null state on a dirty pass clears the background drawable and shows both the badge and
        // the marker, since 0 is View.VISIBLE.
        if (j2 != 0 && presetItemViewState != null) {
            drawable = presetItemViewState.getIconDrawable(getRoot().getContext());
            proBadgeVisibility = presetItemViewState.getProBadgeVisibility();
            selectedVisibility = presetItemViewState.getSelectedVisibility();
        } else {
            proBadgeVisibility = 0;
            drawable = null;
            selectedVisibility = 0;
        }
        // Radii are reapplied only on a full rebind; the preview uses the preset radius, while the
        // background and the marker share the background-item radius.
        if ((j & 2) != 0) {
            ShapeableImageBindingAdapter.applyCornerRadius(this.previewImage, this.previewImage.getResources().getDimension(app.resources2.DimenRes.size_preset_item_radius));
            ShapeableImageBindingAdapter.applyCornerRadius(this.backgroundImage, this.backgroundImage.getResources().getDimension(app.resources2.DimenRes.size_color_background_item_radius));
            ShapeableImageBindingAdapter.applyCornerRadius(this.selectedIcon, this.selectedIcon.getResources().getDimension(app.resources2.DimenRes.size_color_background_item_radius));
        }
        // The preview image gets only its radius in this method; the icon drawable goes to the
        // background image.
        if (j2 != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, drawable);
            this.proBadge.setVisibility(proBadgeVisibility);
            this.selectedIcon.setVisibility(selectedVisibility);
        }
    }
}
