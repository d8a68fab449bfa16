/*
 * Loads a drawable resource into an image view through Picasso, cropped to a circle.
 */
package viewutils

import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso

object CircleImageLoader {

    @JvmStatic
    fun loadCircleImage(imageView: AppCompatImageView, imageResId: Int) {
        // Exceptions thrown while starting the load are swallowed.
        try {
            Picasso.get()
                .load(imageResId)
                .transform(CircleTransformation())
                .into(imageView)
        } catch (exception: Exception) {
            //no op
        }
    }
}
