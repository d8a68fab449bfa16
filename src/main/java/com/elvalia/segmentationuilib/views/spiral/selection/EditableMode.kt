package com.elvalia.segmentationuilib.views.spiral.selection

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin

/**
 * The spiral item's editable mode is where its shape comes from; the view model fills it with the
 * shape's origin.
 */
typealias EditableMode = Origin
