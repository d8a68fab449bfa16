package network

/**
 * Timeouts in milliseconds for the client that HttpClientFactory builds.
 */
class HttpClientConfig(val connectTimeout: Long, val readTimeout: Long)
