/*
 * Picasso transformation that center-crops the image to a square and draws it with rounded
 * corners. The key lets Picasso cache the result separately from the untransformed image.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

class RoundedCornersTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // Cropping a 400x300 image takes a 300x300 square at x offset 50 and y offset 0.
        val shortestSize = min(source.width, source.height)
        val bitmapCropped =
            Bitmap.createBitmap(
                source,
                (source.width - shortestSize) / 2,
                (source.height - shortestSize) / 2,
                shortestSize,
                shortestSize
            )

        // createBitmap can return the source itself when no crop is needed, so the source is
        // recycled only when a new bitmap was made.
        if (bitmapCropped != source) {
            source.recycle()
        }

        val result = Bitmap.createBitmap(shortestSize, shortestSize, source.config!!)

        val canvas = Canvas(result)
        val paint = Paint()
        // CLAMP is the mode passed for both axes, and the rectangle drawn below is exactly the
        // bitmap's size.
        paint.shader = BitmapShader(
            bitmapCropped, Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true

        // The radius scales with the side, so a 400 px square gets 50 px corners.
        val radiusPx = shortestSize / 8f
        canvas.drawRoundRect(
            RectF(
                0f, 0f, shortestSize.toFloat(),
                shortestSize.toFloat()
            ), radiusPx, radiusPx, paint
        )

        bitmapCropped.recycle()
        return result
    }

    override fun key(): String {
        return "rounded_corners"
    }
}
