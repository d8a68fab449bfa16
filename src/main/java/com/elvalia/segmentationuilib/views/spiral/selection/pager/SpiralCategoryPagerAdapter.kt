/*
 * Feeds the spiral view pager one SpiralPagerItemFragment per category view state, with tab titles
 * taken from each state's translated name. setCategories replaces the whole list and notifies the
 * pager. Together with getItemPosition, this makes the pager rebuild every page through getItem.
 */
package com.elvalia.segmentationuilib.views.spiral.selection.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvalia.segmentationuilib.views.spiral.selection.pager.model.SpiralCategoryPagerItemViewState

class SpiralCategoryPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private val categoryItemViewStates = arrayListOf<SpiralCategoryPagerItemViewState>()

    fun setCategories(categoryItemViewStateList: List<SpiralCategoryPagerItemViewState>) {
        categoryItemViewStates.clear()
        categoryItemViewStates.addAll(categoryItemViewStateList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return categoryItemViewStates.size
    }

    override fun getItem(position: Int): Fragment {
        // Each call builds a new fragment and passes its category state in the arguments bundle.
        return SpiralPagerItemFragment.FACTORY.createFragment(spiralCategoryPagerItemViewState = categoryItemViewStates[position])
    }

    // Pages are always recreated when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return categoryItemViewStates[position].translatedCategoryName
    }
}
