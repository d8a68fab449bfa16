/*
 * Resolves text deep links into text data built from ten link values: the text itself, font and
 * colour ids, stroke and background colours, shadow settings and alignment. Each value is read as
 * a raw string and passed on without parsing. Numeric-looking fields such as shadowX therefore
 * stay strings here.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkType

class TextDeepLinkHandler : DeepLinkHandler {
    override fun resolve(deepLinkObject: DeepLinkObject): DeepLinkResult {

        // Each missing key becomes an empty string, so no field in the result is ever null. An
        // absent value and an empty value look the same in the result.
        val text = deepLinkObject.getDeepLinkValue(TEXT_LINK_TEXT_KEY) ?: ""

        val fontId = deepLinkObject.getDeepLinkValue(TEXT_LINK_FONT_ID) ?: ""
        val colorId = deepLinkObject.getDeepLinkValue(TEXT_LINK_COLOR_ID) ?: ""
        val strokeColorId = deepLinkObject.getDeepLinkValue(TEXT_LINK_STROKE_ID) ?: ""
        val backgroundColorId = deepLinkObject.getDeepLinkValue(TEXT_LINK_BACKGROUND_ID) ?: ""

        val shadowColorId = deepLinkObject.getDeepLinkValue(TEXT_LINK_SHADOW_COLOR_ID) ?: ""
        val shadow = deepLinkObject.getDeepLinkValue(TEXT_LINK_SHADOW) ?: ""
        val shadowX = deepLinkObject.getDeepLinkValue(TEXT_LINK_SHADOW_X) ?: ""
        val shadowY = deepLinkObject.getDeepLinkValue(TEXT_LINK_SHADOW_Y) ?: ""
        val alignment = deepLinkObject.getDeepLinkValue(TEXT_LINK_ALIGNMENT) ?: ""

        // The argument order must follow the parameter order of TextDeepLinkData. Every argument
        // is a String, so swapping two of them would still compile.
        return DeepLinkResult.TextDeepLinkData(text, fontId, colorId, strokeColorId, backgroundColorId, shadowColorId, shadow, shadowX, shadowY, alignment)
    }

    override fun matches(deepLinkObject: DeepLinkObject): Boolean {
        return deepLinkObject.deepLinkType == DeepLinkType.TEXT
    }

    /**
     * Each key here is read once in resolve, and each read falls back to an empty string.
     */
    companion object {

        private const val TEXT_LINK_TEXT_KEY = "text"

        private const val TEXT_LINK_FONT_ID = "fontId"

        private const val TEXT_LINK_COLOR_ID = "colorId"

        private const val TEXT_LINK_STROKE_ID = "strokeColorId"

        private const val TEXT_LINK_BACKGROUND_ID = "backgroundColorId"

        private const val TEXT_LINK_SHADOW_COLOR_ID = "shadowColorId"

        private const val TEXT_LINK_SHADOW_X = "shadowX"

        private const val TEXT_LINK_SHADOW_Y = "shadowY"

        private const val TEXT_LINK_SHADOW = "shadow"

        private const val TEXT_LINK_ALIGNMENT = "alignment"

    }
}
