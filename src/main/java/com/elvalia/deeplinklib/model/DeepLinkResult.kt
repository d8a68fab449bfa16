/*
 * Models the outcomes of resolving a deep link as a closed set of Parcelable variants, so a result
 * can travel in an Intent or Bundle and a `when` over it is checked for exhaustiveness. Variants
 * that carry options are data classes: writeToParcel writes their fields in declaration order, and
 * their CREATOR reads them back in that same order. Variants without options are singleton objects
 * that write one int and read it back. Nullable Booleans and Ints are sent as a presence flag
 * followed by the value, while nullable Strings rely on Parcel's own null handling. Any edit to a
 * field list must change the writer and the reader together, or every later read is misaligned.
 */
package com.elvalia.deeplinklib.model

import android.os.Parcel
import android.os.Parcelable

import com.elvalia.deeplinklib.model.drip.DeepLinkDripType
import com.elvalia.deeplinklib.model.filter.DeepLinkFilterType
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType

/**
 * Sealed, so every subtype is declared in this file, and code that switches on a result is flagged
 * by the compiler when a new variant is added.
 */
sealed class DeepLinkResult : Parcelable {

    /**
     * Options for the filter screen. The tab field picks which section opens, and each id is null
     * when the link did not name one. The defaults, tab FILTER with all ids null, describe a bare
     * link.
     */
    data class FilterDeepLinkData(
        val tab: DeepLinkFilterType = DeepLinkFilterType.FILTER,
        val filterId: String? = null,
        val glitchId: String? = null,
        val overlayId: String? = null,
    ) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FilterDeepLinkData> {
                // Reads four strings in the order writeToParcel wrote them: tab name, filterId,
                // glitchId, overlayId. valueOf throws if the stored name is not a
                // DeepLinkFilterType constant. The !! throws on a null name, which the writer
                // never produces because tab is non-null.
                override fun createFromParcel(parcel: Parcel) = FilterDeepLinkData(
                    DeepLinkFilterType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                // Needed by the Parcelable contract when a typed array of this variant is
                // unparceled. Every slot starts null and is filled by createFromParcel.
                override fun newArray(size: Int) = arrayOfNulls<FilterDeepLinkData>(size)
            }
        }

        /**
         * Zero because no field holds a file descriptor.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum travels as its name, not its ordinal, so the reader's valueOf depends on
            // constant names. Renaming a constant changes the name that is written here.
            parcel.writeString(tab.name)
            parcel.writeString(filterId)
            parcel.writeString(glitchId)
            parcel.writeString(overlayId)
        }
    }

    /**
     * Same four-string layout as the filter variant, with DeepLinkDripType as the tab and OVERLAY
     * as its default.
     */
    data class DripDeepLinkData(
        val tab: DeepLinkDripType = DeepLinkDripType.OVERLAY,
        val dripId: String? = null,
        val backgroundId: String? = null,
        val colorId: String? = null
    ) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DripDeepLinkData> {
                // The read order must mirror writeToParcel: tab name, dripId, backgroundId,
                // colorId.
                override fun createFromParcel(parcel: Parcel) = DripDeepLinkData(
                    DeepLinkDripType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<DripDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tab.name)
            parcel.writeString(dripId)
            parcel.writeString(backgroundId)
            parcel.writeString(colorId)
        }
    }

    /**
     * Like the other tabbed variants, but two of its options are nullable Booleans. Parcel has no
     * direct nullable form for these, so each gets a flag-plus-value encoding.
     */
    data class SegmentationDeepLinkData(
        val tab: DeepLinkSegmentationType = DeepLinkSegmentationType.SPIRAL,
        val spiralId: String? = null,
        val backgroundId: String? = null,
        val hasMotion: Boolean? = null,
        val hasBlur: Boolean? = null
    ) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SegmentationDeepLinkData> {
                // Reads the three strings first, then each Boolean as a flag int and, only when
                // the flag is nonzero, a value int. For hasMotion = true and hasBlur = null, the
                // stream after the strings is 1, 1, 0. The first flag 1 triggers a read of 1,
                // giving true; the next flag 0 gives null with no further read.
                override fun createFromParcel(parcel: Parcel) = SegmentationDeepLinkData(
                    DeepLinkSegmentationType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<SegmentationDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum name must come first because the reader calls valueOf on the first string
            // before reading anything else.
            parcel.writeString(tab.name)
            parcel.writeString(spiralId)
            parcel.writeString(backgroundId)
            // Null writes only the flag 0; a present value writes flag 1 and then 1 or 0. The
            // reader reads the second int only after a nonzero flag, so dropping the flag would
            // shift the read of hasBlur.
            if (hasMotion == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hasMotion) 1 else 0)
            }
            // Same encoding for hasBlur. It must follow hasMotion because the reader consumes the
            // two in that order.
            if (hasBlur == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hasBlur) 1 else 0)
            }
        }
    }

    /**
     * The only option-carrying variant with a non-null String: text is required, while every style
     * option is optional. All options stay raw strings, including the shadow offsets, so no number
     * parsing happens here.
     */
    data class TextDeepLinkData(
        val text: String,
        val fontId: String? = null,
        val colorId: String? = null,
        val strokeColorId: String? = null,
        val backgroundColorId: String? = null,
        val shadowColorId: String? = null,
        val shadow: String? = null,
        val shadowX: String? = null,
        val shadowY: String? = null,
        val alignment: String? = null
    ) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TextDeepLinkData> {
                // Ten strings in declaration order. The first is read with !! because the writer
                // never stores a null text, so a stream with a null in that slot throws.
                override fun createFromParcel(parcel: Parcel) = TextDeepLinkData(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<TextDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        /**
         * This write order is the read order in CREATOR. Inserting a field in the middle of this
         * list without the same change there would assign every later value to the wrong property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(fontId)
            parcel.writeString(colorId)
            parcel.writeString(strokeColorId)
            parcel.writeString(backgroundColorId)
            parcel.writeString(shadowColorId)
            parcel.writeString(shadow)
            parcel.writeString(shadowX)
            parcel.writeString(shadowY)
            parcel.writeString(alignment)
        }
    }

    /**
     * A single optional string. A null styleId round-trips as null through Parcel's string null
     * marker.
     */
    data class MagicDeepLinkData(val styleId: String? = null) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MagicDeepLinkData> {
                override fun createFromParcel(parcel: Parcel) =
                    MagicDeepLinkData(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<MagicDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(styleId)
        }
    }

    /**
     * Same one-string shape as the magic variant, keyed by filterId instead of styleId.
     */
    data class LightFxDeepLinkData(val filterId: String? = null) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LightFxDeepLinkData> {
                override fun createFromParcel(parcel: Parcel) = LightFxDeepLinkData(
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<LightFxDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filterId)
        }
    }

    data class DuotoneDeepLinkData(val itemId: String? = null) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DuotoneDeepLinkData> {
                override fun createFromParcel(parcel: Parcel) = DuotoneDeepLinkData(
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<DuotoneDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
        }
    }

    data class PopArtDeepLinkData(val filterId: String? = null) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PopArtDeepLinkData> {
                override fun createFromParcel(parcel: Parcel) = PopArtDeepLinkData(
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<PopArtDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filterId)
        }
    }

    data class PosterDeepLinkData(val itemId: String? = null) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PosterDeepLinkData> {
                override fun createFromParcel(parcel: Parcel) = PosterDeepLinkData(
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<PosterDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
        }
    }

    data class DoubleExposureDeepLinkData(val itemId: String? = null) : DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DoubleExposureDeepLinkData> {
                override fun createFromParcel(parcel: Parcel) = DoubleExposureDeepLinkData(
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<DoubleExposureDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemId)
        }
    }

    /**
     * A variant with no options, so a singleton object is enough. Equality is identity, and
     * createFromParcel returns this same instance rather than building a new one.
     */
    object CameraDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraDeepLinkData> {
            // Consumes the int that writeToParcel wrote and ignores its value. This keeps what is
            // read equal to what was written, so anything read later from the same parcel starts
            // at the right position.
            override fun createFromParcel(parcel: Parcel): CameraDeepLinkData {
                parcel.readInt()
                return CameraDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<CameraDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A constant marker whose value carries no information; the reader never checks it.
            parcel.writeInt(1)
        }
    }

    /**
     * Another singleton with no options. Its creator and writer use the same single-int exchange
     * as the camera variant.
     */
    object FaceCameraDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FaceCameraDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): FaceCameraDeepLinkData {
                parcel.readInt()
                return FaceCameraDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<FaceCameraDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object CollageDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollageDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CollageDeepLinkData {
                parcel.readInt()
                return CollageDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<CollageDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object StickerDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StickerDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): StickerDeepLinkData {
                parcel.readInt()
                return StickerDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<StickerDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object EditDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): EditDeepLinkData {
                parcel.readInt()
                return EditDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<EditDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object CollageBlurDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollageBlurDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CollageBlurDeepLinkData {
                parcel.readInt()
                return CollageBlurDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<CollageBlurDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object ContrastDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContrastDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ContrastDeepLinkData {
                parcel.readInt()
                return ContrastDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<ContrastDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object CropDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): CropDeepLinkData {
                parcel.readInt()
                return CropDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<CropDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object MakeUpDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MakeUpDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): MakeUpDeepLinkData {
                parcel.readInt()
                return MakeUpDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<MakeUpDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object PIPDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PIPDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): PIPDeepLinkData {
                parcel.readInt()
                return PIPDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<PIPDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object SketchDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SketchDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): SketchDeepLinkData {
                parcel.readInt()
                return SketchDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<SketchDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object SquareDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SquareDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): SquareDeepLinkData {
                parcel.readInt()
                return SquareDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<SquareDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object ShapeDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShapeDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ShapeDeepLinkData {
                parcel.readInt()
                return ShapeDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<ShapeDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object TransformDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransformDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): TransformDeepLinkData {
                parcel.readInt()
                return TransformDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<TransformDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object PortraitDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PortraitDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): PortraitDeepLinkData {
                parcel.readInt()
                return PortraitDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<PortraitDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object FitDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FitDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): FitDeepLinkData {
                parcel.readInt()
                return FitDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<FitDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Holds the raw deepLinkUrl together with a DeepLinkObject. Neither field is nullable, so both
     * must be present in the parcel.
     */
    data class UndefinedDeepLinkData(val deepLinkUrl: String, val deepLinkObject: DeepLinkObject): DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UndefinedDeepLinkData> {
                // The URL string is read first, then DeepLinkObject's own creator reads its fields
                // straight from the same parcel. This works only because writeToParcel nests the
                // object inline, right after the URL, with no class name or length prefix.
                override fun createFromParcel(parcel: Parcel) = UndefinedDeepLinkData(
                    parcel.readString()!!,
                    DeepLinkObject.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<UndefinedDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deepLinkUrl)
            // Calling the nested object's writeToParcel directly writes no class name. The reader
            // therefore names DeepLinkObject.CREATOR explicitly instead of looking the class up
            // from the stream.
            deepLinkObject.writeToParcel(parcel, flags)
        }
    }

    /**
     * An optional Int id, sent with the same presence-flag encoding as the segmentation variant's
     * Boolean options.
     */
    data class MirrorDeepLinkData(val mirrorId: Int? = null): DeepLinkResult() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MirrorDeepLinkData> {
                // Reads the flag first, and the id only when the flag is nonzero. A stream of 0
                // yields null, while 1, 7 yields mirrorId 7.
                override fun createFromParcel(parcel: Parcel) = MirrorDeepLinkData(
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<MirrorDeepLinkData>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Kotlin evaluates the argument before the outer call runs. For a non-null id, the
            // inner writeInt(1) therefore goes into the parcel first and the outer call then
            // writes mirrorId; for null, only 0 is written. Moving the inner call out of the
            // argument expression would change the order the reader expects.
            parcel.writeInt(if (mirrorId == null) 0 else {
                parcel.writeInt(1)
                mirrorId
            })
        }
    }

    /**
     * A singleton with no options. Unparceling returns the same object, so identity checks such as
     * result === ScrapBookDeepLinkData still hold afterwards.
     */
    object ScrapBookDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScrapBookDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): ScrapBookDeepLinkData {
                parcel.readInt()
                return ScrapBookDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<ScrapBookDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object SubscriptionDeepLinkData : DeepLinkResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionDeepLinkData> {
            override fun createFromParcel(parcel: Parcel): SubscriptionDeepLinkData {
                parcel.readInt()
                return SubscriptionDeepLinkData
            }

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionDeepLinkData>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The writer and createFromParcel must change together: dropping this write while the
            // creator still reads an int would make it consume a value that belongs to whatever
            // follows in the parcel.
            parcel.writeInt(1)
        }
    }
}
