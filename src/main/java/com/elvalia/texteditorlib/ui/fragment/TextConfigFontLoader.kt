/*
 * For each font detail resource, stores its font item in the config's font data, or null when the
 * resource has no data, then asks the fragment to update the text using the config's style and
 * state.
 */
package com.elvalia.texteditorlib.ui.fragment

import com.elvalia.fontslib.model.FontDetailResponse
import com.elvalia.texteditorlib.ui.data.model.TextItemConfig
import app.resource.Resource

/**
 * Stores the loaded font item in the config and updates the text state.
 */
internal class TextConfigFontLoader(
    private val textItemConfig: TextItemConfig,
    private val fragment: TextEditorFragment
) :
    (Resource<FontDetailResponse>) -> Unit {
    override fun invoke(resource: Resource<FontDetailResponse>) {
        textItemConfig.textStyleData.fontData.fontItem = resource.data?.fontItem
        fragment.updateTextState(
            textItemConfig.textStyleData.fontId!!,
            textItemConfig.textStyleData,
            textItemConfig.textStateData
        )
    }
}
