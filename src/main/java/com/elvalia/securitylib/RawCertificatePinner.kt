package com.elvalia.securitylib

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The pinned socket factory and trust manager that the native pinner returns.
 */
class RawCertificatePinner(
    val sslSocketFactory: SSLSocketFactory,
    val trustManager: X509TrustManager
)
