package sketchbackground

import app.sketch2.SketchBackgroundItemViewState

/**
 * The background items of the single-background sketch mode, one per (url, icon url) entry of
 * backgroundUrls. The source holds no background list, so it starts empty.
 */
object SketchBackgroundItemFactory {

    val backgroundUrls = ArrayList<Pair<String, String>>()

    /**
     * Each call builds a new list, so later additions to backgroundUrls do not change a list
     * already returned.
     */
    fun getBackgroundItems(): ArrayList<SketchBackgroundItemViewState> =
        ArrayList(backgroundUrls.map { SketchBackgroundItemViewState(it.first, it.second) })
}
