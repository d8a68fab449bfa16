package com.elvalia.filebox.core

import android.net.Uri
import app.filesource.FileSourceProvider
import errors.ErrorHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import network.Downloader
import network.HttpRequest
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Downloads files (OkHttp, through [Downloader]) into [directory], one file per url (named by the url's MD5).
 * A file younger than [timeToLive] ms is answered from disk without a request; file:// urls and
 * plain paths are always answered from disk.
 */
class FileBox internal constructor(
    private val directory: File,
    private val timeToLive: Long,
    private val downloader: Downloader
) {

    fun download(fileRequest: FileRequest): Flowable<FileBoxItem> {
        return Flowable.create<FileBoxItem>({ emitter ->
            val url = fileRequest.url
            val scheme = Uri.parse(url).scheme
            if (scheme != "http" && scheme != "https") {
                val path = if (scheme == "file") Uri.parse(url).path ?: "" else url
                val record = FileBoxRecord(url, path)
                emitter.onNext(
                    if (File(path).isFile) FileBoxItem.FileResultSuccess(record)
                    else FileBoxItem.FileResultError(record, FileNotFoundException(path))
                )
                emitter.onComplete()
                return@create
            }

            val file = File(directory, fileName(url))
            val record = FileBoxRecord(url, file.absolutePath)
            if (file.isFile && System.currentTimeMillis() - file.lastModified() < timeToLive) {
                emitter.onNext(FileBoxItem.FileResultSuccess(record))
                emitter.onComplete()
                return@create
            }

            emitter.onNext(FileBoxItem.FileResultProgress(record, 0f))
            try {
                fetch(url, file) { progress -> emitter.onNext(FileBoxItem.FileResultProgress(record, progress)) }
                emitter.onNext(FileBoxItem.FileResultSuccess(record))
            } catch (e: Exception) {
                errorHandler?.handle(e)
                emitter.onNext(FileBoxItem.FileResultError(record, e))
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
    }

    fun download(multiFileRequest: MultiFileRequest): Flowable<FileBoxResponse> {
        val requests = multiFileRequest.fileRequestList
        if (requests.isEmpty()) return Flowable.just(FileBoxResponse.Completed(emptyList()))
        return Flowable.combineLatest(requests.map { download(it) }) { latest ->
            val items = latest.map { it as FileBoxItem }
            // Finished files (done or failed) count as 1; a failure is reported once all finished.
            if (items.any { it is FileBoxItem.FileResultProgress }) {
                FileBoxResponse.Downloading(items.sumOf { item ->
                    (if (item is FileBoxItem.FileResultProgress) item.progress else 1f).toDouble()
                }.toFloat() / items.size)
            } else {
                val error = items.firstOrNull { it is FileBoxItem.FileResultError } as FileBoxItem.FileResultError?
                if (error != null) FileBoxResponse.NotStarted(error.error) else FileBoxResponse.Completed(items)
            }
        }
    }

    /**
     * Nothing stays open between downloads (files are closed as they are written), so nothing to release.
     */
    fun destroy() {
    }

    private fun fetch(url: String, file: File, onProgress: (Float) -> Unit) {
        val response = downloader.download(HttpRequest(url)).blockingGet()
        val total = response.contentLength
        directory.mkdirs()
        // Written to a side file first so that a broken download never looks cached.
        val partFile = File(directory, file.name + ".part")
        response.inputStream.use { input ->
            partFile.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var read = 0L
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    read += count
                    if (total > 0) onProgress(read.toFloat() / total)
                }
            }
        }
        if (!partFile.renameTo(file)) throw IOException("Cannot move ${partFile.path}")
    }

    companion object {
        private var errorHandler: ErrorHandler? = null

        /**
         * Handler told of every failed download, for all boxes.
         */
        fun setErrorHandler(errorHandler: ErrorHandler) {
            this.errorHandler = errorHandler
        }
    }

    private fun fileName(url: String): String {
        val data = FileSourceProvider.INSTANCE.createSource().openFile(url) as UrlFileData
        return data.encodedFileName + data.fileExtension.extension
    }
}
