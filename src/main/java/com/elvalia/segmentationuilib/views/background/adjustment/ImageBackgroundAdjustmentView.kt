/*
 * Panel with a blur seek bar, an inverted saturation seek bar and a check button, each forwarding
 * to a caller-set callback. It slides vertically: onSizeChanged records the view's height as the
 * slide distance, and slideIn and slideOut animate translationY between that distance and zero
 * while fading alpha. Slide calls do nothing until the view has been measured. slideState decides
 * which direction may run, so a repeated call in the same direction is ignored.
 */
package com.elvalia.segmentationuilib.views.background.adjustment

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.ViewSlideState
import app.segmentation.binding.ColorAdjustmentBindingBase
import ui.seekbar.EmptySeekBarListener

class ImageBackgroundAdjustmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ColorAdjustmentBindingBase =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_adjustment_background,
            this,
            true
        )
    /**
     * Callbacks may stay null, and events are then dropped. Blur gets raw progress; saturation
     * gets a fraction from 0 to 1.
     */
    var blurProgressListener: ((Int) -> Unit)? = null
    var backgroundSaturationProgressListener: ((Float) -> Unit)? = null
    var onCheckClickedListener: (() -> Unit)? = null


    private var currentTranslationY = 0f
    private var slideDistance = 0f

    /**
     * Starts slid out, so the first onSizeChanged parks the view one height below its place.
     */
    private var slideState = ViewSlideState.SLIDED_OUT

    init {
        binding
            .seekBar
            .setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    blurProgressListener?.invoke(progress)
                }
            })

        binding
            .saturationSeekBar
            .setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Inverted: full progress means no saturation.
                    val value = (binding.saturationSeekBar.max - progress).toFloat()
                    // With max 100 and progress 25, value is 75 and the listener gets 0.75.
                    val normalizedValue = value / binding.saturationSeekBar.max
                    backgroundSaturationProgressListener?.invoke(normalizedValue)
                }
            })

        binding.checkImage.setOnClickListener(::onCheckClick)
    }


    private fun onCheckClick(view: View) {
        onCheckClickedListener?.invoke()
    }

    /**
     * Alpha falls linearly with the offset: at translationY 0 it is 1, and at slideDistance it is
     * 0.
     */
    private val slideAnimator = ValueAnimator.ofFloat().also {
        it.duration = 200
        it.addUpdateListener { animator ->
            currentTranslationY = animator.animatedValue as Float
            translationY = animator.animatedValue as Float
            alpha = 1 - ((animator.animatedValue as Float) / slideDistance)
        }
    }

    /**
     * Changes only the recorded state; translation stays as it is until a later slide call or size
     * change.
     */
    fun setSlided(slided: Boolean) {

        slideState = when (slided) {
            true -> ViewSlideState.SLIDED_IN
            false -> ViewSlideState.SLIDED_OUT
        }
    }

    fun resetProgress() {
        // After inversion, saturation progress 0 means full saturation, 1.0.
        binding.seekBar.progress = 0
        binding.saturationSeekBar.progress = 0
    }

    fun getCurrentBlurLevel() = binding.seekBar.progress

    /**
     * Returns raw progress, not the inverted fraction that the saturation listener receives.
     */
    fun getCurrentBackgroundSaturation() = binding.saturationSeekBar.progress

    fun slideIn() {
        // Zero means the view is not yet measured; returning here also keeps the alpha division
        // away from a zero divisor.
        if (slideDistance == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            slideAnimator.setFloatValues(currentTranslationY, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (slideDistance == 0f) {
            return
        }

        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = true
            // Starts from the current offset, so reversing mid-animation continues from where the
            // view is.
            slideAnimator.setFloatValues(currentTranslationY, slideDistance)
            slideAnimator.start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Height is the slide distance: slid out means shifted fully below by the view's own
        // height.
        slideDistance = h.toFloat()
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = slideDistance
            currentTranslationY = slideDistance
        }
    }

    fun setBackgroundSaturation(value: Float) {
        // Inverse of the listener mapping: with max 100, value 0.75 gives progress 25.
        binding.saturationSeekBar.progress =
            (binding.saturationSeekBar.max * (1 - value)).toInt()
    }
}
