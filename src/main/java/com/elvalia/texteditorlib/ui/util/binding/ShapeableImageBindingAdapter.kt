package com.elvalia.texteditorlib.ui.util.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.imageview.ShapeableImageView

object ShapeableImageBindingAdapter {

    /** Rounds every corner of the image view by radius pixels. */
    @JvmStatic
    @BindingAdapter("cornerRadius")
    fun applyCornerRadius(view: ShapeableImageView, radius: Float) {
        view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder().setAllCornerSizes(radius).build()
    }
}
