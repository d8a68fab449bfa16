/*
 * Makes the view invisible while it keeps its layout space, unlike GONE.
 */
package app.image.util

import android.view.View

fun View.hideView() {
    visibility = View.INVISIBLE
}
