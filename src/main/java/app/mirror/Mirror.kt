package app.mirror

import com.elvalia.imagemirrorlib.data.Orientation

/**
 * Defaults to no mirror lists and a null overlayDrawable.
 */
data class Mirror(
    val orientation: Orientation,
    val mirrors: ArrayList<MirrorBitmapList> = ArrayList(),
    val overlayDrawable: Int? = null
)
