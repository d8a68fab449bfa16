/*
 * Fills a tab layout with the drip overlay and drip background tabs that the initial view state
 * marks as available, always overlay first, each tagged with its type. It then selects the tab
 * matching the state's current segmentation type. A map records the index each tab got, because a
 * missing tab shifts the index of the next.
 */
package com.elvalia.imagedriplib

import com.google.android.material.tabs.TabLayout
import ui.ext.runWithoutUserLock

fun loadDripMainTabs(
    tabLayout: TabLayout,
    controllerInitialViewState: DripControllerInitialViewState?
) {
    tabLayout.runWithoutUserLock {
        val tabValueIndexMap = hashMapOf<DripSegmentationType, Int>()
        if (controllerInitialViewState?.isSegmentationTypeAvailable(DripSegmentationType.DRIP_OVERLAY) == true) {
            // tabCount before addTab is the new tab's index; if overlay is unavailable, background
            // gets index 0.
            tabValueIndexMap[DripSegmentationType.DRIP_OVERLAY] = tabLayout.tabCount
            // The false argument adds the tab unselected, so the only selection is the explicit
            // one below.
            tabLayout.addTab(
                tabLayout.newTab()
                    .setIcon(R.drawable.ic_drip)
                    .setText(R.string.drip_lib_drip)
                    .setTag(DripSegmentationType.DRIP_OVERLAY), false
            )
        }

        if (controllerInitialViewState?.isSegmentationTypeAvailable(DripSegmentationType.DRIP_BACKGROUND) == true) {
            tabValueIndexMap[DripSegmentationType.DRIP_BACKGROUND] = tabLayout.tabCount
            tabLayout.addTab(
                tabLayout.newTab()
                    .setIcon(R.drawable.ic_drip_background)
                    .setText(R.string.pip_lib_background)
                    .setTag(DripSegmentationType.DRIP_BACKGROUND), false
            )
        }

        // A null state adds no tabs and selects nothing; a current type whose tab was not added
        // gives a null lookup and no selection.
        when (controllerInitialViewState?.dripSegmentationType) {
            DripSegmentationType.DRIP_BACKGROUND -> {
                tabValueIndexMap[DripSegmentationType.DRIP_BACKGROUND]?.let(tabLayout::getTabAt)?.select()
            }

            DripSegmentationType.DRIP_OVERLAY -> {
                tabValueIndexMap[DripSegmentationType.DRIP_OVERLAY]?.let(tabLayout::getTabAt)?.select()
            }

            else -> {}
        }
    }
}
