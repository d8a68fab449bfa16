package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for GPUImage's OpenGL ES renderer, which the host does not run: it keeps the image and
 * the filter it is given, and "renders" by handing back a copy of the input bitmap, so the code
 * around the renderer runs end to end.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {
    private Bitmap image;
    private GPUImageFilter filter;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setGLSurfaceView(GLSurfaceView view) {
    }

    @Implementation
    protected void setGLTextureView(GLTextureView view) {
    }

    @Implementation
    protected void requestRender() {
    }

    @Implementation
    protected void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Implementation
    protected void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    @Implementation
    protected void deleteImage() {
        image = null;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        // Uses the image from setImage; before it or after deleteImage that is null, and null
        // comes back.
        return getBitmapWithFilterApplied(image, false);
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return getBitmapWithFilterApplied(bitmap, false);
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        // A mutable ARGB_8888 copy, never the input itself, so callers may draw on it; the filter
        // is not applied and recycle is ignored, leaving the input as it was.
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** The filter last set, for a test to look at. */
    public GPUImageFilter getFilter() {
        return filter;
    }
}
