/*
 * Pairs a chosen background item with the origin it came from; the companion builds a selection
 * from only a custom image id.
 */
package app.background3

import com.elvalia.segmentationuilib.views.background.japper.BackgroundItem
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin

class BackgroundSelection(val background: BackgroundItem, val origin: Origin) {

    companion object {

        /**
         * Always passes null as the first argument to BackgroundItem.custom and uses Origin.NONE,
         * so only the image id varies.
         */
        fun createCustom(imageId: Int): BackgroundSelection {
            return BackgroundSelection(
                background = BackgroundItem.custom(null, imageId),
                origin = Origin.NONE
            )
        }
    }
}
