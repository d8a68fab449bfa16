/*
 * Walks eight ad units ordered by descending CPM floor, using index as a cursor shared by all five
 * methods. getAdText moves the cursor to the first unit whose string is non-empty. onAdLoaded
 * resets it to the top, and isExpanded wraps it to 0 once it runs past the end.
 */
package velmetro

import android.content.Context
import app.ads2.CpmFloor
import com.elvalia.adlib.AdLibStringIds

class RewardInterAdConfig : AdDisplay {

    /**
     * Starts one past the last unit, so getAspectRatio gives -1 until the cursor is reset.
     */
    private var index = 8

    private val adUnits = arrayListOf(
        CpmFloor(AdLibStringIds.reward_inter_15000, 150f),
        CpmFloor(AdLibStringIds.reward_inter_12500, 125f),
        CpmFloor(AdLibStringIds.reward_inter_10000, 100f),
        CpmFloor(AdLibStringIds.reward_inter_7500, 75f),
        CpmFloor(AdLibStringIds.reward_inter_5000, 50f),
        CpmFloor(AdLibStringIds.reward_inter_2500, 25f),
        CpmFloor(AdLibStringIds.reward_inter_1500, 15f),
        CpmFloor(AdLibStringIds.reward_inter_0500, 5f)
    )

    override fun isCollapsed(): Boolean = ++index < 8

    override fun isExpanded(): Boolean = if (index >= adUnits.size) {
            index = 0
            true
        } else {
            false
        }

    override fun getAspectRatio(): Float = adUnits.getOrNull(index)?.cpmFloor ?: -1f

    override fun getAdText(appContext: Context): String {
        // Returns the first non-empty ad unit id starting at the current index
        for (i in index until 8) {
            val adUnitId = appContext.getString(adUnits[i].unitId)
            if (adUnitId.isNotEmpty()) {
                index = i
                return adUnitId
            }
        }
        // If every remaining id is empty, the cursor is parked past the end.
        return "".also { index = 8 }
    }

    override fun onAdLoaded() {
        index = 0
    }
}
