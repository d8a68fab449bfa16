package app.drawable

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

/** Vector drawables are loaded from resources through AppCompat across the app (stickers included). */
object DrawableInitializer {

    @JvmStatic
    fun initialize(application: Application) {
        // This is a global AppCompat flag; set it before any vector resource is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
