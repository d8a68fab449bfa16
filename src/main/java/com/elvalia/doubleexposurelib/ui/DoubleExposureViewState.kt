/*
 * Saved view state that adds one RectF after the state View.BaseSavedState already carries; it is
 * restored through CREATOR's parcel constructor.
 */
package com.elvalia.doubleexposurelib.ui

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class DoubleExposureViewState : View.BaseSavedState {

    /**
     * Starts empty, so a state saved before rect is set restores an empty rect.
     */
    var rect = RectF()

    constructor(source: Parcel) : super(source) {
        // Reads the rect after super has read its fields, which is the same order writeToParcel
        // writes them.
        rect.readFromParcel(source)
    }

    /**
     * Used when saving: wraps the parent's state and leaves rect at its default until the caller
     * sets it.
     */
    constructor(superState: Parcelable) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        rect.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DoubleExposureViewState> {
            override fun createFromParcel(source: Parcel) = DoubleExposureViewState(source)
            override fun newArray(size: Int) = arrayOfNulls<DoubleExposureViewState?>(size)
        }
    }
}
