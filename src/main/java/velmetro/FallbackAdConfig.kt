package velmetro

import android.content.Context
import com.elvalia.adlib.AdLibStringIds

/**
 * Fixed config: never collapsed or expanded, and always returns the bidding rewarded unit.
 */
class FallbackAdConfig : AdDisplay {

    override val isCollapsed = false

    override val isExpanded = false

    /**
     * Negative, like the -1f RewardInterAdConfig reports when no unit is selected.
     */
    override val aspectRatio: Float
        get() = -0.5f

    override fun getAdText(appContext: Context): String {
        return appContext.getString(AdLibStringIds.bidding_rewarded_inter)
    }

    override fun onAdLoaded() {
    }
}
