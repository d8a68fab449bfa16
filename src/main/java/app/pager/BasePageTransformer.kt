/*
 * Gives ViewPager pages a shared transform. transformPage clamps the position to [-1, 1], resets
 * every property in applyBasicTransform, then runs onTransformPage and after it transformExtra.
 * Because of this order, subclasses set rotation, pivots and camera distance on a clean page.
 */
package app.pager

import android.view.View
import androidx.viewpager.widget.ViewPager

abstract class BasePageTransformer : ViewPager.PageTransformer {
    private fun clamp(input: Float):Float {
        return if(input < -1f) -1f else if (input > 1f ) 1f else input
    }
    override fun transformPage(page: View, input:Float) {
        // Pages further away get the same transform as the nearest bound; for example, 2.5 becomes
        // 1 and -3 becomes -1.
        var position:Float = clamp(input);

        applyBasicTransform(page,position);
        onTransformPage(page,position);
        transformExtra(page,position);
    }

    open protected fun transformExtra(page:View, position:Float) {

    }
    open protected fun applyBasicTransform(page:View, position:Float) {
        val pageWidth = page.width.toFloat()

        // Reset all transform properties
        page.setRotationX(0.0f)
        page.setRotationY(0.0f)
        page.setRotation(0.0f)
        page.setScaleX(1.0f)
        page.setScaleY(1.0f)
        page.setPivotX(0.0f)
        page.setPivotY(0.0f)
        page.setTranslationY(0.0f)

        // With a page 1000 px wide at position 0.5, the non-reverse branch sets translationX to
        // -500, cancelling the scroll so that the page stays where it is.
        if (this.isReverse()) {
            // Leave the page in place; the subclass animates it
            page.setTranslationX(0f)
        } else {
            // Offset the page against its scroll position
            page.setTranslationX(-pageWidth * position)
        }

        // Since the position is clamped, only pages at exactly -1 or 1 get alpha 0. While fading,
        // every page, the centred one included, is disabled.
        if (this.usesFade()) {
            page.setEnabled(false)

            // Pages outside (-1,1) are hidden
            if (position <= -1.0f || position >= 1.0f) {
                page.setAlpha(0.0f)
            } else { // (-1,1)
                page.setAlpha(1f)
            }
        } else {
            page.setEnabled(true)
            page.setAlpha(1f)
        }
    }
    open protected fun usesFade():Boolean {
        return true;
    }
    /**
     * Returning true keeps translationX at 0 and leaves all horizontal movement to
     * onTransformPage.
     */
    abstract protected fun isReverse():Boolean;
    abstract protected fun onTransformPage(page:View, position: Float);

    companion object
}
