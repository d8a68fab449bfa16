/*
 * Keeps the market screen's view state and rebuilds its tab list whenever a configuration arrives,
 * and also remembers the configuration's first market type. updateConfiguration runs the
 * configured types through the mapper and publishes a copy of the current state with the new tabs.
 */
package net.elvalia.marketlibrary.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MarketViewModel(app: Application) : AndroidViewModel(app) {

    // first market type of the configuration
    var firstMarketType: MarketType? = null

    // tab item mapper
    private val tabMapper = MarketTabItemMapper()

    // view state
    private val viewState =
        MutableLiveData<MarketFragmentViewState>().apply { value = MarketFragmentViewState() }

    fun mapTabItems(list: List<MarketType>): List<MarketTabItem> {
        return tabMapper.toTabItems(list)
    }

    // return view state
    fun getViewState(): LiveData<MarketFragmentViewState> = viewState

    // update configuration
    fun updateConfiguration(marketFragmentConfiguration: MarketFragmentConfiguration) {
        // This is null when the configuration lists no types.
        firstMarketType = marketFragmentConfiguration.marketTypes.firstOrNull()

        val tabItems = mapTabItems(marketFragmentConfiguration.marketTypes)
        // The state is seeded at construction, so the value is present here and the copy keeps
        // every other field. Setting the value directly must happen on the main thread.
        viewState.value = viewState.value?.copy(marketTabItemList = tabItems)
    }
}
