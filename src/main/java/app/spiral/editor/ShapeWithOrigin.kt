package app.spiral.editor

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.segmentationuilib.views.spiral.japper.Shape

/**
 * A spiral shape with where it comes from (bundled asset or remote download).
 */
data class ShapeWithOrigin(val shape: Shape, val origin: Origin)
