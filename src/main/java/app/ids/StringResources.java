/*
 * Gives 1,448 names a fixed int each, so other code can refer to these numbers by name instead of
 * writing the literals. There are no methods and no mutable state, so no call order matters:
 * readers just use the constants. The fields are listed in the string order of their names, and
 * the values climb with that order from 0x7f130000 to 0x7f1306cc. All the values share the high 16
 * bits 0x7f13, so only the low half tells two of them apart.
 */
package app.ids;

/**
 * Every member is a static final int set from a literal, so each one is a constant variable. Java
 * copies its value into every class that reads it when that class is compiled. If a value here
 * changes and a reader is not recompiled, the reader keeps the old number. Because the values are
 * compile-time constants, callers can also use them as switch case labels. The class declares no
 * constructor, so the compiler supplies a public no-argument one, but an instance would hold
 * nothing because every field is static.
 */
public final class StringResources {
    /**
     * This is the smallest value in the table, offset 0 from 0x7f130000, which is 2,131,951,616 in
     * decimal. The high byte 0x7f is below 0x80, so the sign bit is clear and this value and every
     * later one is a positive int. The name comes first because uppercase letters sort before
     * lowercase ones: 'G' is code 71 and 'a' is 97, so it precedes abbr_background.
     */
    public static final int GOOGLE_ANALYTICS_ID = 0x7f130000;

    /**
     * From here on, each field is one more than the one before it, except at the few places where
     * a comment notes skipped values. For example, this value is offset 1, or 2,131,951,617.
     */
    public static final int abbr_background = 0x7f130001;

    /**
     * The abc_ names form one unbroken run of 27 values, from offset 0x02 here to 0x1c at
     * abc_toolbar_collapse_description. Inside the run, the order of the values follows the string
     * order of the name suffixes, not their meaning.
     */
    public static final int abc_action_bar_home_description = 0x7f130002;

    public static final int abc_action_bar_up_description = 0x7f130003;

    public static final int abc_action_menu_overflow_description = 0x7f130004;

    public static final int abc_action_mode_done = 0x7f130005;

    public static final int abc_activity_chooser_view_see_all = 0x7f130006;

    public static final int abc_activitychooserview_choose_application = 0x7f130007;

    /**
     * "abc_capital_off" sorts before "abc_capital_on" because the two names first differ at 'f'
     * (102) and 'n' (110). That is why this field gets the lower value, 0x08 against 0x09.
     */
    public static final int abc_capital_off = 0x7f130008;

    public static final int abc_capital_on = 0x7f130009;

    public static final int abc_menu_alt_shortcut_label = 0x7f13000a;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f13000b;

    public static final int abc_menu_delete_shortcut_label = 0x7f13000c;

    public static final int abc_menu_enter_shortcut_label = 0x7f13000d;

    public static final int abc_menu_function_shortcut_label = 0x7f13000e;

    public static final int abc_menu_meta_shortcut_label = 0x7f13000f;

    public static final int abc_menu_shift_shortcut_label = 0x7f130010;

    public static final int abc_menu_space_shortcut_label = 0x7f130011;

    public static final int abc_menu_sym_shortcut_label = 0x7f130012;

    /**
     * The name turns from "menu" to "prepend" at 'p' (112), which is above 'm' (109). So this
     * field follows every abc_menu_ name and takes the next value, 0x13.
     */
    public static final int abc_prepend_shortcut_label = 0x7f130013;

    public static final int abc_search_hint = 0x7f130014;

    public static final int abc_searchview_description_clear = 0x7f130015;

    public static final int abc_searchview_description_query = 0x7f130016;

    public static final int abc_searchview_description_search = 0x7f130017;

    public static final int abc_searchview_description_submit = 0x7f130018;

    public static final int abc_searchview_description_voice = 0x7f130019;

    public static final int abc_shareactionprovider_share_with = 0x7f13001a;

    public static final int abc_shareactionprovider_share_with_application = 0x7f13001b;

    /**
     * Worked value: the offset is 0x1c, which is 28, so the int is 2,131,951,616 + 28 =
     * 2,131,951,644. This is the last abc_ entry. The name sorts before about_ because the two
     * share "ab" and then 'c' (99) is lower than 'o' (111).
     */
    public static final int abc_toolbar_collapse_description = 0x7f13001c;

    public static final int about_dev = 0x7f13001d;

    public static final int about_emoji = 0x7f13001e;

    public static final int about_title = 0x7f13001f;

    public static final int about_version = 0x7f130020;

    public static final int access_all_features = 0x7f130021;

    public static final int access_pro = 0x7f130022;

    public static final int acne = 0x7f130023;

    public static final int action_settings = 0x7f130024;

    public static final int ad_free_experience = 0x7f130025;

    /**
     * At offset 0x26 this is the last value before the first skip. The next field, admob_id, is
     * 0x7f13002c, not 0x7f130027.
     */
    public static final int admob_app_id = 0x7f130026;

    /**
     * No field in the class takes 0x7f130027 through 0x7f13002b, so 5 values are skipped before
     * this one. Code that assumes neighbouring names differ by exactly one will go wrong here.
     */
    public static final int admob_id = 0x7f13002c;

    /**
     * The values jump from 0x2c to 0x35, so 0x7f13002d through 0x7f130034 are skipped. That is 8
     * values, the second skip in the table.
     */
    public static final int allow = 0x7f130035;

    public static final int analyzing_faces = 0x7f130036;

    public static final int androidx_startup = 0x7f130037;

    public static final int app_name = 0x7f130038;

    public static final int app_open_ad_id_high = 0x7f130039;

    public static final int app_open_ad_id_highest = 0x7f13003a;

    public static final int app_open_ad_id_medium = 0x7f13003b;

    public static final int app_version = 0x7f13003c;

    public static final int appbar_scrolling_view_behavior = 0x7f13003d;

    /**
     * The name has a double underscore after "appirate". Because '_' (95) sorts below 'u' (117),
     * this field comes before appirate_utils_message_before_appname even though it looks like it
     * should come later.
     */
    public static final int appirate__utils_remind_me = 0x7f13003e;

    public static final int appirate_utils_message_before_appname = 0x7f13003f;

    public static final int appirate_utils_no = 0x7f130040;

    public static final int application_error = 0x7f130041;

    public static final int apply = 0x7f130042;

    public static final int art_filter_feature_title = 0x7f130043;

    public static final int artisan_album = 0x7f130044;

    public static final int artisan_choose_a_photo = 0x7f130045;

    public static final int artisan_onboarding_1 = 0x7f130046;

    public static final int artisan_onboarding_2 = 0x7f130047;

    public static final int artisan_onboarding_3 = 0x7f130048;

    public static final int artisan_onboarding_4 = 0x7f130049;

    public static final int artisan_rate_us = 0x7f13004a;

    public static final int artisan_remove_watermark = 0x7f13004b;

    public static final int artisan_restore_subscription = 0x7f13004c;

    public static final int artisan_start_free_trial = 0x7f13004d;

    public static final int artisan_start_now = 0x7f13004e;

    /**
     * The previous field, artisan_start_now, holds 0x4e and this one holds 0x5f. The 16 values
     * 0x4f through 0x5e belong to no field here.
     */
    public static final int aspect_ratio = 0x7f13005f;

    /**
     * Four values, 0x60 through 0x63, are skipped between aspect_ratio and this field.
     */
    public static final int auto = 0x7f130064;

    /**
     * "auto2" sorts after "auto" because a shorter prefix comes first. It sorts before
     * auto_makeup_warning because '2' (50) is lower than '_' (95). The three names therefore take
     * 0x64, 0x65 and 0x66 in that order.
     */
    public static final int auto2 = 0x7f130065;

    public static final int auto_makeup_warning = 0x7f130066;

    public static final int avocarrot_api_key = 0x7f130067;

    public static final int avocarrot_placement_key = 0x7f130068;

    public static final int back_button_save_message = 0x7f130069;

    public static final int banner_ad_id_high = 0x7f13006a;

    public static final int banner_ad_id_highest = 0x7f13006b;

    public static final int banner_ad_id_low = 0x7f13006c;

    public static final int banner_ad_id_manual_hm = 0x7f13006d;

    public static final int banner_ad_id_manual_hm2 = 0x7f13006e;

    public static final int banner_ad_id_manual_ml = 0x7f13006f;

    public static final int banner_ad_id_manual_ml2 = 0x7f130070;

    public static final int banner_ad_id_mid = 0x7f130071;

    /**
     * The banner_day_test_ names fill 42 straight values, 0x72 through 0x9b. That is 3 letters
     * times 7 digits times 2 suffixes. Each _high comes directly before its _highest, because a
     * name that is a prefix of another sorts first.
     */
    public static final int banner_day_test_a_1_high = 0x7f130072;

    public static final int banner_day_test_a_1_highest = 0x7f130073;

    public static final int banner_day_test_a_2_high = 0x7f130074;

    public static final int banner_day_test_a_2_highest = 0x7f130075;

    public static final int banner_day_test_a_3_high = 0x7f130076;

    public static final int banner_day_test_a_3_highest = 0x7f130077;

    public static final int banner_day_test_a_4_high = 0x7f130078;

    public static final int banner_day_test_a_4_highest = 0x7f130079;

    public static final int banner_day_test_a_5_high = 0x7f13007a;

    public static final int banner_day_test_a_5_highest = 0x7f13007b;

    public static final int banner_day_test_a_6_high = 0x7f13007c;

    public static final int banner_day_test_a_6_highest = 0x7f13007d;

    public static final int banner_day_test_a_7_high = 0x7f13007e;

    public static final int banner_day_test_a_7_highest = 0x7f13007f;

    /**
     * The b group starts at 0x80. That is the a group's start, 0x72, plus 14, because each letter
     * group holds 7 digits with 2 fields each.
     */
    public static final int banner_day_test_b_1_high = 0x7f130080;

    public static final int banner_day_test_b_1_highest = 0x7f130081;

    public static final int banner_day_test_b_2_high = 0x7f130082;

    public static final int banner_day_test_b_2_highest = 0x7f130083;

    public static final int banner_day_test_b_3_high = 0x7f130084;

    public static final int banner_day_test_b_3_highest = 0x7f130085;

    public static final int banner_day_test_b_4_high = 0x7f130086;

    public static final int banner_day_test_b_4_highest = 0x7f130087;

    public static final int banner_day_test_b_5_high = 0x7f130088;

    public static final int banner_day_test_b_5_highest = 0x7f130089;

    public static final int banner_day_test_b_6_high = 0x7f13008a;

    public static final int banner_day_test_b_6_highest = 0x7f13008b;

    public static final int banner_day_test_b_7_high = 0x7f13008c;

    public static final int banner_day_test_b_7_highest = 0x7f13008d;

    /**
     * The c group starts at 0x8e, which is again 14 past the b group's 0x80. The same stride runs
     * on to 0x9b, two lines further down.
     */
    public static final int banner_day_test_c_1_high = 0x7f13008e;

    public static final int banner_day_test_c_1_highest = 0x7f13008f;

    public static final int banner_day_test_c_2_high = 0x7f130090;

    public static final int banner_day_test_c_2_highest = 0x7f130091;

    public static final int banner_day_test_c_3_high = 0x7f130092;

    public static final int banner_day_test_c_3_highest = 0x7f130093;

    public static final int banner_day_test_c_4_high = 0x7f130094;

    public static final int banner_day_test_c_4_highest = 0x7f130095;

    public static final int banner_day_test_c_5_high = 0x7f130096;

    public static final int banner_day_test_c_5_highest = 0x7f130097;

    public static final int banner_day_test_c_6_high = 0x7f130098;

    public static final int banner_day_test_c_6_highest = 0x7f130099;

    public static final int banner_day_test_c_7_high = 0x7f13009a;

    /**
     * At 0x9b this closes the banner_day_test_ run. The next field, base, is 0x9c with no skip.
     */
    public static final int banner_day_test_c_7_highest = 0x7f13009b;

    public static final int base = 0x7f13009c;

    /**
     * "beautifyFace" comes before "beauty_pan". The names share "beaut" and then differ at 'i'
     * (105) against 'y' (121), and the capital F never gets compared. So this field holds 0x9d and
     * beauty_pan holds 0x9e.
     */
    public static final int beautifyFace = 0x7f13009d;

    public static final int beauty_pan = 0x7f13009e;

    public static final int beauty_remove_acne = 0x7f13009f;

    public static final int bidding_app_open = 0x7f1300a0;

    public static final int bidding_banner = 0x7f1300a1;

    public static final int bidding_inter = 0x7f1300a2;

    public static final int bidding_native = 0x7f1300a3;

    public static final int bidding_rewarded = 0x7f1300a4;

    public static final int bidding_rewarded_inter = 0x7f1300a5;

    public static final int blush = 0x7f1300a6;

    public static final int border = 0x7f1300a7;

    public static final int bottom = 0x7f1300a8;

    public static final int bottom_sheet_behavior = 0x7f1300a9;

    public static final int bottomsheet_action_collapse = 0x7f1300aa;

    public static final int bottomsheet_action_expand = 0x7f1300ab;

    public static final int bottomsheet_action_expand_halfway = 0x7f1300ac;

    public static final int bottomsheet_drag_handle_clicked = 0x7f1300ad;

    public static final int bottomsheet_drag_handle_content_description = 0x7f1300ae;

    public static final int bright = 0x7f1300af;

    public static final int brush_size = 0x7f1300b0;

    public static final int buy_button = 0x7f1300b1;

    public static final int buy_me_dialog_title = 0x7f1300b2;

    public static final int buy_me_message = 0x7f1300b3;

    public static final int buy_me_price = 0x7f1300b4;

    public static final int buy_more_features = 0x7f1300b5;

    public static final int call_notification_answer_action = 0x7f1300b6;

    public static final int call_notification_answer_video_action = 0x7f1300b7;

    public static final int call_notification_decline_action = 0x7f1300b8;

    public static final int call_notification_hang_up_action = 0x7f1300b9;

    public static final int call_notification_incoming_text = 0x7f1300ba;

    public static final int call_notification_ongoing_text = 0x7f1300bb;

    public static final int call_notification_screening_text = 0x7f1300bc;

    public static final int can_not_select_color_drip = 0x7f1300bd;

    public static final int cancel = 0x7f1300be;

    public static final int cancel_any_time = 0x7f1300bf;

    public static final int cancelled = 0x7f1300c0;

    public static final int canvas_text_color = 0x7f1300c1;

    public static final int canvas_text_enter_text = 0x7f1300c2;

    public static final int canvas_text_hint = 0x7f1300c3;

    public static final int categories = 0x7f1300c4;

    public static final int changelog_full_title = 0x7f1300c5;

    public static final int changelog_ok_button = 0x7f1300c6;

    public static final int changelog_show_full = 0x7f1300c7;

    public static final int changelog_title = 0x7f1300c8;

    public static final int changes_lost = 0x7f1300c9;

    public static final int character_counter_content_description = 0x7f1300ca;

    public static final int character_counter_overflowed_content_description = 0x7f1300cb;

    public static final int character_counter_pattern = 0x7f1300cc;

    public static final int check_license = 0x7f1300cd;

    public static final int checking_license = 0x7f1300ce;

    public static final int clear_text_end_icon_content_description = 0x7f1300cf;

    /**
     * The collage_lib_ names fill 49 straight values, from 0xd0 here to 0x100 at
     * collage_lib_unlock_message. Within the run, "context_button" names come before "delete",
     * "edit" and "footer" because 'c' is the lowest of those first letters.
     */
    public static final int collage_lib_context_button_delete = 0x7f1300d0;

    public static final int collage_lib_context_button_down = 0x7f1300d1;

    public static final int collage_lib_context_button_fill = 0x7f1300d2;

    public static final int collage_lib_context_button_filter = 0x7f1300d3;

    public static final int collage_lib_context_button_horizontal = 0x7f1300d4;

    public static final int collage_lib_context_button_inside = 0x7f1300d5;

    public static final int collage_lib_context_button_left = 0x7f1300d6;

    public static final int collage_lib_context_button_move_left = 0x7f1300d7;

    public static final int collage_lib_context_button_move_right = 0x7f1300d8;

    public static final int collage_lib_context_button_right = 0x7f1300d9;

    public static final int collage_lib_context_button_swap = 0x7f1300da;

    public static final int collage_lib_context_button_up = 0x7f1300db;

    public static final int collage_lib_context_button_vertical = 0x7f1300dc;

    public static final int collage_lib_context_button_zoom_in = 0x7f1300dd;

    public static final int collage_lib_context_button_zoom_out = 0x7f1300de;

    public static final int collage_lib_delete_last_image_error_message = 0x7f1300df;

    public static final int collage_lib_delete_message = 0x7f1300e0;

    public static final int collage_lib_edit_message = 0x7f1300e1;

    public static final int collage_lib_footer_button_background = 0x7f1300e2;

    public static final int collage_lib_footer_button_blur = 0x7f1300e3;

    public static final int collage_lib_footer_button_cascade = 0x7f1300e4;

    public static final int collage_lib_footer_button_filter = 0x7f1300e5;

    public static final int collage_lib_footer_button_layout = 0x7f1300e6;

    public static final int collage_lib_footer_button_lock = 0x7f1300e7;

    public static final int collage_lib_footer_button_ratio = 0x7f1300e8;

    public static final int collage_lib_footer_button_space = 0x7f1300e9;

    public static final int collage_lib_footer_button_sticker = 0x7f1300ea;

    public static final int collage_lib_footer_button_text = 0x7f1300eb;

    public static final int collage_lib_header_cancel = 0x7f1300ec;

    public static final int collage_lib_header_save = 0x7f1300ed;

    public static final int collage_lib_loading_error_message = 0x7f1300ee;

    public static final int collage_lib_loading_message = 0x7f1300ef;

    public static final int collage_lib_max_bottom = 0x7f1300f0;

    public static final int collage_lib_max_left = 0x7f1300f1;

    public static final int collage_lib_max_right = 0x7f1300f2;

    public static final int collage_lib_max_top = 0x7f1300f3;

    public static final int collage_lib_maximum_zoom = 0x7f1300f4;

    public static final int collage_lib_minimum_zoom = 0x7f1300f5;

    public static final int collage_lib_no_email_message = 0x7f1300f6;

    public static final int collage_lib_save_no = 0x7f1300f7;

    public static final int collage_lib_saving_message = 0x7f1300f8;

    public static final int collage_lib_slider_label_blur = 0x7f1300f9;

    public static final int collage_lib_slider_label_cascade_blur = 0x7f1300fa;

    public static final int collage_lib_slider_label_cascade_number = 0x7f1300fb;

    public static final int collage_lib_slider_label_corner = 0x7f1300fc;

    public static final int collage_lib_slider_label_size = 0x7f1300fd;

    public static final int collage_lib_slider_label_space = 0x7f1300fe;

    public static final int collage_lib_swap_message = 0x7f1300ff;

    /**
     * The offset here is 0x100, which is 256, so the int is 2,131,951,872. This is the first value
     * whose low byte is back at 0x00 and whose second byte is nonzero. Masking a value with 0xff
     * would make it look the same as GOOGLE_ANALYTICS_ID.
     */
    public static final int collage_lib_unlock_message = 0x7f130100;

    /**
     * The values 0x101 through 0x10d, 13 in all, are skipped between collage_lib_unlock_message
     * and this field.
     */
    public static final int color = 0x7f13010e;

    public static final int color_black = 0x7f13010f;

    public static final int color_effect_blur = 0x7f130110;

    public static final int color_effect_brush_mode_blur = 0x7f130111;

    public static final int color_effect_brush_mode_emboss = 0x7f130112;

    public static final int color_effect_brush_mode_normal = 0x7f130113;

    public static final int color_effect_brush_mode_transparent = 0x7f130114;

    public static final int color_effect_brush_size = 0x7f130115;

    public static final int color_effect_brush_zoom = 0x7f130116;

    public static final int color_effect_buy_message = 0x7f130117;

    public static final int color_effect_buy_message_3 = 0x7f130118;

    public static final int color_effect_buy_message_magnify = 0x7f130119;

    public static final int color_effect_camera = 0x7f13011a;

    public static final int color_effect_collage = 0x7f13011b;

    public static final int color_effect_color = 0x7f13011c;

    public static final int color_effect_edit = 0x7f13011d;

    public static final int color_effect_go_pro = 0x7f13011e;

    public static final int color_effect_keep_ads = 0x7f13011f;

    public static final int color_effect_no_crop = 0x7f130120;

    public static final int color_effect_open = 0x7f130121;

    public static final int color_effect_pick_color = 0x7f130122;

    public static final int color_effect_pip = 0x7f130123;

    public static final int color_effect_preview = 0x7f130124;

    public static final int color_effect_rate = 0x7f130125;

    public static final int color_effect_res_full = 0x7f130126;

    public static final int color_effect_res_full_res = 0x7f130127;

    public static final int color_effect_res_high = 0x7f130128;

    public static final int color_effect_res_high_message = 0x7f130129;

    public static final int color_effect_res_highest = 0x7f13012a;

    public static final int color_effect_res_max = 0x7f13012b;

    public static final int color_effect_res_normal = 0x7f13012c;

    public static final int color_effect_res_normal_message = 0x7f13012d;

    public static final int color_mode = 0x7f13012e;

    public static final int color_splash_ad_button = 0x7f13012f;

    public static final int color_splash_blur = 0x7f130130;

    public static final int color_splash_coach_adjustment = 0x7f130131;

    public static final int color_splash_coach_brush_size = 0x7f130132;

    public static final int color_splash_coach_change_color = 0x7f130133;

    public static final int color_splash_coach_effect = 0x7f130134;

    public static final int color_splash_coach_gray = 0x7f130135;

    public static final int color_splash_coach_help = 0x7f130136;

    public static final int color_splash_coach_maginfy = 0x7f130137;

    public static final int color_splash_coach_mask = 0x7f130138;

    public static final int color_splash_coach_original_color = 0x7f130139;

    public static final int color_splash_coach_paint_color = 0x7f13013a;

    public static final int color_splash_coach_pan_zoom = 0x7f13013b;

    public static final int color_splash_coach_redo = 0x7f13013c;

    public static final int color_splash_coach_save = 0x7f13013d;

    public static final int color_splash_coach_text = 0x7f13013e;

    public static final int color_splash_coach_undo = 0x7f13013f;

    public static final int color_splash_full_res = 0x7f130140;

    public static final int color_splash_next = 0x7f130141;

    public static final int color_splash_pip = 0x7f130142;

    public static final int color_splash_press_back = 0x7f130143;

    public static final int color_splash_prev = 0x7f130144;

    public static final int color_splash_rate = 0x7f130145;

    public static final int color_splash_res_full = 0x7f130146;

    public static final int color_splash_res_high = 0x7f130147;

    public static final int color_splash_res_highest = 0x7f130148;

    public static final int color_splash_res_normal = 0x7f130149;

    public static final int color_splash_sale_text = 0x7f13014a;

    public static final int color_splash_saving_photo = 0x7f13014b;

    public static final int color_splash_session_saved = 0x7f13014c;

    public static final int color_transparent = 0x7f13014d;

    public static final int color_white = 0x7f13014e;

    /**
     * One value, 0x14f, is skipped after color_white. From here, the fifteen common_ names take
     * 0x150 through 0x15e with no break.
     */
    public static final int common_google_play_services_enable_button = 0x7f130150;

    public static final int common_google_play_services_enable_text = 0x7f130151;

    public static final int common_google_play_services_enable_title = 0x7f130152;

    public static final int common_google_play_services_install_button = 0x7f130153;

    public static final int common_google_play_services_install_text = 0x7f130154;

    public static final int common_google_play_services_install_title = 0x7f130155;

    public static final int common_google_play_services_notification_channel_name = 0x7f130156;

    public static final int common_google_play_services_notification_ticker = 0x7f130157;

    public static final int common_google_play_services_unknown_issue = 0x7f130158;

    public static final int common_google_play_services_unsupported_text = 0x7f130159;

    public static final int common_google_play_services_update_button = 0x7f13015a;

    public static final int common_google_play_services_update_text = 0x7f13015b;

    public static final int common_google_play_services_update_title = 0x7f13015c;

    public static final int common_google_play_services_updating_text = 0x7f13015d;

    public static final int common_google_play_services_wear_update_text = 0x7f13015e;

    public static final int common_open_on_phone = 0x7f13015f;

    public static final int common_signin_button_text = 0x7f130160;

    public static final int common_signin_button_text_long = 0x7f130161;

    public static final int company_name = 0x7f130162;

    public static final int compare = 0x7f130163;

    public static final int continue_edit = 0x7f130164;

    public static final int continue_editing = 0x7f130165;

    public static final int continue_new_spiral = 0x7f130166;

    public static final int continue_pro_plan = 0x7f130167;

    public static final int contour = 0x7f130168;

    public static final int converting = 0x7f130169;

    public static final int converting_video = 0x7f13016a;

    public static final int copy_toast_msg = 0x7f13016b;

    /**
     * The value 0x16c is skipped between copy_toast_msg at 0x16b and this field at 0x16d.
     */
    public static final int crop_amp_save_image = 0x7f13016d;

    /**
     * The value 0x16e is skipped, so this field and crop_amp_save_image are two apart even though
     * they are next to each other in the listing.
     */
    public static final int crop_getting_crop_image = 0x7f13016f;

    public static final int crop_image_load_error_message = 0x7f130170;

    public static final int crop_music = 0x7f130171;

    public static final int cursor_offset = 0x7f130172;

    public static final int customize = 0x7f130173;

    public static final int daily_limit_quota = 0x7f130174;

    public static final int daily_limit_reached = 0x7f130175;

    public static final int daily_quota_reached = 0x7f130176;

    public static final int days_free_trial = 0x7f130177;

    public static final int default_notification_channel_id = 0x7f130178;

    /**
     * The value 0x179 is skipped between default_notification_channel_id at 0x178 and this field
     * at 0x17a.
     */
    public static final int delete_mask = 0x7f13017a;

    public static final int delete_progressbar_message = 0x7f13017b;

    public static final int demo_max_label = 0x7f13017c;

    public static final int demo_min_label = 0x7f13017d;

    /**
     * Inside these camelCase names, the uppercase letter decides the order. detectAcne comes
     * before detectFace because 'A' (65) is lower than 'F' (70). "detectFace" comes before
     * "detectFailed" because the names first differ at 'c' (99) and 'i' (105).
     */
    public static final int detectAcne = 0x7f13017e;

    public static final int detectFace = 0x7f13017f;

    public static final int detectFailed = 0x7f130180;

    /**
     * The digits in "1_2_3" sort below every letter. That places this field before the 4_star and
     * 5_star names, and before dialogslib_rate_btn.
     */
    public static final int dialogslib_rate_1_2_3_star_info_text = 0x7f130181;

    public static final int dialogslib_rate_4_star_info_text = 0x7f130182;

    public static final int dialogslib_rate_5_star_info_text = 0x7f130183;

    public static final int dialogslib_rate_btn = 0x7f130184;

    public static final int dialogslib_rate_btn_5_star_text = 0x7f130185;

    public static final int dialogslib_rate_btn_default_text = 0x7f130186;

    public static final int dialogslib_rate_claim = 0x7f130187;

    public static final int dialogslib_rate_default_info_text = 0x7f130188;

    public static final int dialogslib_rate_keep_ads = 0x7f130189;

    public static final int dialogslib_rate_subtitle = 0x7f13018a;

    public static final int dialogslib_rate_title = 0x7f13018b;

    public static final int directory = 0x7f13018c;

    public static final int discard_changes = 0x7f13018d;

    public static final int dont_allow = 0x7f13018e;

    public static final int double_exposure = 0x7f13018f;

    /**
     * The value 0x190 is skipped, so this field comes two after double_exposure at 0x18f.
     */
    public static final int download = 0x7f130191;

    /**
     * "download_count_100M" comes before "download_count_10M". The names share "download_count_10"
     * and then differ at '0' (48) against 'M' (77). So the larger count in the name gets the
     * smaller value, 0x192 against 0x193.
     */
    public static final int download_count_100M = 0x7f130192;

    public static final int download_count_10M = 0x7f130193;

    public static final int download_now = 0x7f130194;

    public static final int downloading = 0x7f130195;

    public static final int dra_like = 0x7f130196;

    public static final int dra_rate_app = 0x7f130197;

    public static final int drawing_cartoon = 0x7f130198;

    public static final int drip_feature_title = 0x7f130199;

    public static final int drip_lib_drip = 0x7f13019a;

    public static final int drip_lib_drip_effect = 0x7f13019b;

    /**
     * The value 0x19c is skipped between drip_lib_drip_effect at 0x19b and this field.
     */
    public static final int duotonelib_duotone = 0x7f13019d;

    public static final int edit = 0x7f13019e;

    public static final int edit_your_cartoon = 0x7f13019f;

    public static final int effect_activity_back = 0x7f1301a0;

    public static final int effect_activity_done = 0x7f1301a1;

    public static final int effect_lib_brightness = 0x7f1301a2;

    public static final int effect_lib_contrast = 0x7f1301a3;

    public static final int effect_lib_highlight = 0x7f1301a4;

    public static final int effect_lib_light = 0x7f1301a5;

    public static final int effect_lib_saturation = 0x7f1301a6;

    public static final int effect_lib_shadows = 0x7f1301a7;

    public static final int effect_lib_sharpen = 0x7f1301a8;

    public static final int effect_lib_texture = 0x7f1301a9;

    public static final int effect_lib_tilt_shift = 0x7f1301aa;

    public static final int effect_lib_tint = 0x7f1301ab;

    public static final int effect_lib_warmth = 0x7f1301ac;

    public static final int email_address = 0x7f1301ad;

    public static final int email_do_not_edit_message = 0x7f1301ae;

    public static final int email_using_custom_rom = 0x7f1301af;

    public static final int emoji_camera = 0x7f1301b0;

    public static final int enable = 0x7f1301b1;

    public static final int enlarge = 0x7f1301b2;

    public static final int eraser = 0x7f1301b3;

    public static final int error = 0x7f1301b4;

    public static final int error_a11y_label = 0x7f1301b5;

    public static final int error_cartoon_loading = 0x7f1301b6;

    public static final int error_cartoon_media = 0x7f1301b7;

    public static final int error_icon_content_description = 0x7f1301b8;

    public static final int exception = 0x7f1301b9;

    public static final int exit_dialog = 0x7f1301ba;

    public static final int exposed_dropdown_menu_content_description = 0x7f1301bb;

    public static final int eye_color = 0x7f1301bc;

    /**
     * The eye_help_ names fill 17 straight values, 0x1bd through 0x1cd. They follow string order,
     * not numeric order, so the suffix number can't be turned into the value by adding it to a
     * base.
     */
    public static final int eye_help_0 = 0x7f1301bd;

    public static final int eye_help_1 = 0x7f1301be;

    /**
     * eye_help_10 comes right after eye_help_1 because a prefix sorts first. Its value, 0x1bf, is
     * just two past eye_help_0 at 0x1bd, not ten.
     */
    public static final int eye_help_10 = 0x7f1301bf;

    public static final int eye_help_11 = 0x7f1301c0;

    public static final int eye_help_12 = 0x7f1301c1;

    public static final int eye_help_13 = 0x7f1301c2;

    public static final int eye_help_14 = 0x7f1301c3;

    public static final int eye_help_15 = 0x7f1301c4;

    public static final int eye_help_16 = 0x7f1301c5;

    /**
     * eye_help_2 comes after eye_help_16 because '2' (50) is higher than '1' (49). The result is
     * that suffix 2 holds 0x1c6 while suffix 16 holds 0x1c5.
     */
    public static final int eye_help_2 = 0x7f1301c6;

    public static final int eye_help_3 = 0x7f1301c7;

    public static final int eye_help_4 = 0x7f1301c8;

    public static final int eye_help_5 = 0x7f1301c9;

    public static final int eye_help_6 = 0x7f1301ca;

    public static final int eye_help_7 = 0x7f1301cb;

    public static final int eye_help_8 = 0x7f1301cc;

    public static final int eye_help_9 = 0x7f1301cd;

    /**
     * "next" sorts after every digit suffix because 'n' (110) is higher than '9' (57). So this
     * field follows eye_help_9 and takes 0x1ce.
     */
    public static final int eye_help_next = 0x7f1301ce;

    public static final int eye_lashes = 0x7f1301cf;

    public static final int eye_liner = 0x7f1301d0;

    public static final int eye_mark = 0x7f1301d1;

    public static final int eye_really_exit = 0x7f1301d2;

    public static final int eye_shadow = 0x7f1301d3;

    public static final int eye_start_new = 0x7f1301d4;

    public static final int eyebag = 0x7f1301d5;

    public static final int eyebrow = 0x7f1301d6;

    public static final int eyecolor = 0x7f1301d7;

    public static final int fab_transformation_scrim_behavior = 0x7f1301d8;

    public static final int fab_transformation_sheet_behavior = 0x7f1301d9;

    public static final int face_paint = 0x7f1301da;

    public static final int facebook = 0x7f1301db;

    public static final int facebook_app_id = 0x7f1301dc;

    public static final int facebook_like_url = 0x7f1301dd;

    public static final int facebook_like_us = 0x7f1301de;

    public static final int facebook_native_ad_id = 0x7f1301df;

    public static final int facebook_native_ad_id2 = 0x7f1301e0;

    public static final int facebook_native_ad_id3 = 0x7f1301e1;

    public static final int facebook_redirect_url = 0x7f1301e2;

    public static final int facebook_updated = 0x7f1301e3;

    public static final int fade = 0x7f1301e4;

    public static final int fallback_menu_item_copy_link = 0x7f1301e5;

    public static final int fallback_menu_item_open_in_browser = 0x7f1301e6;

    public static final int fallback_menu_item_share_link = 0x7f1301e7;

    public static final int fb_hint = 0x7f1301e8;

    public static final int fb_upload = 0x7f1301e9;

    public static final int fcm_fallback_notification_channel_label = 0x7f1301ea;

    /**
     * Seven values, 0x1eb through 0x1f1, are skipped after
     * fcm_fallback_notification_channel_label.
     */
    public static final int file_selector_error_message = 0x7f1301f2;

    public static final int film_strip = 0x7f1301f3;

    public static final int filter = 0x7f1301f4;

    public static final int filter_lib_exposure = 0x7f1301f5;

    public static final int filter_lib_white_balance = 0x7f1301f6;

    /**
     * This is the second-largest skip in the table. filter_lib_white_balance holds 0x1f6 and this
     * field holds 0x20d, so the 22 values 0x1f7 through 0x20c are left out.
     */
    public static final int fine_tune = 0x7f13020d;

    /**
     * The value 0x20e is skipped, so this field is two past fine_tune.
     */
    public static final int first_time_zoom_message = 0x7f13020f;

    public static final int fit = 0x7f130210;

    public static final int fit_lib_aspect = 0x7f130211;

    public static final int fit_lib_background_blur = 0x7f130212;

    public static final int fit_lib_background_color = 0x7f130213;

    public static final int fit_lib_background_gradient = 0x7f130214;

    public static final int fit_lib_background_texture = 0x7f130215;

    public static final int fit_lib_gradient = 0x7f130216;

    public static final int flip = 0x7f130217;

    public static final int follow_instagram = 0x7f130218;

    public static final int follow_us_on_twitter = 0x7f130219;

    public static final int force_dialog = 0x7f13021a;

    public static final int foundation = 0x7f13021b;

    public static final int free_download = 0x7f13021c;

    public static final int free_trial = 0x7f13021d;

    public static final int full = 0x7f13021e;

    public static final int gallery_lib_max = 0x7f13021f;

    public static final int gallery_lib_next = 0x7f130220;

    public static final int gallery_lib_remove_all = 0x7f130221;

    public static final int gallery_message_select_one = 0x7f130222;

    public static final int gallery_no_more = 0x7f130223;

    public static final int gallery_photos = 0x7f130224;

    public static final int gallery_select_an_album = 0x7f130225;

    /**
     * The value 0x226 is skipped between gallery_select_an_album at 0x225 and this field.
     */
    public static final int get_artisan_pro = 0x7f130227;

    public static final int get_toonapp_pro = 0x7f130228;

    public static final int get_toonart_pro = 0x7f130229;

    public static final int glitch_cam = 0x7f13022a;

    public static final int glitch_feature_title = 0x7f13022b;

    /**
     * Four values, 0x22c through 0x22f, are skipped after glitch_feature_title.
     */
    public static final int hashtag = 0x7f130230;

    public static final int hashtag_twitter = 0x7f130231;

    /**
     * The value 0x232 is skipped after hashtag_twitter. From here the hdr_fx_ names fill 47
     * straight values, 0x233 through 0x261 at hdr_fx_vignette.
     */
    public static final int hdr_fx_after = 0x7f130233;

    public static final int hdr_fx_app_fx = 0x7f130234;

    public static final int hdr_fx_before = 0x7f130235;

    public static final int hdr_fx_before_after = 0x7f130236;

    public static final int hdr_fx_blue = 0x7f130237;

    public static final int hdr_fx_buy_channel = 0x7f130238;

    public static final int hdr_fx_buy_pro = 0x7f130239;

    public static final int hdr_fx_choose_smaller = 0x7f13023a;

    public static final int hdr_fx_curve = 0x7f13023b;

    public static final int hdr_fx_custom = 0x7f13023c;

    public static final int hdr_fx_effect_warning = 0x7f13023d;

    public static final int hdr_fx_full_res_pro_only = 0x7f13023e;

    public static final int hdr_fx_gray = 0x7f13023f;

    public static final int hdr_fx_green = 0x7f130240;

    public static final int hdr_fx_hdr = 0x7f130241;

    public static final int hdr_fx_hdr_circle = 0x7f130242;

    public static final int hdr_fx_high = 0x7f130243;

    public static final int hdr_fx_large = 0x7f130244;

    public static final int hdr_fx_level = 0x7f130245;

    public static final int hdr_fx_levels = 0x7f130246;

    public static final int hdr_fx_low = 0x7f130247;

    public static final int hdr_fx_medium = 0x7f130248;

    public static final int hdr_fx_opacity = 0x7f130249;

    public static final int hdr_fx_original = 0x7f13024a;

    public static final int hdr_fx_overlay = 0x7f13024b;

    public static final int hdr_fx_pref_directory_selected = 0x7f13024c;

    public static final int hdr_fx_pro = 0x7f13024d;

    public static final int hdr_fx_quality = 0x7f13024e;

    public static final int hdr_fx_range = 0x7f13024f;

    public static final int hdr_fx_red = 0x7f130250;

    public static final int hdr_fx_remove_ads = 0x7f130251;

    public static final int hdr_fx_reset_message = 0x7f130252;

    public static final int hdr_fx_rgb = 0x7f130253;

    public static final int hdr_fx_rotate = 0x7f130254;

    public static final int hdr_fx_saving_image = 0x7f130255;

    public static final int hdr_fx_saving_image_full = 0x7f130256;

    public static final int hdr_fx_select_dir = 0x7f130257;

    public static final int hdr_fx_sepia = 0x7f130258;

    public static final int hdr_fx_shade = 0x7f130259;

    public static final int hdr_fx_sharp = 0x7f13025a;

    public static final int hdr_fx_slope = 0x7f13025b;

    public static final int hdr_fx_small = 0x7f13025c;

    public static final int hdr_fx_strenght = 0x7f13025d;

    public static final int hdr_fx_threshold = 0x7f13025e;

    public static final int hdr_fx_unsharp = 0x7f13025f;

    public static final int hdr_fx_unsharp_message = 0x7f130260;

    public static final int hdr_fx_vignette = 0x7f130261;

    /**
     * The value 0x262 is skipped between hdr_fx_vignette and this field.
     */
    public static final int hello_user = 0x7f130263;

    /**
     * The value 0x264 is skipped, giving a second skip of one value just two fields after the
     * previous one.
     */
    public static final int help_color = 0x7f130265;

    public static final int help_gray = 0x7f130266;

    public static final int help_main = 0x7f130267;

    public static final int help_mask = 0x7f130268;

    public static final int help_pan = 0x7f130269;

    public static final int help_title = 0x7f13026a;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f13026b;

    public static final int high_res = 0x7f13026c;

    public static final int high_res_cartoon = 0x7f13026d;

    public static final int how_to = 0x7f13026e;

    public static final int how_to_erase = 0x7f13026f;

    public static final int hue = 0x7f130270;

    public static final int icon_content_description = 0x7f130271;

    public static final int icon_desc = 0x7f130272;

    public static final int image_desc = 0x7f130273;

    public static final int image_format_error_message = 0x7f130274;

    public static final int image_too_small = 0x7f130275;

    public static final int imageposterlib_poster = 0x7f130276;

    public static final int imagesharelib_others = 0x7f130277;

    public static final int instagram = 0x7f130278;

    public static final int install = 0x7f130279;

    public static final int intensity = 0x7f13027a;

    /**
     * The inter_ names fill 101 straight values, from 0x27b here to 0x2df at inter_5000. Their
     * suffixes are padded to four digits, so string order matches numeric order. For example,
     * inter_0095 at 0x290 comes before inter_0100 at 0x291, whereas unpadded "95" would sort after
     * "100".
     */
    public static final int inter_0000 = 0x7f13027b;

    public static final int inter_0005 = 0x7f13027c;

    public static final int inter_0008 = 0x7f13027d;

    public static final int inter_0012 = 0x7f13027e;

    public static final int inter_0015 = 0x7f13027f;

    public static final int inter_0018 = 0x7f130280;

    public static final int inter_0020 = 0x7f130281;

    public static final int inter_0025 = 0x7f130282;

    public static final int inter_0030 = 0x7f130283;

    public static final int inter_0035 = 0x7f130284;

    public static final int inter_0040 = 0x7f130285;

    public static final int inter_0045 = 0x7f130286;

    public static final int inter_0050 = 0x7f130287;

    public static final int inter_0055 = 0x7f130288;

    public static final int inter_0060 = 0x7f130289;

    public static final int inter_0065 = 0x7f13028a;

    public static final int inter_0070 = 0x7f13028b;

    public static final int inter_0075 = 0x7f13028c;

    public static final int inter_0080 = 0x7f13028d;

    public static final int inter_0085 = 0x7f13028e;

    public static final int inter_0090 = 0x7f13028f;

    public static final int inter_0095 = 0x7f130290;

    /**
     * Worked value: the offset is 0x291, which is 657, so the int is 2,131,951,616 + 657 =
     * 2,131,952,273.
     */
    public static final int inter_0100 = 0x7f130291;

    public static final int inter_0110 = 0x7f130292;

    public static final int inter_0115 = 0x7f130293;

    public static final int inter_0120 = 0x7f130294;

    public static final int inter_0125 = 0x7f130295;

    public static final int inter_0130 = 0x7f130296;

    public static final int inter_0135 = 0x7f130297;

    public static final int inter_0140 = 0x7f130298;

    public static final int inter_0145 = 0x7f130299;

    public static final int inter_0150 = 0x7f13029a;

    public static final int inter_0155 = 0x7f13029b;

    public static final int inter_0160 = 0x7f13029c;

    public static final int inter_0165 = 0x7f13029d;

    public static final int inter_0170 = 0x7f13029e;

    public static final int inter_0175 = 0x7f13029f;

    public static final int inter_0180 = 0x7f1302a0;

    public static final int inter_0185 = 0x7f1302a1;

    public static final int inter_0190 = 0x7f1302a2;

    public static final int inter_0195 = 0x7f1302a3;

    public static final int inter_0200 = 0x7f1302a4;

    public static final int inter_0205 = 0x7f1302a5;

    /**
     * The suffix jumps from 0205 to 0215, but the value still steps by one, from 0x2a5 to 0x2a6.
     * The size of the steps in the name has no link to the step in the value.
     */
    public static final int inter_0215 = 0x7f1302a6;

    public static final int inter_0225 = 0x7f1302a7;

    public static final int inter_0235 = 0x7f1302a8;

    public static final int inter_0245 = 0x7f1302a9;

    public static final int inter_0255 = 0x7f1302aa;

    public static final int inter_0270 = 0x7f1302ab;

    public static final int inter_0285 = 0x7f1302ac;

    public static final int inter_0300 = 0x7f1302ad;

    public static final int inter_0315 = 0x7f1302ae;

    public static final int inter_0330 = 0x7f1302af;

    public static final int inter_0345 = 0x7f1302b0;

    public static final int inter_0360 = 0x7f1302b1;

    public static final int inter_0375 = 0x7f1302b2;

    public static final int inter_0400 = 0x7f1302b3;

    public static final int inter_0425 = 0x7f1302b4;

    public static final int inter_0450 = 0x7f1302b5;

    public static final int inter_0475 = 0x7f1302b6;

    public static final int inter_0500 = 0x7f1302b7;

    public static final int inter_0550 = 0x7f1302b8;

    public static final int inter_0600 = 0x7f1302b9;

    public static final int inter_0650 = 0x7f1302ba;

    public static final int inter_0700 = 0x7f1302bb;

    public static final int inter_0750 = 0x7f1302bc;

    public static final int inter_0800 = 0x7f1302bd;

    public static final int inter_0850 = 0x7f1302be;

    public static final int inter_0900 = 0x7f1302bf;

    public static final int inter_0950 = 0x7f1302c0;

    public static final int inter_1000 = 0x7f1302c1;

    public static final int inter_1050 = 0x7f1302c2;

    public static final int inter_1100 = 0x7f1302c3;

    public static final int inter_1150 = 0x7f1302c4;

    public static final int inter_1200 = 0x7f1302c5;

    public static final int inter_1250 = 0x7f1302c6;

    public static final int inter_1300 = 0x7f1302c7;

    public static final int inter_1350 = 0x7f1302c8;

    public static final int inter_1400 = 0x7f1302c9;

    public static final int inter_1450 = 0x7f1302ca;

    public static final int inter_1500 = 0x7f1302cb;

    public static final int inter_1600 = 0x7f1302cc;

    public static final int inter_1700 = 0x7f1302cd;

    public static final int inter_1800 = 0x7f1302ce;

    public static final int inter_1900 = 0x7f1302cf;

    public static final int inter_2000 = 0x7f1302d0;

    public static final int inter_2100 = 0x7f1302d1;

    public static final int inter_2200 = 0x7f1302d2;

    public static final int inter_2300 = 0x7f1302d3;

    public static final int inter_2400 = 0x7f1302d4;

    public static final int inter_2500 = 0x7f1302d5;

    public static final int inter_2600 = 0x7f1302d6;

    public static final int inter_2700 = 0x7f1302d7;

    public static final int inter_2800 = 0x7f1302d8;

    public static final int inter_3000 = 0x7f1302d9;

    public static final int inter_3200 = 0x7f1302da;

    public static final int inter_3500 = 0x7f1302db;

    public static final int inter_3800 = 0x7f1302dc;

    public static final int inter_4200 = 0x7f1302dd;

    public static final int inter_4600 = 0x7f1302de;

    /**
     * This is the last inter_ value, 0x2df. interstital_ad_id follows at 0x2e0 because, after the
     * shared "inter", '_' (95) sorts below 's' (115).
     */
    public static final int inter_5000 = 0x7f1302df;

    public static final int interstital_ad_id = 0x7f1302e0;

    public static final int interstital_ad_id_high = 0x7f1302e1;

    public static final int interstital_ad_id_highest = 0x7f1302e2;

    public static final int interstital_ad_id_low = 0x7f1302e3;

    /**
     * The value 0x2e4 is skipped between interstital_ad_id_low and this field.
     */
    public static final int interstital_ad_id_manual_hm = 0x7f1302e5;

    public static final int interstital_ad_id_manual_hm2 = 0x7f1302e6;

    public static final int interstital_ad_id_manual_ml = 0x7f1302e7;

    public static final int interstital_ad_id_manual_ml2 = 0x7f1302e8;

    public static final int interstital_ad_id_mid = 0x7f1302e9;

    public static final int iris = 0x7f1302ea;

    public static final int item_view_role_description = 0x7f1302eb;

    public static final int join_premium_plan = 0x7f1302ec;

    /**
     * The value 0x2ed is skipped between join_premium_plan at 0x2ec and this field.
     */
    public static final int landscape = 0x7f1302ee;

    public static final int left = 0x7f1302ef;

    public static final int light_fx_lib = 0x7f1302f0;

    /**
     * The value 0x2f1 is skipped between light_fx_lib at 0x2f0 and this field.
     */
    public static final int lip = 0x7f1302f2;

    public static final int loading_image = 0x7f1302f3;

    public static final int loading_new_collection = 0x7f1302f4;

    public static final int lock_screen_orientation = 0x7f1302f5;

    public static final int loop = 0x7f1302f6;

    public static final int lyrebirdlib_buy_pro = 0x7f1302f7;

    /**
     * The m3_ names come before magazine because '3' (51) sorts below 'a' (97). They fill 15
     * straight values, 0x2f8 through 0x306.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f1302f8;

    public static final int m3_ref_typeface_brand_regular = 0x7f1302f9;

    public static final int m3_ref_typeface_plain_medium = 0x7f1302fa;

    public static final int m3_ref_typeface_plain_regular = 0x7f1302fb;

    public static final int m3_sys_motion_easing_emphasized = 0x7f1302fc;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1302fd;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1302fe;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1302ff;

    public static final int m3_sys_motion_easing_legacy = 0x7f130300;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130301;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130302;

    public static final int m3_sys_motion_easing_linear = 0x7f130303;

    public static final int m3_sys_motion_easing_standard = 0x7f130304;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130305;

    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130306;

    public static final int magazine = 0x7f130307;

    public static final int magic = 0x7f130308;

    public static final int magic_lib_almost_ready = 0x7f130309;

    public static final int magic_lib_applying = 0x7f13030a;

    public static final int magic_lib_applying_into = 0x7f13030b;

    public static final int magic_lib_completed = 0x7f13030c;

    public static final int magic_lib_completing = 0x7f13030d;

    public static final int magic_lib_downloading_magic = 0x7f13030e;

    public static final int magic_lib_preparing = 0x7f13030f;

    public static final int magic_lib_store = 0x7f130310;

    public static final int magnifyview_position = 0x7f130311;

    public static final int manual = 0x7f130312;

    public static final int maq_makeup = 0x7f130313;

    /**
     * The value 0x314 is skipped between maq_makeup at 0x313 and this field.
     */
    public static final int marketlib_shop = 0x7f130315;

    public static final int mask_edit_lib_clear = 0x7f130316;

    public static final int mask_edit_lib_paint = 0x7f130317;

    /**
     * The material_ names fill 22 straight values, from 0x318 here to 0x32d at
     * material_timepicker_text_input_mode_description.
     */
    public static final int material_clock_display_divider = 0x7f130318;

    public static final int material_clock_toggle_content_description = 0x7f130319;

    public static final int material_hour_24h_suffix = 0x7f13031a;

    public static final int material_hour_selection = 0x7f13031b;

    public static final int material_hour_suffix = 0x7f13031c;

    public static final int material_minute_selection = 0x7f13031d;

    public static final int material_minute_suffix = 0x7f13031e;

    public static final int material_motion_easing_accelerated = 0x7f13031f;

    public static final int material_motion_easing_decelerated = 0x7f130320;

    public static final int material_motion_easing_emphasized = 0x7f130321;

    public static final int material_motion_easing_linear = 0x7f130322;

    public static final int material_motion_easing_standard = 0x7f130323;

    public static final int material_slider_range_end = 0x7f130324;

    public static final int material_slider_range_start = 0x7f130325;

    public static final int material_slider_value = 0x7f130326;

    public static final int material_timepicker_am = 0x7f130327;

    public static final int material_timepicker_clock_mode_description = 0x7f130328;

    public static final int material_timepicker_hour = 0x7f130329;

    public static final int material_timepicker_minute = 0x7f13032a;

    public static final int material_timepicker_pm = 0x7f13032b;

    public static final int material_timepicker_select_time = 0x7f13032c;

    public static final int material_timepicker_text_input_mode_description = 0x7f13032d;

    public static final int maximum_res = 0x7f13032e;

    public static final int menu_button_contact_with_us = 0x7f13032f;

    public static final int menu_button_post_to_instagram = 0x7f130330;

    public static final int menu_button_post_to_tweet = 0x7f130331;

    public static final int menu_button_post_to_whatsapp = 0x7f130332;

    public static final int menu_button_save_image_text = 0x7f130333;

    public static final int menu_button_save_session_text = 0x7f130334;

    public static final int menu_button_share_facebook = 0x7f130335;

    public static final int menu_button_share_image_text = 0x7f130336;

    public static final int menu_item_about = 0x7f130337;

    public static final int menu_item_moreapps = 0x7f130338;

    public static final int menu_item_rate = 0x7f130339;

    public static final int menu_item_share = 0x7f13033a;

    /**
     * Twenty-one values, 0x33b through 0x34f, are skipped after menu_item_share. The mirror_3d_
     * run starts here at 0x350.
     */
    public static final int mirror_3d_1 = 0x7f130350;

    /**
     * mirror_3d_10 sits right after mirror_3d_1, at 0x351, following the same string order as the
     * eye_help_ names.
     */
    public static final int mirror_3d_10 = 0x7f130351;

    public static final int mirror_3d_11 = 0x7f130352;

    public static final int mirror_3d_12 = 0x7f130353;

    public static final int mirror_3d_13 = 0x7f130354;

    public static final int mirror_3d_14 = 0x7f130355;

    public static final int mirror_3d_15 = 0x7f130356;

    public static final int mirror_3d_16 = 0x7f130357;

    public static final int mirror_3d_17 = 0x7f130358;

    public static final int mirror_3d_18 = 0x7f130359;

    public static final int mirror_3d_19 = 0x7f13035a;

    public static final int mirror_3d_2 = 0x7f13035b;

    public static final int mirror_3d_20 = 0x7f13035c;

    public static final int mirror_3d_21 = 0x7f13035d;

    public static final int mirror_3d_22 = 0x7f13035e;

    public static final int mirror_3d_23 = 0x7f13035f;

    public static final int mirror_3d_24 = 0x7f130360;

    /**
     * Four values, 0x361 through 0x364, are skipped between mirror_3d_24 and this field. So the 24
     * mirror_3d_ names are split: 17 lie in 0x350 through 0x360 and 7 lie in 0x365 through 0x36b.
     * Counting from mirror_3d_1 across this break gives the wrong value.
     */
    public static final int mirror_3d_3 = 0x7f130365;

    public static final int mirror_3d_4 = 0x7f130366;

    public static final int mirror_3d_5 = 0x7f130367;

    public static final int mirror_3d_6 = 0x7f130368;

    public static final int mirror_3d_7 = 0x7f130369;

    public static final int mirror_3d_8 = 0x7f13036a;

    public static final int mirror_3d_9 = 0x7f13036b;

    public static final int mirror_feature_title = 0x7f13036c;

    public static final int mirror_lib_footer_edit = 0x7f13036d;

    public static final int mirror_lib_footer_effect = 0x7f13036e;

    public static final int mirror_lib_footer_frame = 0x7f13036f;

    public static final int mirror_lib_footer_mirror = 0x7f130370;

    public static final int mirror_lib_footer_ratio = 0x7f130371;

    public static final int mirror_lib_footer_shape = 0x7f130372;

    public static final int mirror_lib_footer_sticker = 0x7f130373;

    public static final int mirror_lib_footer_text = 0x7f130374;

    public static final int mirror_lib_more_apps_later = 0x7f130375;

    public static final int mirror_lib_more_apps_message = 0x7f130376;

    public static final int mirror_lib_select_blur = 0x7f130377;

    public static final int mirror_lib_select_collage = 0x7f130378;

    public static final int mirror_lib_select_house_ad_button = 0x7f130379;

    public static final int mirror_lib_select_mirror = 0x7f13037a;

    public static final int mirror_lib_select_mirror_cam = 0x7f13037b;

    public static final int mirror_lib_select_rate = 0x7f13037c;

    /**
     * The mirror_model_ names fill 16 straight values, 0x37d through 0x38c. In string order,
     * mirror_model_2 lands at 0x385, just after mirror_model_15 at 0x384.
     */
    public static final int mirror_model_0 = 0x7f13037d;

    public static final int mirror_model_1 = 0x7f13037e;

    public static final int mirror_model_10 = 0x7f13037f;

    public static final int mirror_model_11 = 0x7f130380;

    public static final int mirror_model_12 = 0x7f130381;

    public static final int mirror_model_13 = 0x7f130382;

    public static final int mirror_model_14 = 0x7f130383;

    public static final int mirror_model_15 = 0x7f130384;

    public static final int mirror_model_2 = 0x7f130385;

    public static final int mirror_model_3 = 0x7f130386;

    public static final int mirror_model_4 = 0x7f130387;

    public static final int mirror_model_5 = 0x7f130388;

    public static final int mirror_model_6 = 0x7f130389;

    public static final int mirror_model_7 = 0x7f13038a;

    public static final int mirror_model_8 = 0x7f13038b;

    public static final int mirror_model_9 = 0x7f13038c;

    public static final int more = 0x7f13038d;

    public static final int more_apps_activity_title = 0x7f13038e;

    public static final int more_apps_dialog_message = 0x7f13038f;

    public static final int mouth_closed = 0x7f130390;

    public static final int mouth_open = 0x7f130391;

    /**
     * The mtrl_ names fill 62 straight values, from 0x392 here to 0x3cf. They come before
     * multi_months because the names differ at 't' (116) against 'u' (117).
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f130392;

    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130393;

    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130394;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130395;

    public static final int mtrl_checkbox_button_icon_path_name = 0x7f130396;

    public static final int mtrl_checkbox_button_path_checked = 0x7f130397;

    public static final int mtrl_checkbox_button_path_group_name = 0x7f130398;

    public static final int mtrl_checkbox_button_path_name = 0x7f130399;

    public static final int mtrl_checkbox_button_path_unchecked = 0x7f13039a;

    public static final int mtrl_checkbox_state_description_checked = 0x7f13039b;

    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f13039c;

    public static final int mtrl_checkbox_state_description_unchecked = 0x7f13039d;

    public static final int mtrl_chip_close_icon_content_description = 0x7f13039e;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13039f;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1303a0;

    public static final int mtrl_picker_a11y_next_month = 0x7f1303a1;

    public static final int mtrl_picker_a11y_prev_month = 0x7f1303a2;

    public static final int mtrl_picker_announce_current_range_selection = 0x7f1303a3;

    public static final int mtrl_picker_announce_current_selection = 0x7f1303a4;

    public static final int mtrl_picker_announce_current_selection_none = 0x7f1303a5;

    public static final int mtrl_picker_cancel = 0x7f1303a6;

    public static final int mtrl_picker_confirm = 0x7f1303a7;

    public static final int mtrl_picker_date_header_selected = 0x7f1303a8;

    public static final int mtrl_picker_date_header_title = 0x7f1303a9;

    public static final int mtrl_picker_date_header_unselected = 0x7f1303aa;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f1303ab;

    public static final int mtrl_picker_end_date_description = 0x7f1303ac;

    public static final int mtrl_picker_invalid_format = 0x7f1303ad;

    public static final int mtrl_picker_invalid_format_example = 0x7f1303ae;

    public static final int mtrl_picker_invalid_format_use = 0x7f1303af;

    public static final int mtrl_picker_invalid_range = 0x7f1303b0;

    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1303b1;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1303b2;

    public static final int mtrl_picker_out_of_range = 0x7f1303b3;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1303b4;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1303b5;

    public static final int mtrl_picker_range_header_selected = 0x7f1303b6;

    public static final int mtrl_picker_range_header_title = 0x7f1303b7;

    public static final int mtrl_picker_range_header_unselected = 0x7f1303b8;

    public static final int mtrl_picker_save = 0x7f1303b9;

    public static final int mtrl_picker_start_date_description = 0x7f1303ba;

    public static final int mtrl_picker_text_input_date_hint = 0x7f1303bb;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1303bc;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1303bd;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1303be;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1303bf;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1303c0;

    public static final int mtrl_picker_today_description = 0x7f1303c1;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1303c2;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1303c3;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1303c4;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1303c5;

    public static final int mtrl_switch_thumb_group_name = 0x7f1303c6;

    public static final int mtrl_switch_thumb_path_checked = 0x7f1303c7;

    public static final int mtrl_switch_thumb_path_morphing = 0x7f1303c8;

    public static final int mtrl_switch_thumb_path_name = 0x7f1303c9;

    public static final int mtrl_switch_thumb_path_pressed = 0x7f1303ca;

    public static final int mtrl_switch_thumb_path_unchecked = 0x7f1303cb;

    public static final int mtrl_switch_track_decoration_path = 0x7f1303cc;

    public static final int mtrl_switch_track_path = 0x7f1303cd;

    public static final int mtrl_timepicker_cancel = 0x7f1303ce;

    public static final int mtrl_timepicker_confirm = 0x7f1303cf;

    public static final int multi_months = 0x7f1303d0;

    public static final int music = 0x7f1303d1;

    public static final int music_volume = 0x7f1303d2;

    public static final int my_music = 0x7f1303d3;

    public static final int my_subscription = 0x7f1303d4;

    /**
     * The native_ names have the same suffix list as the inter_ names and also fill 101 straight
     * values, 0x3d5 through 0x439. Each native_ value is 0x15a (346) above the inter_ value with
     * the same suffix. That distance holds only while no field is added or removed between the two
     * runs.
     */
    public static final int native_0000 = 0x7f1303d5;

    public static final int native_0005 = 0x7f1303d6;

    public static final int native_0008 = 0x7f1303d7;

    public static final int native_0012 = 0x7f1303d8;

    public static final int native_0015 = 0x7f1303d9;

    public static final int native_0018 = 0x7f1303da;

    public static final int native_0020 = 0x7f1303db;

    public static final int native_0025 = 0x7f1303dc;

    public static final int native_0030 = 0x7f1303dd;

    public static final int native_0035 = 0x7f1303de;

    public static final int native_0040 = 0x7f1303df;

    public static final int native_0045 = 0x7f1303e0;

    public static final int native_0050 = 0x7f1303e1;

    public static final int native_0055 = 0x7f1303e2;

    public static final int native_0060 = 0x7f1303e3;

    public static final int native_0065 = 0x7f1303e4;

    public static final int native_0070 = 0x7f1303e5;

    public static final int native_0075 = 0x7f1303e6;

    public static final int native_0080 = 0x7f1303e7;

    public static final int native_0085 = 0x7f1303e8;

    public static final int native_0090 = 0x7f1303e9;

    public static final int native_0095 = 0x7f1303ea;

    /**
     * Worked check of that distance: inter_0100 is 0x291, and 0x291 + 0x15a = 0x3eb, which is this
     * value, or 1003 from the base (2,131,952,619).
     */
    public static final int native_0100 = 0x7f1303eb;

    public static final int native_0110 = 0x7f1303ec;

    public static final int native_0115 = 0x7f1303ed;

    public static final int native_0120 = 0x7f1303ee;

    public static final int native_0125 = 0x7f1303ef;

    public static final int native_0130 = 0x7f1303f0;

    public static final int native_0135 = 0x7f1303f1;

    public static final int native_0140 = 0x7f1303f2;

    public static final int native_0145 = 0x7f1303f3;

    public static final int native_0150 = 0x7f1303f4;

    public static final int native_0155 = 0x7f1303f5;

    public static final int native_0160 = 0x7f1303f6;

    public static final int native_0165 = 0x7f1303f7;

    public static final int native_0170 = 0x7f1303f8;

    public static final int native_0175 = 0x7f1303f9;

    public static final int native_0180 = 0x7f1303fa;

    public static final int native_0185 = 0x7f1303fb;

    public static final int native_0190 = 0x7f1303fc;

    public static final int native_0195 = 0x7f1303fd;

    public static final int native_0200 = 0x7f1303fe;

    public static final int native_0205 = 0x7f1303ff;

    public static final int native_0215 = 0x7f130400;

    public static final int native_0225 = 0x7f130401;

    public static final int native_0235 = 0x7f130402;

    public static final int native_0245 = 0x7f130403;

    public static final int native_0255 = 0x7f130404;

    public static final int native_0270 = 0x7f130405;

    public static final int native_0285 = 0x7f130406;

    public static final int native_0300 = 0x7f130407;

    public static final int native_0315 = 0x7f130408;

    public static final int native_0330 = 0x7f130409;

    public static final int native_0345 = 0x7f13040a;

    public static final int native_0360 = 0x7f13040b;

    public static final int native_0375 = 0x7f13040c;

    public static final int native_0400 = 0x7f13040d;

    public static final int native_0425 = 0x7f13040e;

    public static final int native_0450 = 0x7f13040f;

    public static final int native_0475 = 0x7f130410;

    public static final int native_0500 = 0x7f130411;

    public static final int native_0550 = 0x7f130412;

    public static final int native_0600 = 0x7f130413;

    public static final int native_0650 = 0x7f130414;

    public static final int native_0700 = 0x7f130415;

    public static final int native_0750 = 0x7f130416;

    public static final int native_0800 = 0x7f130417;

    public static final int native_0850 = 0x7f130418;

    public static final int native_0900 = 0x7f130419;

    public static final int native_0950 = 0x7f13041a;

    public static final int native_1000 = 0x7f13041b;

    public static final int native_1050 = 0x7f13041c;

    public static final int native_1100 = 0x7f13041d;

    public static final int native_1150 = 0x7f13041e;

    public static final int native_1200 = 0x7f13041f;

    public static final int native_1250 = 0x7f130420;

    public static final int native_1300 = 0x7f130421;

    public static final int native_1350 = 0x7f130422;

    public static final int native_1400 = 0x7f130423;

    public static final int native_1450 = 0x7f130424;

    public static final int native_1500 = 0x7f130425;

    public static final int native_1600 = 0x7f130426;

    public static final int native_1700 = 0x7f130427;

    public static final int native_1800 = 0x7f130428;

    public static final int native_1900 = 0x7f130429;

    public static final int native_2000 = 0x7f13042a;

    public static final int native_2100 = 0x7f13042b;

    public static final int native_2200 = 0x7f13042c;

    public static final int native_2300 = 0x7f13042d;

    public static final int native_2400 = 0x7f13042e;

    public static final int native_2500 = 0x7f13042f;

    public static final int native_2600 = 0x7f130430;

    public static final int native_2700 = 0x7f130431;

    public static final int native_2800 = 0x7f130432;

    public static final int native_3000 = 0x7f130433;

    public static final int native_3200 = 0x7f130434;

    public static final int native_3500 = 0x7f130435;

    public static final int native_3800 = 0x7f130436;

    public static final int native_4200 = 0x7f130437;

    public static final int native_4600 = 0x7f130438;

    public static final int native_5000 = 0x7f130439;

    /**
     * native_body follows native_5000 because 'b' (98) sorts above '5' (53), so the letter
     * suffixes come after all the digit ones.
     */
    public static final int native_body = 0x7f13043a;

    public static final int native_headline = 0x7f13043b;

    public static final int native_media_view = 0x7f13043c;

    public static final int no = 0x7f13043d;

    public static final int no_active_subscription = 0x7f13043e;

    public static final int no_camera_app_error = 0x7f13043f;

    public static final int no_email_intent = 0x7f130440;

    public static final int no_face_app = 0x7f130441;

    public static final int no_face_error = 0x7f130442;

    public static final int no_face_found = 0x7f130443;

    public static final int no_friends_selected = 0x7f130444;

    public static final int no_instagram_app = 0x7f130445;

    public static final int no_messenger_app = 0x7f130446;

    public static final int no_network_dialog_title = 0x7f130447;

    public static final int no_place_selected = 0x7f130448;

    public static final int no_sdcard_message = 0x7f130449;

    public static final int no_trial = 0x7f13044a;

    public static final int no_watermark = 0x7f13044b;

    public static final int no_whatsapp_app = 0x7f13044c;

    /**
     * The value 0x44d is skipped between no_whatsapp_app at 0x44c and this field.
     */
    public static final int normal_res = 0x7f13044e;

    public static final int nose_beauty = 0x7f13044f;

    public static final int not_now = 0x7f130450;

    public static final int offline_notification_text = 0x7f130451;

    public static final int offline_notification_title = 0x7f130452;

    public static final int offline_opt_in_confirm = 0x7f130453;

    public static final int offline_opt_in_confirmation = 0x7f130454;

    public static final int offline_opt_in_decline = 0x7f130455;

    public static final int offline_opt_in_message = 0x7f130456;

    public static final int offline_opt_in_title = 0x7f130457;

    public static final int ok = 0x7f130458;

    /**
     * Twelve values, 0x459 through 0x464, are skipped after the field just before this one. This
     * field holds 0x465, which is 1125 from the base.
     */
    public static final int onboarding_background_subtitle = 0x7f130465;

    public static final int onboarding_background_title = 0x7f130466;

    public static final int onboarding_drip_subtitle = 0x7f130467;

    public static final int onboarding_drip_title = 0x7f130468;

    public static final int onboarding_motion_subtitle = 0x7f130469;

    public static final int onboarding_motion_title = 0x7f13046a;

    public static final int onboarding_spiral_subtitle = 0x7f13046b;

    public static final int onboarding_spiral_title = 0x7f13046c;

    public static final int onboarding_weekly_content_subtitle = 0x7f13046d;

    public static final int onboarding_weekly_content_title = 0x7f13046e;

    public static final int onboarding_welcome_subtitle = 0x7f13046f;

    public static final int onboarding_welcome_title = 0x7f130470;

    /**
     * Two values, 0x471 and 0x472, are skipped after onboarding_welcome_title.
     */
    public static final int only_images = 0x7f130473;

    public static final int open_large_image = 0x7f130474;

    public static final int open_mouth = 0x7f130475;

    public static final int original = 0x7f130476;

    public static final int password_toggle_content_description = 0x7f130477;

    public static final int path_password_eye = 0x7f130478;

    public static final int path_password_eye_mask_strike_through = 0x7f130479;

    public static final int path_password_eye_mask_visible = 0x7f13047a;

    public static final int path_password_strike_through = 0x7f13047b;

    public static final int pattern = 0x7f13047c;

    public static final int pattern_manage = 0x7f13047d;

    public static final int permission_education_message = 0x7f13047e;

    public static final int permission_education_title = 0x7f13047f;

    public static final int permission_neverask = 0x7f130480;

    public static final int permission_not_granted = 0x7f130481;

    public static final int permission_warn_camera = 0x7f130482;

    public static final int permission_warn_mic = 0x7f130483;

    public static final int permission_warn_storage = 0x7f130484;

    public static final int permission_warning = 0x7f130485;

    public static final int photo = 0x7f130486;

    public static final int photo_activity_no_camera = 0x7f130487;

    public static final int photo_activity_share_title = 0x7f130488;

    public static final int photo_actvity_app_recommand = 0x7f130489;

    public static final int photo_post = 0x7f13048a;

    public static final int photoeditorlib_flip = 0x7f13048b;

    public static final int pick_seattle_place = 0x7f13048c;

    public static final int pip_lib_background = 0x7f13048d;

    public static final int pip_lib_both = 0x7f13048e;

    public static final int pip_lib_connection_error = 0x7f13048f;

    public static final int pip_lib_download_error = 0x7f130490;

    public static final int pip_lib_file_download_error = 0x7f130491;

    public static final int pip_lib_filter = 0x7f130492;

    public static final int pip_lib_foreground = 0x7f130493;

    public static final int pip_lib_library = 0x7f130494;

    public static final int pip_lib_no_network = 0x7f130495;

    public static final int pip_lib_pip = 0x7f130496;

    public static final int pip_lib_replace = 0x7f130497;

    public static final int pip_lib_select_image = 0x7f130498;

    public static final int pip_lib_sticker = 0x7f130499;

    public static final int pip_lib_text = 0x7f13049a;

    public static final int play_version_url = 0x7f13049b;

    /**
     * "pleaseWait" comes before "please_login_play_store" because 'W' (87) is lower than '_' (95).
     * An uppercase letter after a shared prefix sorts ahead of an underscore.
     */
    public static final int pleaseWait = 0x7f13049c;

    public static final int please_login_play_store = 0x7f13049d;

    public static final int plurals_more = 0x7f13049e;

    public static final int pop_art_lib = 0x7f13049f;

    public static final int portrait = 0x7f1304a0;

    public static final int portrait_feature = 0x7f1304a1;

    public static final int prefs_save_high_res_summary = 0x7f1304a2;

    public static final int prefs_save_high_res_title = 0x7f1304a3;

    public static final int prefs_share_app = 0x7f1304a4;

    public static final int premium = 0x7f1304a5;

    public static final int premium_plan_terms = 0x7f1304a6;

    public static final int preview = 0x7f1304a7;

    public static final int preview_text = 0x7f1304a8;

    /**
     * price_monthly comes before the price_per_ names because 'm' (109) is lower than 'p' (112).
     * price_per_month2 then follows price_per_month because a prefix sorts first.
     */
    public static final int price_monthly = 0x7f1304a9;

    public static final int price_per_month = 0x7f1304aa;

    public static final int price_per_month2 = 0x7f1304ab;

    public static final int price_per_week = 0x7f1304ac;

    public static final int price_per_year = 0x7f1304ad;

    public static final int price_weekly = 0x7f1304ae;

    /**
     * Two values, 0x4af and 0x4b0, are skipped after price_weekly.
     */
    public static final int pro_plan_description = 0x7f1304b1;

    /**
     * Two more values, 0x4b2 and 0x4b3, are skipped, so the two fields before this one are each
     * three apart from their neighbour.
     */
    public static final int promo_button_color_effect = 0x7f1304b4;

    public static final int promo_button_color_splash = 0x7f1304b5;

    public static final int promo_button_insta_square = 0x7f1304b6;

    public static final int promo_button_mirror_image = 0x7f1304b7;

    public static final int promo_button_no_crop = 0x7f1304b8;

    public static final int promo_button_photo_collage = 0x7f1304b9;

    public static final int promo_button_pip_beauty = 0x7f1304ba;

    public static final int promo_button_pip_camera = 0x7f1304bb;

    public static final int promo_button_pip_collage = 0x7f1304bc;

    public static final int promo_free = 0x7f1304bd;

    public static final int promo_install = 0x7f1304be;

    public static final int promo_list_text_clone = 0x7f1304bf;

    public static final int promo_list_text_collage_image = 0x7f1304c0;

    public static final int promo_list_text_hdr = 0x7f1304c1;

    public static final int promo_list_text_mirror_collage_image = 0x7f1304c2;

    public static final int promo_list_text_mirror_image = 0x7f1304c3;

    public static final int promo_list_text_planet = 0x7f1304c4;

    public static final int promo_list_text_splash = 0x7f1304c5;

    public static final int promo_list_text_square = 0x7f1304c6;

    public static final int promo_list_title_clone = 0x7f1304c7;

    public static final int promo_list_title_collage_image = 0x7f1304c8;

    public static final int promo_list_title_hdr = 0x7f1304c9;

    public static final int promo_list_title_mirror_collage_image = 0x7f1304ca;

    public static final int promo_list_title_mirror_image = 0x7f1304cb;

    public static final int promo_list_title_planet = 0x7f1304cc;

    public static final int promo_list_title_splash = 0x7f1304cd;

    public static final int promo_list_title_square = 0x7f1304ce;

    public static final int promo_mirror_message = 0x7f1304cf;

    public static final int promo_no = 0x7f1304d0;

    public static final int promo_pip_cam_message = 0x7f1304d1;

    public static final int promo_pip_collage_message = 0x7f1304d2;

    public static final int promo_sure = 0x7f1304d3;

    public static final int promote_text_1 = 0x7f1304d4;

    public static final int promote_text_2 = 0x7f1304d5;

    public static final int promote_text_3 = 0x7f1304d6;

    public static final int prompt_landmark = 0x7f1304d7;

    public static final int prompt_permission_camera_storage = 0x7f1304d8;

    public static final int purchase_manage_payment = 0x7f1304d9;

    public static final int purchase_policy_link = 0x7f1304da;

    public static final int purchase_terms_link = 0x7f1304db;

    public static final int quit_button = 0x7f1304dc;

    public static final int rate_app = 0x7f1304dd;

    public static final int rate_dialog_no = 0x7f1304de;

    public static final int rate_dialog_rate_now = 0x7f1304df;

    public static final int rate_dialog_remind_me = 0x7f1304e0;

    public static final int rate_request_enjoy = 0x7f1304e1;

    public static final int rate_request_enjoy_not = 0x7f1304e2;

    public static final int rate_request_enjoy_yes = 0x7f1304e3;

    public static final int rate_request_feedback = 0x7f1304e4;

    public static final int rate_request_rate = 0x7f1304e5;

    public static final int rate_request_rate_no = 0x7f1304e6;

    public static final int rate_request_rate_yes = 0x7f1304e7;

    public static final int rb_blur = 0x7f1304e8;

    public static final int rb_emboss = 0x7f1304e9;

    public static final int rb_normal = 0x7f1304ea;

    public static final int rb_transparent = 0x7f1304eb;

    public static final int recommand_message = 0x7f1304ec;

    public static final int recommend_name_first = 0x7f1304ed;

    public static final int recommend_name_second = 0x7f1304ee;

    public static final int recommend_url_first = 0x7f1304ef;

    public static final int recommend_url_second = 0x7f1304f0;

    public static final int recommended = 0x7f1304f1;

    public static final int recurring_billing_info = 0x7f1304f2;

    public static final int remove_ads = 0x7f1304f3;

    public static final int remove_ads_continue = 0x7f1304f4;

    public static final int remove_ads_desc = 0x7f1304f5;

    public static final int remove_ads_try_for_free = 0x7f1304f6;

    public static final int repair = 0x7f1304f7;

    public static final int reset = 0x7f1304f8;

    public static final int reset_makeup = 0x7f1304f9;

    public static final int restart_app = 0x7f1304fa;

    public static final int restore_subscription = 0x7f1304fb;

    public static final int retry = 0x7f1304fc;

    public static final int reverse = 0x7f1304fd;

    public static final int reverse_completed = 0x7f1304fe;

    /**
     * The reward_inter_ names fill 8 straight values, 0x4ff through 0x506. Their suffixes are not
     * padded to five digits, so string order differs from numeric order. 10000 and 12500 come
     * before 1500, and 5000 and 7500 come last.
     */
    public static final int reward_inter_0500 = 0x7f1304ff;

    public static final int reward_inter_10000 = 0x7f130500;

    public static final int reward_inter_12500 = 0x7f130501;

    public static final int reward_inter_1500 = 0x7f130502;

    public static final int reward_inter_15000 = 0x7f130503;

    public static final int reward_inter_2500 = 0x7f130504;

    public static final int reward_inter_5000 = 0x7f130505;

    public static final int reward_inter_7500 = 0x7f130506;

    /**
     * The rewarded_ names fill 5 straight values, 0x507 through 0x50b. They follow every
     * reward_inter_ name because '_' (95) sorts below 'e' (101).
     */
    public static final int rewarded_high = 0x7f130507;

    public static final int rewarded_highest = 0x7f130508;

    public static final int rewarded_low = 0x7f130509;

    public static final int rewarded_lowest = 0x7f13050a;

    public static final int rewarded_medium = 0x7f13050b;

    public static final int right = 0x7f13050c;

    public static final int rr_enjoy = 0x7f13050d;

    public static final int rr_enjoy_feedback = 0x7f13050e;

    public static final int rr_enjoy_not_now = 0x7f13050f;

    public static final int rr_enjoy_rate = 0x7f130510;

    public static final int rr_enjoy_sure = 0x7f130511;

    public static final int rr_five_star = 0x7f130512;

    public static final int rr_love = 0x7f130513;

    public static final int rr_share_love = 0x7f130514;

    public static final int s1 = 0x7f130515;

    public static final int s2 = 0x7f130516;

    public static final int s3 = 0x7f130517;

    public static final int s4 = 0x7f130518;

    public static final int s5 = 0x7f130519;

    public static final int s6 = 0x7f13051a;

    public static final int s7 = 0x7f13051b;

    /**
     * "saveAlert" comes before "save_follow_us" because 'A' (65) is lower than '_' (95). So this
     * camelCase name takes 0x51c, ahead of the whole save_ group.
     */
    public static final int saveAlert = 0x7f13051c;

    public static final int save_follow_us = 0x7f13051d;

    public static final int save_image_choose_one = 0x7f13051e;

    public static final int save_image_created = 0x7f13051f;

    public static final int save_image_directory_error_message = 0x7f130520;

    /**
     * The capital F in "Frame" is 70, below every lowercase letter. So this field takes the first
     * save_image_lib_ value, 0x521, ahead of "beauty". The save_image_lib_ names fill 41 straight
     * values, through 0x549.
     */
    public static final int save_image_lib_Frame = 0x7f130521;

    public static final int save_image_lib_beauty = 0x7f130522;

    public static final int save_image_lib_blur = 0x7f130523;

    public static final int save_image_lib_camera = 0x7f130524;

    public static final int save_image_lib_collage = 0x7f130525;

    public static final int save_image_lib_footer_edit = 0x7f130526;

    public static final int save_image_lib_footer_effect = 0x7f130527;

    public static final int save_image_lib_footer_mirror = 0x7f130528;

    public static final int save_image_lib_footer_ratio = 0x7f130529;

    public static final int save_image_lib_footer_shape = 0x7f13052a;

    public static final int save_image_lib_footer_sticker = 0x7f13052b;

    public static final int save_image_lib_footer_text = 0x7f13052c;

    public static final int save_image_lib_gallery = 0x7f13052d;

    public static final int save_image_lib_grid = 0x7f13052e;

    public static final int save_image_lib_image_saved_message = 0x7f13052f;

    public static final int save_image_lib_loading_error_message = 0x7f130530;

    public static final int save_image_lib_mirror = 0x7f130531;

    public static final int save_image_lib_more_apps_later = 0x7f130532;

    public static final int save_image_lib_more_apps_message = 0x7f130533;

    public static final int save_image_lib_no_camera = 0x7f130534;

    public static final int save_image_lib_no_email_app = 0x7f130535;

    public static final int save_image_lib_no_gallery = 0x7f130536;

    public static final int save_image_lib_open_large_pic = 0x7f130537;

    public static final int save_image_lib_other_apps = 0x7f130538;

    public static final int save_image_lib_pip = 0x7f130539;

    public static final int save_image_lib_press_back = 0x7f13053a;

    public static final int save_image_lib_promo_mirror_collage = 0x7f13053b;

    public static final int save_image_lib_rate = 0x7f13053c;

    public static final int save_image_lib_save_image_message = 0x7f13053d;

    public static final int save_image_lib_save_no = 0x7f13053e;

    public static final int save_image_lib_saving_message = 0x7f13053f;

    public static final int save_image_lib_scrapbook = 0x7f130540;

    public static final int save_image_lib_select_blur = 0x7f130541;

    public static final int save_image_lib_select_grid = 0x7f130542;

    public static final int save_image_lib_select_house_ad_button = 0x7f130543;

    public static final int save_image_lib_select_mirror_cam = 0x7f130544;

    public static final int save_image_lib_select_rate = 0x7f130545;

    public static final int save_image_lib_shape = 0x7f130546;

    public static final int save_image_lib_single_editor = 0x7f130547;

    public static final int save_image_lib_size = 0x7f130548;

    public static final int save_image_lib_square = 0x7f130549;

    public static final int save_image_menu_item_face = 0x7f13054a;

    public static final int save_image_menu_item_home = 0x7f13054b;

    public static final int save_image_menu_item_inst = 0x7f13054c;

    public static final int save_image_menu_item_moreapps = 0x7f13054d;

    public static final int save_image_menu_item_rate = 0x7f13054e;

    public static final int save_image_menu_item_share = 0x7f13054f;

    public static final int save_image_menu_item_twitter = 0x7f130550;

    public static final int save_image_no_twitter_app = 0x7f130551;

    public static final int save_image_rate = 0x7f130552;

    public static final int save_image_send_email = 0x7f130553;

    public static final int save_option_more = 0x7f130554;

    public static final int save_percent = 0x7f130555;

    public static final int save_share = 0x7f130556;

    public static final int save_to_gallery = 0x7f130557;

    public static final int save_with_percent_sign = 0x7f130558;

    public static final int saved = 0x7f130559;

    public static final int saved_sessions = 0x7f13055a;

    public static final int saved_to_gallery = 0x7f13055b;

    public static final int saving_session_data = 0x7f13055c;

    public static final int search_menu_title = 0x7f13055d;

    public static final int searchbar_scrolling_view_behavior = 0x7f13055e;

    public static final int searchview_clear_text_content_description = 0x7f13055f;

    public static final int searchview_navigation_content_description = 0x7f130560;

    public static final int segmentationlib_add_outline = 0x7f130561;

    public static final int segmentationlib_color = 0x7f130562;

    public static final int segmentationlib_dash = 0x7f130563;

    public static final int segmentationlib_density = 0x7f130564;

    public static final int segmentationlib_length = 0x7f130565;

    public static final int segmentationlib_motion = 0x7f130566;

    public static final int segmentationlib_outline = 0x7f130567;

    public static final int segmentationlib_outline_delete_dialog_title = 0x7f130568;

    public static final int segmentationlib_shape = 0x7f130569;

    public static final int segmentationlib_text = 0x7f13056a;

    public static final int segmentationuilib_congrats = 0x7f13056b;

    public static final int segmentationuilib_oops = 0x7f13056c;

    public static final int segmentationuilib_premium_items_unlocked = 0x7f13056d;

    public static final int segmentationuilib_unlock_all_items = 0x7f13056e;

    public static final int segmentationuilib_unlock_failed = 0x7f13056f;

    public static final int segmentationuilib_watch = 0x7f130570;

    public static final int segmentationuilib_watch_video_to_unlock = 0x7f130571;

    public static final int select_again = 0x7f130572;

    public static final int select_camera = 0x7f130573;

    public static final int select_collage = 0x7f130574;

    public static final int select_face = 0x7f130575;

    public static final int select_gallery = 0x7f130576;

    public static final int select_more_apps = 0x7f130577;

    public static final int send_to_email = 0x7f130578;

    public static final int session_delete_context_menu_message = 0x7f130579;

    public static final int session_delete_context_menu_title = 0x7f13057a;

    public static final int session_delete_message = 0x7f13057b;

    public static final int session_item_message = 0x7f13057c;

    public static final int settings = 0x7f13057d;

    public static final int settings_policy_subtitle = 0x7f13057e;

    public static final int settings_rate_subtitle = 0x7f13057f;

    public static final int settings_restore_subtitle = 0x7f130580;

    public static final int settings_share_subtitle = 0x7f130581;

    public static final int settings_terms_of_use_subtitle = 0x7f130582;

    /**
     * The value 0x583 is skipped between settings_terms_of_use_subtitle and this field.
     */
    public static final int showing_ads = 0x7f130584;

    public static final int side_sheet_accessibility_pane_title = 0x7f130585;

    public static final int side_sheet_behavior = 0x7f130586;

    public static final int single_month = 0x7f130587;

    public static final int sketch = 0x7f130588;

    public static final int sketch_datetime_adjust = 0x7f130589;

    public static final int sketch_feature_title = 0x7f13058a;

    public static final int sketch_lib_tab_item_glitch = 0x7f13058b;

    public static final int sketch_lib_tab_item_thickness = 0x7f13058c;

    public static final int sketch_line = 0x7f13058d;

    public static final int skin = 0x7f13058e;

    public static final int skin_tone = 0x7f13058f;

    public static final int slim = 0x7f130590;

    public static final int slimming = 0x7f130591;

    public static final int smooth = 0x7f130592;

    public static final int smoothingFace = 0x7f130593;

    public static final int social = 0x7f130594;

    public static final int speed = 0x7f130595;

    public static final int spiral_feature_title = 0x7f130596;

    public static final int spiral_title = 0x7f130597;

    public static final int split = 0x7f130598;

    public static final int square_lib_blur = 0x7f130599;

    public static final int square_lib_cascade_number = 0x7f13059a;

    public static final int square_lib_footer_background = 0x7f13059b;

    public static final int square_lib_footer_blur = 0x7f13059c;

    public static final int square_lib_footer_cascade = 0x7f13059d;

    public static final int square_lib_footer_crop = 0x7f13059e;

    public static final int square_lib_footer_filter = 0x7f13059f;

    public static final int square_lib_footer_frame = 0x7f1305a0;

    public static final int square_lib_footer_fx = 0x7f1305a1;

    public static final int square_lib_footer_sticker = 0x7f1305a2;

    public static final int square_lib_footer_text = 0x7f1305a3;

    public static final int square_lib_footer_tools = 0x7f1305a4;

    public static final int square_lib_load_error = 0x7f1305a5;

    public static final int square_lib_rotate_fit_fill = 0x7f1305a6;

    public static final int square_lib_rotate_fit_inside = 0x7f1305a7;

    public static final int square_lib_rotate_left = 0x7f1305a8;

    public static final int square_lib_rotate_right = 0x7f1305a9;

    public static final int square_lib_save_message = 0x7f1305aa;

    public static final int square_lib_save_no = 0x7f1305ab;

    public static final int square_lib_saving_message = 0x7f1305ac;

    public static final int start_new_session = 0x7f1305ad;

    public static final int status_bar_notification_info_overflow = 0x7f1305ae;

    public static final int status_update = 0x7f1305af;

    public static final int sticker_animals = 0x7f1305b0;

    public static final int sticker_cat = 0x7f1305b1;

    public static final int sticker_choose_limit = 0x7f1305b2;

    public static final int sticker_feature_title = 0x7f1305b3;

    public static final int sticker_flower_crown = 0x7f1305b4;

    public static final int sticker_items_selected = 0x7f1305b5;

    public static final int sticker_items_selected_zero = 0x7f1305b6;

    public static final int sticker_lib_add_sticker = 0x7f1305b7;

    public static final int sticker_navigation_name_list_accesories = 0x7f1305b8;

    public static final int sticker_navigation_name_list_animal = 0x7f1305b9;

    public static final int sticker_navigation_name_list_beard = 0x7f1305ba;

    public static final int sticker_navigation_name_list_birds = 0x7f1305bb;

    public static final int sticker_navigation_name_list_candy = 0x7f1305bc;

    public static final int sticker_navigation_name_list_comic = 0x7f1305bd;

    /**
     * The emoji suffixes run 1, 2, 4, but the values 0x5be, 0x5bf and 0x5c0 are consecutive.
     * Values are handed out only to names that exist, so no slot is kept for a suffix that is not
     * listed.
     */
    public static final int sticker_navigation_name_list_emoji_1 = 0x7f1305be;

    public static final int sticker_navigation_name_list_emoji_2 = 0x7f1305bf;

    public static final int sticker_navigation_name_list_emoji_4 = 0x7f1305c0;

    public static final int sticker_navigation_name_list_flag = 0x7f1305c1;

    public static final int sticker_navigation_name_list_glasses = 0x7f1305c2;

    public static final int sticker_navigation_name_list_hat = 0x7f1305c3;

    public static final int sticker_navigation_name_list_love = 0x7f1305c4;

    public static final int sticker_navigation_name_list_monsters = 0x7f1305c5;

    public static final int sticker_navigation_name_list_wig = 0x7f1305c6;

    public static final int sticker_new = 0x7f1305c7;

    public static final int sticker_rainbow = 0x7f1305c8;

    public static final int sticker_snap = 0x7f1305c9;

    public static final int sticker_snap2 = 0x7f1305ca;

    /**
     * The value 0x5cb is skipped between sticker_snap2 and this field.
     */
    public static final int string_clone_count = 0x7f1305cc;

    public static final int subscribe_now = 0x7f1305cd;

    public static final int subscription_monthly_label = 0x7f1305ce;

    public static final int subscription_most_popular = 0x7f1305cf;

    public static final int subscription_restored = 0x7f1305d0;

    public static final int subscription_six_monthly_label = 0x7f1305d1;

    public static final int subscription_weekly_label = 0x7f1305d2;

    public static final int subscription_yearly_label = 0x7f1305d3;

    public static final int success = 0x7f1305d4;

    public static final int successfully_posted_post = 0x7f1305d5;

    public static final int tag_is_from_user_lock = 0x7f1305d6;

    public static final int tattoo = 0x7f1305d7;

    public static final int teeth = 0x7f1305d8;

    public static final int text_clone = 0x7f1305d9;

    public static final int text_collage_image = 0x7f1305da;

    public static final int text_editor_lib_add_text = 0x7f1305db;

    public static final int text_editor_lib_character = 0x7f1305dc;

    public static final int text_editor_lib_font_color = 0x7f1305dd;

    public static final int text_editor_lib_hello = 0x7f1305de;

    public static final int text_editor_lib_position = 0x7f1305df;

    public static final int text_editor_lib_presets = 0x7f1305e0;

    public static final int text_editor_lib_stroke = 0x7f1305e1;

    public static final int text_hdr = 0x7f1305e2;

    public static final int text_lib_menu_align = 0x7f1305e3;

    public static final int text_lib_menu_color = 0x7f1305e4;

    public static final int text_lib_menu_font = 0x7f1305e5;

    public static final int text_lib_menu_keyboard = 0x7f1305e6;

    public static final int text_mirror_collage_image = 0x7f1305e7;

    public static final int text_mirror_image = 0x7f1305e8;

    public static final int text_planet = 0x7f1305e9;

    public static final int text_splash = 0x7f1305ea;

    public static final int text_splash_free = 0x7f1305eb;

    public static final int text_square = 0x7f1305ec;

    public static final int tilt_linear = 0x7f1305ed;

    public static final int tilt_none = 0x7f1305ee;

    public static final int tilt_radial = 0x7f1305ef;

    public static final int title_clone = 0x7f1305f0;

    public static final int title_collage_image = 0x7f1305f1;

    public static final int title_hdr = 0x7f1305f2;

    public static final int title_mirror_collage_image = 0x7f1305f3;

    public static final int title_mirror_image = 0x7f1305f4;

    public static final int title_planet = 0x7f1305f5;

    public static final int title_splash = 0x7f1305f6;

    public static final int title_square = 0x7f1305f7;

    public static final int tools_feature_title = 0x7f1305f8;

    public static final int toonapp_mini_image = 0x7f1305f9;

    public static final int toonapp_onboarding_1 = 0x7f1305fa;

    public static final int toonapp_onboarding_2 = 0x7f1305fb;

    public static final int toonapp_onboarding_3 = 0x7f1305fc;

    public static final int toonapp_onboarding_4 = 0x7f1305fd;

    public static final int toonapp_purchase_side_text = 0x7f1305fe;

    public static final int toonapp_redo = 0x7f1305ff;

    public static final int toonapp_try_new_feature = 0x7f130600;

    public static final int toonapp_undo = 0x7f130601;

    public static final int toonart_featured = 0x7f130602;

    public static final int toonart_recents = 0x7f130603;

    public static final int toonart_try = 0x7f130604;

    public static final int top = 0x7f130605;

    /**
     * The value 0x606 is skipped between top at 0x605 and this field at 0x607.
     */
    public static final int transform_lib_transform = 0x7f130607;

    /**
     * Two values, 0x608 and 0x609, are skipped after transform_lib_transform.
     */
    public static final int try_again_after_seconds = 0x7f13060a;

    public static final int try_again_after_seconds_daily = 0x7f13060b;

    public static final int try_now = 0x7f13060c;

    public static final int try_process_again = 0x7f13060d;

    /**
     * This is the largest skip in the table. try_process_again holds 0x60d and this field holds
     * 0x6a3, so the 149 values 0x60e through 0x6a2 belong to no field. The offset here is 1699, or
     * 2,131,953,315.
     */
    public static final int twitter = 0x7f1306a3;

    public static final int twitter_api_key = 0x7f1306a4;

    public static final int twitter_api_secret = 0x7f1306a5;

    public static final int twitter_authorized = 0x7f1306a6;

    public static final int twitter_follow_us = 0x7f1306a7;

    public static final int twitter_login = 0x7f1306a8;

    public static final int twitter_logout = 0x7f1306a9;

    public static final int twitter_not_auth_yet = 0x7f1306aa;

    public static final int twitter_package = 0x7f1306ab;

    public static final int twitter_post = 0x7f1306ac;

    public static final int twitter_thank_you = 0x7f1306ad;

    public static final int twitter_tweeted = 0x7f1306ae;

    public static final int unlicensed_dialog_body = 0x7f1306af;

    public static final int unlicensed_dialog_title = 0x7f1306b0;

    public static final int unlock_for_free = 0x7f1306b1;

    public static final int unlocked = 0x7f1306b2;

    public static final int update = 0x7f1306b3;

    public static final int update_app = 0x7f1306b4;

    public static final int update_app_later = 0x7f1306b5;

    public static final int update_available = 0x7f1306b6;

    public static final int update_required = 0x7f1306b7;

    public static final int upgrade_to_hd = 0x7f1306b8;

    public static final int use = 0x7f1306b9;

    public static final int use_close_up_picture = 0x7f1306ba;

    public static final int use_frames = 0x7f1306bb;

    public static final int use_longer_picture = 0x7f1306bc;

    public static final int use_wider_picture = 0x7f1306bd;

    public static final int video = 0x7f1306be;

    public static final int video_volume = 0x7f1306bf;

    public static final int volume = 0x7f1306c0;

    public static final int warning_face_is_outside = 0x7f1306c1;

    public static final int warning_zoom_in_more = 0x7f1306c2;

    public static final int warning_zoom_out_more = 0x7f1306c3;

    public static final int watermark_label_prefix = 0x7f1306c4;

    public static final int weekly_content_title = 0x7f1306c5;

    public static final int whatsapp = 0x7f1306c6;

    /**
     * The value 0x6c7 is skipped between the field just before this one, at 0x6c6, and this field
     * at 0x6c8.
     */
    public static final int yes = 0x7f1306c8;

    public static final int you_picked = 0x7f1306c9;

    public static final int your_cartoon_almost_ready = 0x7f1306ca;

    public static final int zoom = 0x7f1306cb;

    /**
     * This is the largest value, 0x6cc, which is 1740 from the base, or 2,131,953,356. The range
     * 0x000 through 0x6cc covers 1741 values. The class holds 1,448 fields, and the 293 skipped
     * values listed above make up the difference.
     */
    public static final int zoom_message = 0x7f1306cc;
}
