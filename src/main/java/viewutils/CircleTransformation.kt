/*
 * Picasso transformation that crops a bitmap to its centered square and draws that square as an
 * anti-aliased circle onto a new bitmap. The fixed key lets Picasso cache circular results apart
 * from other images.
 */
package viewutils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class CircleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // Example: a 400x300 source gives size 300, x 50, y 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)

        // createBitmap can return the source itself when it is already square, so the source is
        // recycled only if a new copy was made.
        if (squaredBitmap != source) {
            source.recycle()
        }

        val output = Bitmap.createBitmap(size, size, source.config!!)

        val canvas = Canvas(output)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        squaredBitmap.recycle()
        return output
    }

    override fun key(): String {
        return "circle"
    }
}
