package textpreset

import com.elvalia.texteditorlib.ui.data.model.TextStyleData

/**
 * A built-in text style: its id (also its name), the sample image shown for it and the style.
 */
data class TextStylePreset(
    val id: String,
    val sampleTextDrawableResId: Int,
    val textStyleData: TextStyleData
)
