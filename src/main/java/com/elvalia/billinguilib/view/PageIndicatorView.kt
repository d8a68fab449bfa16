/*
 * Draws a row of square dots, one per page, and rebuilds the whole row whenever the page count is
 * set.
 */
package com.elvalia.billinguilib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The onboarding pager's dot indicator: one dot per page. */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setCount(count: Int) {
        removeAllViews()
        // Dots are 8dp squares with 4dp margins on each side; at density 2.0 that gives 16px dots
        // with 16px between neighbours. Earlier dots are removed first, and a count of zero or
        // less leaves the row empty.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply {
                setBackgroundColor(0xFFBDBDBD.toInt())
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
    }
}
