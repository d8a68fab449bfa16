/*
 * Requests the portrait's image through FileBox as a multi-file request holding at most one url.
 */
package app.portrait.download

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.portraitlib.view.portrait.japper.PortraitItem
import io.reactivex.Flowable

class PortraitDownloader(private val fileBox: FileBox) {

  fun download(portrait: PortraitItem): Flowable<FileBoxResponse> {
    val requestList = ArrayList<FileRequest>()

    portrait.portraitUrl?.let { url ->
      requestList.add(FileRequest(url))
    }

    // With a null portraitUrl the request list is empty, yet it is still passed to download.
    val items = MultiFileRequest(requestList)

    return fileBox.download(items)
  }
}
