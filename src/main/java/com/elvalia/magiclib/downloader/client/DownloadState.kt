/*
 * Models the stages of fetching a magic item as a closed set of states. Each state carries whether
 * the dialog is showing, so observers can toggle the dialog from any state.
 */
package com.elvalia.magiclib.downloader.client

import com.elvalia.magiclib.magiclibdata.data.model.MagicItem

sealed class DownloadState(open val isDialogShowing: Boolean) {

    data class Started(val magicItem: MagicItem, override val isDialogShowing: Boolean) :
        DownloadState(isDialogShowing)

    data class Error(
        val magicItem: MagicItem,
        override val isDialogShowing: Boolean,
        val error: Throwable
    ) : DownloadState(isDialogShowing)

    /**
     * The cached file path is nullable, so consumers must handle a Ready state that has no file.
     */
    data class Ready(
        val magicItem: MagicItem,
        override val isDialogShowing: Boolean,
        val magicCachedFilePath: String?,
        val uid: String,
        val isFromCache: Boolean
    ) : DownloadState(isDialogShowing)

    data class NoNeed(override val isDialogShowing: Boolean) :
        DownloadState(isDialogShowing)
}
