/*
 * Binds one color swatch row by taking an alpha and a drawable from a ColorItemViewState and
 * applying them to the container and the image background. setColorPicker stores the state and
 * sets dirty bit 1, invalidateAll sets bit 2, and both request a rebind. executeBindings then
 * takes and clears the bits under the object lock and pushes the values to the views. The
 * constructor resolves both views and invalidates once, so the first binding pass always runs.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.view.drip.colorpicker.ColorItemViewState;

import androidx.databinding.adapters.ViewBindingAdapter;

public class ColorPickerItemBinding extends ColorPickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final AppCompatImageView colorImage;

    /**
     * Pending-change bits guarded by this object's lock: bit 1 marks a new state object and bit 2
     * a full refresh. The initial -1 has every bit set until the constructor's invalidateAll
     * replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ColorPickerItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of size 2, with index 0 the container and
        // index 1 the image. Both are found by tag, since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ColorPickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate this view keeps the view's tag free for
        // other uses.
        this.container.setTag(null);
        this.colorImage = (AppCompatImageView) bindings[1];
        this.colorImage.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the inflated
        // layout.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void setColorPicker(ColorItemViewState colorPickerItemModel) {
        this.mColorPicker = colorPickerItemModel;
        // The bit is ORed in, so a pending full refresh is kept. For example, 2 | 1 = 3 before the
        // next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.elvalia.imagedriplib.BR.colorItemViewState);
        super.requestRebind();
    }

    /**
     * Executes pending binding sets.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing under one lock means a setColorPicker that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable imageDrawable = null;
        float colorPickerModelAlpha = 0f;
        ColorItemViewState colorPicker = this.mColorPicker;

        // Mask 3 covers both the state bit and the refresh bit. With a null state, alpha stays 0f
        // and the drawable stays null, so the row becomes fully transparent and loses its
        // background.
        if ((dirtyFlags & 3L) != 0) {
            if (colorPicker != null) {
                colorPickerModelAlpha = colorPicker.getAlpha();
                imageDrawable = colorPicker.createDrawable();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // setAlpha is applied only when the build SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setAlpha(colorPickerModelAlpha);
            }
            ViewBindingAdapter.setBackground(this.colorImage, imageDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bit 1 is replaced by 2, and 2 still falls
            // inside the mask 3 checked by executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
