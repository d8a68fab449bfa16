/*
 * Serves two pages that already exist inside the pager, found by id rather than inflated. Each
 * view is its own key, and destroyItem leaves it in place.
 */
package app.ui.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elvalia.homepagelib.ViewIds

class CoverPagerAdapter : PagerAdapter() {

  override fun getCount() = 2

  override fun isViewFromObject(view: View, `object`: Any) = view === `object`

  override fun instantiateItem(collection: ViewGroup, position: Int): Any {
    val resId = when (position) {
      0 -> {
        ViewIds.imageViewCover
      }
      1 -> {
        ViewIds.layoutNativeAd
      }
      else -> 0
    }

    // Positions other than 0 and 1 map to id 0, but getCount limits positions to those two.
    return collection.findViewById<View>(resId)!!
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

  }
}
