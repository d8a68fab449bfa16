package app.imagebinding

import android.content.res.ColorStateList
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat

/**
 * Image setters that the filter list bindings call: the item's preview file, its icon and its
 * tint.
 */
object ImageBindingAdapter {

    /** An empty uri clears the image. */
    @JvmStatic
    fun setImageUri(view: ImageView, uri: Uri?) {
        // Both null and Uri.EMPTY clear the view, so an empty uri never reaches setImageURI.
        if (uri == null || uri == Uri.EMPTY) view.setImageDrawable(null) else view.setImageURI(uri)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, @DrawableRes resId: Int) = view.setImageResource(resId)

    @JvmStatic
    fun setTint(view: ImageView, @ColorInt color: Int) =
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))

    /**
     * This is the same as setTint, kept under a second name.
     */
    @JvmStatic
    fun setImageTint(view: ImageView, @ColorInt color: Int) = setTint(view, color)
}
