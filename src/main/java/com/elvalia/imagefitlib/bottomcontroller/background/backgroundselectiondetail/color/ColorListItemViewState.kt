/*
 * Pairs one palette ColorModel with a mutable selected flag: checkVisibility shows the check mark
 * only when the cell is selected, and toDrawable parses the hex string into a ColorDrawable.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

data class ColorListItemViewState(
        val colorModel: ColorModel,
        var isSelected: Boolean = false
) {

    val checkVisibility: Int
        get() = if (isSelected) View.VISIBLE else View.GONE

    fun toDrawable(): ColorDrawable = ColorDrawable(Color.parseColor(colorModel.colorHex))
}
