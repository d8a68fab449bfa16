/*
 * Turns tab items into ViewPager pages. Each item subtype maps to a new list fragment, and each
 * title is the item's string resource. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the
 * visible page. Because getItemPosition always returns POSITION_NONE, each setTabItems call makes
 * the pager destroy every existing page and create it again.
 */
package net.elvalia.marketlibrary.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import net.elvalia.marketlibrary.ui.list.fonts.FontsMarketFragment
import net.elvalia.marketlibrary.ui.list.sticker.StickersMarketFragment

class MarketPagerAdapter(private val context: Context, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var marketTabItems: List<MarketTabItem> = arrayListOf()
    fun setTabItems(marketTabItemList: List<MarketTabItem>) {
        this.marketTabItems = marketTabItemList
        notifyDataSetChanged()
    }

    override fun getCount() = marketTabItems.size

    override fun getItem(position: Int): Fragment {
        // The when covers every subtype of the sealed class, so a new subtype will not compile
        // until it gets a case here. The position must be below getCount.
        return when (marketTabItems[position]) {
            is MarketTabItem.FontMarketTabItem -> FontsMarketFragment.newInstance()
            is MarketTabItem.StickerMarketTabItem -> StickersMarketFragment.newInstance()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        // title is a string resource id, resolved through the stored context.
        return context.getString(marketTabItems[position].title)
    }
}
