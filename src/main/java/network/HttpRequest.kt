/*
 * Holds only the URL string of a request, with no headers or body.
 */
package network

class HttpRequest(val url: String) {

}
