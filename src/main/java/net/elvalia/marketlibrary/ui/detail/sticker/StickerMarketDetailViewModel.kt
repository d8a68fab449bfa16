/*
 * Keeps the sticker detail state and answers the fragment's decisions. initialize must run before
 * any other method, since it sets the lateinit model and the first state. It also subscribes to
 * cached market results for the item's group and merges matching results into the state.
 * startDownload asks the repository to fetch the item. onCleared disposes the subscription.
 */
package net.elvalia.marketlibrary.ui.detail.sticker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res6.StickerSdk
import app.strings.ConnectivityUtils
import com.elvalia.japperlib.data.Status
import com.elvalia.stickerlibdata.data.common.AvailableType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import net.elvalia.marketlibrary.ui.MarketFlags
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import ui.ext.disposeIfNotDisposed
import ui.ext.plusAssign

class StickerMarketDetailViewModel(private val app: Application) : AndroidViewModel(app) {

    private lateinit var marketDetailModel: MarketDetailModel.Sticker

    //sticker repository

    private val repository = StickerSdk.create(app.applicationContext)

    //rx var

    private val disposables = CompositeDisposable()

    //live data

    private val stateLiveData = MutableLiveData<StickerDetailViewState>()
    val state: LiveData<StickerDetailViewState>
        get() = stateLiveData

    /**
     * Calling any other method first throws, either from the lateinit model or from the null state
     * in getCurrentState. The error handler is empty, so a failing stream ends without changing
     * state.
     */
    fun initialize(
        marketDetailModel: MarketDetailModel.Sticker,
    ) {
        this.marketDetailModel = marketDetailModel
        stateLiveData.value = StickerDetailViewState(marketDetailModel)

        disposables += repository.getFetchingMarketCache().getMarketResults(marketDetailModel.marketItem.marketGroupId)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Results whose marketId is another group are ignored.
                if (it.data?.marketId == marketDetailModel.marketItem.marketGroupId) {
                    stateLiveData.value = getCurrentState().copy(downloadFetchingData =it)
                }
            }, {
            })
    }

    //business logic

    fun isReadyToUse(): Boolean {
        // True once the latest fetch result has SUCCESS status, or when the model already says it
        // is downloaded.
        return getCurrentState().downloadFetchingData?.status ==
                Status.SUCCESS ||
                marketDetailModel.isDownloaded
    }

    /**
     * The global reward flag makes a reward unnecessary. FREE items never need one. Paid items
     * need one unless a promo is active. For example, a PRO item with no flag and no promo gives
     * true.
     */
    fun isRewardRequired(): Boolean {
        return if (MarketFlags.isRewardEarned) {
            false
        } else {
            if (marketDetailModel.marketItem.availableType != AvailableType.FREE) {
                !ConnectivityUtils.isPromoActive(app)
            } else {
                false
            }
        }
    }

    /**
     * Setting the value notifies observers even when it is the same object, so the fragment
     * rebinds.
     */
    fun reloadState() {
        //assigns the same value for state live data to reload data
        stateLiveData.value?.let {
            stateLiveData.value = it
        }
    }

    /**
     * Any return value is ignored. State changes only through the subscription made in initialize.
     */
    fun startDownload() {
        repository.downloadMarketItem(marketDetailModel.marketItem)
    }

    //helper

    fun getCurrentState() = stateLiveData.value!!

    fun getMarketDetailModel(): MarketDetailModel = marketDetailModel

    override fun onCleared() {
        // Ends the subscription so it no longer writes to the LiveData after the ViewModel is
        // cleared.
        disposables.disposeIfNotDisposed()
        super.onCleared()
    }
}
