/*
 * Wraps a list of onboarding pages in an OnBoardingData, passing the list through as is.
 */
package onboarding

import com.elvalia.billinguilib.fragment.onboarding.OnBoardingData
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData

object OnBoardingDataFactory {

    fun createData(onboardingList: List<OnBoardingItemData>): OnBoardingData {
        return OnBoardingData(
            onBoardingItemDataList = onboardingList
        )
    }
}
