package app.filebox.upload

import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.core.FileRequest
import com.elvalia.filebox.core.MultiFileRequest
import com.elvalia.imageposterlib.japper.BaseData
import io.reactivex.Flowable

/**
 * Fetches the files of a remote poster item through FileBox: its background, its foreground
 * layers and its LUT or curve file.
 */
class UploadRequestBuilder(private val fileBox: FileBox) {

    fun uploadLayers(baseData: BaseData): Flowable<FileBoxResponse> {
        // The file order is background, LUT, curve, then the foreground layers. Any of the first
        // three that is null is skipped, which shifts the later positions.
        val urls = listOfNotNull(baseData.backgroundData.url, baseData.lutFilePath, baseData.acvFilePath) +
            baseData.foregroundLayers.map { it.url }
        return fileBox.download(MultiFileRequest(urls.map { FileRequest(it) }))
    }
}
