/*
 * Turns a background item into a download request. Its URL, when present, becomes the only file
 * request, and the combined request is passed to the file box.
 */
package background.fetch

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.imagedriplib.view.background.japper.BackgroundItem
import io.reactivex.Flowable

class BackgroundFetcher(private val fileBox: FileBox) {

    fun fetchBackgroundFiles(
        background: BackgroundItem,
    ): Flowable<FileBoxResponse> {

        val fileRequestList = mutableListOf<FileRequest>()

        // A null URL leaves the request list empty.
        background.backgroundUrl?.let {
            fileRequestList.add(FileRequest(it))
        }

        return fileBox.download(MultiFileRequest(fileRequestList))
    }

}
