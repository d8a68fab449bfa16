/*
 * Describes whether the previous and next history buttons are active and turns each flag into a
 * resolved color. It is Parcelable, so it can travel through a Bundle and survive activity
 * recreation. Each flag is written as an int, and the nested creator reads the ints back in the
 * same order.
 */
package com.elvalia.photoeditorlib.main

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.elvalia.photoeditorlib.R

data class HistoryViewState(
    val isPrevBtnActive: Boolean,
    val isNextBtnActive: Boolean
) : Parcelable {

    /**
     * An active button gets the active color resource and an inactive one the passive color. The
     * result is a resolved color int, not a resource id.
     */
    fun getNextBtnColor(context: Context): Int {
        return if (isNextBtnActive) {
            ContextCompat.getColor(context, R.color.historyBtnActiveColor)
        } else {
            ContextCompat.getColor(context, R.color.historyBtnPassiveColor)
        }
    }

    fun getPrevBtnColor(context: Context): Int {
        return if (isPrevBtnActive) {
            ContextCompat.getColor(context, R.color.historyBtnActiveColor)
        } else {
            ContextCompat.getColor(context, R.color.historyBtnPassiveColor)
        }
    }

    companion object {

        fun createDefault(): HistoryViewState {
            return HistoryViewState(
                isPrevBtnActive = false,
                isNextBtnActive = false
            )
        }

        @JvmField
        val CREATOR = ParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * The write order, previous then next, must match the reads in createFromParcel; true is
     * stored as 1 and false as 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isPrevBtnActive) 1 else 0)
        out.writeInt(if (isNextBtnActive) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<HistoryViewState> {

        /**
         * Any nonzero int reads as true, so 1 becomes true and 0 becomes false.
         */
        override fun createFromParcel(parcel: Parcel): HistoryViewState {
            return HistoryViewState(
                isPrevBtnActive = parcel.readInt() != 0,
                isNextBtnActive = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HistoryViewState?> {
            return arrayOfNulls(size)
        }
    }
}
