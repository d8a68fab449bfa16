/*
 * Resolves the binding object for a view in this module's three layouts. A layout resource id is
 * first turned into a small index through layoutIds. The view's tag must then equal the expected
 * layout tag string before the matching binding class is built, and a wrong tag throws.
 * collectDependencies names the two mappers of modules this one relies on.
 */
package com.elvalia.imagemirrorlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mirror.databinding.MirrorListItemBinding;
import app.mirror.databinding.MirrorMainBindingImpl;
import app.mirror.databinding.MirrorPreviewsBindingImpl;
import app.resources.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
        // the id is not one of these layouts.
        layoutIds.put(LayoutIds.fragment_image_mirror, 1);
        layoutIds.put(LayoutIds.item_mirror_preview, 2);
        layoutIds.put(LayoutIds.view_mirror_list_view, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of two matches the mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.item_mirror_preview gives 2, which selects the
        // MirrorListItemBinding case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly, and any other tag string, even one for a sibling
                    // layout, reaches the exception below.
                    if ("layout/fragment_image_mirror_0".equals(tag)) {
                        return new MirrorMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_mirror is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_mirror_preview_0".equals(tag)) {
                        return new MirrorListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mirror_preview is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/view_mirror_list_view_0".equals(tag)) {
                        return new MirrorPreviewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mirror_list_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked, and every path returns null, even for a known
        // layout.
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
