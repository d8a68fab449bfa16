/*
 * Looks up the toolbar title string from the selected tab's resource.
 */
package com.elvalia.imagefilterlib

import android.content.Context

data class FilterToolbarTitleViewState(
    val selectedFilterTab: FilterTab,
) {
    fun getTitle(context: Context): String = context.getString(selectedFilterTab.tabNameResource)
}
