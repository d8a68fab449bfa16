package com.elvalia.opencvlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library lsFilter behind OpenCVLib (not available on the host): masks
 * are written to and read from PNG files, the blur leaves the mask as it is, and threshold and
 * border answer from the mask's own pixels.
 */
@Implements(OpenCVLib.class)
public class ShadowOpenCVLib {

    /**
     * Replaces the class's static initializer, so nothing native is loaded on the host.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void saveBitmapToFile(String path, Bitmap bitmap) {
        // PNG holds no ALPHA_8: a one-channel mask is written as its alpha over black.
        Bitmap image = bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
        try (FileOutputStream out = new FileOutputStream(path)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static void readBitmapFromFile(String path, Bitmap bitmap) {
        Bitmap decoded = BitmapFactory.decodeFile(path);
        // A missing or unreadable file leaves the target bitmap as it was.
        if (decoded == null) return;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // SRC replaces the target's pixels, alpha included, instead of blending the file over the
        // old mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        Canvas canvas = new Canvas(bitmap);
        // Scaling makes a file of any size fill the target exactly, and the filter flag smooths
        // the resampling.
        canvas.scale(bitmap.getWidth() / (float) decoded.getWidth(), bitmap.getHeight() / (float) decoded.getHeight());
        canvas.drawBitmap(decoded, 0f, 0f, paint);
    }

    @Implementation
    protected static void gaussBlur(Bitmap bitmap, int ksize, int sigma) {
    }

    @Implementation
    protected static void threshold(Bitmap inputBitmap, Bitmap outputBitmap, float thresholdValue) {
        for (int y = 0; y < inputBitmap.getHeight(); y++) {
            for (int x = 0; x < inputBitmap.getWidth(); x++) {
                // thresholdValue is a 0..1 fraction of 255. For example, 0.5 keeps levels above
                // 127.5.
                boolean on = level(inputBitmap, x, y) > thresholdValue * 255f;
                outputBitmap.setPixel(x, y, on ? Color.WHITE : Color.TRANSPARENT);
            }
        }
    }

    /** The corners of the box around the mask's non-zero pixels, as x, y pairs; null for an empty mask. */
    @Implementation
    protected static int[] getSegmentationBorder(Bitmap bitmap) {
        // right stays -1 until some pixel passes, which marks an empty mask.
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (level(bitmap, x, y) > 127f) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) return null;
        // Corners run clockwise from top-left. right and bottom are the last passing pixels,
        // inclusive.
        return new int[]{left, top, right, top, right, bottom, left, bottom};
    }

    /** ALPHA_8 masks are read by their alpha, colour masks by alpha times their brightest channel. */
    private static float level(Bitmap bitmap, int x, int y) {
        int color = bitmap.getPixel(x, y);
        if (bitmap.getConfig() == Bitmap.Config.ALPHA_8) return Color.alpha(color);
        // For example, alpha 255 with a brightest channel of 200 gives 200, and half-transparent
        // white gives about 128.
        return Color.alpha(color) * Math.max(Color.red(color), Math.max(Color.green(color), Color.blue(color))) / 255f;
    }
}
