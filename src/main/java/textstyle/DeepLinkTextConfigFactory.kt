/*
 * Builds a text editor configuration from deep-link text parameters. String ids for font colour,
 * stroke, background and shadow colour are matched against preset lists loaded at call time.
 * Numeric strings are parsed leniently with defaults, and the results are assembled into one
 * TextStyleData wrapped in a single-item preset config. Blank text short-circuits to a config with
 * no items.
 */
package textstyle

import android.content.Context

import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.fontslib.model.FontDetailRequest
import com.elvalia.texteditorlib.ui.data.model.TextEditorFragmentConfig
import com.elvalia.texteditorlib.ui.data.model.TextItemConfig
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import com.elvalia.texteditorlib.ui.view.TextControllerType
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentType

object DeepLinkTextConfigFactory {

    /**
     * Needs context only to load the font colour, stroke and background presets.
     */
    fun createConfig(context: Context, textDeepLinkData: DeepLinkResult.TextDeepLinkData): TextEditorFragmentConfig {

        // isBlank treats whitespace-only text such as "  " like empty, returning an empty item
        // list and null as the other argument.
        if (textDeepLinkData.text.isBlank()) {
            return TextEditorFragmentConfig(arrayListOf(), null)
        }

        val text = textDeepLinkData.text
        // A null fontId falls back to an empty id string for FontDetailRequest.
        val textFontId = textDeepLinkData.fontId ?: ""

        // The first preset whose shader id equals colorId wins; no match leaves null, replaced
        // later by a default TextStyleColorFontData. A null colorId matches the first preset whose
        // shaderData or shaderId is null.
        val finalFontColor = TextStylePresets.getPresets(context).firstOrNull {
            it.shaderData?.shaderId == textDeepLinkData.colorId
        }

        val finalStrokeColor = TextStrokeColors.loadTextColors(context).firstOrNull {
            it.shaderData?.shaderId == textDeepLinkData.strokeColorId
        }

        val finalBackgroundColor = TextStyleBackgrounds.getBackgrounds(context).firstOrNull {
            it.shaderData?.shaderId == textDeepLinkData.backgroundColorId
        }

        // Shadow colours come from a singleton instance and need no context.
        val finalShadowColor = ShadowColorPresets.INSTANCE.getShadowColors().firstOrNull {
            it.shaderData?.shaderId == textDeepLinkData.shadowColorId
        }

        // Parsing is lenient: "2.5" gives 2.5f, while null or "abc" (NumberFormatException caught
        // by runCatching) gives 0f. Shadow X and Y follow the same rule.
        val finalShadowValue = runCatching { textDeepLinkData.shadow?.toFloat() }.getOrNull() ?: 0f

        val finalShadowX = runCatching { textDeepLinkData.shadowX?.toFloat() }.getOrNull() ?: 0f

        val finalShadowY = runCatching { textDeepLinkData.shadowY?.toFloat() }.getOrNull() ?: 0f

        // A missing or unparseable alignment yields null, which matches no AlignmentType value, so
        // CENTER is used.
        val alignmentValue = runCatching { textDeepLinkData.alignment?.toInt() }.getOrNull()

        val finalAlignment =
            AlignmentType.values().firstOrNull { it.value == alignmentValue }
                ?: AlignmentType.CENTER

        // Shadow availability is fixed to FREE whatever the deep link carries.
        val textStyleItemData = TextStyleData(
            text = text,
            fontData = TextStyleFontData(
                fontDetailRequest = FontDetailRequest(textFontId)
            ),
            colorData = TextStyleColorData(
                textStyleColorFontData = finalFontColor ?: TextStyleColorFontData(),
                textStyleColorStrokeData = finalStrokeColor
                    ?: TextStyleColorStrokeData(),
                textStyleColorBackgroundData = finalBackgroundColor
                    ?: TextStyleColorBackgroundData(),
            ),
            shadowData = TextStyleShadowData(
                availabilityType = AvailableType.FREE,
                adjustData = TextStyleShadowAdjustData(
                    blurValue = finalShadowValue
                ),
                positionData = TextStyleShadowPositionData(
                    shadowHorizontalValue = finalShadowX,
                    shadowVerticalValue = finalShadowY
                ),
                textStyleShadowColorData = finalShadowColor ?: TextStyleShadowColorData()
            ),
            alignmentData = TextStyleAlignmentData(alignmentType = finalAlignment)
        )

        val item = TextItemConfig(textStyleItemData, null)

        // The built item is the only entry, and the editor opens with the PRESET controller.
        return TextEditorFragmentConfig(
            textItemConfigList = arrayListOf(item),
            textControllerType = TextControllerType.PRESET
        )
    }
}
