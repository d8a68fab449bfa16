/*
 * Supplies two pages, 2D and 3D, to a ViewPager without inflating anything. Each page is a list
 * view that already exists inside the container and is looked up by its id.
 */
package com.elvalia.imagemirrorlib.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.resources.R

/**
 * This adapter is used for showing mirror items in 2 tabs.
 */
class MirrorPagerAdapter(
    private val tabs: Array<String>
) : PagerAdapter() {

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].uppercase()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val id = when (position) {
            TAB_POSITION_2D -> {
                R.id.mirrorListView2D
            }
            TAB_POSITION_3D -> {
                R.id.mirrorListView3D
            }
            else -> {
                throw IllegalArgumentException("$position is not implemented")
            }
        }

        // Throws if the container has no view with that id. The returned view is the page key that
        // isViewFromObject compares by equality.
        return container.findViewById<View>(id)!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    companion object {
        private const val TAB_POSITION_2D = 0
        private const val TAB_POSITION_3D = 1
    }
}
