/*
 * Pairs the item being downloaded with its progress state and turns the pair into the texts and
 * visibility values that the download layout binds to. The fragment builds a new instance for
 * every update, so each value is computed when read rather than stored. equals and hashCode
 * compare both fields.
 */
package com.elvalia.magiclib.ui.download

import android.content.Context
import android.view.View
import app.strings.StringResources
import com.elvalia.magiclib.downloader.client.WrongDateError
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import java.net.UnknownHostException
import java.util.Locale

class ViewState(val magicItem: MagicItem?, val imageDownloadProgressState: ImageDownloadProgressState) {

    /**
     * Helper functions for displayed text state
     */

    fun getStatusText(context: Context): String {
        return when (imageDownloadProgressState) {
            is ImageDownloadProgressState.Progress -> {
                val progress = imageDownloadProgressState.progress
                // The ranges share their end points and the first match wins: 15 gives the
                // downloading text, 16 the applying-into text, and 60 the almost-ready text.
                // Anything outside 0..100 falls through to the completing text.
                return when {
                    (progress in 0..15) -> context.getString(StringResources.magic_lib_downloading_magic)
                    (progress in 15..30) -> context.getString(StringResources.magic_lib_applying_into)
                    (progress in 30..45) -> context.getString(StringResources.magic_lib_preparing)
                    (progress in 45..60) -> context.getString(StringResources.magic_lib_almost_ready)
                    (progress in 60..100) -> context.getString(StringResources.magic_lib_completing)
                    else -> context.getString(StringResources.magic_lib_completing)
                }
            }
            is ImageDownloadProgressState.Completed -> {
                context.getString(StringResources.magic_lib_completed)
            }
            is ImageDownloadProgressState.Error -> {
                // Date errors and unresolved host names get their own messages; every other
                // throwable shows the generic error text.
                when (imageDownloadProgressState.error) {
                    is WrongDateError -> context.getString(StringResources.sketch_datetime_adjust)
                    is UnknownHostException -> context.getString(StringResources.pip_lib_no_network)
                    else -> context.getString(StringResources.error)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the error view's space in the layout, while getRetryVisibility uses GONE to
     * remove it.
     */
    fun getErrorVisibility(): Int {
        return when (imageDownloadProgressState) {
            is ImageDownloadProgressState.Error -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    fun getProgressVisibility(): Int {
        return when (imageDownloadProgressState) {
            is ImageDownloadProgressState.Progress -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    fun getProgressText(context: Context): String {
        val languageCode = Locale.getDefault().language
        // Tries the label for the default locale's language code, then the plain label, and uses
        // an empty name when there is no item.
        val magicItemName = magicItem?.labelMap?.get(languageCode) ?: magicItem?.label ?: ""

        return when (imageDownloadProgressState) {
            is ImageDownloadProgressState.Progress -> {
                "${context.getString(StringResources.magic_lib_applying)} $magicItemName (%${imageDownloadProgressState.progress})"
            }
            is ImageDownloadProgressState.Completed -> {
                "${context.getString(StringResources.magic_lib_applying)} $magicItemName"
            }
            is ImageDownloadProgressState.Error -> {
                "${context.getString(StringResources.error)} $magicItemName"
            }
        }
    }

    fun getRetryVisibility(): Int {
        return when (imageDownloadProgressState) {
            is ImageDownloadProgressState.Error -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Progress and Error do not override equals, so two such states match only when they are the
     * same instance; Completed is a single object and always equals itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewState) return false

        if (magicItem != other.magicItem) return false
        if (imageDownloadProgressState != other.imageDownloadProgressState) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, combined with the usual 31 multiplier, and a null item
        // counts as 0.
        var result = magicItem?.hashCode() ?: 0
        result = 31 * result + imageDownloadProgressState.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageDownloadDialogViewState(magicItem=$magicItem, imageDownloadProgressState=$imageDownloadProgressState)"
    }
}
