/*
 * Cancel callback for the crop screen. It pops the top entry of the activity's back stack at once
 * and changes nothing else.
 */
package com.elvalia.segmentationuilib

import com.elvalia.croppylib.ImageCropFragment

internal class CropCancelListener(
    private val imageCropFragment: ImageCropFragment
) : () -> Unit {

    override fun invoke() {
        // Closes the crop screen without changing the background, leaving the previous bitmap in
        // place.
        imageCropFragment.requireActivity().supportFragmentManager.popBackStackImmediate()
    }
}
