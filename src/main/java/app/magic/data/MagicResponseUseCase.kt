/*
 * Builds the stream of magic items by combining remote item resources with the locally stored
 * market entities.
 */
package app.magic.data

import com.elvalia.magiclib.magiclibdata.data.local.market.MarketLocalDataSource
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import com.elvalia.magiclib.magiclibdata.repository.MagicDataRepository
import app.common.UnitType
import io.reactivex.Observable
import app.resource.Resource

class MagicResponseUseCase(
    private val magicDataRepository: MagicDataRepository,
    private val marketLocalDataSource: MarketLocalDataSource
) {

    /**
     * combineLatest waits until both sources have emitted once. After that, it emits again
     * whenever either source emits, passing the latest pair through MarketDownloadMerger.
     */
    fun loadMagicItems(uiPageParam: UnitType): Observable<Resource<MagicResponse>> = Observable.combineLatest(
        magicDataRepository.getItems(),
        marketLocalDataSource.getMarketItems(),
        MarketDownloadMerger()
    )
}
