package com.elvalia.doubleexposurelib.maskloader

import com.elvalia.doubleexposurelib.hdr.HdrFilterLoader
import com.elvalia.doubleexposurelib.japper.MaskItem
import io.reactivex.Observable

class AssetMaskLoader constructor(
    val hdrFilterLoader: HdrFilterLoader
) {

    /**
     * Wraps every HDR result with this maskItem; unlike RemoteMaskLoader, no mask files are
     * fetched.
     */
    fun loadMask(maskItem: MaskItem): Observable<MaskResult.HdrMaskResult> {
        return hdrFilterLoader.resultSubject.map {
            MaskResult.HdrMaskResult(
                maskItem,
                it
            )
        }
    }
}
