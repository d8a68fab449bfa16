/*
 * Builds a FileBox for the given context from the library's default config; every call goes to the
 * factory, and nothing is kept here.
 */
package app.sketch

import android.content.Context
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory

object FileBoxProvider {

    fun createFileBox(context: Context) : FileBox {
        return FileBoxFactory.create(
            context,
            FileBoxConfig.createDefault(),
        )
    }
}
