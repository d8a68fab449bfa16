/*
 * Models a cache operation's outcome as loading, failed, critically failed or completed; only the
 * completed state carries the history buttons' state and optional data.
 */
package com.elvalia.photoeditorlib.history.data

import com.elvalia.photoeditorlib.main.HistoryViewState

sealed class CacheResult {

    val isLoading: Boolean
        get() = this is Loading

    object Loading : CacheResult()

    object CriticallyFailed : CacheResult()

    object Failed : CacheResult()

    data class Completed(
        val historyViewState: HistoryViewState,
        val cacheResultData: CacheResultData?
    ) : CacheResult()
}
