/*
 * Converts between the filter library's tab enum and the deep link filter type, one to one in both
 * directions, and turns filter deep link data into a preset configuration.
 */
package app.image.util

import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.imagefilterlib.FilterTab
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.PresetFilterConfig

fun FilterTab.toDeepLinkFilterType(): DeepLinkFilterType {
    // The when has no else, so a new enum constant stops compilation until it is mapped here.
    return when (this) {
        FilterTab.FILTER -> DeepLinkFilterType.FILTER
        FilterTab.GLITCH -> DeepLinkFilterType.GLITCH
        FilterTab.OVERLAY -> DeepLinkFilterType.OVERLAY
        FilterTab.ADJUST -> DeepLinkFilterType.ADJUST
    }
}

/**
 * Each null id leaves its preset null; each present id is wrapped in a PresetFilter.
 */
fun DeepLinkResult.FilterDeepLinkData.toPresetFilterConfig(): PresetFilterConfig {
    return PresetFilterConfig(
        filterPreset = filterId?.let { PresetFilter(it )},
        glitchPreset = glitchId?.let { PresetFilter(it)},
        overlayPreset = overlayId?.let { PresetFilter(it)}
    )
}

fun DeepLinkFilterType.toFilterTab(): FilterTab {
    return when (this) {
        DeepLinkFilterType.FILTER -> FilterTab.FILTER
        DeepLinkFilterType.GLITCH -> FilterTab.GLITCH
        DeepLinkFilterType.OVERLAY -> FilterTab.OVERLAY
        DeepLinkFilterType.ADJUST -> FilterTab.ADJUST
    }
}
