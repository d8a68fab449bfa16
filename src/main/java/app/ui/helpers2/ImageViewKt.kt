/*
 * Sets an ImageView's drawable from a resource id; Java sees it under ImageViewKt.
 */
@file:JvmName("ImageViewKt")

package app.ui.helpers2

import android.widget.ImageView

fun applyImageResource(view: ImageView, resId: Int) {
  view.setImageResource(resId)
}
