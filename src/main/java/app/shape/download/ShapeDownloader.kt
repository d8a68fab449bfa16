package app.shape.download

import app.rx.Flowable
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.MultiFileResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.segmentationuilib.views.spiral.japper.Shape

class ShapeDownloader(private val fileBox: FileBox) {

  fun download(shape: Shape): Flowable<MultiFileResponse> {
    val requestList = ArrayList<FileRequest>()

    // Null layers give an empty request list.
    shape.layers?.forEach { layer ->
      val backRequest = FileRequest(link = layer.layerPath ?: "")

      requestList.add(backRequest)
    }

    val items = MultiFileRequest(requestList)

    return fileBox.download(items)
  }
}
