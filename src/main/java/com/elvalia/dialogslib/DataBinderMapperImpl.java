/*
 * Maps this module's dialog layout resource ids to the data binding classes built for them. A
 * static table turns each of the fourteen LayoutResources ids into a small local id. getDataBinder
 * looks that id up, checks the root view's tag string, and either constructs the matching binding
 * or throws. getLayoutId works the other way, from tag string to resource id, and unknown ids or
 * tags end in null or 0. collectDependencies hands back two further mappers from other modules.
 */
package com.elvalia.dialogslib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutResources;

import app.ui.binding.ActionsBindingImpl;
import app.ui.binding.ContinueEditingBindingImpl;
import binding.ContinueEditingDialogBindingImpl;
import app.ui.binding.EditingOptionBindingImpl;
import app.ui.binding.ItemIconTextBinding;
import app.ui.binding.PhotoPickerBindingImpl;
import app.ui.binding.ProDialogBindingImpl;
import app.ui.binding.PromotionBinding;
import app.ui.binding.RateDialogBinding;
import app.ui.binding.RewardedDialogBinding;
import app.ui.binding.RewardedInfoBinding;
import app.ui.binding.UpdateAppDialogBindingImpl;
import app.ui.binding.SaveOptionBindingImpl;
import app.ui.binding.StarCornerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-view getDataBinder, getLayoutId and the lookup table must agree on the same fourteen
 * layouts and tag strings, or a layout resolves in one direction but not the other.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local ids run from 1 to 14, one per layout, declared out of numeric order. Each must stay
     * positive and distinct, because getDataBinder treats 0 from the table as "not found" and then
     * switches on the value.
     */
    private static final int LAYOUT_DIALOGSLIBRATE = 12;

    private static final int LAYOUT_DIALOGPROMOTEFEATURE = 7;

    private static final int LAYOUT_DIALOGPRO = 6;

    private static final int LAYOUT_DIALOGBASICACTION = 1;

    private static final int LAYOUT_DIALOGPROMOTEFEATUREFULL = 8;

    private static final int LAYOUT_DIALOGNATIVEADBASICACTIONBOTTOM = 4;

    private static final int LAYOUT_DIALOGSLIBRATENOREWARD = 13;

    private static final int LAYOUT_DIALOGREWARDEDAD = 9;

    private static final int LAYOUT_DIALOGPICKEROPTIONS = 5;

    private static final int LAYOUT_DIALOGREWARDEDRESULT = 10;

    private static final int LAYOUT_DIALOGUPDATEAPP = 11;

    private static final int LAYOUT_INCLUDEITEMCONTINUEEDITING = 14;

    private static final int LAYOUT_DIALOGBASICACTIONBOTTOM = 2;

    private static final int LAYOUT_DIALOGCONTINUEEDITING = 3;

    /**
     * Keyed by LayoutResources id and valued by the local ids above; the initial capacity of 14
     * equals the number of entries put in below. SparseIntArray.get returns 0 for a missing key,
     * which is why no local id may be 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Runs once at class load, so every lookup sees all fourteen entries. A layout added here
        // also needs a LAYOUT_ constant, a case in the getDataBinder switch and a case in
        // getLayoutId; without the switch case it would be found in the table yet still return
        // null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_basic_action, LAYOUT_DIALOGBASICACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_basic_action_bottom, LAYOUT_DIALOGBASICACTIONBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_continue_editing, LAYOUT_DIALOGCONTINUEEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_native_ad_basic_action_bottom, LAYOUT_DIALOGNATIVEADBASICACTIONBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_picker_options, LAYOUT_DIALOGPICKEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_pro, LAYOUT_DIALOGPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_promote_feature, LAYOUT_DIALOGPROMOTEFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_promote_feature_full, LAYOUT_DIALOGPROMOTEFEATUREFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_rewarded_ad, LAYOUT_DIALOGREWARDEDAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_rewarded_result, LAYOUT_DIALOGREWARDEDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialogslib_rate, LAYOUT_DIALOGSLIBRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialogslib_rate_no_reward, LAYOUT_DIALOGSLIBRATENOREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.include_item_continue_editing, LAYOUT_INCLUDEITEMCONTINUEEDITING);
    }

    /**
     * Builds the binding for one inflated root view. Example: layoutId dialog_pro looks up to 6,
     * the tag must equal layout/dialog_pro_0, and a ProDialogBindingImpl is returned. With the tag
     * layout/dialog_pro_1 the same call raises IllegalArgumentException instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the id is not in the table, so the method skips every check and returns null.
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an untagged view with a foreign layout id
            // gets null rather than the RuntimeException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local id in the table has a case here, and each case either returns or throws,
            // so for a known id control never reaches the null at the end. The binding class built
            // for a layout is fixed by its case alone; change the case to change the class.
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGNATIVEADBASICACTIONBOTTOM: {
                    // Calling equals on the literal compares against any tag object. A tag of
                    // another type, or with a different suffix, fails the test and reaches the
                    // exception, whose message names the layout and the tag received.
                    if ("layout/dialog_native_ad_basic_action_bottom_0".equals(tag)) {
                        return new SaveOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_native_ad_basic_action_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGREWARDEDAD: {
                    if ("layout/dialog_rewarded_ad_0".equals(tag)) {
                        return new RewardedDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rewarded_ad is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGREWARDEDRESULT: {
                    if ("layout/dialog_rewarded_result_0".equals(tag)) {
                        return new RewardedInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rewarded_result is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSLIBRATENOREWARD: {
                    if ("layout/dialogslib_rate_no_reward_0".equals(tag)) {
                        return new StarCornerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialogslib_rate_no_reward is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPRO: {
                    if ("layout/dialog_pro_0".equals(tag)) {
                        return new ProDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pro is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEITEMCONTINUEEDITING: {
                    if ("layout/include_item_continue_editing_0".equals(tag)) {
                        return new ContinueEditingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_item_continue_editing is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBASICACTION: {
                    if ("layout/dialog_basic_action_0".equals(tag)) {
                        return new EditingOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_basic_action is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGUPDATEAPP: {
                    if ("layout/dialog_update_app_0".equals(tag)) {
                        return new UpdateAppDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPICKEROPTIONS: {
                    if ("layout/dialog_picker_options_0".equals(tag)) {
                        return new PhotoPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_picker_options is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPROMOTEFEATURE: {
                    if ("layout/dialog_promote_feature_0".equals(tag)) {
                        return new ItemIconTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promote_feature is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPROMOTEFEATUREFULL: {
                    if ("layout/dialog_promote_feature_full_0".equals(tag)) {
                        return new PromotionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promote_feature_full is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBASICACTIONBOTTOM: {
                    if ("layout/dialog_basic_action_bottom_0".equals(tag)) {
                        return new ActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_basic_action_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCONTINUEEDITING: {
                    if ("layout/dialog_continue_editing_0".equals(tag)) {
                        return new ContinueEditingDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_continue_editing is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSLIBRATE: {
                    if ("layout/dialogslib_rate_0".equals(tag)) {
                        return new RateDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialogslib_rate is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from the lookup table.
        return null;
    }

    /**
     * Array overload for layouts bound from several root views. It validates input the same way as
     * the single-view version but never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are not examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, so bindings for the known layouts
        // come only from the single-view overload.
        return null;
    }

    /**
     * Reverse of the table: maps a root tag string to its LayoutResources id. Example:
     * layout/dialog_update_app_0 gives dialog_update_app, while layout/dialog_update_app without
     * the suffix gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is answered with 0 before
        // the switch is reached.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/dialog_basic_action_0": return LayoutResources.dialog_basic_action;
            case "layout/dialog_basic_action_bottom_0": return LayoutResources.dialog_basic_action_bottom;
            case "layout/dialog_continue_editing_0": return LayoutResources.dialog_continue_editing;
            case "layout/dialog_native_ad_basic_action_bottom_0": return LayoutResources.dialog_native_ad_basic_action_bottom;
            case "layout/dialog_picker_options_0": return LayoutResources.dialog_picker_options;
            case "layout/dialog_pro_0": return LayoutResources.dialog_pro;
            case "layout/dialog_promote_feature_0": return LayoutResources.dialog_promote_feature;
            case "layout/dialog_promote_feature_full_0": return LayoutResources.dialog_promote_feature_full;
            case "layout/dialog_rewarded_ad_0": return LayoutResources.dialog_rewarded_ad;
            case "layout/dialog_rewarded_result_0": return LayoutResources.dialog_rewarded_result;
            case "layout/dialog_update_app_0": return LayoutResources.dialog_update_app;
            case "layout/dialogslib_rate_0": return LayoutResources.dialogslib_rate;
            case "layout/dialogslib_rate_no_reward_0": return LayoutResources.dialogslib_rate_no_reward;
            case "layout/include_item_continue_editing_0": return LayoutResources.include_item_continue_editing;
            // Any other tag, including one with a different numeric suffix, yields 0, the same
            // "not found" value the lookup table returns.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-id names are known to this mapper; unknown ids yield null.
        return null;
    }

    /**
     * Names the mappers of the data binding base adapters and of the android_core module. Through
     * them the data binding runtime can resolve layouts for which this mapper returns null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added, and new mapper instances are created on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        return result;
    }
}
