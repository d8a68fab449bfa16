/*
 * Resolves a named folder under the app-specific external files directory, creating it and any
 * missing parents when absent.
 */
package app.download2

import android.content.Context
import java.io.File
import java.io.FileNotFoundException

open class ExternalDirectoryProvider(
    private val appContext: Context
) : FileResolver {

    override fun resolveFile(folderName: String): File {
        // Falls back to internal files and then to cache when external storage is unavailable;
        // throws FileNotFoundException only when all three come back null.
        val dir = appContext.getExternalFilesDir(null)
            ?: appContext.filesDir
            ?: appContext.cacheDir
            ?: throw FileNotFoundException("Can not access external files.")
        val directoryFile = File(dir, folderName)
        if (directoryFile.exists().not()) {
            directoryFile.mkdirs()
        }
        return directoryFile
    }
}
