/*
 * Binds one color picker item's view state to a layout of four views: a root RelativeLayout, a
 * swatch view and two image views. setColorItem() stores the state, sets dirty bit 0x1 and
 * requests a rebind. executeBindings() later takes and clears the dirty bits under the object
 * lock, reads three drawables and an alpha from the state and writes them to the views.
 * invalidateAll() runs at the end of construction and sets bit 0x2, so the first pass writes every
 * view even before any item is set.
 */
package ui.portrait.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.elvalia.portraitlib.BR;

public class ColorItemBinding extends ColorItemBaseBinding {

    /**
     * Both tables are null: there are no included layouts and no view is found by id, so
     * mapBindings() fills all four slots from the layout's binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;

    public final RelativeLayout colorRoot;

    public final View colorSwatch;

    public final AppCompatImageView colorCheck;

    public final AppCompatImageView colorBorder;

    public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Slot order comes from the layout: 0 root, 1 swatch, 2 check, 3 border. Each setTag(null)
     * clears the tag that was used to find the view. The dirtyFlags initializer has already run
     * after super(), so invalidateAll() here leaves the flags at 0x2.
     */
    public ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.colorRoot = (RelativeLayout) bindings[0];
        this.colorRoot.setTag(null);
        this.colorSwatch = (View) bindings[1];
        this.colorSwatch.setTag(null);
        this.colorCheck = (AppCompatImageView) bindings[2];
        this.colorCheck.setTag(null);
        this.colorBorder = (AppCompatImageView) bindings[3];
        this.colorBorder.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setColorItem(com.elvalia.portraitlib.view.portrait.selection.color.ColorPickerItemViewState ColorItem) {
        // Marks bit 0x1. invalidateAll() uses 0x2 for a full rebind, and executeBindings() acts on either bit through mask
        // 0x3.
        this.colorItem = ColorItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on the binding under BR.colorItem. requestRebind() then
        // schedules the pass that ends in executeBindings().
        notifyPropertyChanged(BR.colorItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter call that arrives during this
        // pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elvalia.portraitlib.view.portrait.selection.color.ColorPickerItemViewState ColorItem = this.colorItem;
        Drawable colorItemSwatchDrawable = null;
        float colorItemAlpha = 0;
        Drawable colorItemOuterDrawable = null;
        Drawable colorItemInnerDrawable = null;


        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default. Alpha 0 makes the root fully
            // transparent, and all three backgrounds are set to null.
            if (ColorItem != null) {
                // The swatch and outer drawables are built with a context obtained through getRoot();
                // the inner drawable and the alpha take none.
                colorItemSwatchDrawable = ColorItem.getSelectedStrokeDrawable(getRoot().getContext());
                colorItemAlpha = ColorItem.getAlpha();
                colorItemInnerDrawable = ColorItem.getInnerDrawable();
                colorItemOuterDrawable = ColorItem.getOuterDrawable(getRoot().getContext());
            }
        }

        if ((3 & dirtyFlags) != 0) {
            // View.setAlpha() exists only from API level 11, so on older builds the alpha step is
            // skipped and only the backgrounds are written.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.colorRoot.setAlpha(colorItemAlpha);
            }
            // Mapping as written: the swatch gets the selected-stroke drawable, colorCheck gets
            // the outer drawable and colorBorder gets the inner one.
            ViewBindingAdapter.setBackground(this.colorSwatch, colorItemSwatchDrawable);
            ViewBindingAdapter.setBackground(this.colorCheck, colorItemOuterDrawable);
            ViewBindingAdapter.setBackground(this.colorBorder, colorItemInnerDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Holds -1 until the constructor's invalidateAll() call sets it to 0x2.
     */
    public long dirtyFlags = -1;


}
