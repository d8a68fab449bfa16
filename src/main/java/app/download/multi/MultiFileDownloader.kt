/*
 * Starts one FileBox download per requested item, each built from the item's url alone. The
 * downloads are merged through DownloaderCombiner into one observable of the overall state.
 */
package app.download.multi

import app.download.DownloadRequest
import app.download.DownloadResponse
import app.resource.Resource
import io.reactivex.Observable
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.filebox.core.FileRequest

class MultiFileDownloader(private val fileBox: FileBox) {

  fun downloadAll(
    downloadRequest: DownloadRequest
  ): Observable<Resource<DownloadResponse>> {

    val chunkLoadList: MutableList<Observable<FileBoxItem>> = ArrayList()

    downloadRequest.items.forEach { item ->
      val request = FileRequest(
        url = item.url
      )

      chunkLoadList.add(
        fileBox
          .download(request)
          .toObservable()
      )
    }

    // Sources follow the order of downloadRequest.items, so the response items keep that order.
    return DownloaderCombiner.combineLatest2(chunkLoadList)
  }
}
