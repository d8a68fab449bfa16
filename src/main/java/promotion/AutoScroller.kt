/*
 * Advances a ViewPager one page every two seconds, wrapping from the last page to the first.
 * startAutoScroll stores the pager and posts the runnable once, and each run then reposts itself
 * on the same handler. The loop continues until stopAutoScroll clears every pending post on that
 * handler.
 */
package promotion

import androidx.viewpager.widget.ViewPager

class AutoScroller {

    //region Variables

    private var scrollRunnable: Runnable? = null
    private var viewPager: ViewPager? = null
    private val handler: android.os.Handler = android.os.Handler()

    //endregion

    init {

        scrollRunnable = Runnable {

            val weakRunnableWeakReference: Runnable? = scrollRunnable
            val viewPagerWeakReference: ViewPager? = viewPager

            if (weakRunnableWeakReference != null) {

                if (viewPagerWeakReference != null) {

                    // The last index is count - 1; with no adapter the count falls back to 0, so
                    // the last index is -1 and the else branch advances.
                    if (viewPagerWeakReference.currentItem == (viewPagerWeakReference.adapter?.count ?: 0) - 1) {
                        viewPagerWeakReference.setCurrentItem(0, true)
                    } else {
                        viewPagerWeakReference.setCurrentItem(viewPagerWeakReference.currentItem + 1, true)
                    }
                }

                // The repost happens even when no pager is set, so the loop keeps running until
                // stopped.
                handler.postDelayed(weakRunnableWeakReference, SCROLL_DELAY_MS)
            }
        }
    }

    //region AutoScroll

    fun startAutoScroll(viewPager: ViewPager) {
        this.viewPager = viewPager
        scrollRunnable?.let { handler.postDelayed(it, SCROLL_DELAY_MS) }
    }

    fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
    }

    //endregion

    companion object {
        private const val SCROLL_DELAY_MS: Long = 2000
    }
}
