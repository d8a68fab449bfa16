/*
 * Carries the file a bitmap save produced, which may be null.
 */
package app.ixretix

import java.io.File

data class BitmapSaveResult(val savedFile: File?) {
    companion object
}
