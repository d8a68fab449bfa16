package app.filebox

import android.content.Context
import com.elvalia.filebox.core.CacheConfig
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.Observable
import java.util.concurrent.TimeUnit

object FileBoxCacheProvider {

    /**
     * Files expire one day after caching (86,400,000 ms) and live in external storage.
     */
    fun createCache(context: Context): FileBox {
        return Observable.create(
            context = context,
            cacheConfig = CacheConfig.Builder()
                .setDirectoryType(DirectoryType.EXTERNAL)
                .setExpireDuration(TimeUnit.DAYS.toMillis(1))
                .build()
        )
    }

}
