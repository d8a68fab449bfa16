/*
 * Collects the filter screen's layout ids as constants. They cover the fragment, the controller
 * and the seekbar's top indicator. Adjust, filter, glitch and overlay each have a list view and a
 * row layout, and filter, glitch and overlay also have a separate none-row layout.
 * OverlayListAdapter inflates its two row layouts through this class.
 */
package com.elvalia.imagefilterlib;

/** Layout ids of the filter screen and its lists. */
public final class FilterLayoutIds {
    public static final int fragment_image_filter = R.layout.fragment_image_filter;
    public static final int item_adjust_list = R.layout.item_adjust_list;
    public static final int item_filter_list = R.layout.item_filter_list;
    public static final int item_filter_list_none = R.layout.item_filter_list_none;
    public static final int item_glitch_list = R.layout.item_glitch_list;
    public static final int item_glitch_list_none = R.layout.item_glitch_list_none;
    public static final int item_overlay_list = R.layout.item_overlay_list;
    public static final int item_overlay_list_none = R.layout.item_overlay_list_none;
    public static final int view_adjust_list = R.layout.view_adjust_list;
    public static final int view_filter_controller = R.layout.view_filter_controller;
    public static final int view_filter_list = R.layout.view_filter_list;
    public static final int view_glitch_list = R.layout.view_glitch_list;
    public static final int view_overlay_list = R.layout.view_overlay_list;
    public static final int view_seekbar_top_indicator = R.layout.view_seekbar_top_indicator;
}
