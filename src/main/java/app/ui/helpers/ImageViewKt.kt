package app.ui.helpers

import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso

/**
 * Helper function to set image from resources using Picasso.
 * If imageRes parameter is zero, doesn't do anything.
 */
fun loadImageRes(imageView: AppCompatImageView, imageRes: Int) {
    // Zero means no resource, so the view keeps whatever image it already shows.
    if (imageRes == 0) {
        return
    }

    Picasso.get().load(imageRes).into(imageView)
}
