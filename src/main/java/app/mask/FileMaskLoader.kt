package app.mask

import android.graphics.BitmapFactory
import app.resource.Resource
import com.elvalia.doubleexposurelib.maskloader.MaskResult
import app.rx.n_2

class FileMaskLoader {

    fun loadFileMask(maskLoadResult: MaskResult.CombinedMaskResult): n_2<Resource<MaskBitmapResult>> {
        return n_2.t<Resource<MaskBitmapResult>> { emitter ->
            emitter.e(Resource.loading(MaskBitmapResult(null)))

            // The map goes from record url to local path, and a later duplicate url overwrites the
            // earlier one.
            val pathMap = hashMapOf<String, String>()

            maskLoadResult.fileBoxResponse.responses.map {
                pathMap[it.record.url] = it.record.filePath
            }

            var maskBitmapItem: MaskBitmapItem? = null
            var exception: Exception? = null
            try {
                // decodeFile returns null for missing or undecodable files, so these cases end in
                // success with a null bitmap, not error.
                val bitmap = BitmapFactory.decodeFile(pathMap[maskLoadResult.maskItem.downloadUrl])

                maskBitmapItem =
                    MaskBitmapItem.FileMaskItem(maskLoadResult.maskItem.downloadUrl, bitmap)
            } catch (throwable: Exception) {
                exception = throwable
            }

            if (exception != null) {
                emitter.e(
                    Resource.error(
                        MaskBitmapResult(maskBitmapItem),
                        exception
                    )
                )
            } else {
                emitter.e(
                    Resource.success(
                        MaskBitmapResult(
                            maskBitmapItem
                        )
                    )
                )
            }

            emitter.b()
        }
    }
}
