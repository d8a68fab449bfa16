/*
 * Exposes one onboarding page's image resource and resolves its title and description resource ids
 * to strings with a supplied Context.
 */
package onboarding

import android.content.Context
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData

data class OnBoardingItemFragmentViewState(val onBoardingItemData: OnBoardingItemData) {

    fun getImageRes() = onBoardingItemData.imageResId

    fun getTitle(context: Context) = context.getString(onBoardingItemData.titleResId)

    fun getSubtitle(context: Context) = context.getString(onBoardingItemData.descriptionResId)


}
