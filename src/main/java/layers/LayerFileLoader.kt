/*
 * Asks FileBox for an item's two layer images in one multi-file request, back layer first and
 * front layer second, and returns FileBox's response stream unchanged.
 */
package layers

import com.elvalia.duotonelib.model.ItemDataModel
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import io.reactivex.Flowable

class LayerFileLoader(
    private val fileBox: FileBox
) {

    fun loadLayers(itemDataModel: ItemDataModel): Flowable<FileBoxResponse> {
        val fileRequestList = ArrayList<FileRequest>()
        fileRequestList.add(FileRequest(itemDataModel.layerData.backLayerImageData))
        fileRequestList.add(FileRequest(itemDataModel.layerData.frontLayerImageData))
        val multiFileRequest = MultiFileRequest(fileRequestList)
        return fileBox.download(multiFileRequest)
    }
}
