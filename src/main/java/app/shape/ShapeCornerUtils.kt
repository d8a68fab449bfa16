/*
 * Rounds either the top or the bottom pair of corners of a ShapeableImageView and sets the other
 * pair to zero, keeping the rest of its shape via toBuilder. The two conditional helpers mirror
 * each other: true rounds the named side, and false rounds the opposite side.
 */
package app.shape

import com.google.android.material.imageview.ShapeableImageView

object ShapeCornerUtils {

    fun setTopCorners(view: ShapeableImageView, radius: Float) {
        view.shapeAppearanceModel = view.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCornerSize(radius)
            .setTopRightCornerSize(radius)
            .setBottomRightCornerSize(0f)
            .setBottomLeftCornerSize(0f)
            .build()
    }

    fun setBottomCorners(view: ShapeableImageView, radius: Float) {
        view.shapeAppearanceModel = view.shapeAppearanceModel
            .toBuilder()
            .setBottomRightCornerSize(radius)
            .setBottomLeftCornerSize(radius)
            .setTopLeftCornerSize(0f)
            .setTopRightCornerSize(0f)
            .build()
    }

    @JvmStatic
    fun applyBottomCornersIf(view: ShapeableImageView, radius: Float, condition: Boolean) {
        // With radius 12 and condition false, the top corners get 12 and the bottom corners get 0.
        if (condition) {
            setBottomCorners(view, radius)
        } else if (!condition) {
            setTopCorners(view, radius)
        }
    }

    @JvmStatic
    fun applyTopCornersIf(view: ShapeableImageView, radius: Float, condition: Boolean) {
        if (condition) {
            setTopCorners(view, radius)
        } else if (!condition) {
            setBottomCorners(view, radius)
        }
    }
}
