/*
 * Holds the promotion countdown state. It starts at COUNTING with 5 seconds, and startCountdown
 * runs a five-second timer that ticks each second. When the timer finishes, the state switches to
 * SKIPPABLE with 0, and the timer is cancelled once the ViewModel is cleared.
 */
package promotion

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvalia.dialogslib.promotefeaturefull.PromotionShowingState

class PromotionViewModel : ViewModel() {

    private val state: MutableLiveData<PromotionViewState> = MutableLiveData()
    private var timer: CountDownTimer? = null

    init {
        state.value = PromotionViewState(PromotionShowingState.COUNTING, 5)
    }

    fun getViewState(): LiveData<PromotionViewState> {
        return state
    }

    fun startCountdown() {

        timer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                this@PromotionViewModel.state.value = PromotionViewState(PromotionShowingState.SKIPPABLE, 0)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 rounds the remaining seconds up, so 4999 ms left shows 5 rather than 4.
                this@PromotionViewModel.state.value =
                    PromotionViewState(PromotionShowingState.COUNTING, (millisUntilFinished / 1000).toInt() + 1)
            }
        }.start()
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }
}
