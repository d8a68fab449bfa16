package com.elvalia.portraitlib;

/** Layout ids of the portrait screens, read from the generated R. */
public final class LayoutRes {
    public static final int fragment_portrait = R.layout.fragment_portrait;
    public static final int fragment_portrait_edit = R.layout.fragment_portrait_edit;
    public static final int item_portrait_color_picker = R.layout.item_portrait_color_picker;
    public static final int item_portrait_image = R.layout.item_portrait_image;
    public static final int item_portrait_none = R.layout.item_portrait_none;
    public static final int layout_portrait_color_selection = R.layout.layout_portrait_color_selection;
    public static final int layout_portrait_selection = R.layout.layout_portrait_selection;
    public static final int view_portrait_controller = R.layout.view_portrait_controller;
}
