/*
 * An extension that shows the group unless both given visibility values are GONE.
 */
@file:JvmName("ViewGroupKt2")

package app.sketch.binding

import android.view.View
import android.view.ViewGroup

fun ViewGroup.setGroupVisibility(first: Int, second: Int) {
    // INVISIBLE counts as shown: GONE with INVISIBLE gives VISIBLE.
    visibility = when {
        first == View.GONE && second == View.GONE -> View.GONE
        else -> View.VISIBLE
    }
}
