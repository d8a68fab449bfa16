package taltanix

import com.elvalia.doubleexposurelib.japper.MaskItem
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxRequest
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import app.rx.g_2

internal class MaskFileDownloader(private val fileBox: FileBox) {

    fun fetchTaltaNix(maskItem: MaskItem): g_2<FileBoxResponse> {
        val fileBoxRequestList = arrayListOf<FileRequest>()

        // With no download URL the request list stays empty, and fetch is still called with it.
        maskItem.downloadUrl?.let {
            fileBoxRequestList.add(FileRequest(it))
        }

        return fileBox.fetch(
            request = FileBoxRequest(fileBoxRequests = fileBoxRequestList),
        )
    }
}
