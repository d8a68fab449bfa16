/*
 * Describes one grid entry (path, item count, selection count, media id and orientation) and
 * fetches its thumbnail through ThumbnailLoader using the stored Activity.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Bitmap;

public class MediaItem {
    public final String path;
    public final boolean isVideo;
    public int selectedCount = 0;
    public int count;
    public Activity activity;
    public long mediaId;
    public int orientation;

    public MediaItem(Activity activity, String path, int count, boolean isVideo, long mediaId, int orientation) {
        this.path = path;
        this.isVideo = isVideo;
        this.count = count;
        this.activity = activity;
        this.mediaId = mediaId;
        this.orientation = orientation;
    }

    public String getPath() {
        return path;
    }

    /**
     * Blocking call; GalleryAdapter runs it from doInBackground, off the main thread.
     */
    public Bitmap getThumbnail() {
        return ThumbnailLoader.loadThumbnail(activity, mediaId, orientation);
    }
}
