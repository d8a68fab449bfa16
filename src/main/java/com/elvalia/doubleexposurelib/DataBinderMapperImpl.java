/*
 * Connects this module's three data-binding layouts to their generated binding classes and lists
 * the mappers of dependent modules. getDataBinder first turns a layout resource id into a small
 * local code through LAYOUT_IDS. It then checks the view's tag against the exact "layout/..._0"
 * string for that layout and builds the matching binding. Layout ids that are not registered here
 * give null.
 */
package com.elvalia.doubleexposurelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.DoubleExposureBindingImpl;
import app.binding2.ExposureItemBindingImpl;
import app.binding2.MaskCategoriesBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of these three.
     */
    private static final int LAYOUT_FRAGMENTDOUBLEEXPOSURE = 1;
    private static final int LAYOUT_ITEMMASKIMAGE = 2;
    private static final int LAYOUT_LAYOUTMASKSELECTION = 3;
    /**
     * A public static table from layout resource id to local code, sized for the three entries the
     * static block adds.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    static {
        LAYOUT_IDS.put(R.layout.fragment_double_exposure, LAYOUT_FRAGMENTDOUBLEEXPOSURE);
        LAYOUT_IDS.put(R.layout.item_mask_image, LAYOUT_ITEMMASKIMAGE);
        LAYOUT_IDS.put(R.layout.layout_mask_selection, LAYOUT_LAYOUTMASKSELECTION);
    }

    /**
     * Returns a new list on each call, holding one mapper per dependent module that has one in this
     * build (the billing modules have none).
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final DataBinderMapper mapper0 = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        final DataBinderMapper mapper1 = new com.elvalia.android_core.DataBinderMapperImpl();
        final DataBinderMapper mapper2 = new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl();
        final DataBinderMapper mapper5 = new com.elvalia.croprectlib.DataBinderMapperImpl();
        final DataBinderMapper mapper6 = new com.elvalia.dialogslib.DataBinderMapperImpl();
        final DataBinderMapper mapper7 = new com.elvalia.imagesharelib.DataBinderMapperImpl();
        final DataBinderMapper mapper8 = new com.elvalia.maskeditlib.DataBinderMapperImpl();
        // Seven mappers are added; the capacity of 9 only presizes the list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(mapper0);
        result.add(mapper1);
        result.add(mapper2);
        result.add(mapper5);
        result.add(mapper6);
        result.add(mapper7);
        result.add(mapper8);
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id gives 0 here, which skips the switch and leads straight to the
        // null return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // A null tag is rejected with RuntimeException before the tag is compared with any
            // layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTDOUBLEEXPOSURE: {
                    // The tag must equal this string exactly; any other value, even for a
                    // registered layout, throws IllegalArgumentException that names the received
                    // tag.
                    if ("layout/fragment_double_exposure_0".equals(tag)) {
                        return new DoubleExposureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_double_exposure is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMASKIMAGE: {
                    if ("layout/item_mask_image_0".equals(tag)) {
                        return new ExposureItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mask_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMASKSELECTION: {
                    if ("layout/layout_mask_selection_0".equals(tag)) {
                        return new MaskCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_mask_selection is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not among the three registered.
        return null;
    }

    /**
     * This multi-root variant checks the first view's tag for registered layouts but builds no
     * binding, so it returns null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] is never read from an
        // empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
