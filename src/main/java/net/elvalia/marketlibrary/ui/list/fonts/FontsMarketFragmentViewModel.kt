/*
 * Loads the font market list once, on creation, and publishes it through state as a
 * FontsMarketFragmentViewState. When no ad is ready and the device is offline, non-free items are
 * left out. Loading runs on the Rx io scheduler and results are applied on the main thread, which
 * LiveData setValue requires. download fetches one group's fonts, writes each result into the
 * matching item and re-emits the same state object. Every subscription is added to
 * compositeDisposable.
 */
package net.elvalia.marketlibrary.ui.list.fonts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elvalia.adlib.AdManager
import com.elvalia.fontslib.model.AvailableType
import com.elvalia.fontslib.model.MarketItem
import com.elvalia.japperlib.data.Status
import fonts.FontManager
import font.fetch.FontDownloadResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.resource.Resource
import app.strings.ConnectivityUtils
import ui.ext.addDisposable
import net.elvalia.marketlibrary.ui.model.MarketDetailModel

class FontsMarketFragmentViewModel(app: Application) : AndroidViewModel(app) {

    private val fontsLoader = FontManager.getOrCreate(app)

    private val compositeDisposable = CompositeDisposable()

    val state = MutableLiveData<FontsMarketFragmentViewState>()

    init {
        // Set before the fetch starts, so the non-null assertion in getCurrentState holds from
        // construction on.
        state.value = FontsMarketFragmentViewState(fontMarketListResource = Resource.loading(arrayListOf()))

        val disposable = fontsLoader
            .fetchMarketList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fontMarketListResource ->
                val newViewState = createViewState(fontMarketListResource)
                state.value = newViewState
            }
        compositeDisposable.addDisposable(disposable)
    }

    private fun createViewState(fontMarketListResource: Resource<List<MarketItem>>): FontsMarketFragmentViewState {
        val adViewStateList = ArrayList<FontsMarketItemViewState>()

        val canAnyAdReadyToShow = AdManager.isAdReady()
        val isConnected = ConnectivityUtils.isConnected(getApplication())

        // Items are hidden only when no ad is ready and there is no connection. For example,
        // offline with no ad ready, a list of one FREE and two PRO items shrinks to the one FREE
        // item.
        val hideNonFreeItems = if (canAnyAdReadyToShow) {
            false
        } else {
            !isConnected
        }

        // Null data gives an empty list that keeps the source's status.
        fontMarketListResource.data?.forEach { fontMarketItem ->
            val isAvailableToShow = if (hideNonFreeItems) fontMarketItem.marketAvailableType == AvailableType.FREE else true
            if (isAvailableToShow) {
                val fontViewState = FontsMarketItemViewState(
                    marketItem = fontMarketItem,
                    multipleFontDownloadResponse = null,
                )
                adViewStateList.add(fontViewState)
            }
        }

        return FontsMarketFragmentViewState(
            fontMarketListResource = when (fontMarketListResource.status) {
                Status.SUCCESS -> Resource.success(adViewStateList.toList())
                // Relies on an ERROR resource always carrying a non-null error.
                Status.ERROR -> Resource.error(adViewStateList.toList(), fontMarketListResource.error!!)
                Status.LOADING -> Resource.loading(adViewStateList.toList())
            },
        )
    }

    fun download(marketDetailModel: MarketDetailModel.Font) {
        val disposable = fontsLoader
            .downloadFonts(marketDetailModel.marketItem.fontItemList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ multipleFontDownloadResponse ->
                updateItemState(marketDetailModel, multipleFontDownloadResponse)
            }, Throwable::printStackTrace)
        compositeDisposable.addDisposable(disposable)
    }

    private fun updateItemState(item: MarketDetailModel.Font, multipleFontDownloadResponse: FontDownloadResult) {
        val updatedList = getCurrentState().fontMarketListResource.data
        // Changes, in place, the first item whose marketGroupId matches. If none matches, nothing
        // changes, but the state is still re-emitted.
        updatedList?.find {
            it.marketItem.marketGroupId == item.marketItem.marketGroupId
        }?.multipleFontDownloadResponse = multipleFontDownloadResponse
        // Setting the same object again still notifies observers, which makes the changed item
        // redraw.
        state.value = getCurrentState()
    }

    fun getCurrentState(): FontsMarketFragmentViewState = state.value!!

}
