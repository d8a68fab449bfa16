package com.elvalia.texteditorlib.ui.util.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.imageview.ShapeableImageView

@BindingAdapter("app:textCornerRadius")
fun ShapeableImageView.applyCornerRadius(cornerRadius: Float) {
    // Rebuilds from the current model, so only the corner sizes change and the other shape
    // settings are kept.
    shapeAppearanceModel = shapeAppearanceModel
        .toBuilder()
        .setAllCornerSizes(cornerRadius)
        .build()
}
