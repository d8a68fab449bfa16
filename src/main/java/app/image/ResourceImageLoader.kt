/*
 * Loads a drawable resource into an ImageView through Picasso, applying
 * RoundedCornersTransformation before display.
 */
package app.image

import android.widget.ImageView
import app.transform.RoundedCornersTransformation
import com.squareup.picasso.Picasso

/**
 * Load resource image
 */
fun loadResource(imageView: ImageView, resId: Int) {
    Picasso.get()
        .load(resId)
        .transform(RoundedCornersTransformation())
        .into(imageView)
}
