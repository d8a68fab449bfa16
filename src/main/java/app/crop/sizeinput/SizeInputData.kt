package app.crop.sizeinput

import com.elvalia.croppylib.inputview.SizeInputViewType

/**
 * Width and height are var so callers can update them in place.
 */
data class SizeInputData(
    val type: SizeInputViewType,
    var widthValue: Float,
    var heightValue: Float
)
