/*
 * Supplies a view pager with one sticker-collection page for each keyboard category tab.
 * setCategoryTabs replaces the whole tab list. getItem builds each page from the tab's category.
 * getItemPosition makes the pager throw away and rebuild its pages after every replacement.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import categorytab.KeyboardCategoryTab
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCategory
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerCollectionFragment
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.model.CollectionFragmentArguments

internal class StickerKeyboardPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    private val keyboardCategoryTabs = arrayListOf<KeyboardCategoryTab>()

    fun setCategoryTabs(keyboardCategoryTabList: List<KeyboardCategoryTab>) {
        // Clearing before adding means each call replaces the tabs rather than appending to them.
        keyboardCategoryTabs.clear()
        keyboardCategoryTabs.addAll(keyboardCategoryTabList)
        // Without this call the pager would keep its old count and pages, because it only asks
        // getCount and getItemPosition again after a notify.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = keyboardCategoryTabs.size

    override fun getItem(position: Int): Fragment {
        val keyboardCategoryTab = keyboardCategoryTabs[position]
        val category = keyboardCategoryTab.category
        // Both category types carry the same four values but share no common path here, so each
        // branch copies them separately. Any other category type throws, so such a category must
        // never reach setCategoryTabs.
        val collectionFragmentArguments = when (category) {
            is StickerCategoryEntity -> {
                CollectionFragmentArguments(
                    categoryId = category.categoryId,
                    displayType = category.displayType,
                    spanCount = category.spanCount,
                    collectionMetadataList = category.collectionMetadataList
                )
            }
            is AssetStickerCategory -> {
                CollectionFragmentArguments(
                    categoryId = category.categoryId,
                    displayType = category.displayType,
                    spanCount = category.spanCount,
                    collectionMetadataList = category.collectionMetadataList
                )
            }
            else -> {
                throw IllegalStateException("No category type matched")
            }
        }
        return StickerCollectionFragment.newInstance(
            collectionFragmentArguments = collectionFragmentArguments
        )
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE for every page tells the pager that no existing page is still
        // valid. After each notifyDataSetChanged, all pages are destroyed and recreated through
        // getItem, even when the tabs did not change.
        return POSITION_NONE
    }
}
