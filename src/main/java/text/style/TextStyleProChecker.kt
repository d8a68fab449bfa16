package text.style

import com.elvalia.fontslib.model.AvailableType
import com.elvalia.texteditorlib.ui.data.model.TextStyleData

/**
 * A style is pro when any one of the five items is pro.
 */
object TextStyleProChecker {

    /**
     * A style is pro when its font, one of its colours or its shadow is a pro item.
     */
    fun isProTextStyle(textStyleData: TextStyleData): Boolean {
        val colorData = textStyleData.colorData
        // A null font item never equals PRO, so a style without a font is judged only on its
        // colours and shadow.
        return listOf(
            textStyleData.fontData.fontItem?.availableType,
            colorData.textStyleColorFontData.availableType,
            colorData.textStyleColorStrokeData.availableType,
            colorData.textStyleColorBackgroundData.availableType,
            textStyleData.shadowData.availabilityType
        ).any { it == AvailableType.PRO }
    }
}
