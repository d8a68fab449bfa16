/*
 * Loads images into an AppCompatImageView through the shared Picasso instance, showing a spinning
 * progress drawable until the image arrives. loadFile turns a local path into a file URI, and
 * loadUrl passes a url string through as given.
 */
@file:JvmName("ImageLoader")

package app.imageload

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.imageloader.PicassoSetup

fun loadFile(imageView: AppCompatImageView, path: String?) {
    // Each call makes and starts a new spinner; strokeWidth and centerRadius are in pixels.
    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.start()

    // A null or blank path loads Uri.EMPTY instead of building a file URI from nothing.
    if (path.isNullOrBlank()) {
        PicassoSetup.getPicasso()
            .load(Uri.EMPTY)
            .placeholder(circularProgressDrawable)
            .into(imageView)
    } else {
        PicassoSetup.getPicasso()
            .load(Uri.parse("file://$path"))
            .placeholder(circularProgressDrawable)
            .into(imageView)
    }
}

/**
 * Unlike loadFile, there is no blank check here; the url goes straight to Picasso.
 */
fun loadUrl(imageView: AppCompatImageView, imageUrl: String) {
    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.start()

    PicassoSetup.getPicasso()
        .load(imageUrl)
        .placeholder(circularProgressDrawable)
        .into(imageView)
}
