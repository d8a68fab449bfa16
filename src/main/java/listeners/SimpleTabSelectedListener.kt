package listeners

import com.google.android.material.tabs.TabLayout

/**
 * Tab listener whose callbacks do nothing; subclasses override only the ones they need.
 */
open class SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    /**
     * The tab parameter is nullable, so overriding code must handle null.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
