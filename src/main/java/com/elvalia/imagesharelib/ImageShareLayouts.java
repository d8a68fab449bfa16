package com.elvalia.imagesharelib;

/** Layout resource ids of the share screen, by layout name. */
public final class ImageShareLayouts {
    /**
     * Fields are layout ids named after their files; renaming a layout file must be matched here.
     */
    public static final int activity_image_share = R.layout.activity_image_share;
    public static final int fragment_image_share = R.layout.fragment_image_share;
    public static final int fragment_image_viewer = R.layout.fragment_image_viewer;
    public static final int fragment_video_viewer = R.layout.fragment_video_viewer;
}
