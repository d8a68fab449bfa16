package com.elvalia.filebox.core

import android.net.Uri
import app.filesource.FileSourceProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Downloads files with OkHttp into [directory], one file per url (named by the url's MD5).
 * A file younger than [timeToLive] ms is answered from disk without a request; file:// urls and
 * plain paths are always answered from disk.
 */
class FileBox internal constructor(
    private val directory: File,
    private val timeToLive: Long,
    private val client: OkHttpClient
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
                emitter.onNext(FileBoxItem.FileResultError(record, e))
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
    }

    private fun fetch(url: String, file: File, onProgress: (Float) -> Unit) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("Empty body for $url")
            val total = body.contentLength()
            directory.mkdirs()
            // Written to a side file first so that a broken download never looks cached.
            val partFile = File(directory, file.name + ".part")
            body.byteStream().use { input ->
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
    }

    private fun fileName(url: String): String {
        val data = FileSourceProvider.INSTANCE.createSource().openFile(url) as UrlFileData
        return data.encodedFileName + data.fileExtension.extension
    }
}
