/*
 * Models one emission of a filter run: a progress tick, a finished bitmap that may be null, or a
 * failure cause.
 */
package com.elvalia.imageposterlib.gpuimage

import android.graphics.Bitmap

public sealed class GpuImageLoadResult {
    public data class Success(val bitmap: Bitmap?) : GpuImageLoadResult()
    public data class Running(val progress: Int) : GpuImageLoadResult()
    public data class Error(val throwable: Throwable) : GpuImageLoadResult()
}
