package downloader

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.imagedriplib.view.drip.japper.DripItem
import io.reactivex.Flowable

/**
 * Downloads the drip and shadow images of a remote drip item into the file box.
 */
class DripDataDownloader(private val fileBox: FileBox) {

    fun download(dripItem: DripItem): Flowable<FileBoxResponse> {
        // Null URLs are dropped, so the request holds zero, one or two files, with drip before
        // shadow.
        val requestList = listOfNotNull(dripItem.dripUrl, dripItem.shadowUrl).map { FileRequest(it) }
        return fileBox.download(MultiFileRequest(requestList))
    }
}
