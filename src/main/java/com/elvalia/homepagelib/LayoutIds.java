package com.elvalia.homepagelib;

/**
 * Layouts of the home page module.
 */
public final class LayoutIds {
    public static final int view_home_page = R.layout.view_home_page;
    public static final int include_five_buttons = R.layout.include_five_buttons;
    public static final int include_four_buttons = R.layout.include_four_buttons;
    public static final int include_two_buttons = R.layout.include_two_buttons;
}
