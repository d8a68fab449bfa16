/*
 * Maps the selected text controller type to its localized toolbar title.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.content.Context
import app.resources2.StringResources
import com.elvalia.texteditorlib.ui.view.TextControllerType

data class TextToolbarTitleViewState(
    val selectedType: TextControllerType,
) {

    fun getTitle(context: Context): String {
        // The when has no else branch, so each TextControllerType value needs its own case here
        // for this to compile.
        return when (selectedType) {
            TextControllerType.ADD_TEXT -> context.getString(StringResources.text_editor_lib_add_text)
            TextControllerType.PRESET -> context.getString(StringResources.text_editor_lib_presets)
            TextControllerType.FONT -> context.getString(StringResources.text_lib_menu_font)
            TextControllerType.COLOR -> context.getString(StringResources.text_lib_menu_color)
            TextControllerType.SHADOW -> context.getString(StringResources.effect_lib_shadows)
            TextControllerType.ALIGNMENT -> context.getString(StringResources.text_lib_menu_align)
        }
    }


}
