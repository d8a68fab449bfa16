/*
 * Wraps a native library that is loaded once when the object is first used, and exposes its
 * resource, token and model calls. applyCertificatePinning fetches the native pinner for the
 * sketch source and installs its socket factory and trust manager on an OkHttp builder.
 */
package com.elvalia.securitylib

import android.content.Context
import java.nio.MappedByteBuffer
import okhttp3.OkHttpClient
import certificate.CertificatePinSource

object SecurityLib {
    init {
        System.loadLibrary("scrty")
    }

    @JvmStatic
    external fun decryptResource(context: Context): Int

    @JvmStatic
    external fun generateToken(context: Context): String

    private external fun getRawCertificatePinner(context: Context, source: Int): Any?

    external fun getModel(context: Context, modelId: Int): MappedByteBuffer

    @JvmStatic
    fun applyCertificatePinning(context: Context, builder: OkHttpClient.Builder) {
        // The cast throws if the native call returns null or another type.
        val rawCertificatePinner =
                getRawCertificatePinner(context, CertificatePinSource.sketch) as RawCertificatePinner
        builder.sslSocketFactory(
                rawCertificatePinner.sslSocketFactory, rawCertificatePinner.trustManager
        )
    }
}
