/*
 * Installs a process-wide Picasso singleton whose request handler reads through a FileBox, and
 * exposes that singleton afterwards. initPicasso has to run before the first Picasso.get call for
 * the custom handler to apply. Otherwise Picasso builds its own default instance, and later
 * installs fail.
 */
package app.imageloader

import android.content.Context
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.FileBoxFactory
import com.elvalia.imageloaderlib.PicassoFileBoxRequestHandler
import com.squareup.picasso.Picasso

object PicassoSetup {

    @JvmStatic
    fun initPicasso(
        context: Context,
        fileBox: FileBox? = null,
        picassoListener: Picasso.Listener = Picasso.Listener { picasso, uri, exception -> },
    ) {
        // Picasso.setSingletonInstance throws IllegalStateException once an instance exists. The
        // exception is swallowed here, so repeated calls keep the first instance.
        try {
            Picasso.setSingletonInstance(
                Picasso.Builder(context)
                    .addRequestHandler(
                        PicassoFileBoxRequestHandler(
                            fileBox ?: FileBoxFactory.create(
                                context,
                                FileBoxConfig.createDefault()
                            )
                        )
                    )
                    .listener(picassoListener)
                    .build()
            )
        } catch (exception: Exception) {

        }
    }

    fun getPicasso(): Picasso = Picasso.get()
}
