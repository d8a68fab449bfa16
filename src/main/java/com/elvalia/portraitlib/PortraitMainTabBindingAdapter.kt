/*
 * Data-binding adapter that fills a TabLayout with the portrait and color tabs the initial view
 * state contains, portrait first, then selects the tab matching the state's segmentation type. A
 * null state adds no tabs and selects none.
 */
package com.elvalia.portraitlib

import androidx.databinding.BindingAdapter

import com.google.android.material.tabs.TabLayout

import ui.ext.runWithoutUserLock

import java.util.HashMap

@BindingAdapter("loadPortraitMainTabs")
fun loadPortraitMainTabs(
    tabLayout: TabLayout,
    initialViewState: PortraitControllerInitialViewState?
) {
    tabLayout.runWithoutUserLock {
        // Maps each added type to its tab index, read from tabCount just before the add: with an
        // empty layout and both tabs present, overlay gets 0 and color 1; with only color, color
        // gets 0.
        val mainTabToOrderMap = HashMap<PortraitSegmentationType, Int>()

        if (initialViewState?.containsTab(PortraitSegmentationType.PORTRAIT_OVERLAY) == true) {
            mainTabToOrderMap[PortraitSegmentationType.PORTRAIT_OVERLAY] = tabLayout.tabCount
            tabLayout.addTab(
                tabLayout.newTab()
                    .setIcon(R.drawable.icon_portrait)
                    .setText(R.string.portrait)
                    .setTag(PortraitSegmentationType.PORTRAIT_OVERLAY),
                false
            )
        }

        if (initialViewState?.containsTab(PortraitSegmentationType.PORTRAIT_COLOR) == true) {
            mainTabToOrderMap[PortraitSegmentationType.PORTRAIT_COLOR] = tabLayout.tabCount
            tabLayout.addTab(
                tabLayout.newTab()
                    .setIcon(R.drawable.ic_palette_24px)
                    .setText(R.string.text_lib_menu_color)
                    .setTag(PortraitSegmentationType.PORTRAIT_COLOR),
                false
            )
        }

        // Tabs were added with setSelected false, so selection happens only here; a type whose tab
        // was not added has no map entry and nothing is selected.
        when (initialViewState?.portraitSegmentationType) {

            PortraitSegmentationType.PORTRAIT_OVERLAY -> {
                mainTabToOrderMap[PortraitSegmentationType.PORTRAIT_OVERLAY]?.let { mainTabOrder ->
                    tabLayout.getTabAt(mainTabOrder)?.select()
                }
            }

            PortraitSegmentationType.PORTRAIT_COLOR -> {
                mainTabToOrderMap[PortraitSegmentationType.PORTRAIT_COLOR]?.let { mainTabOrder ->
                    tabLayout.getTabAt(mainTabOrder)?.select()
                }
            }

            null -> {}
        }
    }
}
