/*
 * Sets a drawable resource on a ShapeableImageView; Java calls it through ShapeableImageViewExtKt.
 */
@file:JvmName("ShapeableImageViewExtKt")

package app.ui.image

import com.google.android.material.imageview.ShapeableImageView

fun setImageResource(shapableImageView: ShapeableImageView, resId: Int) {
    shapableImageView.setImageResource(resId)
}
