/*
 * Names the app's dialog layouts and their item layouts as constants. Each constant holds the id
 * of the layout with the same name in the app's R class, so code can refer to a layout through
 * this class. The class has no behaviour of its own.
 */
package app.ids;

import com.elvalia.photocollageeditor.R;

/**
 * Layout resource ids, by layout name. (Only the layouts that are in the build so far; parts add
 * theirs as their layouts come in.)
 */
public final class LayoutResources {
    public static final int dialog_basic_action = R.layout.dialog_basic_action;
    public static final int dialog_basic_action_bottom = R.layout.dialog_basic_action_bottom;
    public static final int dialog_continue_editing = R.layout.dialog_continue_editing;
    public static final int dialog_native_ad_basic_action_bottom = R.layout.dialog_native_ad_basic_action_bottom;
    public static final int dialog_picker_options = R.layout.dialog_picker_options;
    public static final int dialog_pro = R.layout.dialog_pro;
    public static final int dialog_promote_feature = R.layout.dialog_promote_feature;
    public static final int dialog_promote_feature_full = R.layout.dialog_promote_feature_full;
    public static final int dialog_rewarded_ad = R.layout.dialog_rewarded_ad;
    public static final int dialog_rewarded_result = R.layout.dialog_rewarded_result;
    public static final int dialog_update_app = R.layout.dialog_update_app;
    public static final int include_item_continue_editing = R.layout.include_item_continue_editing;
    public static final int item_pro_dialog = R.layout.item_pro_dialog;
    public static final int item_promotion_image = R.layout.item_promotion_image;
    /**
     * The two rate layouts keep the dialogslib_ prefix of their resource names, unlike the other
     * entries.
     */
    public static final int dialogslib_rate = R.layout.dialogslib_rate;
    public static final int dialogslib_rate_no_reward = R.layout.dialogslib_rate_no_reward;
}
