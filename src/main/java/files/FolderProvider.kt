/*
 * Builds TaskLoggers rooted in a directory chosen by type. A directory provider is created for the
 * context and type, then paired with a folder name beneath it. The temporary variant fixes the
 * type to the cache directory and the name to "temporary", so callers pass only a context.
 */
package files

import android.content.Context
import app.download2.DirectoryProviderFactory
import com.elvalia.filebox.core.DirectoryType

object FolderProvider {

    fun createFolder(
        context: Context,
        directoryType: DirectoryType,
        folderName: String
    ): TaskLoggers {
        val folderPathProvider = DirectoryProviderFactory.createProvider(
            context = context,
            directoryType = directoryType,
        )
        return TaskLoggers(
            rootFolderPathProvider = folderPathProvider,
            folderName = folderName,
        )
    }

    fun createTemporaryFolder(
        context: Context
    ): TaskLoggers {
        val folderPathProvider = DirectoryProviderFactory.createProvider(
            context = context,
            directoryType = DirectoryType.CACHE,
        )
        return TaskLoggers(
            rootFolderPathProvider = folderPathProvider,
            folderName = "temporary",
        )
    }
}
