/*
 * Edits the blur and opacity of a text shadow with two 0..100 seek bars and mirrors each as a
 * percentage label. setShadowAdjustData stores the data and positions both bars. After that, each
 * user drag maps the progress back into the field's range, replaces the stored data with a copy
 * holding the new value, notifies the matching listener and refreshes the label. Drags made before
 * any data is set are ignored.
 */
package com.elvalia.texteditorlib.ui.view.shadow.adjust

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.elvalia.texteditorlib.ui.data.Range
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import app.texteditor.binding.ShadowBase
import app.resources2.LayoutRes
import ui.seekbar.EmptySeekBarListener

class ShadowAdjustControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ShadowBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.view_shadow_adjust_controller, this, true)

    /**
     * Null until setShadowAdjustData runs; each drag replaces it with a copy, so it holds the
     * latest edited values.
     */
    private var adjustData: TextStyleShadowAdjustData? = null

    private var blurChangeListener: ((TextStyleShadowAdjustData) -> Unit)? = null
    private var opacityChangeListener: ((TextStyleShadowAdjustData) -> Unit)? = null

    // Maps a value inside the range to a 0..100 seek bar progress
    private fun Range.toProgress(value: Float): Float = (100f * (value - start)) / (end - start)

    // Maps a value inside the range to the 0..100 percentage shown in the label
    private fun Range.toPercent(value: Float): Float = (100f * (value - start)) / (end - start)

    // Maps a 0..100 progress back to a value inside the range
    private fun Range.toValue(value: Float): Float = ((end - start) * value / 100) + start

    init {
        binding.seekBarBlur.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                // Progress set from code, as setShadowAdjustData does, is skipped here, so loading
                // data neither fires the listeners nor rewrites the stored values.
                if (!fromUser) return
                adjustData?.let {
                    // Progress is whole, so values move in steps of one hundredth of the range:
                    // for a range 0 to 20, progress 25 gives 20 * 25 / 100 + 0 = 5.
                    adjustData = it.copy(
                        blurValue = it.blurRange.toValue(progress.toFloat())
                    )

                    blurChangeListener?.invoke(adjustData!!)
                    // The label is recomputed from the stored value rather than the raw progress,
                    // so it uses the same 0..100 scale as after a data load.
                    binding.textViewBlurValue.text = adjustData!!.blurRange.toPercent(adjustData!!.blurValue).toInt().toString()
                }
            }
        })

        binding.seekBarOpacity.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                if (!fromUser) return
                adjustData?.let {
                    adjustData = it.copy(
                        alpha = it.alphaRange.toValue(progress.toFloat())
                    )

                    opacityChangeListener?.invoke(adjustData!!)
                    binding.textViewOpacityValue.text = adjustData!!.alphaRange.toPercent(adjustData!!.alpha).toInt().toString()
                }
            }
        })
    }

    fun setShadowAdjustBlurChangeListener(shadowAdjustBlurChangeListener: (TextStyleShadowAdjustData) -> Unit) {
        this.blurChangeListener = shadowAdjustBlurChangeListener
    }

    fun setShadowAdjustOpacityChangeListener(shadowAdjustOpacityChangeListener: (TextStyleShadowAdjustData) -> Unit) {
        this.opacityChangeListener = shadowAdjustOpacityChangeListener
    }

    fun setShadowAdjustData(shadowAdjustData: TextStyleShadowAdjustData) {
        this.adjustData = shadowAdjustData

        // Max is set before progress so the bar scale is 100 when the progress is applied; a value
        // outside its range gives progress outside 0..100, which the bar clamps.
        binding.seekBarBlur.max = 100
        // toInt truncates, so a value of 3.78 in a range 0 to 10 gives 37.8 and a progress of 37.
        binding.seekBarBlur.progress = shadowAdjustData.blurRange.toProgress(shadowAdjustData.blurValue).toInt()
        binding.textViewBlurValue.text = shadowAdjustData.blurRange.toPercent(shadowAdjustData.blurValue).toInt().toString()

        binding.seekBarOpacity.max = 100
        binding.seekBarOpacity.progress = shadowAdjustData.alphaRange.toProgress(shadowAdjustData.alpha).toInt()
        binding.textViewOpacityValue.text = shadowAdjustData.alphaRange.toPercent(shadowAdjustData.alpha).toInt().toString()
    }

    companion object
}
