/*
 * Visibility helpers that combine two state values into one view's visibility.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

fun ViewGroup.setGroupVisibility(magicState: Int, retouchState: Int) {
    // The group hides only when both states are GONE; for example, GONE and INVISIBLE still leave
    // it VISIBLE.
    visibility = if (magicState == View.GONE && retouchState == View.GONE) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun AppCompatImageView.setImageVisibility(magicState: Int, retouchState: Int) {
    visibility =
        if (magicState == View.VISIBLE || retouchState == View.VISIBLE) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

}
