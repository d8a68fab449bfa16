/*
 * Recolors a button's rounded background while a ViewPager scrolls, blending the current page's
 * color into the next page's color by the scroll offset. Each onPageScrolled call builds a new
 * GradientDrawable from the blended color and the promotion button corner radius.
 */
package promotion

import android.animation.ArgbEvaluator
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ids.DimensionResources

class ColorPageListener constructor(
    private val buttonView: View,
    private val mColors: List<Int>
) :
    ViewPager.OnPageChangeListener {

    private val argbEvaluator = ArgbEvaluator()

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        val color = interpolateColor(position, positionOffset)

        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            this.setColor(color)
            this.cornerRadius = buttonView.context.resources.getDimension(DimensionResources.radiusPromotionButton)
        }

        buttonView.background = shape
    }

    override fun onPageSelected(position: Int) {}

    //region Utils

    private fun interpolateColor(
        position: Int,
        positionOffset: Float
    ): Int {
        // The last page has no next color, so its own color is used. Otherwise offset 0.5 between
        // pages 0 and 1 gives the midpoint of mColors[0] and mColors[1], so mColors needs an entry
        // for every page index.
        val color = if (position == mColors.size - 1) {
            mColors[position]
        } else {
            val startColor = mColors[position]
            val endColor = mColors[position + 1]
            argbEvaluator.evaluate(positionOffset, startColor, endColor)
        }
        return color as Int
    }

    //endregion
}
