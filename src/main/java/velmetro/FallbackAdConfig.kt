/*
 * Fixed ad configuration that is never collapsed or expanded, returns a constant -0.5 ratio and
 * the bidding rewarded string, and ignores loads.
 */
package velmetro

import android.content.Context
import com.elvalia.adlib.AdLibStringIds

class FallbackAdConfig : AdDisplay {

    override fun isCollapsed() = false

    override fun isExpanded() = false

    override fun getAspectRatio(): Float = -0.5f

    override fun getAdText(appContext: Context): String {
        return appContext.getString(AdLibStringIds.bidding_rewarded_inter)
    }

    override fun onAdLoaded() {
    }
}
