package com.elvalia.japperlib.data.source.remote

import com.elvalia.filebox.core.FileBox
import com.elvalia.japperlib.data.Status
import com.elvalia.japperlib.data.exceptions.EmptyJsonException
import com.elvalia.japperlib.data.exceptions.JsonReadException
import com.elvalia.japperlib.data.exceptions.UncompatibleJsonTypeException
import app.download.DownloadRequest
import app.download.DownloadRequestItem
import app.download.DownloadResponse
import app.download.DownloadState
import app.download.multi.MultiFileDownloader
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import app.json.JsonParser
import app.resource.Resource
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * As remote data source this class will download the json file from given url.
 * After that it will parse the file and emit json object.
 */
class RemoteDataSource(val gsonConverter: JsonParser, val fileBox: FileBox) {

    /**
     * The downloader works on the same fileBox that release() destroys.
     */
    private val downloader = MultiFileDownloader(fileBox)

    fun <JsonModel> getData(remoteJsonUrl: String, classType: Class<JsonModel>): Observable<Resource<JsonModel>> {
        // Emits loading first, then exactly one error or success followed by onComplete.
        return Observable.create<Resource<JsonModel>> { emitter ->
            //first emit loading
            emitter.onNext(Resource.loading(null))

            //fetch the json from given remote url
            downloader.downloadAll(DownloadRequest(listOf(DownloadRequestItem(remoteJsonUrl))))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ downloadResponseResource ->
                        when (downloadResponseResource.status) {
                            Status.SUCCESS -> emitSuccess(emitter, downloadResponseResource.data!!, classType)
                            Status.ERROR -> emitError(emitter, downloadResponseResource.error)
                            else -> Unit
                        }
                    }, { error -> emitError(emitter, error) })
        }
    }

    /**
     * Emit null exception if given json content is not appropriate to given object type value
     */
    private fun <JsonModel> emitNullError(emitter: ObservableEmitter<Resource<JsonModel>>, value: JsonModel?) {
        // Does nothing for a non-null value. The caller still returns after calling it.
        if (value == null) {
            emitter.onNext(Resource.error(null, UncompatibleJsonTypeException()))
            emitter.onComplete()
        }
    }

    /**
     * Emit error for given throwable
     */
    private fun <JsonModel> emitError(emitter: ObservableEmitter<Resource<JsonModel>>, error: Throwable?) {
        // The download error may be null. A placeholder exception keeps Resource.error from
        // receiving null.
        emitter.onNext(Resource.error(null, error ?: IllegalStateException("Error occured but Error is null.")))
        emitter.onComplete()
    }

    /**
     * Read the downloaded json content from the first item of downloadResponse
     */
    private fun <JsonModel> emitSuccess(emitter: ObservableEmitter<Resource<JsonModel>>, downloadResponse: DownloadResponse, classType: Class<JsonModel>) {

        // Index 0 matches the single item requested in getData.
        val successItem = downloadResponse.items[0] as DownloadState.CompletedDownload

        val content = readFileContent(successItem.path)

        // Null means reading failed and empty means zero bytes. emitReadError reports them as
        // JsonReadException and EmptyJsonException.
        if (content == null || content.isEmpty()) {
            emitReadError(emitter, content, successItem.path)
            return
        }

        // A null model is reported as UncompatibleJsonTypeException instead of success.
        val jsonModel = gsonConverter.fromJson(content, classType)

        if (jsonModel == null) {
            emitNullError(emitter, jsonModel)
            return
        }

        emitter.onNext(Resource.success(jsonModel))
        emitter.onComplete()
    }

    /**
     * If json file is not appropriate, send correct json reading error
     */
    private fun <JsonModel> emitReadError(emitter: ObservableEmitter<Resource<JsonModel>>, content: String?, jsonPath: String) {
        if (content == null) {
            emitter.onNext(Resource.error(null, JsonReadException(jsonPath)))
            emitter.onComplete()
        } else if (content.isEmpty()) {
            emitter.onNext(Resource.error(null, EmptyJsonException(jsonPath)))
            emitter.onComplete()
        } else {
            emitter.onNext(Resource.error(null, IllegalStateException(jsonPath)))
            emitter.onComplete()
        }
    }

    /**
     * Read file content of downloaded file
     */
    private fun readFileContent(filePath: String): String? {
        return try {
            val file = File(filePath)
            val fileInputStream = FileInputStream(file)
            val buffer = ByteArray(fileInputStream.available())
            fileInputStream.read(buffer)
            fileInputStream.close()
            // The bytes read are decoded as UTF-8.
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            // IOException is turned into null, which the caller reports as JsonReadException.
            e.printStackTrace()
            null
        }
    }

    /**
     * Destroys the file box
     */
    fun release() {
        // Destroys the fileBox passed in, which is also used by the downloader and may be shared.
        fileBox.destroy()
    }
}
