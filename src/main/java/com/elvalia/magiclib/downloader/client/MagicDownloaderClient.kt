/*
 * Sends a bitmap and a style id to a remote processing endpoint over OkHttp and returns the
 * processed image as a Single of MagicDownloadResult. download wraps executeDownload, which builds
 * a multipart POST, enqueues it and turns each response case into one Success or Failure delivered
 * through onSuccess. The uploaded image is padded with a 100-pixel border that is cropped away
 * from the returned image. The shared fields are the lazily built client, the in-flight call that
 * cancel acts on, and a retry counter that allows up to three extra attempts when a response body
 * cannot be decoded as a bitmap.
 */
package com.elvalia.magiclib.downloader.client

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import com.elvalia.securitylib.SecurityLib
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class MagicDownloaderClient {

    /**
     * Runs one attempt and may re-enter itself from the OkHttp callback thread when decoding
     * fails. Every outcome it detects is reported as a result value, never through onError.
     */
    private fun executeDownload(
        sourceBitmap: Bitmap?,
        emitter: SingleEmitter<MagicDownloadResult>,
        magicItem: MagicItem,
        styleMod: String,
        uid: String
    ) {
        //check if bitmap is null or recycled
        if (sourceBitmap == null || sourceBitmap.isRecycled) {

            // Each path that ends the download resets the counter, so the next download starts
            // with the full number of retries.
            retryCount = 0

            if (!emitter.isDisposed) {
                emitter.onSuccess(
                    MagicDownloadResult.Failure(
                        magicItem,
                        Throwable("Given bitmap is null or recycled!")
                    )
                )
            }

            return
        }

        // An empty uid means a new random cache key is generated and the image itself is uploaded.
        // A non-empty uid sends only the key, and the bitmap is not encoded.
        val uidEmpty = uid.isEmpty()
        val uidFinal = if (uidEmpty) generateRandomString() else uid
        val request = buildRequest(sourceBitmap, magicItem, styleMod, uidFinal, uidEmpty)

        // Stored so that cancel can reach the request while it is queued or running.
        call = httpClient.newCall(request)
        call?.enqueue(object : Callback {
            // A transport failure, including a cancelled call, is passed on as a Failure carrying
            // the IOException and is not retried.
            override fun onFailure(call: Call, e: IOException) {
                this@MagicDownloaderClient.call = null

                retryCount = 0

                if (!emitter.isDisposed) {
                    emitter.onSuccess(
                        MagicDownloadResult.Failure(
                            magicItem,
                            e
                        )
                    )
                }
            }

            @SuppressLint("CheckResult")
            override fun onResponse(call: Call, response: Response) {
                // Cleared on both callbacks, so a cancel after the response has arrived finds no
                // call and does nothing.
                this@MagicDownloaderClient.call = null

                if (response.isSuccessful) {
                    // wrong device date
                    if (response.code == 213) {
                        retryCount = 0

                        if (!emitter.isDisposed) {
                            emitter.onSuccess(
                                MagicDownloadResult.Failure(
                                    magicItem,
                                    WrongDateError()
                                )
                            )
                        }

                        return
                    }

                    // A successful status with no body is reported using the HTTP status message.
                    val responseBody = response.body ?: let {
                        retryCount = 0
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(
                                MagicDownloadResult.Failure(
                                    magicItem,
                                    Throwable(response.message)
                                )
                            )
                        }
                        return
                    }

                    // decodeStream yields null when the bytes cannot be decoded as an image, and
                    // that case leads to the retry branch below.
                    val responseBitmap = BitmapFactory.decodeStream(responseBody.byteStream())
                    if (responseBitmap != null) {

                        retryCount = 0

                        // When the subscriber has already disposed, the crop is skipped and
                        // nothing is delivered.
                        if (!emitter.isDisposed) {
                            // Cuts 100 pixels from every edge to undo the border added in
                            // buildRequestBody. For example, a 1000x800 upload is sent as
                            // 1200x1000, and a returned 1200x1000 image is cropped back to
                            // 1000x800 from the offset (100,100).
                            val magicBitmap = Bitmap.createBitmap(
                                responseBitmap,
                                100,
                                100,
                                responseBitmap.width - 200,
                                responseBitmap.height - 200
                            )

                            emitter.onSuccess(
                                MagicDownloadResult.Success(
                                    magicItem,
                                    magicBitmap,
                                    uidFinal
                                )
                            )
                        }
                    } else {
                        //we have null responseBitmap
                        if (retryCount < 3) {
                            // Trace: the counter goes from 0 to 1, then 2, then 3 on successive
                            // undecodable responses, and the fourth one fails with the counter
                            // back at 0, so at most four requests are made.
                            retryCount += 1
                            // Passing an empty uid makes the retry generate a fresh key and upload
                            // the image again, even if the first attempt sent only a key.
                            executeDownload(sourceBitmap, emitter, magicItem, styleMod, "")
                        } else {
                            retryCount = 0
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(
                                    MagicDownloadResult.Failure(
                                        magicItem,
                                        Throwable("Server returned a null bitmap")
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Any non-2xx status ends the download with its HTTP message and is not
                    // retried.
                    retryCount = 0
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(
                            MagicDownloadResult.Failure(
                                magicItem,
                                Throwable(response.message)
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Counts retries after undecodable responses. It lives on the instance, not on the request.
     */
    private var retryCount: Int = 0

    /**
     * Lazy, so the client is built on the first request, after the constructor has set context,
     * even though context is declared below this field.
     */
    private val httpClient: OkHttpClient by lazy {

        val builder = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(3, 60, TimeUnit.SECONDS))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(
                        context
                    )
                )
            )

        // Lets SecurityLib change the builder before build(), so those settings are part of every
        // request this client makes.
        SecurityLib.applyCertificatePinning(context, builder)

        builder.build()
    }

    /**
     * Used for cookie persistence, the security helpers, and the package and version lookups.
     */
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * These are mutable and read by buildBaseUrl on every request, so a change applies to all
     * later requests.
     */
    companion object {
        // The style server's address; pointed at a replacement server where the real one is not reached.
        var API_HOST = "api.acme.example"
        var API_SCHEME = "https"
        var API_PORT = 443
    }

    /**
     * Holds only the latest enqueued call, and is null when no request is in flight.
     */
    private var call: Call? = null

    /**
     * Only cancels a call that is not already cancelled. With no pending call it has no effect.
     */
    fun cancel() {
        call?.let { call ->
            if (!call.isCanceled()) {
                call.cancel()
            }
        }
    }

    private fun getClientOS(): String {
        return "google"
    }

    /**
     * Falls back to "1.0" when the lookup throws or the package has no versionName.
     */
    private fun provideVersion(): String {
        var versionName = "1.0"
        try {
            versionName = context.applicationContext.packageManager.getPackageInfo(
                providePackageName(), 0
            ).versionName ?: versionName
        } catch (ignored: Exception) {

        }
        return versionName
    }
    private fun buildBaseUrl(): HttpUrl {
        return HttpUrl.Builder()
            .scheme(API_SCHEME)
            .host(API_HOST)
            .port(API_PORT)
            .addPathSegment("artisan")
            .addPathSegment("v1")
            .addPathSegment("process")
            .build()
    }

    /**
     * Any exception here yields the fixed fallback name, so the form field and the version lookup
     * always receive a string.
     */
    private fun providePackageName(): String {
        return try {
            context.applicationContext.packageName
        } catch (ignored: Exception) {
            "com.acme.unknown"
        }
    }

    private fun buildRequest(
        picture: Bitmap?,
        magicItem: MagicItem,
        styleMod: String,
        uid: String,
        force: Boolean
    ): Request {
        // The token is generated again for each request, because buildRequest runs once per
        // attempt, retries included.
        return Request.Builder()
            .url(buildBaseUrl())
            .addHeader("X-app-version", provideVersion())
            .addHeader("X-Artisan-Token", getArtisanToken())
            .addHeader("X-Client-OS", getClientOS())
            .addHeader("User-Agent", "acme")
            .post(buildRequestBody(picture, force, magicItem, styleMod, uid))
            .build()
    }

    private fun buildRequestBody(
        picture: Bitmap?,
        force: Boolean,
        magicItem: MagicItem,
        styleMod: String,
        uid: String
    ): MultipartBody {
        // The packageName part is always sent, whether or not an image is included.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("packageName", providePackageName())

        if (force) {
            // Trace: a 640x480 picture becomes a 840x680 ARGB_8888 canvas with the picture drawn
            // at (100,100), leaving a 100-pixel border on every side. Any area not covered by the
            // picture stays transparent before the JPEG encoding.
            val magicBitmap =
                Bitmap.createBitmap(
                    picture!!.width + 200,
                    picture.height + 200,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(magicBitmap)
            canvas.drawBitmap(
                picture,
                100f,
                100f,
                null
            )
            val stream = ByteArrayOutputStream()
            // The padded image is encoded as JPEG at quality 90, and those bytes are the upload.
            magicBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                90,
                stream
            )

            builder.addFormDataPart(
                "image",
                "someValue.jpg",
                stream.toByteArray().toRequestBody("image/jpg".toMediaTypeOrNull())
            )
        } else {
            // When uid is not empty, the form carries this marker instead of image bytes.
            builder.addFormDataPart("nopic", "nopic")
        }

        // The style key matches the one the repository uses for its cache, and cacheKey carries
        // the uid that the Success result reports back.
        builder.addFormDataPart("styleId", magicItem.styleId + styleMod)
        builder.addFormDataPart("cacheKey", uid)
        return builder.build()
    }

    private fun getArtisanToken(): String {
        return SecurityLib.generateToken(context)
    }

    /**
     * Builds 20 characters, each drawn by SecureRandom from 26 lowercase letters and 10 digits.
     */
    private fun generateRandomString(): String {
        val chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()
        val sb = StringBuilder()
        val random = SecureRandom()
        for (i in 0 until 20) {
            sb.append(chars[random.nextInt(chars.size)])
        }

        return sb.toString()
    }

    /**
     * The Single is lazy: each subscription calls executeDownload and so makes a new request.
     */
    fun download(
        sourceBitmap: Bitmap?,
        magicItem: MagicItem,
        styleMod: String,
        uid: String
    ): Single<MagicDownloadResult> {
        return Single.create {
            emitDownload(sourceBitmap, magicItem, styleMod, uid, it)
        }
    }

    /**
     * Passes the arguments on in the order executeDownload expects, with the emitter second.
     */
    private fun emitDownload(
        sourceBitmap: Bitmap?,
        magicItem: MagicItem,
        styleMod: String,
        uid: String,
        emitter: SingleEmitter<MagicDownloadResult>
    ) {
        executeDownload(sourceBitmap, emitter, magicItem, styleMod, uid)
    }
}
