/*
 * Maps this module's single data-bound layout to its generated binding class for the Android data
 * binding framework. A layout resource id is first translated through layoutIdMap to a local
 * constant, and only then is the view's tag checked to choose the binding. collectDependencies
 * hands the framework the mappers of the four other modules this one relies on.
 */
package com.elvalia.imagestickerlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.sticker.databinding.StickerViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTIMAGESTICKER = 1;

    /**
     * Keyed by layout resource id; an id that is not present reads back as 0, which getDataBinder
     * treats as a layout this module does not handle.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(ImageStickerLayoutIds.fragment_image_sticker, LAYOUT_FRAGMENTIMAGESTICKER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        result.add(new net.elvalia.marketlibrary.DataBinderMapperImpl());
        result.add(new net.elvalia.stickerkeyboardlib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTIMAGESTICKER: {
                    // The tag must match exactly, including the _0 suffix; any other tag on this
                    // known layout throws instead of returning null.
                    if("layout/fragment_image_sticker_0".equals(tag)) {
                        return new StickerViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_sticker is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // This overload never builds a binding; a null or empty array returns null, and a known
        // layout only has its first view checked for a missing tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag.
        if(tag == null) {
            return 0;
        }
        if("layout/fragment_image_sticker_0".equals(tag)) {
            return ImageStickerLayoutIds.fragment_image_sticker;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
