/*
 * Turns a layout resource id into its generated binding. The static table gives each layout a
 * local number from 1 to 8. getDataBinder checks the root's tag against the name at that number
 * and builds the matching binding, and getLayoutId runs the same table backwards from a tag. The
 * local number is the shared key: position n-1 in LAYOUT_NAMES and case n in the switch must name
 * the same layout. Multi-root views and BR ids come back null, and other layouts are resolved
 * through the mapper from collectDependencies.
 */
package net.elvalia.stickerkeyboardlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemHeaderBindingImpl;
import app.binding.OverlayItemBindingImpl;
import app.binding.ProgressBindingImpl;
import app.binding.StickerCollectionBindingImpl;
import app.binding.StickerDownloadBindingImpl;
import app.binding.StickerItemBindingImpl;
import app.binding.StickerPreviewBindingImpl;
import app.binding.TabbedPagerBindingImpl;
import app.drawable.R;

/**
 * Maps the sticker keyboard's layouts to their bindings by the "layout/<name>_0" tag of each root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, so 0 means "not one of these layouts" and
     * the local numbers start at 1.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

    /**
     * Index i holds the layout for local number i+1. The tag expected for it is "layout/" + name +
     * "_0"; for example, local 2 expects "layout/fragment_sticker_collection_0".
     */
    private static final String[] LAYOUT_NAMES = {"fragment_sticker_keyboard", "fragment_sticker_collection",
            "item_sticker_collection", "item_collection_header", "view_keyboard_tab_item",
            "item_collection_not_downloaded", "item_collection_downloading", "item_collection_fetching"};

    static {
        layoutIdMap.put(R.layout.fragment_sticker_keyboard, 1);
        layoutIdMap.put(R.layout.fragment_sticker_collection, 2);
        layoutIdMap.put(R.layout.item_sticker_collection, 3);
        layoutIdMap.put(R.layout.item_collection_header, 4);
        layoutIdMap.put(R.layout.view_keyboard_tab_item, 5);
        layoutIdMap.put(R.layout.item_collection_not_downloaded, 6);
        layoutIdMap.put(R.layout.item_collection_downloading, 7);
        layoutIdMap.put(R.layout.item_collection_fetching, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Layout ids this table does not hold are looked up through this mapper instead.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, skips the block and ends in the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            String name = LAYOUT_NAMES[localizedLayoutId - 1];
            // A root whose tag names another layout is rejected rather than bound with the wrong
            // class.
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            switch (localizedLayoutId) {
                case 1: return new TabbedPagerBindingImpl(component, view);
                case 2: return new StickerCollectionBindingImpl(component, view);
                case 3: return new StickerPreviewBindingImpl(component, view);
                case 4: return new ItemHeaderBindingImpl(component, view);
                case 5: return new OverlayItemBindingImpl(component, view);
                case 6: return new StickerItemBindingImpl(component, view);
                case 7: return new StickerDownloadBindingImpl(component, view);
                // default stands for local number 8, the only value left in the table's range
                // after 1 to 7.
                default: return new ProgressBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is a linear search over the eight entries. A tag of
        // "layout/item_collection_header_0" matches local 4 and returns that layout's resource id.
        for (int i = 0; i < layoutIdMap.size(); i++) {
            if (("layout/" + LAYOUT_NAMES[layoutIdMap.valueAt(i) - 1] + "_0").equals(tag)) {
                return layoutIdMap.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
