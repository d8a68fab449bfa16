/*
 * Fetches filter data through Japper with one request that reads the bundled JSON asset and the
 * remote path, merges them with FilterCombineMapper and emits the merged list as a Resource
 * stream.
 */
package com.elvalia.popartlib.japper

import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest
import com.elvalia.popartlib.model.FilterResponseWrapper
import io.reactivex.Observable
import app.resource.Resource

class FilterDataLoader(private val japper: Japper) {

  /**
   * Built once per loader and reused by each loadFilterData call.
   */
  private val japperFilterRequest = JapperRequest.JapperRequestBuilder<FilterResponse, FilterResponseWrapper>(FilterResponse::class.java)
    .setAssetJsonPath(ASSET_PATH)
    .setRemoteJsonPath(REMOTE_PATH)
    .setCombineMapper(FilterCombineMapper())
    .build()

  fun loadFilterData(): Observable<Resource<FilterResponseWrapper>> {
    return japper.fetch(japperFilterRequest)
  }

  companion object {
    private const val ASSET_PATH = "pop_art_filters.json"
    private const val REMOTE_PATH = ""
  }
}
