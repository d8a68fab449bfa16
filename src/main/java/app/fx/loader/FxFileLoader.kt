/*
 * Downloads an FXItem's effect file. Its fxUrl goes into one FileRequest inside a
 * MultiFileRequest, and FileBox's download stream is returned.
 */
package app.fx.loader

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.filebox.core.FileRequest
import com.elvalia.imagefxlib.japper.FXItem
import io.reactivex.Flowable

class FxFileLoader(
    private val fileBox: FileBox
) {
    fun fetchFx(item: FXItem): Flowable<FileBoxResponse> {
        val requestList = mutableListOf<FileRequest>()

        // When fxUrl is null, the request list stays empty and is still passed to download.
        item.fxUrl?.apply {
            requestList.add(FileRequest(this))
        }

        val loadFileListRequest = MultiFileRequest(
            fileRequestList = requestList
        )

        return fileBox.download(
            multiFileRequest = loadFileListRequest
        )
    }
}
