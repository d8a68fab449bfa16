package app.background2

import android.graphics.BitmapFactory
import com.elvalia.segmentationuilib.Resource
import com.elvalia.segmentationuilib.views.background.backgroundloader.BackgroundState
import app.rx.n_2
import app.rx.o_2

class FileLoader {

    fun load(
        backgroundLoadResult: BackgroundState.CombinedBackgroundState,
    ): n_2<Resource<BackgroundBitmapResult>> {
        return n_2.t { emitter ->
            loadFileBitmap(backgroundLoadResult, emitter)
        }
    }

    private fun loadFileBitmap(
        backgroundLoadResult: BackgroundState.CombinedBackgroundState,
        emitter: o_2<Resource<BackgroundBitmapResult>>,
    ) {
        // A loading Resource with an empty result goes first, before any decode.
        emitter.e(Resource.loading(BackgroundBitmapResult(null)))

        var error: Exception? = null
        var result: BackgroundBitmapItem.FileItem? = null

        // Local file path of each downloaded url
        val map = HashMap<String?, String?>()

        // A later record with the same url replaces an earlier one. Records with a null url share
        // one null key.
        backgroundLoadResult.fileBoxResponse.fileBoxResponseList.forEach { item ->
            map[item.record.url] = item.record.filePath
        }

        try {
            // A backgroundUrl that no record has looks up null here.
            val bitmap = BitmapFactory.decodeFile(map[backgroundLoadResult.backgroundItem.backgroundUrl])

            result = BackgroundBitmapItem.FileItem(
                backgroundLoadResult.backgroundItem.backgroundUrl,
                bitmap
            )
        } catch (exception: Exception) {
            error = exception
        }

        // result is set only after decoding, so an error always carries a null item.
        when (error != null) {
            true -> emitter.e(
                Resource.error(
                    BackgroundBitmapResult(result),
                    error
                )
            )
            false -> emitter.e(Resource.success(BackgroundBitmapResult(result)))
        }

        emitter.b()
    }
}
