/*
 * Models the app-open ad lifecycle: a Loaded ad counts as fresh for four hours, and a new load is
 * allowed only from Idle, from Failed or from a stale Loaded state.
 */
package ads.appopen

import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.concurrent.TimeUnit

sealed class AppOpenAdState {
    object Idle : AppOpenAdState()
    object Loading : AppOpenAdState()
    object Failed : AppOpenAdState()
    object Dismissed : AppOpenAdState()
    data class Loaded(val loadedTime : Long, val appOpenAd: AppOpenAd) : AppOpenAdState() {
        fun isFresh(): Boolean {
            return System.currentTimeMillis() - loadedTime < TimeUnit.HOURS.toMillis(4)
        }
    }

    fun shouldLoad(): Boolean {
        return this is Idle || this is Failed || (this is Loaded && !isFresh())
    }
}
