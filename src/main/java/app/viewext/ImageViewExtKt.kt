/*
 * Java-callable AppCompatImageView helpers: one tints the image with one color for every state,
 * the other sets a drawable conditionally.
 */
@file:JvmName("ImageViewExtKt")

package app.viewext

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat

fun setTint(imageView: AppCompatImageView, @ColorInt color: Int) {
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
}

fun setImageResourceIfNonZero(imageView: AppCompatImageView, @DrawableRes resourceId: Int) {
    // Zero is never a valid resource id, so the current image stays.
    if (resourceId != 0) imageView.setImageResource(resourceId)
}
