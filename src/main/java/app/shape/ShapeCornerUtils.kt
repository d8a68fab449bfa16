package app.shape

import com.google.android.material.imageview.ShapeableImageView

object ShapeCornerUtils {

    fun setTopCorners(view: ShapeableImageView, radius: Float) {
        // Radius goes on one pair of corners and 0 on the other, replacing any earlier rounding.
        view.shapeAppearanceModel = view.shapeAppearanceModel
            .v()
            .F(radius)
            .v(radius)
            .K(0f)
            .z(0f)
            .m()
    }

    fun setBottomCorners(view: ShapeableImageView, radius: Float) {
        view.shapeAppearanceModel = view.shapeAppearanceModel
            .v()
            .K(radius)
            .z(radius)
            .F(0f)
            .v(0f)
            .m()
    }

    /**
     * When condition is false the top corners get the radius instead.
     */
    fun applyBottomCornersIf(view: ShapeableImageView, radius: Float, condition: Boolean) {
        if (condition) {
            setBottomCorners(view, radius)
        } else if (!condition) {
            setTopCorners(view, radius)
        }
    }

    /**
     * When condition is false the bottom corners get the radius instead.
     */
    fun applyTopCornersIf(view: ShapeableImageView, radius: Float, condition: Boolean) {
        if (condition) {
            setTopCorners(view, radius)
        } else if (!condition) {
            setBottomCorners(view, radius)
        }
    }
}
