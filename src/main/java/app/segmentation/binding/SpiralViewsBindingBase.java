/*
 * Abstract holder for five editor views: background adjustment, background selection, motion
 * controller, spiral adjustment and spiral selection. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view once in a final
 * field. A subclass supplies the views found in its layout.
 */
package app.segmentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.segmentationuilib.views.background.adjustment.ImageBackgroundAdjustmentView;
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView;
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView;
import com.elvalia.segmentationuilib.views.spiral.adjustment.ImageSpiralAdjustmentView;
import com.elvalia.segmentationuilib.views.spiral.selection.ImageSpiralSelectionView;

public abstract class SpiralViewsBindingBase extends ViewDataBinding {

    public final ImageBackgroundAdjustmentView backgroundAdjustmentView;

    public final ImageBackgroundSelectionView backgroundSelectionView;

    public final ImageMotionControllerView motionControllerView;

    public final ImageSpiralAdjustmentView spiralAdjustmentView;

    public final ImageSpiralSelectionView spiralSelectionView;

    /**
     * Views are stored as given with no null check. Any view a subclass does not find stays null
     * in its field.
     */
    public SpiralViewsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageBackgroundAdjustmentView backgroundAdjustmentView, ImageBackgroundSelectionView backgroundSelectionView, ImageMotionControllerView motionControllerView, ImageSpiralAdjustmentView spiralAdjustmentView, ImageSpiralSelectionView spiralSelectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundAdjustmentView = backgroundAdjustmentView;
        this.backgroundSelectionView = backgroundSelectionView;
        this.motionControllerView = motionControllerView;
        this.spiralAdjustmentView = spiralAdjustmentView;
        this.spiralSelectionView = spiralSelectionView;
    }

}
