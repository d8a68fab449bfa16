/*
 * Configures the promotion screens with the purchase cover drawable, the given onboarding items
 * and an empty list as the last argument.
 */
package app.init

import android.app.Application
import app.res3.DrawableIds
import billing.promote.PromoteConfig
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData

object OnBoardingInitializer {

    @JvmStatic
    fun initialize(
        application: Application,
        onBoardingItemDataList: List<OnBoardingItemData>
    ) {
        PromoteConfig.configure(
            appContext = application,
            DrawableIds.purchase_cover,
            onBoardingList = onBoardingItemDataList,
            emptyList()
        )
    }
}
