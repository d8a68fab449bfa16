package com.elvalia.imagefilterlib

import android.os.Parcel
import android.os.Parcelable

/**
 * Filter tab config.
 *
 * @param enabledFilterTabs configuration to disable tabs
 */
data class FilterTabConfig internal constructor(
    val enabledFilterTabs: List<FilterTab> = listOf(
        FilterTab.FILTER,
        FilterTab.GLITCH,
        FilterTab.OVERLAY,
        FilterTab.ADJUST
    )
) : Parcelable {
    /**
     * Parcel layout is the tab count, then one enum name per tab, in list order.
     */
    companion object {
        /**
         * Returns a new [FilterTabConfig] that enables the filter, glitch, overlay and adjust tabs.
         */
        fun createDefault(): FilterTabConfig {
            return FilterTabConfig(
                listOf(
                    FilterTab.FILTER,
                    FilterTab.GLITCH,
                    FilterTab.OVERLAY,
                    FilterTab.ADJUST
                )
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FilterTabConfig> = object : Parcelable.Creator<FilterTabConfig> {
            override fun createFromParcel(source: Parcel): FilterTabConfig {
                // Must read in the same order writeToParcel writes. valueOf throws for a name that
                // is not a FilterTab.
                val length = source.readInt()
                val enabledFilterTabs = mutableListOf<FilterTab>()
                repeat(length) {
                    val tabName = source.readString()
                    enabledFilterTabs.add(FilterTab.valueOf(tabName!!))
                }
                return FilterTabConfig(enabledFilterTabs)
            }

            override fun newArray(size: Int): Array<FilterTabConfig?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the size first so createFromParcel knows how many names follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(enabledFilterTabs.size)
        enabledFilterTabs.forEach {
            dest.writeString(it.name)
        }
    }
}
