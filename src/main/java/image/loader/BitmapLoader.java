/*
 * Decodes an image file into a Bitmap. A null or empty path returns null before BitmapFactory is
 * called; otherwise BitmapFactory's result, which may be null, is returned.
 */
package image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapLoader {

    public final Bitmap decodeFile(String filePath) {
        boolean z;
        if (filePath != null && filePath.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }
}
