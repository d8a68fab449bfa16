/*
 * Holds the crop screen's aspect ratio and an optional size input, and turns the width and height
 * values into two-color "W" and "H" labels. Both properties are vals, and withAspectRatio and
 * withCropRect return copies, so a state object never changes once built.
 */
package app.crop4

import android.content.Context
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.crop3.SizeInputData
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croprectlib.R
import com.elvalia.croprectlib.inputview.SizeInputViewType
import io.MathUtils

data class CropFragmentViewState(
    val aspectRatio: AspectRatio,
    val sizeInputData: SizeInputData? = null
) {

    fun buildHeightSpannable(context: Context): Spannable {
        // A NaN height yields an empty label; a null sizeInputData or heightValue skips this
        // branch and goes on to the labelled case.
        return if (sizeInputData?.heightValue?.isNaN() == true) {
            SpannableString("")
        } else {
            SpannableString("H " + sizeInputData?.heightValue?.let { MathUtils.floatToInt(it) }).apply {
                // The first character, the letter, gets its own color. The second span starts at
                // index 1 and ends one character before the end, so for "H 12" (length 4) the
                // spans are [0,1) and [1,3).
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.heightInitialLetterTextColor)),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.heightTextColor)),
                    1,
                    length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun buildWidthSpannable(context: Context): Spannable {
        // Same rule as the height label: only a NaN width gives an empty label.
        return if (sizeInputData?.widthValue?.isNaN() == true) {
            SpannableString("")
        } else {
            SpannableString("W " + sizeInputData?.widthValue?.let { MathUtils.floatToInt(it) }).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.widthInitialLetterTextColor)),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.widthHeightTextColor)),
                    1,
                    length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun withAspectRatio(aspectRatio: AspectRatio) = this.copy(
        aspectRatio = aspectRatio
    )

    /**
     * The new SizeInputData takes SizeInputViewType.WIDTH and the rect's width and height, in that
     * order; the aspect ratio is kept.
     */
    fun withCropRect(cropRect: RectF) = this.copy(
        sizeInputData = SizeInputData(
            SizeInputViewType.WIDTH, cropRect.width(), cropRect.height()
        )
    )
}
