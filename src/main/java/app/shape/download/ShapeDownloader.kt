/*
 * Downloads every layer of a shape through FileBox in one multi-file request, in layer order.
 */
package app.shape.download

import io.reactivex.Flowable
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.segmentationuilib.views.spiral.japper.Shape

class ShapeDownloader(private val fileBox: FileBox) {

  fun download(shape: Shape): Flowable<FileBoxResponse> {
    val requestList = ArrayList<FileRequest>()

    // Null layers give an empty request. A layer with a null layerPath still adds a request, with
    // an empty url.
    shape.layers?.forEach { layer ->
      val backRequest = FileRequest(url = layer.layerPath ?: "")

      requestList.add(backRequest)
    }

    val items = MultiFileRequest(requestList)

    return fileBox.download(items)
  }
}
