/*
 * Maps this module's one data-bound layout, the transform fragment, to its generated binding for
 * the Android data binding framework. Layout ids pass through layoutIdMap to a local constant, the
 * view's tag then picks the binding, and collectDependencies lists the two mappers this module
 * depends on.
 */
package com.elvalia.imagetransformlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ImageTransformLayoutIds;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentTransformBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTTRANSFORM = 1;

    /**
     * Unmapped ids read back as 0, so getDataBinder returns null for layouts that belong to other
     * modules.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(ImageTransformLayoutIds.fragment_transform, LAYOUT_FRAGMENTTRANSFORM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag is treated as a hard failure, not as a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTTRANSFORM: {
                    // Only the exact tag layout/fragment_transform_0 builds
                    // FragmentTransformBinding; any other tag on this layout throws.
                    if("layout/fragment_transform_0".equals(tag)) {
                        return new FragmentTransformBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transform is invalid. Received: " + tag);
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
        // No binding is ever built for multiple root views; a null or empty array returns null,
        // and a known layout only has its first view's tag checked.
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
        // The string constant is on the left, so a null tag returns 0 instead of throwing.
        if("layout/fragment_transform_0".equals(tag)) {
            return ImageTransformLayoutIds.fragment_transform;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no binding ids of its own; the dependencies resolve them.
        return null;
    }
}
