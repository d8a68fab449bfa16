/*
 * Wraps sticker bitmap decoding in Singles that do the work when subscribed and wrap the result in
 * StickerViewConfig. A resource that BitmapFactory cannot decode is drawn from its drawable
 * instead. A file that cannot be decoded fails the Single with IllegalArgumentException.
 */
package sticker.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import io.reactivex.Single

/**
 * Loads a sticker's bitmap from a drawable resource or from a file.
 */
class BitmapLoader(context: Context) {

    private val appContext = context.applicationContext

    data class StickerViewConfig(val bitmap: Bitmap)

    fun loadFromResource(resId: Int): Single<StickerViewConfig> =
        Single.fromCallable {
            val decoded = BitmapFactory.decodeResource(appContext.resources, resId)
            /**
             * decodeResource returns null for drawables that are not bitmaps, such as XML shapes
             * or vectors, so those fall back to drawDrawable.
             */
            StickerViewConfig(decoded ?: drawDrawable(resId))
        }

    fun loadFromFilePath(filePath: String): Single<StickerViewConfig> =
        Single.fromCallable {
            StickerViewConfig(
                BitmapFactory.decodeFile(filePath)
                    ?: throw IllegalArgumentException("Can not decode sticker file $filePath")
            )
        }

    /**
     * Drawables that are not bitmaps (shapes, vectors) are drawn at their own size.
     */
    private fun drawDrawable(resId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(appContext, resId)
            ?: throw IllegalArgumentException("No sticker drawable $resId")
        // A drawable with no intrinsic size, such as a colour that reports -1, is drawn at 256 by
        // 256.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: DEFAULT_SIZE
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Without bounds the drawable draws into an empty rectangle and the bitmap would stay
        // transparent.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    private companion object {
        const val DEFAULT_SIZE = 256
    }
}
