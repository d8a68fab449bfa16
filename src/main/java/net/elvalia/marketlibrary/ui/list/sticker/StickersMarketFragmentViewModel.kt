/*
 * Holds the sticker market list state by merging two streams from the sticker SDK: the market item
 * list and per-item download fetching results. Each list emission rebuilds all rows, carrying over
 * a previous row's fetching data only while it is still LOADING, and hides non-free items when no
 * ad is ready and the device is offline. Each fetching result updates the matching row in place
 * and republishes the same list with that row's index. Both subscriptions start in init and are
 * disposed in onCleared.
 */
package net.elvalia.marketlibrary.ui.list.sticker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.res6.StickerSdk
import app.strings.ConnectivityUtils
import app.resource.Resource
import com.elvalia.adlib.AdManager
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.common.AvailableType
import com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity
import com.elvalia.stickerlibdata.repository.market.fetching.FetchingData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ui.ext.addDisposable
import ui.ext.disposeSafely

class StickersMarketFragmentViewModel(app: Application) : AndroidViewModel(app) {

    private val stickerLoader = StickerSdk.create(app.applicationContext)

    private val disposables = CompositeDisposable()

    /**
     * STATE
     */
    val state = MutableLiveData<StickerMarketItemChangedEvent>().apply {
        // Seeding an empty event guarantees getCurrentState's non-null assertion holds before the
        // first emission.
        value = StickerMarketItemChangedEvent()
    }

    /**
     * Init block
     */
    init {
        // The list is queried on the io scheduler, but results are applied on the main thread,
        // where LiveData.value may be set.
        disposables.addDisposable(
            stickerLoader
                .observeMarketItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dataResource ->
                    state.value = buildViewState(dataResource)
                }
        )

        // Fetching results are also observed on the main thread, so they never race with list
        // rebuilds over state.
        disposables.addDisposable(
            stickerLoader.getFetchingMarketCache()
                .getAllResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resource ->
                        updateItemFetchingState(resource)
                    }, {

                    })
        )
    }

    private fun buildViewState(dataResource: Resource<List<StickerMarketEntity>>): StickerMarketItemChangedEvent {
        val oldState = getCurrentState()

        // Access is restricted only when both conditions hold: no ad is ready and there is no
        // connectivity.
        val restrictAccess = !AdManager.isAdReady() &&
                !ConnectivityUtils.isConnected(getApplication())

        val itemViewStateList = ArrayList<StickersMarketItemViewState>()
        dataResource.data?.forEach { marketItemEntity ->

            val oldItemViewState = oldState.itemViewStateList.firstOrNull {
                it.marketItem.marketGroupId == marketItemEntity.marketGroupId
            }

            var fetchingResource = oldItemViewState?.downloadFetchingData

            // Only an in-progress download survives a rebuild; a SUCCESS or ERROR result, or no
            // result at all, becomes null.
            if (fetchingResource?.status != Status.LOADING) {
                fetchingResource = null
            }

            val shouldAdd = if (restrictAccess) {
                marketItemEntity.availableType == AvailableType.FREE
            } else {
                true
            }

            if (shouldAdd) {
                itemViewStateList.add(StickersMarketItemViewState(marketItemEntity, fetchingResource))
            }
        }

        val resource = when (dataResource.status) {
            Status.LOADING -> {
                Resource.loading(itemViewStateList.toList())
            }
            Status.SUCCESS -> {
                Resource.success(itemViewStateList.toList())
            }
            Status.ERROR -> {
                Resource.error(itemViewStateList.toList(), dataResource.error!!)
            }
        }

        // Position -1 is used here because the whole list was replaced rather than a single row.
        return StickerMarketItemChangedEvent(-1, resource.data ?: arrayListOf())
    }

    private fun getCurrentState(): StickerMarketItemChangedEvent {
        return state.value!!
    }

    /**
     * For example, a LOADING result whose marketId matches the row at index 3 with a null status
     * sets that row's data and publishes position 3.
     */
    private fun updateItemFetchingState(resource: Resource<FetchingData>) {
        val oldItemViewStateList = getCurrentState().itemViewStateList

        var changePosition = -1

        oldItemViewStateList.forEachIndexed { index, itemViewState ->
            if (itemViewState.marketItem.marketGroupId == resource.data?.marketId) {
                // A repeated result with the same status is ignored, so no event is published for
                // it.
                if (itemViewState.downloadFetchingData?.status != resource.status) {
                    // The existing row object is mutated, and the same list instance is
                    // republished with the new position.
                    itemViewState.downloadFetchingData = resource
                    changePosition = index
                }
            }
        }

        if (changePosition != -1) {
            state.value = StickerMarketItemChangedEvent(
                changePosition,
                oldItemViewStateList
            )
        }
    }

    override fun onCleared() {
        disposables.disposeSafely()
        super.onCleared()
    }
}
