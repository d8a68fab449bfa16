/*
 * Holds the ordered list of Actions to show as tabs. It is flattened to a Parcel as a count
 * followed by each Action's name. createFromParcel reverses this with Action.valueOf, so a name
 * that Action does not know throws instead of being dropped. Equality and the hash follow the
 * list, order included, so the same Actions in another order are not equal.
 */
package com.elvalia.photoeditorlib.main

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.photoeditorlib.main.action.Action

class PhotoEditorTabConfig(val tabs: List<Action>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Names are written, not ordinals. Reordering the Action constants therefore keeps old parcels
     * readable, but renaming one does not.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(tabs.size)
            for (action in tabs) {
                writeString(action.name)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoEditorTabConfig) return false

        if (tabs != other.tabs) return false

        return true
    }

    override fun hashCode(): Int {
        return tabs.hashCode()
    }

    override fun toString(): String {
        return "PhotoEditorTabConfig(tabs=$tabs)"
    }

    companion object CREATOR : Parcelable.Creator<PhotoEditorTabConfig> {
        /**
         * Thirteen actions, in the order the tabs appear. The count is at least seven, so the tab
         * bar uses the 6.5-per-screen width. For example, a 1080-pixel screen gives 166-pixel
         * tabs, about 2158 pixels in all.
         */
        fun createDefaultConfig(): PhotoEditorTabConfig {
            return PhotoEditorTabConfig(
                listOf(
                    Action.SHOW_CROP_CONTROLLER,
                    Action.FIT,
                    Action.FILTER,
                    Action.BACKGROUND,
                    Action.SPIRAL,
                    Action.DRIP,
                    Action.STICKER,
                    Action.TEXT,
                    Action.SKETCH,
                    Action.PORTRAIT,
                    Action.LIGHT_FX,
                    Action.SHOW_EFFECT_CONTROLLER,
                    Action.ADJUST
                )
            )
        }

        override fun createFromParcel(parcel: Parcel): PhotoEditorTabConfig {
            val count = parcel.readInt()
            // The count is also used as the list's capacity. A negative count from a mismatched
            // parcel makes the ArrayList constructor throw.
            val tabs = ArrayList<Action>(count)
            for (i in 0 until count) {
                // valueOf throws IllegalArgumentException for an unknown name, and the !! throws
                // on a null string.
                tabs.add(Action.valueOf(parcel.readString()!!))
            }
            return PhotoEditorTabConfig(
                tabs
            )
        }

        override fun newArray(size: Int): Array<PhotoEditorTabConfig?> {
            return arrayOfNulls(size)
        }
    }
}
