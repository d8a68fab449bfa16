package app.filter5

import android.content.Context
import app.filebox2.FileBoxFactory
import com.elvalia.filterdatalib.downloader.impl.LookUpFilterDetailDownloader
import com.elvalia.filterdatalib.downloader.impl.MultiplyFilterDetailDownloader
import com.elvalia.filterdatalib.downloader.impl.PassthroughFilterDetailDownloader
import com.elvalia.filterdatalib.downloader.impl.ScreenFilterDetailDownloader
import com.elvalia.filterdatalib.downloader.impl.ThreeInputFilterDetailDownloader
import com.elvalia.filterdatalib.downloader.impl.ToneCurveFilterDetailDownloader
import com.elvalia.filterdatalib.japper.model.BaseFilterModel

/**
 * Picks the processor that gets a filter's files ready: the file-based filters fetch theirs
 * through one FileBox; every other filter needs no file and passes straight through.
 */
class FilterDownloaderManager(context: Context) {

    /**
     * All the file-based processors share one FileBox. The application context outlives any screen
     * that creates this manager.
     */
    private val fileBox = FileBoxFactory.dailyFileBox(context.applicationContext)

    /**
     * Order matters: the first processor whose canApply accepts the model wins. The passthrough
     * stays last to take what the file-based processors refuse.
     */
    private val processors: List<FilterProcessor> = listOf(
        LookUpFilterDetailDownloader(fileBox),
        ToneCurveFilterDetailDownloader(fileBox),
        MultiplyFilterDetailDownloader(fileBox),
        ScreenFilterDetailDownloader(fileBox),
        ThreeInputFilterDetailDownloader(fileBox),
        PassthroughFilterDetailDownloader()
    )

    /**
     * This returns null when no processor accepts the model.
     */
    fun findDownloader(filterModel: BaseFilterModel): FilterProcessor? =
        processors.firstOrNull { it.canApply(filterModel) }
}
