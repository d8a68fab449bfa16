/*
 * Holds int ids for the story thumbnails, one constant per story feature, with no methods or
 * instances used.
 */
package com.elvalia.homepagelib;

public final class StoryThumbnailIds {
    /**
     * These are static final int constants, so code that reads them has the number compiled in.
     * Changing a value here only takes effect in callers after they are rebuilt.
     */
    public static final int background_stories = 2130903040;
    public static final int camera_stories = 2130903041;
    public static final int collage_blur_stories = 2130903042;
    public static final int collage_stories = 2130903043;
    /**
     * The values rise in declaration order but are not contiguous. They jump from ...043 here to
     * ...047, and later gaps follow at ...055, ...064 and ...069. An id therefore cannot be
     * computed by adding an index to background_stories.
     */
    public static final int double_exposure_stories = 2130903047;
    public static final int drip_stories = 2130903048;
    public static final int duotone_stories = 2130903049;
    public static final int edit_stories = 2130903050;
    public static final int face_camera_stories = 2130903051;
    public static final int filter_stories = 2130903052;
    public static final int fit_stories = 2130903053;
    public static final int fx_stories = 2130903054;
    public static final int magic_stories = 2130903056;
    public static final int make_up_stories = 2130903057;
    public static final int mirror_stories = 2130903058;
    public static final int motion_stories = 2130903059;
    public static final int pip_stories = 2130903060;
    public static final int cysatix_stories = 2130903061;
    public static final int portrait_stories = 2130903062;
    public static final int poster_stories = 2130903063;
    public static final int scrap_book_stories = 2130903065;
    public static final int sketch_stories = 2130903066;
    public static final int spiral_stories = 2130903067;
    public static final int sticker_stories = 2130903068;
    /**
     * Last and highest value in the class; any new constant needs its own explicit value.
     */
    public static final int text_stories = 2130903070;
}
