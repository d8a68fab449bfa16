/*
 * Plain data holder for a media bucket: its id, name, date added, items, and media id and position
 * lists that start empty.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.List;

public class AlbumInfo {
    public int bucketId;
    public String bucketName;
    public long dateAdded;
    public List<MediaItem> mediaItems;
    public List<Long> mediaIds = new ArrayList<Long>();
    public List<Integer> mediaPositions = new ArrayList<Integer>();
}
