package app.magic2

import android.content.Context

/**
 * Reads a JSON file that ships in the app's assets.
 */
class AssetJsonReader(context: Context) {

    private val assets = context.applicationContext.assets

    /**
     * A missing asset throws IOException, and use closes the reader even when reading fails.
     */
    fun read(assetPath: String): String = assets.open(assetPath).bufferedReader().use { it.readText() }
}
