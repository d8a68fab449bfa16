/*
 * Binds a vertical pair of seek bars inside a LinearLayout. No view is looked up by id, so
 * mapBindings fills only three tagged slots: 0 for the root and 1 and 2 for the bars.
 * invalidateAll sets one dirty bit, and executeBindings then gives both bars the same thumb
 * drawable resource and clears the bit.
 */
package app.segmentation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.segmentationuilib.SegmentationDrawableIds;
import ui.compat.ResourceCompat;

public class SeekBarPairBinding extends SeekBarPairBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by tag rather than by id.
     */
    public static final SparseIntArray sViewIdsMap = null;

    public long dirtyFlags = -1L;

    public SeekBarPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIdsMap));
    }

    public SeekBarPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstSeekBar and slot 1 becomes secondSeekBar, so the names do not follow
        // slot order.
        super(bindingComponent, root, 0, (AppCompatSeekBar) bindings[2], (LinearLayout) bindings[0], (AppCompatSeekBar) bindings[1]);
        firstSeekBar.setTag(null);
        rootLayout.setTag(null);
        secondSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags in one locked step. A later invalidateAll sets bit 1
            // again and schedules another pass.
            this.dirtyFlags = 0;
        }
        // Only runs after invalidateAll. With flags 1, the test 1 & 1 = 1 applies both thumbs, and
        // the next pass sees 0 and does nothing.
        if ((dirtyFlags & 1) != 0) {
            firstSeekBar.setThumb(ResourceCompat.getDrawable(firstSeekBar.getContext(), SegmentationDrawableIds.ic_thumb_drawable));
            secondSeekBar.setThumb(ResourceCompat.getDrawable(secondSeekBar.getContext(), SegmentationDrawableIds.ic_thumb_drawable));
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
