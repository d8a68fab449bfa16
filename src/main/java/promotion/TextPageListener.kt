/*
 * Shows the text for the page a ViewPager selects, taken as textList[position], so the list needs
 * one entry per page; scroll events are ignored.
 */
package promotion

import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class TextPageListener constructor(
    private val textView: TextView,
    private val textList: List<String>
) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        textView.text = textList[position]
    }
}
