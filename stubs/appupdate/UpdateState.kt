// Stand-in for the install state of Play's app-update library (not served on Maven Central).
package appupdate

class UpdateState(private val downloaded: Boolean) {
    fun isDownloaded(): Boolean = downloaded
}
