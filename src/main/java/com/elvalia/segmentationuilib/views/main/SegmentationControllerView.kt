/*
 * Hosts the spiral, background and motion panels inflated from one layout, and shows either the
 * selection or the adjustment side of the tab chosen in setupInitialSegmentationTab. Each
 * selection panel's adjustment button and each adjustment panel's check button calls
 * toggleAdjustment. That method flips adjustmentVisible and slides the current tab's panels in
 * opposite directions. Mask-edit clicks from both selection panels are passed on to
 * onMaskEditClicked.
 */
package com.elvalia.segmentationuilib.views.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.SegmentationType
import com.elvalia.segmentationuilib.views.background.adjustment.ImageBackgroundAdjustmentView
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView
import com.elvalia.segmentationuilib.views.spiral.adjustment.ImageSpiralAdjustmentView
import com.elvalia.segmentationuilib.views.spiral.selection.ImageSpiralSelectionView
import app.segmentation.binding.SpiralViewsBindingBase

class SegmentationControllerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Null until setupInitialSegmentationTab is called. While it is null, toggleAdjustment only
   * flips the flag and the reset methods do nothing.
   */
  private var segmentationType: SegmentationType? = null

  private val binding: SpiralViewsBindingBase

  /**
   * False means the current tab's selection side is shown. It starts false, and
   * setupInitialSegmentationTab leaves it unchanged.
   */
  private var adjustmentVisible = false

  /**
   * Called for mask-edit clicks from either selection panel. While it is null, those clicks are
   * ignored.
   */
  var onMaskEditClicked: (() -> Unit)? = null

  val spiralAdjustmentView: ImageSpiralAdjustmentView
    get() {
      return binding.spiralAdjustmentView
    }

  val spiralSelectionView: ImageSpiralSelectionView
    get() {
      return binding.spiralSelectionView
    }

  val backgroundAdjustmentView: ImageBackgroundAdjustmentView
    get() {
      return binding.backgroundAdjustmentView
    }

  val backgroundSelectionView: ImageBackgroundSelectionView
    get() {
      return binding.backgroundSelectionView
    }

  val motionControllerView: ImageMotionControllerView
    get() {
      return binding.motionControllerView
    }

  init {
    // With attachToRoot true, the inflated layout becomes a child of this view. The panel getters
    // all read from binding, so it must be set here.
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      LayoutIds.view_segmentation_controller,
      this,
      true
    )
    // The four button callbacks below all lead to the same toggle, so either panel of a pair can
    // switch back to the other.
    binding.spiralSelectionView.onAdjustmentClicked = {
      onControlClicked()
    }
    binding.spiralAdjustmentView.onCheckClickedListener = {
      onControlClicked()
    }
    binding.backgroundSelectionView.onAdjustmentClicked = {
      onControlClicked()
    }
    binding.backgroundAdjustmentView.onCheckClickedListener = {
      onControlClicked()
    }
    // The property is read when the click happens, so the listener can be assigned after
    // construction.
    binding.backgroundSelectionView.onMaskEditClicked = {
      onMaskEditClicked?.invoke()
    }
    binding.spiralSelectionView.onMaskEditClicked = {
      onMaskEditClicked?.invoke()
    }
  }

  fun setupInitialSegmentationTab(segmentationType: SegmentationType) {
    this.segmentationType = segmentationType
    // Only the selection panel that matches the type gets the slid state; the other two get the
    // opposite. Both adjustment panels start hidden.
    binding.spiralSelectionView.setSlideState(segmentationType == SegmentationType.SPIRAL)
    binding.backgroundSelectionView.updateSlideState(segmentationType == SegmentationType.BACKGROUND)
    binding.motionControllerView.setSlideState(segmentationType == SegmentationType.MOTION)
    binding.spiralAdjustmentView.setSlidedIn(false)
    binding.backgroundAdjustmentView.setSlided(false)
  }

  private fun onControlClicked() {
    toggleAdjustment()
  }

  fun resetSpiralSelection() {
    // Acts only while the spiral tab is current.
    if (segmentationType != SegmentationType.SPIRAL) {
      return
    }

    binding.spiralSelectionView.hideAdjustmentHolder()
  }

  fun resetBackgroundSelection() {
    if (segmentationType != SegmentationType.BACKGROUND) {
      return
    }

    binding.backgroundSelectionView.hideAdjustmentHolder()
  }

  /**
   * Returns the same value as isAdjustmentVisible.
   */
  fun isAdjustmentActive(): Boolean {
    return isAdjustmentVisible()
  }

  fun isAdjustmentVisible(): Boolean {
    return adjustmentVisible
  }

  // Switches the current tab between its selection panel and its adjustment panel.
  fun toggleAdjustment() {
    // For SPIRAL with the flag false, the else branch slides selection out and adjustment in and
    // sets the flag true. The next call reverses both panels.
    if (adjustmentVisible) {
      adjustmentVisible = false

      when (segmentationType) {
        SegmentationType.SPIRAL -> {
          binding.spiralSelectionView.slideIn()
          binding.spiralAdjustmentView.slideOut()
        }

        SegmentationType.BACKGROUND -> {
          binding.backgroundSelectionView.slideIn()
          binding.backgroundAdjustmentView.slideOut()
        }

        // Motion has a single panel, so it slides in when adjustment closes and slides out when
        // adjustment opens.
        SegmentationType.MOTION -> {
          binding.motionControllerView.slideIn()
        }

        else -> {
        }
      }
    } else {
      adjustmentVisible = true

      when (segmentationType) {
        SegmentationType.SPIRAL -> {
          binding.spiralSelectionView.slideOut()
          binding.spiralAdjustmentView.slideIn()
        }

        SegmentationType.BACKGROUND -> {
          binding.backgroundSelectionView.slideOut()
          binding.backgroundAdjustmentView.slideIn()
        }

        SegmentationType.MOTION -> {
          binding.motionControllerView.slideOut()
        }

        else -> {
        }
      }
    }
  }

  /**
   * Toggles only while adjustment is shown, so repeated calls never reopen it.
   */
  fun hideAdjustment() {
    if (adjustmentVisible) {
      toggleAdjustment()
    }
  }

  fun isMotionSelected(): Boolean {
    return segmentationType === SegmentationType.MOTION
  }

}
