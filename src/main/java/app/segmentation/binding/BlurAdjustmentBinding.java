/*
 * Binds the blur-adjustment panel: two seek bars, a check image, two text views and a barrier.
 * mapBindings fills a seven-slot array, with tagged views in slots 0 to 2 and views found by id in
 * slots 3 to 6. The constructor hands them to ColorAdjustmentBindingBase and keeps the root
 * ConstraintLayout. The single dirty bit set by invalidateAll makes executeBindings give both seek
 * bars the same thumb drawable resource. Once the bit is cleared, later passes change nothing
 * until invalidateAll runs again.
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

public class BlurAdjustmentBinding extends ColorAdjustmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        sViewIdsMap.put(ViewIds.imgCheck, 3);
        sViewIdsMap.put(ViewIds.tvBlur, 4);
        sViewIdsMap.put(ViewIds.tvBackgroundSaturation, 5);
        sViewIdsMap.put(ViewIds.barrier, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public BlurAdjustmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIdsMap));
    }

    public BlurAdjustmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes seekBar and slot 1 becomes saturationSeekBar, the reverse of their slot
        // numbers. Moving either bar in the layout means updating this mapping.
        super(bindingComponent, root, 0, (AppCompatSeekBar) bindings[2], (Barrier) bindings[6], (AppCompatImageView) bindings[3], (AppCompatSeekBar) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // Only the tagged slots 0 to 2 have their tags cleared here. The views found by id keep
        // theirs.
        seekBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        saturationSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, then updates views outside it. An
            // invalidateAll that runs during the update sets the flag again and schedules another
            // pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags 1, the test is 1 & 1 = 1 and both thumbs are set. After a pass, the flags are
        // 0 and the block is skipped.
        if ((dirtyFlags & 1) != 0) {
            seekBar.setThumb(ResourceCompat.getDrawable(seekBar.getContext(), SegmentationDrawableIds.ic_thumb_drawable));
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
