/*
 * Shows four crop tools that report taps as CropDetailAction values through one callback, inside a
 * panel that slides up from below its own bottom edge. The height learned in onSizeChanged is the
 * hide distance: hidden means translationY equals the height, and shown means 0. toggle and
 * slideOut set the target state, then run a shared 200 ms animator from the last recorded
 * translation to that target.
 */
package com.elvalia.photoeditorlib.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.photoeditorlib.main.action.CropDetailAction
import app.photoeditor.databinding.EditActionsBaseBinding
import app.resources6.LayoutIds

class CropControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // Translation that hides the view below its own bottom edge (its height)
    private var slideOffset: Float = 0f

    /**
     * Kept equal to translationY by the animator and onSizeChanged. Each new slide starts here, so
     * reversing halfway resumes from the panel's spot instead of jumping.
     */
    private var currentTranslationY: Float = 0f

    /**
     * Changed before the animation runs, so it names where the panel is heading. It starts as
     * SLIDED_OUT.
     */
    private var slideState: ViewSlideState

    private var slideAnimator: ValueAnimator

    private val binding: EditActionsBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_crop_controller, this, true)

    var onCropControllerChildClicked: ((CropDetailAction) -> Unit)? = null

    init {
        slideState = ViewSlideState.SLIDED_OUT

        slideAnimator = ValueAnimator.ofFloat().apply {
            duration = 200L
            addUpdateListener(::onAnimationUpdate)
        }

        binding.layoutActionCrop.setOnClickListener(::onCropClicked)
        binding.layoutActionTransform.setOnClickListener(::onTransformClicked)
        binding.layoutActionRotate.setOnClickListener(::onRotateClicked)
        binding.layoutActionFlip.setOnClickListener(::onFlipClicked)
    }

    private fun onCropClicked(view: View) {
        onCropControllerChildClicked?.invoke(CropDetailAction.CROP)
    }

    private fun onTransformClicked(view: View) {
        onCropControllerChildClicked?.invoke(CropDetailAction.TRANSFORM)
    }

    private fun onRotateClicked(view: View) {
        onCropControllerChildClicked?.invoke(CropDetailAction.ROTATE)
    }

    private fun onFlipClicked(view: View) {
        onCropControllerChildClicked?.invoke(CropDetailAction.FLIP)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        currentTranslationY = animation.animatedValue as Float
        translationY = animation.animatedValue as Float
    }

    fun isSlidedIn() = slideState == ViewSlideState.SLIDED_IN

    fun slideOut() {
        // The height is zero until the first size change, so calls made before layout are ignored
        // rather than animating to a position of 0.
        if (slideOffset == 0f) return

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = false
            slideAnimator.setFloatValues(currentTranslationY, slideOffset)
            slideAnimator.start()
        }
    }

    fun toggle() {
        if (slideOffset == 0f) return

        // Example: with height 120 and the panel hidden at rest, it animates 120 to 0. Toggling
        // again midway at 60 animates 60 back to 120.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            slideAnimator.setFloatValues(currentTranslationY, 0f)
            slideAnimator.start()
        } else {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = false
            slideAnimator.setFloatValues(currentTranslationY, slideOffset)
            slideAnimator.start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        slideOffset = h.toFloat()

        // Only a hidden panel is snapped to the new height without animation, which parks it
        // offscreen on first layout. A shown panel stays at 0.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = slideOffset
            currentTranslationY = slideOffset
        }
    }
}
