package app.cache.daily

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.c_2
import com.elvalia.filebox.core.n_2
import java.util.concurrent.TimeUnit

object DailyFileBox {
    /**
     * This cache has a seven-day lifetime, which is 604,800,000 ms, and lives in external storage.
     */
    fun getWeeklyCache(context: Context) = n_2.a(
        context,
        c_2.b_2()
            .b(DirectoryType.EXTERNAL)
            .d(TimeUnit.DAYS.toMillis(7))
            .a()
    )

    /**
     * This cache has a one-day lifetime, which is 86,400,000 ms, and also lives in external
     * storage.
     */
    fun getDailyCache(context: Context) = n_2.a(
        context,
        c_2.b_2()
            .b(DirectoryType.EXTERNAL)
            .d(TimeUnit.DAYS.toMillis(1))
            .a()
    )
}
