/*
 * Feeds the onboarding ViewPager a new OnBoardingItemFragment for each item in list order, with
 * the page count equal to the list size.
 */
package com.elvalia.billinguilib.fragment.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnBoardingPagerAdapter(
    private val data: OnBoardingData,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return data.onBoardingItemDataList.size
    }

    override fun getItem(position: Int): Fragment {
        return OnBoardingItemFragment.newInstance(data.onBoardingItemDataList[position])
    }
}
