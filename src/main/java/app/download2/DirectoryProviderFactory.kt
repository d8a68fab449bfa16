/*
 * Picks the file resolver for a directory type: external storage or cache, each built from the
 * given context.
 */
package app.download2

import android.content.Context
import com.elvalia.filebox.core.DirectoryType

object DirectoryProviderFactory {

    fun createProvider(appContext: Context, directoryType: DirectoryType): FileResolver {
        return when (directoryType) {
            DirectoryType.EXTERNAL -> ExternalDirectoryProvider(appContext)
            DirectoryType.CACHE -> CacheDirectoryProvider(appContext)

        }
    }
}
