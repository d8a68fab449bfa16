/*
 * A binding helper that rebuilds a ShapeableImageView's shape model with all corners set to one
 * radius, keeping the model's other settings.
 */
@file:JvmName("ShapeableImageViewKt")

package app.sketch.binding

import com.google.android.material.imageview.ShapeableImageView

fun setCornerRadius(shapeableImageView: ShapeableImageView, cornerRadius: Float) {
    shapeableImageView.shapeAppearanceModel = shapeableImageView.shapeAppearanceModel.toBuilder().setAllCornerSizes(cornerRadius).build()
}
