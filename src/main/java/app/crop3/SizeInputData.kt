/*
 * Holds a size input view type together with its editable width and height values.
 */
package app.crop3

import com.elvalia.croprectlib.inputview.SizeInputViewType

data class SizeInputData(
    val type: SizeInputViewType,
    var widthValue: Float,
    var heightValue: Float
)
