/*
 * Static helpers for bitmap work. The decode paths read the EXIF orientation and run a bounds-only
 * pass to measure the image. They then halve to a power-of-two sample size, decode, and pass the
 * bitmap to rotateBitmap, which may replace and recycle it. The sizing methods derive a maximum
 * side from free memory, a bytes-per-pixel divisor and the bitmap count, capped by calculateLimit.
 * The rest are standalone calculations with no shared state.
 */
package image.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Helpers for decoding, sizing and rotating bitmaps based on available memory.
 */
public class BitmapUtils {

    public static final String TAG = "d";

    /**
     * Picks one divisor from the dominant side, rounded up: the height ratio when the image is
     * taller, otherwise the width ratio. Example: 4000x3000 bounds with a 1000x1000 request gives
     * ceil(4000/1000) = 4, and an image within both limits gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        if (height <= reqHeight && width <= reqWidth) {
            return 1;
        } else {
            return (int) (width < height ? Math.ceil((float) height / reqHeight) : Math.ceil((float) width / reqWidth));
        }
    }

    public static boolean isLowRam(Context context) {
        return isLowRamDevice(context);
    }

    /**
     * A missing activity service yields false, so the device is then treated as having normal
     * memory.
     */
    public static boolean isLowRamDevice(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            Log.e(TAG, "activityManager.isLowRamDevice " + activityManager.isLowRamDevice());

            return activityManager.isLowRamDevice();
        } else {
            return false;
        }
    }

    /**
     * If EXIF cannot be read, orientation stays 0, which rotateBitmap leaves untransformed. A
     * failed decode returns null before any rotation.
     */
    public static Bitmap decodeRotated(String path, int maxSize) {
        int orientation = 0;

        try {
            ExifInterface exifReader = new ExifInterface(path);
            orientation = exifReader.getAttributeInt("Orientation", 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = decodeSampled(path, maxSize);
        return bitmap == null ? null : rotateBitmap(bitmap, orientation);
    }

    /**
     * Same flow as decodeRotated, but the mutable flag reaches the decoder; the rotation step may
     * still substitute a new bitmap.
     */
    public static Bitmap decodeRotatedMutable(String path, int maxSize, boolean mutable) {
        int orientation = 0;

        try {
            ExifInterface exifReader = new ExifInterface(path);
            orientation = exifReader.getAttributeInt("Orientation", 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = decodeSampledMutable(path, maxSize, mutable);
        return bitmap == null ? null : rotateBitmap(bitmap, orientation);
    }

    public static Bitmap decodeSampled(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // No pixels are allocated here; only outWidth and outHeight are filled, both -1 if the
        // file cannot be decoded, which skips the loop.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;

        int height;
        int sampleSize = 1;
        // halve the dimensions until the larger one fits the requested size
        for (height = options.outHeight; Math.max(width, height) / 2 > maxSize; height /= 2) {
            // The loop stops once half the longer side is no larger than maxSize, so the decoded
            // longer side can reach twice maxSize. Example: 4000x3000 with maxSize 1000 halves
            // once to 2000x1500, giving sampleSize 2.
            width /= 2;
            sampleSize *= 2;
        }

        // A fresh Options object drops inJustDecodeBounds so this pass really decodes pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(path, options);

        if (bitmap != null) {
            Log.e("decoded file height", String.valueOf(bitmap.getHeight()));
            Log.e("decoded file width", String.valueOf(bitmap.getWidth()));
        }

        return bitmap;
    }

    public static Bitmap decodeSampledMutable(String path, int maxSize, boolean mutable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;

        int sampleSize;
        for (sampleSize = 1; Math.max(width, height) / 2 > maxSize; height /= 2) {
            width /= 2;
            sampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // Without this flag the decoder may return an immutable bitmap.
        if (mutable) {
            options.inMutable = true;
        }

        bitmap = BitmapFactory.decodeFile(path, options);

        if (bitmap != null) {
            Log.e("decoded file height", String.valueOf(bitmap.getHeight()));
            Log.e("decoded file width", String.valueOf(bitmap.getWidth()));
        }
        return bitmap;
    }

    /**
     * Uses the same halving rule without decoding pixels. Returns (-1, -1) when no halving is
     * needed, and null if the file cannot be opened. Example: 3000x2000 with maxScreenSize 1000
     * gives (1500, 1000).
     */
    public static Point getImageSize(File file, int maxScreenSize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int scale = 1;
            while (Math.max(width, height) / 2 > maxScreenSize) {
                width /= 2;
                height /= 2;
                scale *= 2;
            }
            return scale == 1 ? new Point(-1, -1) : new Point(width, height);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * The referrer value is the URL-encoded form of utm_source=<package name>. A null context or
     * package name gives an empty string.
     */
    public static String getReferrerParam(Context context) {
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        if (packageName == null) {
            return "";
        }
        return "&referrer=utm_source%3D" + packageName;
    }

    /**
     * A null path gives an empty string, but an empty name, a name with no dot or a trailing dot
     * gives null. Only the last extension is cut: /a/photo.tar.gz becomes photo.tar.
     */
    public static String getFileNameWithoutExtension(String fullPath) {
        if (fullPath == null) {
            return "";
        }

        final File file = new File(fullPath);
        final String fileName = file.getName();

        if (!TextUtils.isEmpty(fileName) && fileName.contains(".") && !fileName.endsWith(".")) {
            return fileName.substring(0, fileName.lastIndexOf("."));
        }
        return null;
    }

    /**
     * Shrinks the side by the square root of the count, keeping the combined pixel area near
     * maxNormalSize squared. Example: 4 bitmaps with 2000 gives 1000. A count of 0 divides by zero
     * and saturates to Integer.MAX_VALUE.
     */
    public static int calculateLimit(int allBitmapCount, float maxNormalSize) {
        int maxSize = (int) (maxNormalSize / Math.sqrt(allBitmapCount));
        Log.e(TAG, "limit = " + maxSize);
        return maxSize;
    }

    /**
     * Estimates free bytes as the heap ceiling minus live Java heap and native allocations. A
     * negative result makes the callers' square root NaN and their int cast 0, which triggers
     * their fallbacks.
     */
    public static double getAvailableMemory() {
        double maxMemory = (double) Runtime.getRuntime().maxMemory();
        double allocatedTotalMemory = (double) Runtime.getRuntime().totalMemory();
        double allocatedNativeMemory = (double) Debug.getNativeHeapAllocatedSize();
        double usedMemory = allocatedTotalMemory - Runtime.getRuntime().freeMemory();
        Log.e("heapAllocated"," "+Runtime.getRuntime().totalMemory());
        Log.e("nativeAllocated"," "+Debug.getNativeHeapAllocatedSize());
        Log.e("getNativeHeapFreeSize"," "+Debug.getNativeHeapFreeSize());
        Log.e("usedMemory"," "+usedMemory);
        Log.e("old free memory "," "+ (maxMemory - allocatedTotalMemory - allocatedNativeMemory));
        return (maxMemory - usedMemory - allocatedNativeMemory);
    }

    public static int calculateMaxSize(int allBitmapCount, float maxNormalSize) {
        // Budgets 30 bytes per pixel across all bitmaps. Example: 300,000,000 free bytes for one
        // bitmap gives sqrt(10,000,000) = 3162, before the cap below.
        int maxSize = (int) Math.sqrt(getAvailableMemory() / ((float) allBitmapCount * 30f));
        if (maxSize <= 0) {
            maxSize = calculateLimit(allBitmapCount, maxNormalSize);
        }
        // The fallback already equals this limit, so a non-positive estimate ends as exactly
        // calculateLimit.
        return Math.min(maxSize, calculateLimit(allBitmapCount, maxNormalSize));
    }

    public static int calculateMaxSizeLowRam(Context context, int allBitmapCount, float maxNormalSize, boolean needMutable) {
        boolean isLowRam = isLowRam(context);
        Log.e(TAG, "isLowRam " + isLowRam);
        float memoryPerPixel = 30f;
        // Low-RAM devices get a fixed 600 base and a 160-byte divisor. Example: 4 bitmaps with
        // 160,000,000 free bytes give sqrt(250,000) = 500, then the limit 600/2 = 300.
        if (isLowRam) {
            maxNormalSize = 600;
            memoryPerPixel = 160f;
        }
        Log.e(TAG, "divider = " + memoryPerPixel);

        int maxSize = (int) Math.sqrt(getAvailableMemory() / ((float) allBitmapCount * memoryPerPixel));

        if (maxSize <= 0) {
            maxSize = calculateLimit(allBitmapCount, maxNormalSize);
        }
        Log.e(TAG, "maxSize = " + maxSize);
        maxSize = Math.min(maxSize, calculateLimit(allBitmapCount, maxNormalSize));
        Log.e(TAG, "maxSize = " + maxSize);
        return maxSize;

    }

    /**
     * This is the single-bitmap variant, with no count divisor. On low-RAM devices only the
     * divisor grows and maxNormalSize is kept. Example: 30,000,000 free bytes at divisor 30 gives
     * 1000, then capped at maxNormalSize.
     */
    public static int calculateMaxSizeForDevice(Context context, float maxNormalSize, boolean needMutable) {
        boolean isLowRam = isLowRam(context);
        float memoryPerPixel = 30f;
        if (isLowRam) {
            memoryPerPixel = 160f;
        }
        Log.e(TAG, "divider = " + memoryPerPixel);

        int maxSize = (int) Math.sqrt(getAvailableMemory() / (double) memoryPerPixel);

        if (maxSize > 0)
        {
            return (int) Math.min(maxSize, maxNormalSize);
        }
        return (int) maxNormalSize;

    }

    /**
     * Picks a quadrant from the coordinate comparisons and adds 0, 90, 180 or 270 to the
     * arctangent of a positive ratio, then folds the result into -180 to 180. Example: (0,0) to
     * (1,1) gives 180 + 45 = 225, folded to -135. Identical points match no branch and give 0.
     */
    public static float calculateAngle(float x1, float y1, float x2, float y2) {
        float angle = 0;
        if (x1 >= x2 && y1 < y2) {
            angle = (float) (270 + Math.toDegrees(Math.atan((double) (x1 - x2) / (y2 - y1))));
        } else if (x1 > x2 && y1 >= y2) {
            angle = (float) (Math.toDegrees(Math.atan((double) (y1 - y2) / (x1 - x2))));
        } else if (x1 <= x2 && y1 > y2) {
            angle = (float) (90 + Math.toDegrees(Math.atan((double) (x2 - x1) / (y1 - y2))));
        } else if (x1 < x2 && y1 <= y2) {
            angle = (float) (180 + ((int) Math.toDegrees(Math.atan((double) (y2 - y1) / (x2 - x1)))));
        }

        if (angle < -180) {
            angle = 360 + angle;
        }
        if (angle > 180) {
            angle = angle - 360;
        }
        return angle;
    }

    // orientation uses the EXIF orientation values
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Bitmap result;
        try {
            Matrix matrix = new Matrix();
            // EXIF 2 mirrors, 3 rotates 180, and 4 rotates 180 then mirrors. 5 and 7 pair a
            // quarter turn with a mirror, and 6 and 8 turn 90 and -90. Any other value, including
            // 0 and 1, returns the input untouched.
            switch (orientation) {
                case 2:
                    matrix.setScale(-1.0F, 1.0F);
                    break;
                case 3:
                    matrix.setRotate(180.0F);
                    break;
                case 4:
                    matrix.setRotate(180.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 5:
                    matrix.setRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 6:
                    matrix.setRotate(90.0F);
                    break;
                case 7:
                    matrix.setRotate(-90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 8:
                    matrix.setRotate(-90.0F);
                    break;
                default:
                    return bitmap;
            }

            Bitmap rotated;
            try {
                // On OutOfMemoryError the returned null leaves the source unrecycled and still the
                // caller's.
                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            }

            // createBitmap can return the source itself, so the source is recycled only for a
            // distinct copy. Callers must drop the input once a new bitmap comes back.
            if (rotated != bitmap) {
                bitmap.recycle();
            }

            result = rotated;
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }


}
