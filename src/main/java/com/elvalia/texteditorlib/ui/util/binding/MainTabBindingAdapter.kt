/*
 * Rebuilds a TabLayout from a bound TextControllerType. The six controller tabs are added
 * unselected in a fixed order, and their indices are recorded as they go. The bound type then
 * picks which tab to select. The whole rebuild runs inside runWithoutUserLock. A null type, or one
 * the when block does not list, leaves no tab selected.
 */
package com.elvalia.texteditorlib.ui.util.binding

import androidx.databinding.BindingAdapter
import app.resources2.DrawableRes
import app.resources2.StringResources
import com.google.android.material.tabs.TabLayout
import com.elvalia.texteditorlib.ui.view.TextControllerType
import ui.ext.runWithoutUserLock

/**
 * Each call replaces the tabs with one per type, and each tab's tag holds its TextControllerType.
 */
@BindingAdapter("loadTextControllerTabs")
fun TabLayout.loadTextControllerTabs(type: TextControllerType?) = runWithoutUserLock {
    // Maps each type to the index its tab was given.
    val tabs = hashMapOf<TextControllerType, Int>()
    // Clearing first stops repeated binding calls from piling up duplicate tabs.
    removeAllTabs()

    // tabCount is read before addTab, so it equals the new tab's index: ADD_TEXT gets 0 and
    // ALIGNMENT gets 5.
    tabs[TextControllerType.ADD_TEXT] = tabCount
    // Passing false keeps the new tab unselected, so only the when block below sets the selection.
    addTab(
        newTab().setIcon(DrawableRes.ic_keyboard)
            .setText(StringResources.text_editor_lib_add_text)
            .setTag(TextControllerType.ADD_TEXT),
        false
    )

    tabs[TextControllerType.PRESET] = tabCount
    addTab(
        newTab().setIcon(DrawableRes.ic_layers_24px)
            .setText(StringResources.text_editor_lib_presets)
            .setTag(TextControllerType.PRESET),
        false
    )

    tabs[TextControllerType.FONT] = tabCount
    addTab(
        newTab().setIcon(DrawableRes.ic_fonts)
            .setText(StringResources.text_lib_menu_font)
            .setTag(TextControllerType.FONT),
        false
    )

    tabs[TextControllerType.COLOR] = tabCount
    addTab(
        newTab().setIcon(DrawableRes.ic_color_palette_24dp)
            .setText(StringResources.text_lib_menu_color)
            .setTag(TextControllerType.COLOR),
        false
    )

    tabs[TextControllerType.SHADOW] = tabCount
    addTab(
        newTab().setIcon(DrawableRes.ic_elevation)
            .setText(StringResources.effect_lib_shadows)
            .setTag(TextControllerType.SHADOW),
        false
    )

    tabs[TextControllerType.ALIGNMENT] = tabCount
    addTab(
        newTab().setIcon(DrawableRes.ic_align_left)
            .setText(StringResources.text_lib_menu_align)
            .setTag(TextControllerType.ALIGNMENT),
        false
    )

    // Each branch reads its own type's index and selects that tab, skipping quietly if the index
    // or tab is missing; for FONT, index 2 gives getTabAt(2).select().
    when (type) {
        TextControllerType.ADD_TEXT -> {
            // select() calls the layout's selectTab, so on a SelectableTabLayout a locked type's
            // tab reaches its listener instead of being selected.
            tabs[TextControllerType.ADD_TEXT]?.let { getTabAt(it)?.select() }
        }

        TextControllerType.PRESET -> {
            tabs[TextControllerType.PRESET]?.let { getTabAt(it)?.select() }
        }

        TextControllerType.FONT -> {
            tabs[TextControllerType.FONT]?.let { getTabAt(it)?.select() }
        }

        TextControllerType.COLOR -> {
            tabs[TextControllerType.COLOR]?.let { getTabAt(it)?.select() }
        }

        TextControllerType.SHADOW -> {
            tabs[TextControllerType.SHADOW]?.let { getTabAt(it)?.select() }
        }

        TextControllerType.ALIGNMENT -> {
            tabs[TextControllerType.ALIGNMENT]?.let { getTabAt(it)?.select() }
        }

        else -> Unit
    }
}
