/*
 * Resolves a named folder inside the app cache directory, first creating it and any missing parent
 * folders when it does not exist.
 */
package app.download2

import android.content.Context
import java.io.File

open class CacheDirectoryProvider(
    private val appContext: Context
) : FileResolver {

    override fun resolveFile(folderName: String): File {
        val directoryFile = File(appContext.cacheDir, folderName)
        if (directoryFile.exists().not()) {
            directoryFile.mkdirs()
        }
        return directoryFile
    }
}
