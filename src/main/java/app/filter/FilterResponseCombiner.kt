/*
 * Merges a FilterResponse read from a file with one fetched from an API, doing the same steps for
 * each of four lists: filter, glitch, overlay and adjust. For each list, file entries are indexed
 * by filterId. An API entry with a matching id copies its colors, name, metadata, type and
 * non-empty preview URL onto the file entry, which is marked ASSET. Unmatched API entries are
 * marked REMOTE, and leftover file entries are appended as ASSET. Entries are changed in place, so
 * the input objects end up in the result.
 */
package app.filter

import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.filterdatalib.japper.model.FilterResponse
import com.elvalia.filterdatalib.japper.model.FilterTypeContainer
import com.elvalia.filterdatalib.japper.model.Origin
import com.elvalia.japperlib.data.Status
import mapper.CombineMapper

class FilterResponseCombiner : CombineMapper<FilterResponse, FilterResponse> {
    /**
     * Either source may be null or have null lists; in that case only the other side's entries
     * appear. The status argument is not read here.
     */
    override fun combine(
        fileResult: FilterResponse?,
        apiResult: FilterResponse?,
        status: Status
    ): FilterResponse {

        // filter
        val resultFilterList = ArrayList<BaseFilterModel>()
        // associateBy keeps the last entry for a repeated filterId, so earlier duplicates in the
        // file list are dropped. A null file response or list gives an empty map, which sends
        // every API entry to the REMOTE branch.
        val filterMap = fileResult?.filterList?.associateBy { it.filterId }?.toMutableMap() ?: mutableMapOf()

        // The result keeps API order first. For example, file [a, b] and API [b, c] give [b as
        // ASSET with API fields, c as REMOTE, a as ASSET].
        apiResult?.filterList?.forEach { filterAssetModel ->
            if (filterMap.containsKey(filterAssetModel.filterId)) {
                filterMap[filterAssetModel.filterId]?.apply {
                    origin = Origin.ASSET
                    filterTypeContainer = FilterTypeContainer.FILTER

                    filterForegroundHex = filterAssetModel.filterForegroundHex
                    filterBackgroundHex = filterAssetModel.filterBackgroundHex

                    filterName = filterAssetModel.filterName
                    filterMetaData = filterAssetModel.filterMetaData
                    availableType = filterAssetModel.availableType

                    // A null or empty API preview URL leaves the file's URL in place. All the
                    // other copied fields are overwritten even when the API value is null.
                    if (!filterAssetModel.filterPreviewUrl.isNullOrEmpty()) {
                        filterPreviewUrl = filterAssetModel.filterPreviewUrl
                    }
                }?.also {
                    resultFilterList.add(it)
                }
                // Removing the matched id keeps it out of the leftover loop below, which would
                // otherwise add it twice. It also means a second API entry with the same id falls
                // into the REMOTE branch.
                filterMap.remove(filterAssetModel.filterId)
            } else {
                // The API object itself is tagged and stored, not a copy.
                resultFilterList.add(filterAssetModel.apply {
                    origin = Origin.REMOTE
                    filterTypeContainer = FilterTypeContainer.FILTER
                })
            }
        }

        // These are file entries that no API entry matched. The map keeps the file list's
        // insertion order, so they follow that order.
        filterMap.entries.forEach {
            it.value.origin = Origin.ASSET
            it.value.filterTypeContainer = FilterTypeContainer.FILTER
            resultFilterList.add(it.value)
        }

        // glitch
        val resultGlitchList = ArrayList<BaseFilterModel>()
        // The same merge is repeated for glitches, tagged GLITCH instead of FILTER.
        val glitchMap = fileResult?.glitchList?.associateBy { it.filterId }?.toMutableMap() ?: mutableMapOf()

        apiResult?.glitchList?.forEach { filterAssetModel ->
            if (glitchMap.containsKey(filterAssetModel.filterId)) {
                glitchMap[filterAssetModel.filterId]?.apply {
                    origin = Origin.ASSET
                    filterTypeContainer = FilterTypeContainer.GLITCH

                    filterForegroundHex = filterAssetModel.filterForegroundHex
                    filterBackgroundHex = filterAssetModel.filterBackgroundHex

                    filterName = filterAssetModel.filterName
                    filterMetaData = filterAssetModel.filterMetaData
                    availableType = filterAssetModel.availableType

                    if (!filterAssetModel.filterPreviewUrl.isNullOrEmpty()) {
                        filterPreviewUrl = filterAssetModel.filterPreviewUrl
                    }
                }?.also {
                    resultGlitchList.add(it)
                }
                glitchMap.remove(filterAssetModel.filterId)
            } else {
                resultGlitchList.add(filterAssetModel.apply {
                    origin = Origin.REMOTE
                    filterTypeContainer = FilterTypeContainer.GLITCH
                })
            }
        }

        glitchMap.entries.forEach {
            it.value.origin = Origin.ASSET
            it.value.filterTypeContainer = FilterTypeContainer.GLITCH
            resultGlitchList.add(it.value)
        }

        //overlay
        val resultOverlayList = ArrayList<BaseFilterModel>()
        // The same merge is repeated for overlays, tagged OVERLAY.
        val overlayMap = fileResult?.overlayList?.associateBy { it.filterId }?.toMutableMap() ?: mutableMapOf()

        apiResult?.overlayList?.forEach { filterAssetModel ->
            if (overlayMap.containsKey(filterAssetModel.filterId)) {
                overlayMap[filterAssetModel.filterId]?.apply {
                    origin = Origin.ASSET
                    filterTypeContainer = FilterTypeContainer.OVERLAY

                    filterForegroundHex = filterAssetModel.filterForegroundHex
                    filterBackgroundHex = filterAssetModel.filterBackgroundHex

                    filterName = filterAssetModel.filterName
                    filterMetaData = filterAssetModel.filterMetaData
                    availableType = filterAssetModel.availableType

                    if (!filterAssetModel.filterPreviewUrl.isNullOrEmpty()) {
                        filterPreviewUrl = filterAssetModel.filterPreviewUrl
                    }
                }?.also {
                    resultOverlayList.add(it)
                }
                overlayMap.remove(filterAssetModel.filterId)
            } else {
                resultOverlayList.add(filterAssetModel.apply {
                    origin = Origin.REMOTE
                    filterTypeContainer = FilterTypeContainer.OVERLAY
                })
            }
        }

        overlayMap.entries.forEach {
            it.value.origin = Origin.ASSET
            it.value.filterTypeContainer = FilterTypeContainer.OVERLAY
            resultOverlayList.add(it.value)
        }

        //adjust
        val resultAdjustList = ArrayList<BaseFilterModel>()
        // The same merge is repeated for adjustments, tagged ADJUST.
        val adjustMap = fileResult?.adjustList?.associateBy { it.filterId }?.toMutableMap() ?: mutableMapOf()

        apiResult?.adjustList?.forEach { filterAssetModel ->
            if (adjustMap.containsKey(filterAssetModel.filterId)) {
                adjustMap[filterAssetModel.filterId]?.apply {
                    origin = Origin.ASSET
                    filterTypeContainer = FilterTypeContainer.ADJUST

                    filterForegroundHex = filterAssetModel.filterForegroundHex
                    filterBackgroundHex = filterAssetModel.filterBackgroundHex

                    filterName = filterAssetModel.filterName
                    filterMetaData = filterAssetModel.filterMetaData
                    availableType = filterAssetModel.availableType

                    if (!filterAssetModel.filterPreviewUrl.isNullOrEmpty()) {
                        filterPreviewUrl = filterAssetModel.filterPreviewUrl
                    }
                }?.also {
                    resultAdjustList.add(it)
                }
                adjustMap.remove(filterAssetModel.filterId)
            } else {
                resultAdjustList.add(filterAssetModel.apply {
                    origin = Origin.REMOTE
                    filterTypeContainer = FilterTypeContainer.ADJUST
                })
            }
        }

        adjustMap.entries.forEach {
            it.value.origin = Origin.ASSET
            it.value.filterTypeContainer = FilterTypeContainer.ADJUST
            resultAdjustList.add(it.value)
        }

        // The arguments are positional, so their order must match the constructor: filter, glitch,
        // overlay, adjust.
        return FilterResponse(
            resultFilterList,
            resultGlitchList,
            resultOverlayList,
            resultAdjustList
        )
    }
}
