/*
 * Wraps a MagicItem for list display, passing its style ID, deep-link flag and selection to the
 * EffectItemViewState base and deriving a visibility constant and a lock state from the item's
 * availability type.
 */
package com.elvalia.magiclib.ui.magic

import android.content.Context
import android.view.View
import com.elvalia.magiclib.magiclibdata.data.model.AvailableType
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import app.strings.ConnectivityUtils

data class MagicItemViewState(
    private val magicItem: MagicItem,
    private val isAlsoOpenWithDeepLink: Boolean,
    override var isSelected: Boolean
) : EffectItemViewState(isSelected, magicItem.styleId, isAlsoOpenWithDeepLink) {

    fun getMagicItem() = magicItem

    fun getLabel() = magicItem.label

    fun getIconPath() = magicItem.iconPath

    /**
     * FREE items give GONE; every other availability type gives VISIBLE.
     */
    fun getVisibility() = when (magicItem.availableType) {
        AvailableType.FREE -> View.GONE
        else -> View.VISIBLE
    }

    fun isAlsoOpenWithDeepLink() = isAlsoOpenWithDeepLink

    /**
     * Checks run in order: the deep-link flag unlocks first, then a true
     * ConnectivityUtils.isConnected result; only when both fail does a non-FREE item count as
     * locked.
     */
    fun isLocked(context: Context) = when {
        isAlsoOpenWithDeepLink() -> false
        ConnectivityUtils.isConnected(context) -> false
        else -> {
            when (magicItem.availableType) {
                AvailableType.FREE -> false
                else -> true
            }
        }
    }

}
