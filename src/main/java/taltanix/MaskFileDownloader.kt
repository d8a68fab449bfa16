/*
 * Starts a FileBox download for a mask item's file and returns FileBox's response stream.
 */
package taltanix

import com.elvalia.doubleexposurelib.japper.MaskItem
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import io.reactivex.Flowable

class MaskFileDownloader(private val fileBox: FileBox) {

    fun fetchMaskFile(maskItem: MaskItem): Flowable<FileBoxResponse> {
        val fileBoxRequestList = arrayListOf<FileRequest>()

        // A null downloadUrl leaves the list empty, and the empty MultiFileRequest is still passed
        // to FileBox.
        maskItem.downloadUrl?.let {
            fileBoxRequestList.add(FileRequest(it))
        }

        return fileBox.download(MultiFileRequest(fileBoxRequestList))
    }
}
