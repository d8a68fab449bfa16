package app.imageload

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.imageloader.PicassoSetup

fun loadFile(imageView: AppCompatImageView, path: String?) {
    // Each call builds and starts its own progress drawable.
    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
    circularProgressDrawable.l(5f)
    circularProgressDrawable.f(30f)
    circularProgressDrawable.start()

    if (path.isNullOrBlank()) {
        PicassoSetup.picasso
            .k(Uri.EMPTY)
            .j(circularProgressDrawable)
            .f(imageView)
    } else {
        PicassoSetup.picasso
            .k(Uri.parse("file://$path"))
            .j(circularProgressDrawable)
            .f(imageView)
    }
}

fun loadUrl(imageView: AppCompatImageView, imageUrl: String) {
    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
    circularProgressDrawable.l(5f)
    circularProgressDrawable.f(30f)
    circularProgressDrawable.start()

    PicassoSetup.picasso
        .l(imageUrl)
        .j(circularProgressDrawable)
        .f(imageView)
}
