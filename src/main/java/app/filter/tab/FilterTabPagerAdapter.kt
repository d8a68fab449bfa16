/*
 * Feeds a ViewPager with pages that already exist as child views of the pager, one per FilterTab
 * in list order. Pages are looked up by id rather than created, so destroyItem does nothing and
 * each object handed back is the page view itself.
 */
package app.filter.tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elvalia.imagefilterlib.FilterTab
import com.elvalia.imagefilterlib.ViewIds

class FilterTabPagerAdapter(private val context: Context, private val filterTabs: List<FilterTab>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return filterTabs.size
    }

    /**
     * instantiateItem returns the view itself, so comparing the view with the key object is
     * enough.
     */
    override fun isViewFromObject(view: View, otherObject: Any): Boolean {
        return view == otherObject
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(filterTabs[position].tabNameResource)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = Unit

    // The pages are views already inflated in the container; they are only looked up here.
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // The !! throws if the tab's view is not inside the container.
        return collection.findViewById<View>(getLayoutId(filterTabs[position]))!!
    }

    private fun getLayoutId(tabType: FilterTab) = when (tabType) {
        FilterTab.FILTER -> ViewIds.filterListView
        FilterTab.ADJUST -> ViewIds.adjustListView
        FilterTab.OVERLAY -> ViewIds.overlayListView
        FilterTab.GLITCH -> ViewIds.glitchListView
    }
}
