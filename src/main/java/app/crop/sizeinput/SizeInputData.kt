/*
 * Holds a size input view type with mutable width and height values.
 */
package app.crop.sizeinput

import com.elvalia.croprectlib.inputview.SizeInputViewType

data class SizeInputData(
    val type: SizeInputViewType,
    var widthValue: Float,
    var heightValue: Float
)
