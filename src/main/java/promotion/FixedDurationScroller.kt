/*
 * Makes every scroll run for the duration field, 500 ms, whatever duration a caller passes, so
 * each scroll it starts lasts the same time.
 */
package promotion

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class FixedDurationScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    private var duration = 500

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // The duration argument is discarded in favour of the field.
        super.startScroll(startX, startY, dx, dy, this.duration)
    }
}
