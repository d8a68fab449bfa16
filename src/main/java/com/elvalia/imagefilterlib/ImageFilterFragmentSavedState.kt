/*
 * Bundles the selected tab, preset filter config and tab config so fragment state can be saved and
 * restored through a Parcel.
 */
package com.elvalia.imagefilterlib

import android.os.Parcel
import android.os.Parcelable

data class ImageFilterFragmentSavedState internal constructor(
    var selectedTab: FilterTab,
    val presetFilterConfig: PresetFilterConfig,
    val filterTabConfig: FilterTabConfig
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFilterFragmentSavedState> =
            object : Parcelable.Creator<ImageFilterFragmentSavedState> {
                // Reads in the order writeToParcel wrote: the tab name, then the
                // PresetFilterConfig fields, then the FilterTabConfig fields. The nested configs
                // are written inline with no type marker, so each CREATOR must consume exactly
                // what its writeToParcel produced.
                override fun createFromParcel(source: Parcel): ImageFilterFragmentSavedState {
                    return ImageFilterFragmentSavedState(
                        selectedTab = FilterTab.valueOf(source.readString()!!),
                        presetFilterConfig = PresetFilterConfig.CREATOR.createFromParcel(source),
                        filterTabConfig = FilterTabConfig.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<ImageFilterFragmentSavedState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The tab is stored by enum name, so renaming a FilterTab constant breaks restoring state
        // saved under the old name.
        dest.writeString(selectedTab.name)
        presetFilterConfig.writeToParcel(dest, flags)
        filterTabConfig.writeToParcel(dest, flags)
    }
}
