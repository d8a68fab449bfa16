/*
 * Resolves data-binding classes for four layouts. It turns a layout resource id into a small local
 * id and checks the view's tag before building the matching binding. A static block fills the
 * local-id table once, and getDataBinder reads it. getLayoutId runs the reverse path, from tag
 * string to resource id. collectDependencies returns three further mappers for layouts this class
 * does not cover.
 */
package com.elvalia.imagefxlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import brinetra.CardItemBindingImpl;
import brinetra.CardPreviewBindingImpl;
import brinetra.FxEditorBindingImpl;
import brinetra.FxTabsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get gives 0 for an absent key, so local ids start at 1 and a value of 0 or
     * less means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);


    static {


        layoutIds.put(R.layout.fragment_light_fx, 1);


        layoutIds.put(R.layout.item_fx_image, 2);


        layoutIds.put(R.layout.item_fx_none, 3);


        layoutIds.put(R.layout.layout_fx_selection, 4);


    }



    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
        return result;
    }




    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        // A layout id missing from the table maps to 0 and yields null instead of an exception.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag confirms which layout the view came from; an untagged view fails at once.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag, the layout name plus "_0". A view tagged for a
        // different layout or variant throws rather than binding the wrong class.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/fragment_light_fx_0".equals(tag)) {
                    return new FxEditorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_light_fx is invalid. Received: " + tag);
            case 2:
                if ("layout/item_fx_image_0".equals(tag)) {
                    return new CardItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fx_image is invalid. Received: " + tag);
            case 3:
                if ("layout/item_fx_none_0".equals(tag)) {
                    return new CardPreviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fx_none is invalid. Received: " + tag);
            case 4:
                if ("layout/layout_fx_selection_0".equals(tag)) {
                    return new FxTabsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fx_selection is invalid. Received: " + tag);
            // This is reached only if layoutIds gains a value that has no case here.
            default:
                return null;
        }
    }


    /**
     * Only rejects an untagged first view for a known layout; every other call returns null, so no
     * multi-root binding is built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {

        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverses the tag strings that getDataBinder checks; a null or unrecognized tag gives 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_light_fx_0":
                return R.layout.fragment_light_fx;
            case "layout/item_fx_image_0":
                return R.layout.item_fx_image;
            case "layout/item_fx_none_0":
                return R.layout.item_fx_none;
            case "layout/layout_fx_selection_0":
                return R.layout.layout_fx_selection;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null leaves the name lookup to the other mappers from collectDependencies.
        return null;
    }


}
