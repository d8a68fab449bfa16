/*
 * Result for one decoded layer, where AssetLayer or FileLayer marks which loader produced it; each
 * carries the layer order, its path, a bitmap that is null if decoding failed, and the owning
 * shape.
 */
package shape.layers

import android.graphics.Bitmap
import com.elvalia.segmentationuilib.views.spiral.japper.Shape

sealed class LayerBitmap(
    open val order: Int,
    open val bitmap: Bitmap?,
    open val shape: Shape
) {

    class AssetLayer(
        override val order: Int,
        val layerPath: String?,
        override val bitmap: Bitmap?,
        override val shape: Shape
    ) : LayerBitmap(order, bitmap, shape)

    class FileLayer(
        override val order: Int,
        val layerPath: String?,
        override val bitmap: Bitmap?,
        override val shape: Shape
    ) : LayerBitmap(order, bitmap, shape)
}
