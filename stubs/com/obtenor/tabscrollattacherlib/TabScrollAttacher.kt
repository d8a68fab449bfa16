// Stand-in for the TabScrollAttacher library (not served by Maven Central): selecting a tab
// scrolls the list to that tab's first item, given each tab's start index.
package com.obtenor.tabscrollattacherlib

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class TabScrollAttacher(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val tabStartIndexOffsets: List<Int>
) {

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabStartIndexOffsets.getOrNull(tab.position)?.let { recyclerView.scrollToPosition(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            onTabSelected(tab)
        }
    }

    fun attach() {
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun detach() {
        tabLayout.removeOnTabSelectedListener(tabListener)
    }
}
