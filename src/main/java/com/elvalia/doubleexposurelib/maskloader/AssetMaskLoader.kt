package com.elvalia.doubleexposurelib.maskloader

import com.elvalia.doubleexposurelib.hdr.HdrFilterLoader
import com.elvalia.doubleexposurelib.japper.MaskItem
import app.rx.n_2

class AssetMaskLoader constructor(
    val hdrFilterLoader: HdrFilterLoader
) {

    /**
     * Wraps every HDR result with this maskItem; unlike MaskDataLoader2, no mask files are
     * fetched.
     */
    fun loadMask(maskItem: MaskItem): n_2<MaskResult.HdrMaskResult> {
        return hdrFilterLoader.resultSubject.Y {
            MaskResult.HdrMaskResult(
                maskItem,
                it
            )
        }
    }
}
