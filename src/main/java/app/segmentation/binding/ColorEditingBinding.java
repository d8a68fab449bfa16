/*
 * Binds the color-editing panel: a color seek bar, a saturation seek bar, a check image, two
 * labels and a barrier. mapBindings fills seven slots, with tagged views in slots 0 to 2 and views
 * found by id in slots 3 to 6. The constructor passes them to ColorEditingBindingBase and keeps
 * the root ConstraintLayout. invalidateAll sets the one dirty bit. executeBindings then gives the
 * color bar its own thumb resource and the saturation bar the common thumb, and clears the bit.
 */
package app.segmentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.segmentationuilib.SegmentationDrawableIds;
import com.elvalia.segmentationuilib.ViewIds;
import ui.compat.ResourceCompat;

public class ColorEditingBinding extends ColorEditingBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        sViewIdsMap.put(ViewIds.imgCheck, 3);
        sViewIdsMap.put(ViewIds.tvColorEditing, 4);
        sViewIdsMap.put(ViewIds.tvSpiralSaturation, 5);
        sViewIdsMap.put(ViewIds.barrier, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ColorEditingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIdsMap));
    }

    public ColorEditingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is colorSeekBar and slot 2 is saturationSeekBar. Arguments still follow the base
        // parameter order, so the barrier from slot 6 comes first.
        super(bindingComponent, root, 0, (Barrier) bindings[6], (AppCompatImageView) bindings[3], (AppCompatSeekBar) bindings[1], (AppCompatSeekBar) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags of the two seek bars that mapBindings found by tag. The id-mapped views
        // are left as they are.
        colorSeekBar.setTag(null);
        saturationSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll either
            // lands in this pass or leaves a nonzero value for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 1, set by invalidateAll, applies the thumbs. Starting from 1, the test passes
        // once and the flags drop to 0.
        if ((dirtyFlags & 1) != 0) {
            colorSeekBar.setThumb(ResourceCompat.getDrawable(colorSeekBar.getContext(), SegmentationDrawableIds.ic_thumb_drawable_color));
            saturationSeekBar.setThumb(ResourceCompat.getDrawable(saturationSeekBar.getContext(), SegmentationDrawableIds.ic_thumb_drawable));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
