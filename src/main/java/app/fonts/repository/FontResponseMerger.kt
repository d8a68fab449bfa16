/*
 * Merges two FontResponse font lists by fontId. Fonts from the second argument come first, and
 * fonts found only in the first follow in insertion order. Markets come only from the second
 * response, and status is ignored.
 */
package app.fonts.repository

import com.elvalia.fontslib.model.FontItem
import com.elvalia.fontslib.model.FontResponse
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

class FontResponseMerger : CombineMapper<FontResponse, FontResponse> {
    override fun combine(response: FontResponse?, response1: FontResponse?, status: Status): FontResponse {
        val assetFontMap = mutableMapOf<String, FontItem>()
        // A later duplicate id in the first list replaces the earlier one.
        response?.fonts?.forEach { fontItem -> assetFontMap[fontItem.fontId] = fontItem }

        val downloadedFonts: MutableList<FontItem> = arrayListOf()

        response1?.fonts?.forEach { remoteFontItem ->
            if (assetFontMap.containsKey(remoteFontItem.fontId)) {
                // A match keeps the second font's fields but the first's fontUri, with the last
                // flag false. Removing the id stops it being appended again, so first {A,B} and
                // second {B,C} give B, C, A.
                assetFontMap[remoteFontItem.fontId]!!.let { assetFontItem ->

                    val fontItem = FontItem(
                        remoteFontItem.fontId,
                        remoteFontItem.fontName,
                        remoteFontItem.availableType,
                        assetFontItem.fontUri,
                        remoteFontItem.displayListType,
                        false
                    )
                    downloadedFonts.add(fontItem)
                    assetFontMap.remove(remoteFontItem.fontId)
                }
            } else {
                downloadedFonts.add(remoteFontItem)
            }
        }

        for ((_, fontItem) in assetFontMap) {
            downloadedFonts.add(fontItem)
        }

        return FontResponse(downloadedFonts, response1?.markets ?: arrayListOf())
    }

}
