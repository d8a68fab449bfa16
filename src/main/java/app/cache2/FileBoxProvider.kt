/*
 * Builds FileBox instances over the external directory type that differ only in expiration time,
 * seven days or one day, both passed in milliseconds. Each call makes a new config and a new
 * FileBox from the given context.
 */
package app.cache2

import android.content.Context
import com.elvalia.filebox.core.DirectoryType
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import java.util.concurrent.TimeUnit

object FileBoxProvider {

  fun createWeeklyCache(context: Context): FileBox {
    val config = FileBoxConfig.Builder()
      .directoryType(DirectoryType.EXTERNAL)
      .expirationTime(TimeUnit.DAYS.toMillis(7))
      .build()

    return FileBoxFactory.create(
      context = context,
      config = config
    )
  }

  fun createDailyCache(context: Context): FileBox {
    val config = FileBoxConfig.Builder()
      .directoryType(DirectoryType.EXTERNAL)
      .expirationTime(TimeUnit.DAYS.toMillis(1))
      .build()

    return FileBoxFactory.create(
      context = context,
      config = config
    )
  }
}
