/*
 * Binds a layout whose root is a ConstraintLayout to five segmentation views. A static table maps
 * each view id to a slot in the array that ViewDataBinding.mapBindings fills. The second
 * constructor casts slots 1 to 5 to their view types for the superclass and keeps slot 0 as the
 * root. There are no bound variables, so the dirty flag only records that a rebind is pending.
 */
package app.segmentation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.segmentationuilib.views.background.adjustment.ImageBackgroundAdjustmentView;
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView;
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView;
import com.elvalia.segmentationuilib.views.spiral.adjustment.ImageSpiralAdjustmentView;
import com.elvalia.segmentationuilib.views.spiral.selection.ImageSpiralSelectionView;

public class SegmentationViewBinding extends SpiralViewsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the constructor; bindings[1] is read
        // as the spiral selection view.
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.spiralSelectionView, 1);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.backgroundSelectionView, 2);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.motionControllerView, 3);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.spiralAdjustmentView, 4);
        sViewsWithIds.put(com.elvalia.segmentationuilib.ViewIds.backgroundAdjustmentView, 5);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public SegmentationViewBinding(DataBindingComponent component, View root) {
        // Requests six slots: slot 0 for the root plus the five mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public SegmentationViewBinding(DataBindingComponent component, View root,
                                   Object[] bindings) {
        super(component, root, 0
                , (ImageBackgroundAdjustmentView) bindings[5]
                , (ImageBackgroundSelectionView) bindings[2]
                , (ImageMotionControllerView) bindings[3]
                , (ImageSpiralAdjustmentView) bindings[4]
                , (ImageSpiralSelectionView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the flag.
            mDirtyFlags = 0L;
        }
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
            // A nonzero flag makes hasPendingBindings return true until executeBindings resets it
            // to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
