/*
 * Holds a background choice so it can be saved into a Parcel and restored. When several fields are
 * set, getActiveModel and getModelClass pick one in a fixed order: gradient, blur, color, single
 * color, then texture. writeToParcel and createFromParcel must handle the fields in the same
 * order. Each nullable model is preceded by a 0/1 presence flag.
 */
package com.elvalia.imagefitlib

import android.os.Parcel
import android.os.Parcelable
import imagebackground.BackgroundModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.IndexedTextureItem

data class BackgroundModelSavedState(
    val gradientModel: GradientModel? = null,
    val blurModel: BlurModel? = null,
    val colorModel: ColorModel? = null,
    val singleColorModel: SingleColorModel? = null,
    val textureId: String? = null
) : Parcelable {
    /**
     * A texture id is not a BackgroundModel, so when only textureId is set this returns null.
     */
    fun getActiveModel(): BackgroundModel? = gradientModel
        ?: blurModel
        ?: (colorModel ?: singleColorModel)

    /**
     * Falls back to Any::class.java when every field is null.
     */
    fun getModelClass(): Class<*> {
        return when {
            gradientModel != null -> GradientModel::class.java
            blurModel != null -> BlurModel::class.java
            colorModel != null -> ColorModel::class.java
            singleColorModel != null -> SingleColorModel::class.java
            textureId != null -> IndexedTextureItem::class.java
            else -> Any::class.java
        }
    }

    /**
     * Writes 0 for an absent model, or 1 followed by the model's own parcel data. For example,
     * when only blurModel is set it writes 0, 1, the blur data, 0, 0, then textureId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gradientModel == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            gradientModel.writeToParcel(parcel, flags)
        }
        if (blurModel == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            blurModel.writeToParcel(parcel, flags)
        }
        if (colorModel == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            colorModel.writeToParcel(parcel, flags)
        }
        if (singleColorModel == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            singleColorModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(textureId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundModelSavedState> {
        override fun createFromParcel(parcel: Parcel): BackgroundModelSavedState {
            // Arguments are evaluated left to right, so each flag is read just before its model,
            // matching writeToParcel. Reordering either side corrupts every later field.
            return BackgroundModelSavedState(
                if (parcel.readInt() == 0) null else GradientModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BlurModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ColorModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SingleColorModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<BackgroundModelSavedState?> {
            return arrayOfNulls(size)
        }
    }
}
