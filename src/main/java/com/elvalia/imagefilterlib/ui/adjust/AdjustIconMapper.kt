/*
 * Maps adjust filter names to drawable resource ids through a lookup table filled once at
 * construction, and falls back to the brightness icon for any unknown name.
 */
package com.elvalia.imagefilterlib.ui.adjust

import com.elvalia.imagefilterlib.DrawableIds

/**
 * Maps adjust filters to corresponding Drawable resources
 */
internal class AdjustIconMapper {

    /**
     * The keys are filter names and the values are drawable ids. The table is written only in
     * init, so lookups never see a partial table.
     */
    private val iconResByName: HashMap<String, Int> = HashMap()

    init {
        iconResByName["Brightness"] = DrawableIds.ic_brightness
        iconResByName["Contrast"] = DrawableIds.ic_tonality_24px
        iconResByName["Warmth"] = DrawableIds.ic_warmth
        iconResByName["Exposure"] = DrawableIds.ic_exposure_24px
        iconResByName["WhiteBalance"] = DrawableIds.ic_wb_auto_24px
        iconResByName["Saturation"] = DrawableIds.ic_opacity_24px
        iconResByName["Highlight"] = DrawableIds.ic_highlight
        iconResByName["Shadow"] = DrawableIds.ic_shadow
        iconResByName["Hue"] = DrawableIds.ic_filter_hue_24px
        iconResByName["Vignette"] = DrawableIds.ic_vignette_24px
        iconResByName["Sharpen"] = DrawableIds.ic_details_24px
    }

    /**
     * Returns the matching icon, or ic_brightness when the name has no entry. For example, "Blur"
     * gets ic_brightness.
     */
    fun getIconRes(adjustFilterName: String): Int {
        return if (iconResByName.containsKey(adjustFilterName)) {
            iconResByName[adjustFilterName]!!
        } else {
            DrawableIds.ic_brightness
        }
    }
}
