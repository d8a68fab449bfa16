/*
 * Groups the bitmap metadata items of one mirror way with their shared frame and orientation, and
 * passes each drag to every item, which clamps its own move.
 */
package app.mirror

import android.graphics.RectF
import com.elvalia.imagemirrorlib.data.MirrorWay
import com.elvalia.imagemirrorlib.data.Orientation

class MirrorBitmapList(
    var mirrorWay: MirrorWay,
    var bitmapListOrientation: Orientation = Orientation.HORIZONTAL,
    var rectF: RectF = RectF(),
    var bitmapMetadataList: MutableList<MirrorItemBitmapMetaData> = ArrayList(),
) {

    /**
     * Each item clamps on its own, so items may stop at different points.
     */
    fun translateX(x: Float) {
        for (bitmapMetadata in bitmapMetadataList) {
            bitmapMetadata.translateX(x)
        }
    }

    fun translateY(y: Float) {
        for (bitmapMetadata in bitmapMetadataList) {
            bitmapMetadata.translateY(y)
        }
    }
}
