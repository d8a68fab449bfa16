/*
 * Fetches a MediaStore MINI_KIND image thumbnail by id and, below API 29, rotates it by the given
 * orientation. A null context, a failed lookup or a null result gives null.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.provider.MediaStore;

public class ThumbnailLoader {
    public static Bitmap loadThumbnail(Context context, long mediaId, int orientation) {
        if (context == null) {
            return null;
        }
        Bitmap bitmap = null;

        // Any exception from the lookup leaves bitmap null, so the method returns null.
        try {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), mediaId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
        }
        if (bitmap == null) {
            return null;
        }
        // Below API 29 the thumbnail is rotated to the given orientation
		if(Build.VERSION.SDK_INT<29) {
			Bitmap loadedBitmap = rotateBitmap(bitmap, orientation);
			if (loadedBitmap != null) {
				// The unrotated bitmap is recycled only when rotation produced a different object.
				if (loadedBitmap != bitmap){
					bitmap.recycle();
				}
				return loadedBitmap;
			} else {
				return bitmap;
			}
		}
		return bitmap;
    }

    /**
     * Returns null for orientation 0, which the caller treats as keeping the original. 90, 180 and
     * 270 rotate by that many degrees; any other value uses an identity matrix.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        if (orientation == 90) {
            matrix.postRotate(90);
        } else if (orientation == 180) {
            matrix.postRotate(180);
        } else if (orientation == 270) {
            matrix.postRotate(270);
        }
        return orientation != 0 ? Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true) : null;
    }
}
