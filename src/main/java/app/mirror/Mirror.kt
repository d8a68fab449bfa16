package app.mirror

import com.elvalia.imagemirrorlib.data.Orientation

/**
 * Defaults to no mirror lists and a null templateResId (the overlay drawn over the mirrored image).
 */
data class Mirror(
    val orientation: Orientation,
    val mirrorWaysList: MutableList<MirrorBitmapList> = ArrayList(),
    val templateResId: Int? = null
)
