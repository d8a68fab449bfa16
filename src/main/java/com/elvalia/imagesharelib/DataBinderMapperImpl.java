/*
 * Resolves data-binding classes for four share-library layouts. A static table maps each layout
 * resource id to a local index from 1 to 4. getDataBinder reads that index, checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding.
 * collectDependencies hands over mappers from three other modules, and layout ids absent from the
 * table return null instead of throwing.
 */
package com.elvalia.imagesharelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sharelayout.ShareFragmentBinding;
import app.sharelayout.ShareImageBinding;
import app.sharelayout.SharePreviewBinding;
import app.sharelayout.ShareVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A missing key reads back as 0, so 0 means the layout is not handled here, and indexes begin
     * at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(ImageShareLayouts.activity_image_share, 1);
        layoutIds.put(ImageShareLayouts.fragment_image_share, 2);
        layoutIds.put(ImageShareLayouts.fragment_image_viewer, 3);
        layoutIds.put(ImageShareLayouts.fragment_video_viewer, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with room for the three mappers below is built on every call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.elvalia.android_core.DataBinderMapperImpl());
        arrayList.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // E.g. a layout id not put in the table gives 0, skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked only once the id is known to be in the table, so views of other
            // layouts never trigger this exception.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // A view tagged for a different layout throws instead of receiving a
                    // mismatched binding; only the _0 tag variant is accepted.
                    if ("layout/activity_image_share_0".equals(tag)) {
                        return new SharePreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_share is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_image_share_0".equals(tag)) {
                        return new ShareFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_share is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_image_viewer_0".equals(tag)) {
                        return new ShareImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_video_viewer_0".equals(tag)) {
                        return new ShareVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_viewer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        final int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is examined and no binding is built, so this method returns
        // null unless that tag is missing.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
