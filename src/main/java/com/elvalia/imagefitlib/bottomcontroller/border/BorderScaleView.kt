/*
 * Seek bar widget for adjusting a border scale around a neutral midpoint. Progress runs 0..200
 * with 100 as zero and is shown as -100..100 in a text view. Every change goes through applyScale,
 * which reports both the offset and a factor relative to the previous progress. For that reason
 * lastProgress must be updated after each report.
 */
package com.elvalia.imagefitlib.bottomcontroller.border

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import imagefit.databinding.BaseBorderScaleBinding
import scale.BorderScaleModel
import ui.ext.inflateAndAttach
import ui.seekbar.EmptySeekBarListener
import com.elvalia.imagefitlib.R

class BorderScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding = inflateAndAttach<BaseBorderScaleBinding>(R.layout.view_border_scale)

    private var scaleChangeListener: ((BorderScaleModel) -> Unit)? = null
    private var lastProgress: Int = 0

    init {
        binding.seekBarBorder.apply {
            max = 200
            progress = 100
            lastProgress = this.progress
            // This runs before any listener can be set, so it only sets the label to 0;
            // lastProgress already equals progress here.
            applyScale(this.progress)
            setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    super.onProgressChanged(seekBar, progress, fromUser)
                    applyScale(progress)
                }
            })
        }
    }

    fun resetScale() {
        // If progress was not already 100, setting it also fires onProgressChanged, so applyScale
        // runs twice; the second call sees lastProgress 100 and reports a factor of 1.
        binding.seekBarBorder.progress = 100
        applyScale(100)
    }

    fun applyScale(it: Int) {
        val scale = it - 100
        binding.textViewScaleBorder.text = scale.toString()

        // This is a step factor from the previous progress, not an absolute scale. Moving from 100
        // to 120 gives 20 / 1000 + 1 = 1.02, and moving back to 100 gives 0.98.
        val scaleX = (it - lastProgress).toFloat() / 1000 + 1

        scaleChangeListener?.invoke(BorderScaleModel(scale, scaleX))

        lastProgress = it
    }

    fun setScaleChangeListener(onScaleChangeListener: (BorderScaleModel) -> Unit) {
        scaleChangeListener = onScaleChangeListener
    }

    companion object
}
