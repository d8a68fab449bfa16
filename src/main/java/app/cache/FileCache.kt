/*
 * Downloads a URL over HTTP into the app's cache directory and returns the written file through an
 * RxJava Single. The file name comes from cacheFileName, so the same URL always maps to the same
 * cache file, and each download overwrites it.
 */
package app.cache

import android.content.Context
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class FileCache(context: Context) {
  companion object
  private val appContext: Context = context.applicationContext
  private val client = OkHttpClient.Builder().build()

  /**
   * Keeps the text after the last slash and adds a prefix. For example, "a/b.png" gives
   * "STCKR_b.png"; with no slash, lastIndexOf returns -1 and the whole URL is kept.
   */
  fun cacheFileName(fileUrl: String): String {
    val startOfFileName = fileUrl.lastIndexOf("/")
    val fileName = fileUrl.substring(startOfFileName + 1)
    return "STCKR_" + fileName
  }

  /**
   * Work runs on the subscribing thread, and any exception, including a non-success status,
   * reaches onError.
   */
  fun download(fileUrl: String): Single<File> =
      Single.create {
      try {
        val destFileName = cacheFileName(fileUrl)
        val file = File(appContext.cacheDir, destFileName)


        val request = Request.Builder().url(fileUrl).build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
          response.close()
          throw IOException("Unexpected HTTP status " + response.code)
        }
        val inputStream = response.body?.byteStream()

        val input = BufferedInputStream(inputStream)
        val output = FileOutputStream(file)
        val data = ByteArray(1024)

        // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
        while (true) {
          val numberOfBytesRead = input.read(data)
          if (numberOfBytesRead < 0) {
            break
          }
          output.write(data, 0, numberOfBytesRead)
        }

        output.flush()
        output.close()
        input.close()

        it.onSuccess(file)
      } catch (e: Exception) {
        it.onError(e)
      }
    }

}
