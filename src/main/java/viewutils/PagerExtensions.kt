/*
 * Steps a ViewPager one page forward or back with animation, or calls onEnd instead when it is
 * already on the last or first page.
 */
package viewutils

import androidx.viewpager.widget.ViewPager

fun ViewPager.moveNextOrEnd(onEnd : () -> Unit) {
    // With no adapter, the last index works out to -1.
    if(this.currentItem == (this.adapter?.count ?: 0) - 1) {
        onEnd.invoke()
        return
    }

    this.setCurrentItem(this.currentItem + 1, true)
}

fun ViewPager.movePreviousOrEnd(onEnd : () -> Unit) {
    if(this.currentItem == 0) {
        onEnd.invoke()
        return
    }

    this.setCurrentItem(this.currentItem - 1, true)
}
