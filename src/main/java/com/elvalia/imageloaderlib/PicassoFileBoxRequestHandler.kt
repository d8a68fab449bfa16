/*
 * Loads Picasso images for http and https URLs by downloading them through FileBox and decoding
 * the resulting file. Picasso asks canHandleRequest first, then calls load, which blocks until
 * FileBox emits a success or error item.
 */
package com.elvalia.imageloaderlib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.filebox.core.FileRequest
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

/**
 * FileBox picasso RequestHandler.
 */
class PicassoFileBoxRequestHandler(private val fileBox: FileBox) : RequestHandler() {

    private val schemes = setOf("http", "https")

    override fun canHandleRequest(data: Request?): Boolean {
        // A null request, URI or scheme yields false.
        val scheme = data?.uri?.scheme ?: return false
        return schemes.contains(scheme)
    }

    override fun load(request: Request?, networkPolicy: Int): Result? {
        // A missing request or URI becomes an empty URL string.
        val flatUrl = request?.uri?.toString() ?: ""

        val fileRequest = FileRequest(flatUrl)
        // Waits for the first finished (successful or failed) response
        val fileBoxResponse = fileBox
            .download(fileRequest)
            .filter { it is FileBoxItem.FileResultSuccess || it is FileBoxItem.FileResultError }
            .blockingFirst()

        // Errors are rethrown so Picasso sees the load fail; the filter lets only success or error
        // items through, so the else branch only completes the when.
        return when (fileBoxResponse) {
            is FileBoxItem.FileResultSuccess -> createResult(fileBoxResponse)
            is FileBoxItem.FileResultError -> throw fileBoxResponse.error
            else -> null
        }
    }

    private fun decodeBitmap(filePath: String): Bitmap {
        return BitmapFactory.decodeFile(filePath)
    }

    private fun createResult(fileResult: FileBoxItem.FileResultSuccess): Result {
        // Decodes the downloaded file from the path on the success item's request; it is reported
        // as loaded from disk because it is read from a local file.
        val bitmap = decodeBitmap(fileResult.request.filePath)
        return Result(bitmap, Picasso.LoadedFrom.DISK)
    }
}
