/*
 * Result callback for the crop screen. It removes the crop screen, then hands the cropped bitmap
 * to the background view model of the segmentation fragment.
 */
package com.elvalia.segmentationuilib

import android.graphics.Bitmap
import com.elvalia.croppylib.ImageCropFragment
import app.crop2.CroppedBitmapData

internal class CropResultListener(
    private val imageCropFragment: ImageCropFragment,
    private val fragment: SegmentationFragment,
    private val photo: Bitmap?
) : (CroppedBitmapData) -> Unit {

    override fun invoke(it: CroppedBitmapData) {
        // Pops the crop screen synchronously before the cropped bitmap is applied, so the
        // segmentation screen is on top again.
        imageCropFragment.requireActivity().supportFragmentManager.popBackStackImmediate()
        // popBackStackImmediate has already returned, so the segmentation fragment is on top when
        // its background changes.
        fragment.backgroundViewModel.applyCustomBitmap(it.croppedBitmap)
    }
}
