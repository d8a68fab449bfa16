/*
 * Holds the crop screen's chosen aspect ratio and optional measured size, and returns updated
 * copies whenever either changes. It also renders the width and height as two-colored labels.
 * withCropRect is what fills in the size data, so the labels depend on it having run. Each label
 * is a letter followed by the rounded value, with the letter and the value colored from separate
 * resources.
 */
package app.crop.viewstate

import android.content.Context
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.R
import com.elvalia.croprectlib.inputview.SizeInputViewType
import app.crop.sizeinput.SizeInputData
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * This class is responsible for holding the state of the crop fragment.
 */
data class CropFragmentViewState(
    val aspectRatio: AspectRatio,
    val sizeInputData: SizeInputData? = null
) {
    fun withAspectRatio(aspectRatio: AspectRatio): CropFragmentViewState {
        // Only the aspect ratio changes; the current size data is carried over unchanged.
        return copy(aspectRatio = aspectRatio, sizeInputData)
    }

    fun withCropRect(cropRect: RectF): CropFragmentViewState {
        // Replaces any earlier size data with the rect's width and height and marks width as the
        // input type; the aspect ratio is kept.
        return copy(
            aspectRatio = aspectRatio,
            sizeInputData = SizeInputData(
                type = SizeInputViewType.WIDTH,
                widthValue = cropRect.width(),
                heightValue = cropRect.height()
            )
        )
    }

    fun createHeightLabel(context: Context): Spannable {
        // Float.roundToInt throws on NaN, so a NaN height yields an empty label instead.
        if (sizeInputData != null && sizeInputData.heightValue.isNaN()) return SpannableString("")

        val heightVal = sizeInputData?.heightValue?.roundToInt().toString()
        // A height of 123.6 rounds to 124, giving the text "H 124".
        val heightText = "H $heightVal"

        val heightPatternString = "H"
        val ss = SpannableString(heightText).apply {
            // The label color covers only the leading letter, index 0 up to 1.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.croppy_lib_size_button_height_label
                    )
                ),
                0,
                heightPatternString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The text color begins right after the letter.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.croppy_lib_size_button_height_text
                    )
                ),
                heightPatternString.length,
                heightText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }

    fun createWidthLabel(context: Context): Spannable {
        // This is the same NaN guard as in the height label, since rounding NaN would throw.
        if (sizeInputData != null && sizeInputData.widthValue.isNaN()) return SpannableString("")

        val widthValue = sizeInputData?.widthValue?.roundToInt().toString()
        // A width of 80.4 rounds to 80, giving the text "W 80".
        val widthText = "W $widthValue"
        val widthPatternString = "W"

        val ss = SpannableString(widthText).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.croppy_lib_size_button_width_label
                    )
                ),
                0,
                widthPatternString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.croppy_lib_size_button_width_text
                    )
                ),
                widthPatternString.length,
                widthText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return ss
    }
}
