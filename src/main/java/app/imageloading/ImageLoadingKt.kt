/*
 * Hands image URLs to the Picasso instance from PicassoSetup for display in an AppCompatImageView;
 * a null or empty URL returns early, leaving the view's current image in place.
 */
@file:JvmName("ImageLoadingKt")

package app.imageloading

import androidx.appcompat.widget.AppCompatImageView
import app.imageloader.PicassoSetup
import app.res5.ColorResources

fun loadImage(imageView: AppCompatImageView, url: String?) {
    if (url.isNullOrEmpty()) return

    PicassoSetup.getPicasso()
        .load(url)
        .into(imageView)
}

fun loadPlaceholderImage(imageView: AppCompatImageView, url: String?) {
    if (url.isNullOrEmpty()) return

    PicassoSetup.getPicasso()
        .load(url)
        .placeholder(ColorResources.marketlib_placeholder_light_gray)
        .into(imageView)
}
