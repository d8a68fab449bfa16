/*
 * Extensions that check for and move to the page after the current one.
 */
package app.ui.helpers

import androidx.viewpager.widget.ViewPager

fun ViewPager.hasNextPage() = adapter != null && adapter!!.count - 1 != currentItem

fun ViewPager.goToNextPage() {
    if (currentItem < (adapter?.count ?: 0) - 1) {
        setCurrentItem(currentItem + 1, true)
    }
}
