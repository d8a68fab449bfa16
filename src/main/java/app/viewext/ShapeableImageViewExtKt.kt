/*
 * Rebuilds a ShapeableImageView's shape appearance with every corner set to one size, keeping its
 * other settings.
 */
@file:JvmName("ShapeableImageViewExtKt")

package app.viewext

import com.google.android.material.imageview.ShapeableImageView

fun setCornerSize(shapeableImageView: ShapeableImageView, cornerSize: Float) {
    shapeableImageView.shapeAppearanceModel = shapeableImageView.shapeAppearanceModel.toBuilder().setAllCornerSizes(cornerSize).build()
}
