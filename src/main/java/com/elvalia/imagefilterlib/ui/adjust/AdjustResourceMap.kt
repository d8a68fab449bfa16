/*
 * Maps adjustment filter names to the string resource used as their label. The table is filled
 * once when the object is constructed. Any name that is not in the table resolves to the
 * brightness label.
 */
package com.elvalia.imagefilterlib.ui.adjust

import com.elvalia.imagefilterlib.StringResourceIds

class AdjustResourceMap {
    /**
     * The map is public and mutable, so entries added after construction are also seen by
     * getResourceId.
     */
    val resourceIds = hashMapOf<String, Int>()

    init {
        resourceIds["Brightness"] = StringResourceIds.effect_lib_brightness
        resourceIds["Contrast"] = StringResourceIds.effect_lib_contrast
        resourceIds["Warmth"] = StringResourceIds.effect_lib_warmth
        resourceIds["Exposure"] = StringResourceIds.filter_lib_exposure
        resourceIds["WhiteBalance"] = StringResourceIds.filter_lib_white_balance
        resourceIds["Saturation"] = StringResourceIds.effect_lib_saturation
        resourceIds["Highlight"] = StringResourceIds.effect_lib_highlight
        resourceIds["Shadow"] = StringResourceIds.effect_lib_shadows
        resourceIds["Hue"] = StringResourceIds.hue
        resourceIds["Vignette"] = StringResourceIds.hdr_fx_vignette
        resourceIds["Sharpen"] = StringResourceIds.effect_lib_sharpen
    }

    /**
     * The lookup is case-sensitive. For example, "Vignette" gives hdr_fx_vignette, while
     * "vignette" misses and falls back to the brightness label.
     */
    fun getResourceId(adjustFilterName: String): Int {
        return if (resourceIds.containsKey(adjustFilterName)) {
            resourceIds[adjustFilterName]!!
        } else {
            StringResourceIds.effect_lib_brightness
        }
    }
}
