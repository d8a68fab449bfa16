/*
 * Pairs a background bitmap with the key it was loaded by: a url, a resource id, a file key, or
 * nothing. Each loader in this package builds one subtype, and any of them may hold a null bitmap.
 */
package app.background2

import android.graphics.Bitmap

sealed class BackgroundBitmapItem(open val bitmap: Bitmap?) {
    class UrlItem(
        val url: String?,
        override val bitmap: Bitmap?,
    ) : BackgroundBitmapItem(bitmap)

    class ResourceItem(
        val resourceId: Int?,
        override val bitmap: Bitmap?,
    ) : BackgroundBitmapItem(bitmap)

    class EmptyResourceItem(
        val resourceId: Int?,
        override val bitmap: Bitmap?,
    ) : BackgroundBitmapItem(bitmap)

    class FileItem(
        val filePath: String?,
        override val bitmap: Bitmap?,
    ) : BackgroundBitmapItem(bitmap)

    class DrawableItem(
        val resourceId: Int?,
        override val bitmap: Bitmap?,
    ) : BackgroundBitmapItem(bitmap)
}
