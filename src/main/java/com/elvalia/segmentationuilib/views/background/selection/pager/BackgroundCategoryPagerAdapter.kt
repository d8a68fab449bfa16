/*
 * Pager adapter that builds one BackgroundPagerItemFragment per category and takes each tab title
 * from the category's translated name; setCategories replaces the whole list.
 */
package com.elvalia.segmentationuilib.views.background.selection.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.elvalia.segmentationuilib.views.background.selection.pager.model.BackgroundCategoryPagerItemViewState

class BackgroundCategoryPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private val categoryItemViewStates = arrayListOf<BackgroundCategoryPagerItemViewState>()

    fun setCategories(categoryItemViewStateList: List<BackgroundCategoryPagerItemViewState>) {
        categoryItemViewStates.apply {
            clear()
            addAll(categoryItemViewStateList)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return categoryItemViewStates.size
    }

    /**
     * Returning POSITION_NONE for every page makes the pager recreate all its fragments on each
     * notifyDataSetChanged, so no page keeps data from an older category list.
     */
    override fun getItemPosition(obj: Any): Int {

        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {

        return BackgroundPagerItemFragment.newInstance(categoryItemViewStates[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return categoryItemViewStates[position].translatedCategoryName
    }

}
