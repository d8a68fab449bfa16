/*
 * Turns an inflated view into its generated data-binding object. getDataBinder looks up the layout
 * resource id in layoutIdToCode, checks that the view's tag names the same layout, and constructs
 * the matching binding class. A layout missing from the table yields null. collectDependencies
 * supplies two more mappers, from the base adapters library and from android_core. The static
 * table is filled once at class load and only read after that by both getDataBinder overloads.
 */
package com.elvalia.homepagelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import homepage.databinding.ButtonRowBinding;
import homepage.databinding.FragmentStoryItemBinding;
import homepage.databinding.FragmentStoryPagerBinding;
import homepage.databinding.HomeCardBinding;
import homepage.databinding.HomePageBinding;
import homepage.databinding.ImageTextBinding;
import homepage.databinding.IncludeFiveButtonsBinding;
import homepage.databinding.ProgressBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding codes used in getDataBinder.
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(8);

    static {
        // Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must mean
        // "not this module's layout".
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.fragment_story_item, 1);
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.fragment_story_pager, 2);
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.include_five_buttons, 3);
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.include_four_buttons, 4);
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.include_two_buttons, 5);
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.item_story_feed, 6);
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.view_home_page, 7);
        layoutIdToCode.put(com.elvalia.homepagelib.LayoutIds.view_item_story_indicator, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates new mapper instances; the list is sized for exactly these two.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, an id from another module is absent, so get returns 0, the check below
        // fails, and the method falls through to null.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // A mapped layout without a tag cannot be told apart from another layout variant, so
            // it throws rather than guessing a binding class.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match the "layout/<name>_0" form exactly; any other string,
                    // such as a different variant suffix, throws IllegalArgumentException with the
                    // received tag.
                    if("layout/fragment_story_item_0".equals(tag)) {
                        return new FragmentStoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_item is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/fragment_story_pager_0".equals(tag)) {
                        return new FragmentStoryPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story_pager is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/include_five_buttons_0".equals(tag)) {
                        return new IncludeFiveButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_five_buttons is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/include_four_buttons_0".equals(tag)) {
                        // Code 4 comes from include_four_buttons, and this branch builds a
                        // HomeCardBinding for it, so the layout name and the class name differ
                        // here.
                        return new HomeCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_four_buttons is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/include_two_buttons_0".equals(tag)) {
                        return new ButtonRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_two_buttons is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/item_story_feed_0".equals(tag)) {
                        return new ImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_story_feed is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/view_home_page_0".equals(tag)) {
                        return new HomePageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_page is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/view_item_story_indicator_0".equals(tag)) {
                        return new ProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_story_indicator is invalid. Received: " + tag);
                }
            }
        }
        // A null result means this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // An empty or null array returns null before any lookup, so views[0] below cannot be out
        // of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. A mapped layout with a null tag throws; in every
            // other case this overload returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
