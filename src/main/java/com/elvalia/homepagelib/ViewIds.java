package com.elvalia.homepagelib;

/**
 * View ids of the home page module.
 */
public final class ViewIds {
    public static final int layoutStories = R.id.layoutStories;
    public static final int recyclerViewStories = R.id.recyclerViewStories;
    public static final int viewPagerHeader = R.id.viewPagerHeader;
    public static final int imageViewCover = R.id.imageViewCover;
    public static final int nativeAdContainerFront = R.id.nativeAdContainerFront;
    public static final int storyContainer = R.id.storyContainer;
    public static final int layoutLoading = R.id.layoutLoading;
}
