package com.elvalia.segmentationuilib.views.spiral.adjustment

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.segmentation.binding.ColorEditingBindingBase
import com.elvalia.segmentationuilib.LayoutIds
import com.elvalia.segmentationuilib.ViewSlideState
import ui.seekbar.EmptySeekBarListener

class ImageSpiralAdjustmentView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * View Dimens
	 */
	private var viewHeight: Float = 0f

	/**
	 * View State
	 */
	private var currentTranslationY = 0f
	private val binding: ColorEditingBindingBase = DataBindingUtil.inflate(
		LayoutInflater.from(context), LayoutIds.layout_adjustment_spiral, this, true
	)
	private var slideState = ViewSlideState.SLIDED_OUT
	private var slideAnimator: ValueAnimator = ValueAnimator.ofFloat()

	/**
	 * Listeners
	 */
	var hueProgressListener: ((Int) -> Unit)? = null
	var spiralSaturationProgressListener: ((Float) -> Unit)? = null
	var onCheckClickedListener: (() -> Unit)? = null

	/**
	 * Only records the state; position and alpha are not touched until a later slide call or size
	 * change.
	 */
	fun setSlidedIn(slidedIn: Boolean) {
		slideState = when (slidedIn) {
			true -> ViewSlideState.SLIDED_IN
			false -> ViewSlideState.SLIDED_OUT
		}
	}

	fun getCurrentSpiralHue() = binding.colorSeekBar.progress
	/**
	 * Returns raw progress, not the inverted 0..1 value sent to spiralSaturationProgressListener.
	 */
	fun getCurrentSpiralSaturation() = binding.saturationSeekBar.progress


	fun resetProgress() {
		binding.colorSeekBar.progress = 0
		binding.saturationSeekBar.progress = 0
	}

	init {
		slideAnimator.duration = 200
		slideAnimator.addUpdateListener {
			currentTranslationY = it.animatedValue as Float
			translationY = it.animatedValue as Float
			// Fades with distance, e.g. height 400 and translation 100 give alpha 0.75; slide
			// methods never start the animator while viewHeight is 0.
			alpha = 1f - it.animatedValue as Float / viewHeight
		}

		binding.colorSeekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
			override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
				hueProgressListener?.invoke(i)
			}
		})


		binding.saturationSeekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
			// With max 100, progress 25 reports 0.75.
			override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
				// Saturation is inverted: full progress gives 0, zero progress gives 1
				spiralSaturationProgressListener?.invoke(
					(binding.saturationSeekBar.max.toFloat() - i.toFloat()) / binding.saturationSeekBar.max.toFloat()
				)
			}
		})

		binding.checkImage.setOnClickListener {
			onCheckClickedListener?.invoke()
		}
	}

	/***
	 * Activates slide in animation and sets new state to SLIDED_IN
	 * If view is not in SLIDED_OUT state or has no height yet, method works without any effect
	 */
	fun slideIn() {
		// Until the first size change, there is no slide-out target and no divisor for alpha.
		if (viewHeight == 0f) {
			return
		}
		if (slideState == ViewSlideState.SLIDED_OUT) {
			slideState = ViewSlideState.SLIDED_IN
			isClickable = true
			// Starting from the last animated value lets a reversal mid-slide continue without a
			// jump.
			slideAnimator.setFloatValues(currentTranslationY, 0f)
			slideAnimator.start()
		}
	}

	/***
	 * Activates slide out animation and sets new state to SLIDED_OUT
	 * If view is not in SLIDED_IN state or has no height yet, method works without any effect
	 */
	fun slideOut() {
		if (viewHeight == 0f) {
			return
		}
		if (slideState == ViewSlideState.SLIDED_IN) {
			slideState = ViewSlideState.SLIDED_OUT
			isClickable = true
			slideAnimator.setFloatValues(currentTranslationY, viewHeight)
			slideAnimator.start()
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
		super.onSizeChanged(w, h, oldW, oldH)
		viewHeight = h.toFloat()
		// A slid-out view stays parked exactly its new height below; a slid-in view keeps its
		// position.
		if (slideState == ViewSlideState.SLIDED_OUT) {
			translationY = viewHeight
			currentTranslationY = viewHeight
		}
	}
}
