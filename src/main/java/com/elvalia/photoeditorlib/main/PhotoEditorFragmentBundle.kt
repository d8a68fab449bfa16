/*
 * Carries the editor's arguments across a Parcel: the file path, the tab configuration and an
 * optional deep-link result. writeToParcel and createFromParcel must keep the same order: a
 * string, then the tab config's own inline format, then the nullable parcelable.
 */
package com.elvalia.photoeditorlib.main

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.deeplinklib.model.DeepLinkResult

data class PhotoEditorFragmentBundle(
    val filePath: String,
    val tabConfig: PhotoEditorTabConfig,
    val deepLinkResult: DeepLinkResult?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(filePath)
            // The tab config is written inline, with no class name in front of it. That is why
            // createFromParcel calls PhotoEditorTabConfig.createFromParcel directly.
            tabConfig.writeToParcel(this, flags)
            writeParcelable(deepLinkResult, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhotoEditorFragmentBundle> {
        override fun createFromParcel(parcel: Parcel): PhotoEditorFragmentBundle {
            return PhotoEditorFragmentBundle(
                parcel.readString()!!,
                PhotoEditorTabConfig.createFromParcel(parcel),
                parcel.readParcelable(PhotoEditorFragmentBundle::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PhotoEditorFragmentBundle?> {
            return arrayOfNulls(size)
        }
    }
}
