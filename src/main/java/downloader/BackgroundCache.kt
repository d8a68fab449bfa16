package downloader

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.segmentationuilib.views.background.japper.BackgroundItem
import io.reactivex.Flowable

/**
 * Downloads a remote background image into the file box.
 */
class BackgroundCache(private val fileBox: FileBox) {

    fun downloadBackground(backgroundItem: BackgroundItem): Flowable<FileBoxResponse> {
        // A missing URL still sends one request, with an empty URL, instead of being skipped.
        return fileBox.download(MultiFileRequest(listOf(FileRequest(url = backgroundItem.backgroundUrl ?: ""))))
    }
}
