package com.elvalia.segmentationuilib;

/**
 * Layouts of the segmentation screens.
 */
public final class LayoutIds {
    /**
     * Each field holds the R.layout id of the same name, so Java callers can inflate these layouts
     * through this class. Any new layout that callers need must be added here as well.
     */
    public static final int fragment_background_pager_item = R.layout.fragment_background_pager_item;
    public static final int fragment_spiral_pager_item = R.layout.fragment_spiral_pager_item;
    public static final int item_background_custom = R.layout.item_background_custom;
    public static final int item_background_image = R.layout.item_background_image;
    public static final int item_shape_spiral = R.layout.item_shape_spiral;
    public static final int layout_adjustment_background = R.layout.layout_adjustment_background;
    public static final int layout_adjustment_spiral = R.layout.layout_adjustment_spiral;
    public static final int layout_background_selection = R.layout.layout_background_selection;
    public static final int layout_motion = R.layout.layout_motion;
    public static final int layout_spiral_selection = R.layout.layout_spiral_selection;
    public static final int view_segmentation_controller = R.layout.view_segmentation_controller;
}
