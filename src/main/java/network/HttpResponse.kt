/*
 * Bundles a response body stream with its request, its content length and an ETag string.
 */
package network

import java.io.InputStream

class HttpResponse(
    val request : HttpRequest,
    val inputStream: InputStream,
    val contentLength : Long,
    val etag : String
) {

}
