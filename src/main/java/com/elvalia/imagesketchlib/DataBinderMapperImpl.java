/*
 * Resolves data-binding classes for eight sketch-editor layouts and maps their tags back to layout
 * ids. The static table turns a layout resource id into a local index from 1 to 8. getDataBinder
 * checks the root view's "layout/<name>_0" tag and builds the matching binding, and getLayoutId
 * runs the reverse, from tag to resource id. Both directions list the same layouts and tag
 * strings, so adding a layout means updating the table, the switch and getLayoutId together.
 */
package com.elvalia.imagesketchlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.RecyclerBinding;
import app.ui.binding2.ProgressControllerBinding;
import app.ui.binding2.SketchActivityBindingImpl;
import app.ui.binding2.SketchAdjustBinding;
import app.ui.binding2.SketchColorItemBindingImpl;
import app.ui.binding2.SketchEditViewBindingImpl;
import app.ui.binding2.SketchModeBindingImpl;
import app.ui.binding2.SketchPanelBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 8 equals the number of entries put below; a missing key reads back as 0, which is
     * why indexes start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(R.layout.fragment_sketch_edit, 1);
        layoutIds.put(R.layout.item_sketch_background, 2);
        layoutIds.put(R.layout.item_sketch_color, 3);
        layoutIds.put(R.layout.item_sketch_mode, 4);
        layoutIds.put(R.layout.layout_sketch_edit, 5);
        layoutIds.put(R.layout.layout_sketch_mode, 6);
        layoutIds.put(R.layout.layout_sketch_progress_controller, 7);
        layoutIds.put(R.layout.view_sketch_mode, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Other modules' mappers are returned so the data-binding framework can consult them too;
        // a new list is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // E.g. an id absent from the table gives 0, so the method returns null and leaves
        // resolution to the dependency mappers.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Every layout handled here is expected to carry a tag on its root view; a null tag is
            // an error, not a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Binding class names do not follow the layout names (fragment_sketch_edit
                    // builds SketchActivityBindingImpl), so check this switch rather than
                    // inferring from names.
                    if ("layout/fragment_sketch_edit_0".equals(tag)) {
                        return new SketchActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sketch_edit is invalid. Received: " + tag);
                }
                case 2: {
                    // A tag for any other layout, or a numbered variant other than _0, throws
                    // rather than returning null.
                    if ("layout/item_sketch_background_0".equals(tag)) {
                        return new SketchPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sketch_background is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_sketch_color_0".equals(tag)) {
                        return new SketchColorItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sketch_color is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_sketch_mode_0".equals(tag)) {
                        return new SketchModeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sketch_mode is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/layout_sketch_edit_0".equals(tag)) {
                        return new SketchEditViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sketch_edit is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/layout_sketch_mode_0".equals(tag)) {
                        return new RecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sketch_mode is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/layout_sketch_progress_controller_0".equals(tag)) {
                        return new ProgressControllerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sketch_progress_controller is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/view_sketch_mode_0".equals(tag)) {
                        return new SketchAdjustBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sketch_mode is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before the table lookup, which avoids an index error on
        // views[0].
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked and no binding is built for any index, so this path
        // returns null unless the tag is missing.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // Switching on a String uses equals, so tags must match exactly, case included; e.g.
        // "layout/item_sketch_color_0" returns R.layout.item_sketch_color.
        switch (tag) {
            case "layout/fragment_sketch_edit_0":
                return R.layout.fragment_sketch_edit;
            case "layout/item_sketch_background_0":
                return R.layout.item_sketch_background;
            case "layout/item_sketch_color_0":
                return R.layout.item_sketch_color;
            case "layout/item_sketch_mode_0":
                return R.layout.item_sketch_mode;
            case "layout/layout_sketch_edit_0":
                return R.layout.layout_sketch_edit;
            case "layout/layout_sketch_mode_0":
                return R.layout.layout_sketch_mode;
            case "layout/layout_sketch_progress_controller_0":
                return R.layout.layout_sketch_progress_controller;
            case "layout/view_sketch_mode_0":
                return R.layout.view_sketch_mode;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
