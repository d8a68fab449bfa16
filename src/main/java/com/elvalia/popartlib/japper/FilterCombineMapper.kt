/*
 * Merges local and remote filter responses into one FilterResponseWrapper list, asset filters
 * first and remote ones after, each tagged with its Origin before mapping to FilterDataModel. A
 * null response or filter list adds nothing, so two nulls give an empty list; status is not used.
 */
package com.elvalia.popartlib.japper

import com.elvalia.japperlib.data.Status
import com.elvalia.popartlib.model.FilterDataModel
import com.elvalia.popartlib.model.FilterResponseWrapper
import com.elvalia.popartlib.model.Origin
import mapper.CombineMapper

internal class FilterCombineMapper :
  CombineMapper<FilterResponse, FilterResponseWrapper> {

  override fun combine(
    localResponse: FilterResponse?,
    remoteResponse: FilterResponse?,
    status: Status
  ): FilterResponseWrapper {

    val combinedFilterList = mutableListOf<FilterDataModel>()

    localResponse?.filters?.forEach {
      // Origin must be set before mapTo, which copies it into the model.
      it.origin = Origin.ASSET
      val filterDataModel = it.mapTo()
      combinedFilterList.add(filterDataModel)
    }

    remoteResponse?.filters?.forEach {
      it.origin = Origin.REMOTE
      val filterDataModel = it.mapTo()
      combinedFilterList.add(filterDataModel)
    }

    return FilterResponseWrapper(combinedFilterList)
  }
}
