/*
 * Base view state for one texture item. It pairs a data model, an optional mutable load result, a
 * mutable visibility flag and a drawing configuration. Its getters turn these into values a layout
 * can bind directly.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection

import android.view.View
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.backgroundloader.TextureLoadResult
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.TextureDataModel

sealed class TextureSelectionViewState(
    open val model: TextureDataModel,
    open var loader: TextureLoadResult?,
    open var visible: Boolean,
    open val configuration: TextureItemViewConfiguration
) {
    val isOriginNone: Boolean
        get() = model.origin == Origin.NONE

    /**
     * Hidden items use GONE rather than INVISIBLE, so they take up no space in the layout.
     */
    val visibility: Int
        get() = if (visible) View.VISIBLE else View.GONE

    val iconTint: Int
        get() = configuration.iconTint

    val origin: Origin
        get() = model.origin
}
