/*
 * Models one entry of the preset picker, either a text style preset or the single "none" entry,
 * and derives what a row shows from it: name, icon, pro badge and selection marker visibility,
 * plus the style data to apply. A preset counts as pro when its font item is pro or any of its
 * font, stroke or background colors is pro.
 */
package com.elvalia.texteditorlib.ui.view.preset

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorData
import textpreset.TextStylePreset
import app.resources2.DrawableRes as Drawables

/**
 * selected is mutable and belongs to the instance; because NoneItemViewState is an object, its
 * flag is shared by every list that contains it.
 */
sealed class PresetItemViewState(
    var selected: Boolean = false
) {

    class TextStyleItemViewState(val textStylePreset: TextStylePreset) :
        PresetItemViewState()

    object NoneItemViewState : PresetItemViewState()

    fun getPresetName(): String? {
        return when (this) {
            is TextStyleItemViewState -> textStylePreset.id
            else -> null
        }
    }

    fun getIconDrawable(context: Context): Drawable? {
        // No else branch is needed because the sealed class has exactly two subtypes.
        return when (this) {
            is TextStyleItemViewState -> ContextCompat.getDrawable(context, textStylePreset.sampleTextDrawableResId)
            NoneItemViewState -> ContextCompat.getDrawable(
                context,
                Drawables.ic_text_color_none
            )
        }
    }

    fun getProBadgeVisibility(): Int {
        return when (this) {
            is TextStyleItemViewState -> if (textStylePreset.textStyleData.isProStyle()) View.VISIBLE else View.GONE
            else -> View.GONE
        }
    }

    fun getSelectedVisibility(): Int {
        return when (selected) {
            true -> View.VISIBLE
            // INVISIBLE rather than GONE keeps the marker's space, so the layout does not change
            // when selection toggles.
            false -> View.INVISIBLE
        }
    }

    fun getTextStyleData(): TextStyleData {
        return when (this) {
            is TextStyleItemViewState -> textStylePreset.textStyleData
            // The none entry yields a newly built default TextStyleData on each call.
            NoneItemViewState -> TextStyleData()
        }
    }

    private fun TextStyleData.isProStyle(): Boolean {
        // A null font item makes the font test false, so the result then depends on the colors
        // alone.
        return fontData.fontItem?.availableType == AvailableType.PRO || colorData.isProColor()
    }

    private fun TextStyleColorData.isProColor(): Boolean {
        return textStyleColorFontData.availableType == AvailableType.PRO
                || textStyleColorStrokeData.availableType == AvailableType.PRO
                || textStyleColorBackgroundData.availableType == AvailableType.PRO
    }
}
