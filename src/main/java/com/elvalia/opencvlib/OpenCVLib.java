/*
 * Loads the native library lsFilter when the class is first initialised, passing any Exception
 * thrown by the load to the error reporter. It exposes static native bitmap operations: saving to
 * and reading from a file path, Gaussian blur, thresholding into a second bitmap, and a border
 * query returning ints.
 */
package com.elvalia.opencvlib;

import android.graphics.Bitmap;

import app.error.reporting.ErrorReporter;

public class OpenCVLib {
    static {
        try {
            System.loadLibrary("lsFilter");
        }catch (Exception e){
            ErrorReporter.INSTANCE.reportError(e);
        }
    }

    public static native void saveBitmapToFile(String path, Bitmap bitmap);

    public static native void readBitmapFromFile(String path, Bitmap bitmap);

    public static native void gaussBlur(Bitmap bitmap, int ksize, int sigma);

    public static native void threshold(Bitmap inputBitmap, Bitmap outputBitmap, float thresholdValue);

    public static native int[] getSegmentationBorder(Bitmap bitmap);
}
