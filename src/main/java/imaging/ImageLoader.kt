package imaging

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.error.reporting.ErrorReporter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Turns the image that a picker, camera or share intent points at into a local file
 * ([selectedImagePath]) and then calls the ready listener on the main thread.
 */
class ImageLoader(private val activity: Activity) {

    var selectedImagePath: String? = null

    var resultPath: String? = null

    private var onReadyListener: (() -> Unit)? = null

    private var disposable: Disposable? = null

    fun setOnReadyListener(onReadyListener: () -> Unit) {
        this.onReadyListener = onReadyListener
    }

    fun loadFromIntent(intent: Intent) {
        // The Uri comes from data first, then EXTRA_STREAM, then the first clip item. If none is
        // present the call returns and the listener is never called.
        val uri = intent.data
            ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
            ?: return
        // Disposing the previous load first means only the latest intent can set selectedImagePath
        // and call the listener.
        disposable?.dispose()
        disposable = Single.fromCallable { toLocalPath(uri) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                selectedImagePath = path
                onReadyListener?.invoke()
            }, { error -> ErrorReporter.reportError(error) })
    }

    /** A file Uri is used as it is; content is copied into the app's cache. */
    private fun toLocalPath(uri: Uri): String {
        if (uri.scheme == "file") return uri.path!!
        // Each copy gets a new time-based name, so it does not overwrite earlier copies in the
        // cache.
        val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        // If openInputStream gives null, this throws; the error goes to ErrorReporter and the
        // listener is not called.
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }

    fun dispose() {
        disposable?.dispose()
    }
}
