package remote

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.japper.TextureItem
import io.reactivex.Flowable

/**
 * Downloads a remote texture's file into the given FileBox.
 */
class TextureApi(private val fileBox: FileBox) {

    /**
     * A null textureUrl gives an empty request, which completes at once.
     */
    fun download(textureItem: TextureItem): Flowable<FileBoxResponse> {
        val requestList = ArrayList<FileRequest>()
        // The request list holds at most one file.
        textureItem.textureUrl?.let { requestList.add(FileRequest(it)) }
        return fileBox.download(MultiFileRequest(requestList))
    }
}
