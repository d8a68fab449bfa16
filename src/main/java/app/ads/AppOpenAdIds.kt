/*
 * Hands out app-open ad string resource ids by index; getBiddingId returns whichever entry idIndex
 * currently points at.
 */
package app.ads

import com.elvalia.adlib.R

class AppOpenAdIds : AppOpenBiddingConfig{
    private val idList = arrayListOf(R.string.app_open_ad_id_highest, R.string.app_open_ad_id_high)

    private var idIndex = 0

    /**
     * Starting from idIndex 0, the first call moves it to 1 and returns true, and every later call
     * returns false, so afterwards getBiddingId gives app_open_ad_id_high.
     */
    override fun isEnabled():Boolean {
        if(idIndex < 1) {
            idIndex++
            return true
        }else {
            return false
        }
    }

    override fun getBiddingId(): Int {
        return idList[idIndex]
    }
}
