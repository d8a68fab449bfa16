/*
 * A panel for text alignment, character spacing and line spacing that slides vertically in and out
 * of view. setAlignmentData loads a TextStyleAlignmentData and moves the tabs and seek bars to
 * match it. From then on, each user change produces a copied data object that is sent to the
 * matching listener; nothing is reported while no data is loaded. Seek bars work in 0–100 percent,
 * mapped linearly onto each Range. slideOffset, viewHeight and slideState are shared by the
 * animator and the slide methods, and sliding does nothing until onSizeChanged has measured a
 * height.
 */
package com.elvalia.texteditorlib.ui.view.alignment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.elvalia.texteditorlib.ui.data.Range
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.view.ViewSlideState
import app.texteditor.binding.AlignmentControllerBinding
import resources.R
import ui.seekbar.EmptySeekBarListener

class AlignmentControllerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	//inflate layout binding
	val binding: AlignmentControllerBinding =
		DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_alignment_controller, this, true)

	/**
	 * Written only during tab setup; setAlignmentType works from its own parameter.
	 */
	private var alignmentType: AlignmentType = AlignmentType.CENTER
	/**
	 * Null until setAlignmentData runs; while null, every handler below returns without notifying.
	 */
	private var alignmentData: TextStyleAlignmentData? = null

	private var alignmentChangeListener: ((TextStyleAlignmentData) -> Unit)? = null
	private var characterSpaceChangeListener: ((TextStyleAlignmentData) -> Unit)? = null
	private var lineSpaceChangeListener: ((TextStyleAlignmentData) -> Unit)? = null

	init {

		//setup alignment tabs
		setupTabs()

		binding.characterSeekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				super.onProgressChanged(seekBar, progress, fromUser)
				// Skips programmatic progress updates, such as those made in setAlignmentData, so
				// loading data is not echoed back to the listener.
				if (!fromUser) return
				val data = alignmentData ?: return

				// Example: with range 0..20, progress 25 stores 5.0.
				alignmentData = data.copy(
					characterSpaceValue = fromPercent(data.characterSpaceRange, progress.toFloat())
				)

				characterSpaceChangeListener?.invoke(alignmentData!!)
				// The label is recomputed from the stored value, so it shows the percent again,
				// e.g. 25.
				binding.textViewCharacterValue.text =
					toPercentFor(alignmentData!!.characterSpaceRange, alignmentData!!.characterSpaceValue)
						.toInt()
						.toString()
			}
		})

		binding.lineSeekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				super.onProgressChanged(seekBar, progress, fromUser)
				if (!fromUser) return
				val data = alignmentData ?: return

				alignmentData = data.copy(
					lineSpaceValue = fromPercent(data.lineSpaceRange, progress.toFloat())
				)

				lineSpaceChangeListener?.invoke(alignmentData!!)

				binding.textViewLineValue.text =
					toPercentFor(alignmentData!!.lineSpaceRange, alignmentData!!.lineSpaceValue).toInt().toString()
			}
		})

		binding.layoutCharacterSpacing.visibility = View.VISIBLE
	}

	/**
	 * Holds the current translation, so a slide started mid-animation begins where the previous
	 * one stopped.
	 */
	private var slideOffset: Float = 0.0f
	private var viewHeight: Float = 0.0f
	/**
	 * Starts out of view, so the first size change parks the panel one height below its place.
	 */
	private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT

	/**
	 * Created without values; slideIn and slideOut set both endpoints before each start.
	 */
	private var slideAnimator: ValueAnimator = ValueAnimator.ofFloat().apply {
		duration = 200
		addUpdateListener {

			slideOffset = it.animatedValue as Float
			translationY = it.animatedValue as Float
			// Because "as" binds tighter than "/", alpha is 1 − offset/height; e.g. height 400 and
			// offset 100 give 0.75, fully transparent at offset 400.
			alpha = 1.0f - it.animatedValue as Float / viewHeight
		}
	}

	//map a percent (0-100) back to a value inside the range
	private fun fromPercent(range: Range, value: Float): Float = (range.end - range.start) * value / 100F + range.start

	//map a value inside the range to a percent (0-100)
	private fun toPercent(range: Range, value: Float): Float = (value - range.start) * 100F / (range.end - range.start)

	/**
	 * Same mapping as toPercent, used for the labels; e.g. range 0.5..2.0 and value 1.25 give 50.
	 */
	private fun toPercentFor(range: Range, value: Float): Float = (value - range.start) * 100F / (range.end - range.start)

	//alignment tabs setup
	private fun setupTabs() {
		binding.tabLayout.apply {
			// Tabs are added in the order left, center, right, so positions 0–2 must equal
			// AlignmentType.value for onTabSelected and setAlignmentData to find them. Center is
			// added as the selected tab.
			addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_format_align_left_24px), false)

			addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_format_align_center_24px), true)

			addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_format_align_right_24px), false)
		}

		binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabReselected(tab: TabLayout.Tab?) {}
			override fun onTabSelected(tab: TabLayout.Tab?) {

				// A position that matches no AlignmentType value is ignored.
				when (tab?.position) {
					AlignmentType.LEFT.value -> {
						setAlignmentType(AlignmentType.LEFT)
					}
					AlignmentType.CENTER.value -> {
						setAlignmentType(AlignmentType.CENTER)
					}
					AlignmentType.RIGHT.value -> {
						setAlignmentType(AlignmentType.RIGHT)
					}
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {}
		})

		// Colours the default center tab at construction; data is still null, so no listener
		// fires.
		alignmentType = AlignmentType.CENTER
		setAlignmentType(alignmentType)
	}

	private fun setAlignmentType(alignmentType: AlignmentType) {
		// The alignment is recorded and reported only once data is loaded; tab colours update
		// either way.
		alignmentData?.let {
			alignmentData = it.copy(alignmentType = alignmentType)
			alignmentChangeListener?.invoke(alignmentData!!)
		}
		updateTabColors(alignmentType.value)
	}

	private fun updateTabColors(selectedValue: Int) {

		// SRC_IN tints each icon whole: blue for the selected position, white for the others.
		for (i in 0 until binding.tabLayout.tabCount) {
			val tab = binding.tabLayout.getTabAt(i) ?: continue
			if (tab.position == selectedValue) {
				tab.icon?.setColorFilter(
					ContextCompat.getColor(
						context,
						R.color.color_blue
					), PorterDuff.Mode.SRC_IN
				)
			} else {
				tab.icon
					?.setColorFilter(ContextCompat.getColor(context, R.color.color_white), PorterDuff.Mode.SRC_IN)
			}
		}
	}

	//set slide state of controller
	fun setSlideState(slidedIn: Boolean) {
		slideState = if (slidedIn) ViewSlideState.SLIDED_IN else ViewSlideState.SLIDED_OUT
	}

	//on size changed listener to set view height
	override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
		super.onSizeChanged(width, height, oldWidth, oldHeight)

		viewHeight = height.toFloat()

		// While out, the panel is kept exactly one height below its place, so it stays hidden
		// after a resize.
		if (slideState == ViewSlideState.SLIDED_OUT) {
			translationY = viewHeight
			slideOffset = viewHeight
		}
	}

	//slide controller in from out of screen
	fun slideIn() {

		//check layout created
		if (viewHeight == 0.0f) return

		// The state check stops a second call from restarting the animation.
		if (slideState == ViewSlideState.SLIDED_OUT) {
			slideState = ViewSlideState.SLIDED_IN
			isClickable = true

			// The animation runs from the current offset, so a slide-out in progress reverses
			// smoothly.
			slideAnimator.setFloatValues(slideOffset, 0.0f)
			slideAnimator.start()
		}
	}

	//slide controller out from screen
	fun slideOut() {

		//check layout created
		if (viewHeight == 0.0f) return

		if (slideState == ViewSlideState.SLIDED_IN) {
			slideState = ViewSlideState.SLIDED_OUT
			isClickable = true

			slideAnimator.setFloatValues(slideOffset, viewHeight)
			slideAnimator.start()
		}
	}

	//set alignment listener for alignment type
	fun setAlignmentChangeListener(alignmentChangeListener: (TextStyleAlignmentData) -> Unit) {
		this.alignmentChangeListener = alignmentChangeListener
	}

	//set alignment listener for character space
	fun setAlignmentCharacterSpaceChangeListener(alignmentCharacterSpaceChangeListener: (TextStyleAlignmentData) -> Unit) {
		this.characterSpaceChangeListener = alignmentCharacterSpaceChangeListener
	}

	//set alignment listener for line space
	fun setAlignmentLineSpaceChangeListener(alignmentLineSpaceChangeListener: (TextStyleAlignmentData) -> Unit) {
		this.lineSpaceChangeListener = alignmentLineSpaceChangeListener
	}

	//set data for controller
	fun setAlignmentData(alignmentData: TextStyleAlignmentData) {

		// Data is cleared first, so the select() call below, which reaches setAlignmentType
		// through onTabSelected, cannot notify the listener with the old data.
		this.alignmentData = null
		binding.tabLayout.getTabAt(alignmentData.alignmentType.value)?.select()
		this.alignmentData = alignmentData

		// Selecting a tab that is already selected triggers only onTabReselected, so the colours
		// are set explicitly here.
		updateTabColors(alignmentData.alignmentType.value)

		// A maximum of 100 makes progress equal the percent; the value is truncated, e.g. 33.9
		// becomes 33.
		binding.characterSeekBar.max = 100
		binding.characterSeekBar.progress = toPercent(alignmentData.characterSpaceRange, alignmentData.characterSpaceValue).toInt()
		binding.textViewCharacterValue.text =
			toPercentFor(alignmentData.characterSpaceRange, alignmentData.characterSpaceValue).toInt().toString()

		binding.lineSeekBar.max = 100
		binding.lineSeekBar.progress = toPercent(alignmentData.lineSpaceRange, alignmentData.lineSpaceValue).toInt()
		binding.textViewLineValue.text =
			toPercentFor(alignmentData.lineSpaceRange, alignmentData.lineSpaceValue).toInt().toString()
	}

	companion object
}
