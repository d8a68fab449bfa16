/*
 * Resolves binding objects for views of this module's poster screens and turns layout tag strings
 * back into layout ids. getDataBinder looks the layout id up in layoutIds to get an index from 1
 * to 3. It then checks the view's tag against the matching "layout/..._0" string and builds that
 * binding, throwing on a missing or wrong tag. getLayoutId is the reverse step, from tag to id.
 */
package com.elvalia.imageposterlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import poster2.PosterBindingImpl;
import poster2.PosterItemBindingImpl;
import poster2.PosterRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's three poster layouts to their binding classes and lists the five mappers of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Index 0 is left unused since SparseIntArray.get returns 0 for unknown ids, which the > 0
        // check below treats as not handled here.
        layoutIds.put(LayoutIds.fragment_image_poster, 1);
        layoutIds.put(LayoutIds.item_poster_image, 2);
        layoutIds.put(LayoutIds.poster_layout_item_selection, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of five matches the number of mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);

        // Each call builds new mapper instances rather than reusing shared ones.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
        result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
        result.add(new com.elvalia.maskeditlib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.poster_layout_item_selection maps to 3, which builds a
        // PosterRecyclerBindingImpl if the tag is "layout/poster_layout_item_selection_0".
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged view fails here, before any layout case is tried.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/fragment_image_poster_0".equals(tag)) {
                        return new PosterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_poster is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_poster_image_0".equals(tag)) {
                        return new PosterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_poster_image is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/poster_layout_item_selection_0".equals(tag)) {
                        return new PosterRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poster_layout_item_selection is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Each tag is compared by calling equals on the literal, so a null tag matches nothing and
        // ends at 0.
        if ("layout/fragment_image_poster_0".equals(tag)) {
            return LayoutIds.fragment_image_poster;
        }
        if ("layout/item_poster_image_0".equals(tag)) {
            return LayoutIds.item_poster_image;
        }
        if ("layout/poster_layout_item_selection_0".equals(tag)) {
            return LayoutIds.poster_layout_item_selection;
        }
        // 0 signals a tag that belongs to none of these three layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, since no id-to-name table is kept here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array gives null before the layout table is consulted.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked, and even when it is present, the method still
        // returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
