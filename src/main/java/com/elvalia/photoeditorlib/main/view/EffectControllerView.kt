/*
 * Hosts three effect tools, motion, glitch and mirror, whose taps are sent as EffectDetailAction
 * values to one callback, and slides up and down as a bottom panel. onSizeChanged records the
 * height as the hidden translation. toggle and slideOut flip slideState, then animate translationY
 * over 200 ms from the last recorded value, which each frame also stores in currentTranslationY.
 */
package com.elvalia.photoeditorlib.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.photoeditorlib.main.action.EffectDetailAction
import app.photoeditor.databinding.MotionActionsBaseBinding
import app.resources6.LayoutIds

class EffectControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // Translation that hides the view below its own bottom edge (its height)
    private var slideOffset: Float = 0f

    /**
     * The start point for the next slide, kept equal to translationY, so a slide reversed halfway
     * carries on from where the panel is.
     */
    private var currentTranslationY: Float = 0f

    /**
     * Flipped as soon as a slide begins, so isSlidedIn answers true during the slide in, not only
     * after it ends.
     */
    private var slideState: ViewSlideState

    private var slideAnimator: ValueAnimator

    private val binding: MotionActionsBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_effect_controller, this, true)

    var onEffectControllerChildClicked: ((EffectDetailAction) -> Unit)? = null

    init {
        slideState = ViewSlideState.SLIDED_OUT

        slideAnimator = ValueAnimator.ofFloat().apply {
            duration = 200L
            addUpdateListener(::onAnimationUpdate)
        }

        binding.layoutActionMotion.setOnClickListener(::onMotionClicked)
        binding.layoutActionGlitch.setOnClickListener(::onGlitchClicked)
        binding.layoutActionMirror.setOnClickListener(::onMirrorClicked)
    }

    private fun onMotionClicked(view: View) {
        onEffectControllerChildClicked?.invoke(EffectDetailAction.MOTION)
    }

    private fun onGlitchClicked(view: View) {
        onEffectControllerChildClicked?.invoke(EffectDetailAction.GLITCH)
    }

    private fun onMirrorClicked(view: View) {
        onEffectControllerChildClicked?.invoke(EffectDetailAction.MIRROR)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        currentTranslationY = animation.animatedValue as Float
        translationY = animation.animatedValue as Float
    }

    fun isSlidedIn() = slideState == ViewSlideState.SLIDED_IN

    fun slideOut() {
        // The height is 0 before the first layout pass, so a slide requested then is skipped.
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

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            // The panel itself is clickable only while shown, so only then do taps on its
            // background stop at the panel.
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

        // When hidden, the panel jumps straight to the new height so it stays just out of view
        // after a resize. When shown, it remains at 0.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = slideOffset
            currentTranslationY = slideOffset
        }
    }
}
