/*
 * Exposes the home page module's layout resource ids as constants. They cover the page itself, the
 * two-, four- and five-button includes, the story pager with its item and indicator views, the
 * story feed item and a native ad layout.
 */
package com.elvalia.homepagelib;

/**
 * Layouts of the home page module.
 */
public final class LayoutIds {
    public static final int view_home_page = R.layout.view_home_page;
    public static final int include_five_buttons = R.layout.include_five_buttons;
    public static final int include_four_buttons = R.layout.include_four_buttons;
    public static final int include_two_buttons = R.layout.include_two_buttons;
    public static final int fragment_story_pager = R.layout.fragment_story_pager;
    public static final int fragment_story_item = R.layout.fragment_story_item;
    public static final int view_item_story_indicator = R.layout.view_item_story_indicator;
    public static final int item_story_feed = R.layout.item_story_feed;
    public static final int admob_native_ad_app_install_front = R.layout.admob_native_ad_app_install_front;
}
