/*
 * Hosts a pair of seek bars inflated from a layout and slides the whole panel vertically in and
 * out of view. The first seek bar reports density and the second reports alpha, each passed to an
 * optional callback only when the user moves it. Sliding uses one shared ValueAnimator that moves
 * translationY between the view's height (hidden) and 0 (shown) while fading alpha.
 * translationOffset stores the last position, so a new slide starts where the previous one
 * stopped. Slides do nothing until onSizeChanged has supplied a nonzero height.
 */
package com.elvalia.segmentationuilib.views.motion

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.segmentation.binding.SeekBarPairBindingBase
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.ViewSlideState
import app.common.UnitType
import functional.args.OneArgFunction
import ui.seekbar.EmptySeekBarListener

class ImageMotionControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyle
) {

    private var viewHeight = 0f
    /**
     * Last translationY set by the animator or onSizeChanged; it is the start value of the next
     * slide, so reversing mid-animation does not jump.
     */
    private var translationOffset = 0f
    private var slideState: ViewSlideState

    private var slideAnimator: ValueAnimator
    private val binding: SeekBarPairBindingBase

    var alphaProgressListener: ((Int) -> Unit)? = null
    var densityProgressListener: ((Int) -> Unit)? = null

    val currentMotionAlpha: Int
        get() = binding.secondSeekBar.progress

    val currentMotionDensity: Int
        get() = binding.firstSeekBar.progress

    init {
        binding = DataBindingUtil.inflate<SeekBarPairBindingBase>(
            LayoutInflater.from(context),
            LayoutIds.layout_motion,
            this,
            true
        )

        slideState = ViewSlideState.SLIDED_OUT

        // Alpha falls linearly with distance: with viewHeight 400 and an animated value of 100,
        // alpha is 1 - 100/400 = 0.75, and at 400 it is 0.
        slideAnimator = ValueAnimator.ofFloat().apply {
            duration = 200
            addUpdateListener {
                translationOffset = it.animatedValue as Float
                translationY = it.animatedValue as Float
                alpha = 1f - it.animatedValue as Float / viewHeight
            }
        }

        // Listeners are only notified for changes made by the user
        binding.secondSeekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    alphaProgressListener?.invoke(progress)
                }
            }
        })

        binding.firstSeekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    densityProgressListener?.invoke(progress)
                }
            }
        })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
        //If the view is not slided in and the size changes, we need to update translation offset as well
        if (slideState == ViewSlideState.SLIDED_OUT) {
            // Places the panel exactly one height below its resting spot, so a later slideIn
            // animates from h to 0.
            translationY = h.toFloat()
            translationOffset = h.toFloat()
        }
    }

    /**
     * Changes only the state, not translation or alpha, so the next slideIn or slideOut decides
     * from this value alone.
     */
    fun setSlideState(isSlidedIn: Boolean) {
        slideState = if (isSlidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
    }

    fun slideIn() {
        // Before the first layout the height is 0; returning here leaves slideState unchanged and
        // keeps the alpha update from dividing by zero.
        if (viewHeight == 0f) {
            return
        }
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            //animate the slide in
            slideAnimator.setFloatValues(translationOffset, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (viewHeight == 0f) {
            return
        }
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true
            //animate the slide out
            slideAnimator.setFloatValues(translationOffset, viewHeight)
            slideAnimator.start()
        }
    }
}
