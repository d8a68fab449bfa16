package net.elvalia.marketlibrary.ui.detail.fonts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.fontslib.model.AvailableType
import ui.ext.plusAssign
import fonts.FontManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.elvalia.marketlibrary.ui.MarketFlags
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import app.strings.ConnectivityUtils

class FontMarketDetailViewModel(app: Application) : AndroidViewModel(app) {

    private lateinit var marketDetailModel: MarketDetailModel.Font
    private val application: Application = app

    // get font manager
    private val fontRepository = FontManager.getOrCreate(application)

    // create composite disposable
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // view state
    private val viewState: MutableLiveData<FontMarketDetailViewState> = MutableLiveData()

    // download
    fun download() {
        // Each emission copies the current state with the latest download response, delivered on
        // the main thread.
        compositeDisposable += fontRepository
            .downloadFonts(marketDetailModel.marketItem.fontItemList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // currentState throws unless setMarketDetailModel has already set a value.
                viewState.value = viewState.currentState.copy(
                    multipleFontDownloadResponse = it
                )
            }, {
                // a failed download leaves the view state at its last value
                it.printStackTrace()
            })
    }

    // return view state
    fun getViewState(): LiveData<FontMarketDetailViewState> = viewState

    // return market detail model
    fun getMarketDetailModel(): MarketDetailModel = marketDetailModel

    // set market detail model
    fun setMarketDetailModel(marketDetailModel: MarketDetailModel.Font) {
        // Must run before download, isFree or needsPurchase, which otherwise throw on the
        // uninitialized lateinit.
        this.marketDetailModel = marketDetailModel
        viewState.value = FontMarketDetailViewState(marketDetailModel)
    }

    // checks item is free
    fun isFree() = marketDetailModel.isAvailable

    //check whether a rewarded ad is needed before download
    fun needsPurchase(): Boolean {
        // Checked in order. An earned reward or a free item never needs the ad, and offline
        // downloads go ahead without one.
        return when {
            //reward already earned
            MarketFlags.isRewardEarned -> false

            //free
            marketDetailModel.marketItem.marketAvailableType == AvailableType.FREE -> false
            //no internet
            ConnectivityUtils.isOffline(application) -> false
            //rewarded ad needed
            else -> true
        }
    }

    // trigger view
    fun refresh() {
        // Setting the same value again makes observers fire and rebind the view.
        viewState.value?.let {
            viewState.value = it
        }
    }

    companion object {

        // current state
        private val MutableLiveData<FontMarketDetailViewState>.currentState get() = value!!
    }
}
