/*
 * Edits a shadow's horizontal and vertical offset with two seek bars that run from 0 to 100
 * percent of each axis range. setShadowPositionData must be called first: it stores the data,
 * positions both bars and fills the value labels. Each user drag maps progress back into the axis
 * range, replaces the stored data with a copy, notifies that axis's listener and refreshes the
 * label. Drags before any data is set are ignored. Progress set in code arrives with fromUser
 * false and notifies no listener.
 */
package com.elvalia.texteditorlib.ui.view.shadow.position

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.elvalia.texteditorlib.ui.data.Range
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import app.texteditor.binding.ShadowPositionControllerBinding
import ui.seekbar.EmptySeekBarListener
import texteditor.R

class ShadowPositionControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ShadowPositionControllerBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shadow_position_controller,
            this,
            true
        )

    /**
     * Null until setShadowPositionData runs; each drag replaces it with a new copy instead of
     * mutating it, so every listener call receives a fresh object.
     */
    private var shadowPositionData: TextStyleShadowPositionData? = null

    private var horizontalChangeListener: ((TextStyleShadowPositionData) -> Unit)? = null
    private var verticalChangeListener: ((TextStyleShadowPositionData) -> Unit)? = null

    init {
        binding.seekBarShadowPositionX.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                // Filters out the callbacks that setShadowPositionData triggers when it sets
                // progress, so loading data does not echo back to the listeners.
                if (fromUser) {
                    val data = shadowPositionData
                    if (data != null) {
                        // Example: with horizontal range -10..10 and progress 75, the value
                        // becomes 20 * 75 / 100 - 10 = 5.
                        shadowPositionData = data.copy(
                            shadowHorizontalValue = toValue(
                                range = data.shadowHorizontalRange, progress = progress.toFloat()
                            )
                        )

                        // The listener runs before the label is refreshed.
                        horizontalChangeListener?.invoke(shadowPositionData!!)

                        // Example: value 5 in range -10..10 gives 75 - 50 = 25, and toInt
                        // truncates toward zero.
                        binding.textViewShadowXValue.text = toCenteredPercent(
                            shadowPositionData!!.shadowHorizontalRange,
                            shadowPositionData!!.shadowHorizontalValue
                        ).toInt().toString()
                    }
                }
            }
        })

        binding.seekBarShadowPositionY.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                if (fromUser) {
                    val data = shadowPositionData
                    if (data != null) {
                        shadowPositionData = data.copy(
                            shadowVerticalValue = toValue(
                                range = data.shadowVerticalRange, progress = progress.toFloat()
                            )
                        )

                        verticalChangeListener?.invoke(shadowPositionData!!)

                        // The vertical label follows the same rule as the horizontal one: a value
                        // of -4 in range -10..10 shows 30 - 50 = -20.
                        binding.textViewShadowYValue.text = toCenteredPercent(
                            shadowPositionData!!.shadowVerticalRange,
                            shadowPositionData!!.shadowVerticalValue
                        ).toInt().toString()
                    }
                }
            }
        })
    }

    /**
     * Maps start to 0 and end to 100 linearly. Example: value 5 in range 0..20 gives 25. The range
     * end must differ from its start, or this divides by zero.
     */
    private fun toPercent(range: Range, value: Float): Float {
        return value.minus(range.start).times(100.0f).div(range.end.minus(range.start))
    }

    // Ranges that start below zero are shown centered around zero.
    private fun toCenteredPercent(range: Range, value: Float): Float {
        // Subtracting 50 puts the range midpoint at 0, not the value zero. For range -5..15, value
        // 0 gives 25 - 50 = -25, and the label runs from -50 to 50.
        return if (range.start < 0.0f) {
            value.minus(range.start).times(100.0f).div(range.end.minus(range.start)).minus(50.0f)
        } else {
            // Ranges starting at zero or above give the same result as toPercent.
            value.minus(range.start).times(100.0f).div(range.end.minus(range.start))
        }
    }

    private fun toValue(range: Range, progress: Float): Float {
        // Inverse of toPercent: progress 0 gives start, 100 gives end, and 50 in range -10..10
        // gives 0.
        return range.end.minus(range.start)
            .times(progress)
            .div(100.0f)
            .plus(range.start)
    }

    fun setShadowPositionData(shadowPositionData: TextStyleShadowPositionData) {
        this.shadowPositionData = shadowPositionData

        // Max is set before progress because progress is clamped to the bar's bounds. A value
        // outside its range therefore pins the bar at an end.
        binding.seekBarShadowPositionY.max = 100
        // toInt truncates, so after the first drag the stored value moves in whole-percent steps
        // of the range.
        binding.seekBarShadowPositionY.progress = toPercent(
            shadowPositionData.shadowVerticalRange,
            shadowPositionData.shadowVerticalValue
        ).toInt()
        binding.textViewShadowYValue.text = toCenteredPercent(
            shadowPositionData.shadowVerticalRange, shadowPositionData.shadowVerticalValue
        ).toInt().toString()

        binding.seekBarShadowPositionX.max = 100
        binding.seekBarShadowPositionX.progress = toPercent(
            shadowPositionData.shadowHorizontalRange, shadowPositionData.shadowHorizontalValue
        ).toInt()
        binding.textViewShadowXValue.text = toCenteredPercent(
            shadowPositionData.shadowHorizontalRange, shadowPositionData.shadowHorizontalValue
        ).toInt().toString()
    }

    /**
     * Replaces any earlier horizontal listener; each axis keeps only one.
     */
    fun setShadowPositionHorizontalChangeListener(
        shadowPositionHorizontalChangeListener: (TextStyleShadowPositionData) -> Unit
    ) {
        horizontalChangeListener = shadowPositionHorizontalChangeListener
    }

    /**
     * Replaces any earlier vertical listener; it fires only for user drags on the Y bar.
     */
    fun setShadowPositionVerticalChangeListener(
        shadowPositionVerticalChangeListener: (TextStyleShadowPositionData) -> Unit
    ) {
        verticalChangeListener = shadowPositionVerticalChangeListener
    }

    companion object
}
