/*
 * Gives each string resource name a fixed int id, held as public static final fields on a final
 * class so that other code can pass a number to a resource lookup in place of the name. Every
 * field but six gets its value where it is declared, which makes it a constant variable that javac
 * copies into each class that reads it. The six others are blank finals that the static block at
 * the end fills, so reads of them are done at run time and first run this class's initialisation.
 * Fields are declared in case-sensitive ASCII order of name, and their values rise strictly with
 * that order, so no two names share an id. The class has no methods and no other state; it is a
 * read-only table that every caller shares.
 */
package com.elvalia.imagedriplib;

/**
 * String resource ids of the app.
 */
public final class StringResourceIds {
    /**
     * The only field whose name starts with an upper-case letter, and it is declared first because
     * ASCII codes for capitals (65 to 90) sort below those for lower-case letters (97 to 122). Its
     * value, 2131951616, is also the smallest in the class, which fits the rule that values climb
     * in step with name order.
     */
    public static final int GOOGLE_ANALYTICS_ID = 2131951616;

    /**
     * The lower-case names start here at 2131951617, exactly one above the field before. Most
     * neighbours differ by one, so a new name placed between two of them needs an id that is not
     * yet used and lies between theirs, or the strictly rising order is lost.
     */
    public static final int abbr_background = 2131951617;
    /**
     * The abc_ names hold twenty-seven consecutive ids, 2131951618 to 2131951644, with no gap. Any
     * one of them is the first id plus its position minus one: abc_search_hint is nineteenth, so
     * 2131951618 + 18 = 2131951636, which is the value given below.
     */
    public static final int abc_action_bar_home_description = 2131951618;
    public static final int abc_action_bar_up_description = 2131951619;
    public static final int abc_action_menu_overflow_description = 2131951620;
    public static final int abc_action_mode_done = 2131951621;
    public static final int abc_activity_chooser_view_see_all = 2131951622;
    public static final int abc_activitychooserview_choose_application = 2131951623;
    public static final int abc_capital_off = 2131951624;
    public static final int abc_capital_on = 2131951625;
    public static final int abc_menu_alt_shortcut_label = 2131951626;
    public static final int abc_menu_ctrl_shortcut_label = 2131951627;
    public static final int abc_menu_delete_shortcut_label = 2131951628;
    public static final int abc_menu_enter_shortcut_label = 2131951629;
    public static final int abc_menu_function_shortcut_label = 2131951630;
    public static final int abc_menu_meta_shortcut_label = 2131951631;
    public static final int abc_menu_shift_shortcut_label = 2131951632;
    public static final int abc_menu_space_shortcut_label = 2131951633;
    public static final int abc_menu_sym_shortcut_label = 2131951634;
    public static final int abc_prepend_shortcut_label = 2131951635;
    public static final int abc_search_hint = 2131951636;
    public static final int abc_searchview_description_clear = 2131951637;
    public static final int abc_searchview_description_query = 2131951638;
    public static final int abc_searchview_description_search = 2131951639;
    public static final int abc_searchview_description_submit = 2131951640;
    public static final int abc_searchview_description_voice = 2131951641;
    public static final int abc_shareactionprovider_share_with = 2131951642;
    public static final int abc_shareactionprovider_share_with_application = 2131951643;
    public static final int abc_toolbar_collapse_description = 2131951644;
    /**
     * The class keeps no list or map of its fields. Reaching one by a name held in a String needs
     * reflection, such as getField("about_title").getInt(null) on this class; that call also makes
     * sure the class is initialised, so the static block at the end has run before any value comes
     * back.
     */
    public static final int about_dev = 2131951645;
    public static final int about_emoji = 2131951646;
    public static final int about_title = 2131951647;
    public static final int about_version = 2131951648;
    public static final int access_all_features = 2131951649;
    public static final int access_pro = 2131951650;
    public static final int acne = 2131951651;
    public static final int action_settings = 2131951652;
    public static final int ad_free_experience = 2131951653;
    public static final int admob_app_id = 2131951654;
    /**
     * The id jumps from 2131951654 on the field above to 2131951660 here. No field in this class
     * holds 2131951655 to 2131951659, so a reverse table from value to name built from these
     * constants would find nothing for those five numbers.
     */
    public static final int admob_id = 2131951660;
    /**
     * Another jump: 2131951669 sits nine above 2131951660, which leaves the eight values
     * 2131951661 to 2131951668 with no name here. The order still rises, and that is the only rule
     * the values here keep.
     */
    public static final int allow = 2131951669;
    public static final int analyzing_faces = 2131951670;
    public static final int androidx_startup = 2131951671;
    /**
     * Like each field that is given a value on its own line, this is a constant variable in the
     * Java sense. A class that reads StringResourceIds.app_name has 2131951672 written into its
     * own bytecode, so if the number here changes, the readers keep the old one until they are
     * compiled again.
     */
    public static final int app_name = 2131951672;
    /**
     * The three suffixes come as high, highest, medium because the order is by characters alone
     * and "high" is a prefix of "highest". A shorter prefix always sorts first, so this order
     * reflects no ranking; the ids 2131951673 to 2131951675 follow it.
     */
    public static final int app_open_ad_id_high = 2131951673;
    public static final int app_open_ad_id_highest = 2131951674;
    public static final int app_open_ad_id_medium = 2131951675;
    public static final int app_version = 2131951676;
    public static final int appbar_scrolling_view_behavior = 2131951677;
    /**
     * The double underscore puts this name ahead of the two appirate_utils_ fields below it. At
     * the tenth character the second '_' (95) is compared with 'u' (117), so 2131951678 lands just
     * below 2131951679 and 2131951680.
     */
    public static final int appirate__utils_remind_me = 2131951678;
    public static final int appirate_utils_message_before_appname = 2131951679;
    public static final int appirate_utils_no = 2131951680;
    public static final int application_error = 2131951681;
    public static final int apply = 2131951682;
    public static final int art_filter_feature_title = 2131951683;
    public static final int artisan_album = 2131951684;
    public static final int artisan_choose_a_photo = 2131951685;
    public static final int artisan_onboarding_1 = 2131951686;
    public static final int artisan_onboarding_2 = 2131951687;
    public static final int artisan_onboarding_3 = 2131951688;
    public static final int artisan_onboarding_4 = 2131951689;
    public static final int artisan_rate_us = 2131951690;
    public static final int artisan_remove_watermark = 2131951691;
    public static final int artisan_restore_subscription = 2131951692;
    public static final int artisan_start_free_trial = 2131951693;
    public static final int artisan_start_now = 2131951694;
    /**
     * aspect_16_9 comes before aspect_1_2 because, after "aspect_1", '6' (54) is compared with '_'
     * (95). Digits sort below the underscore and below letters, so names that carry numbers follow
     * the order of their text, not the size of the number.
     */
    public static final int aspect_16_9 = 2131951695;
    public static final int aspect_1_2 = 2131951696;
    public static final int aspect_3_2 = 2131951697;
    public static final int aspect_3_4 = 2131951698;
    public static final int aspect_4_3 = 2131951699;
    public static final int aspect_5_4 = 2131951700;
    public static final int aspect_9_16 = 2131951701;
    public static final int aspect_a_4 = 2131951702;
    public static final int aspect_a_5 = 2131951703;
    public static final int aspect_face_cover = 2131951704;
    public static final int aspect_face_post = 2131951705;
    public static final int aspect_free = 2131951706;
    public static final int aspect_ins_1_1 = 2131951707;
    public static final int aspect_ins_4_5 = 2131951708;
    public static final int aspect_ins_story = 2131951709;
    public static final int aspect_pin_post = 2131951710;
    public static final int aspect_ratio = 2131951711;
    public static final int aspect_twit_header = 2131951712;
    public static final int aspect_twit_post = 2131951713;
    public static final int aspect_you_cover = 2131951714;
    /**
     * The id is 2131951716, two above aspect_you_cover's 2131951714, so 2131951715 has no field
     * here. Small skips of one or two values like this occur many times in the class and never
     * break the rising order.
     */
    public static final int auto = 2131951716;
    /**
     * auto2 follows auto because a name that is a prefix of another always sorts first; the pair
     * takes consecutive ids, 2131951716 and 2131951717.
     */
    public static final int auto2 = 2131951717;
    public static final int auto_makeup_warning = 2131951718;
    public static final int avocarrot_api_key = 2131951719;
    public static final int avocarrot_placement_key = 2131951720;
    public static final int back_button_save_message = 2131951721;
    /**
     * Eight names on consecutive ids 2131951722 to 2131951729 in character order: high, highest,
     * low, manual_hm, manual_hm2, manual_ml, manual_ml2, mid. "mid" comes last because after "m"
     * the 'i' (105) sorts above the 'a' (97) of "manual".
     */
    public static final int banner_ad_id_high = 2131951722;
    public static final int banner_ad_id_highest = 2131951723;
    public static final int banner_ad_id_low = 2131951724;
    public static final int banner_ad_id_manual_hm = 2131951725;
    public static final int banner_ad_id_manual_hm2 = 2131951726;
    public static final int banner_ad_id_manual_ml = 2131951727;
    public static final int banner_ad_id_manual_ml2 = 2131951728;
    public static final int banner_ad_id_mid = 2131951729;
    /**
     * This block runs over three letters, seven digits and two suffixes, 3 × 7 × 2 = 42 fields, on
     * consecutive ids 2131951730 to 2131951771. The id is 2131951730 + 14 × letter index (a = 0) +
     * 2 × (digit − 1) + 1 for highest. So b_3_highest is 2131951730 + 14 + 4 + 1 = 2131951749, and
     * c_7_highest is 2131951730 + 28 + 12 + 1 = 2131951771.
     */
    public static final int banner_day_test_a_1_high = 2131951730;
    public static final int banner_day_test_a_1_highest = 2131951731;
    public static final int banner_day_test_a_2_high = 2131951732;
    public static final int banner_day_test_a_2_highest = 2131951733;
    public static final int banner_day_test_a_3_high = 2131951734;
    public static final int banner_day_test_a_3_highest = 2131951735;
    public static final int banner_day_test_a_4_high = 2131951736;
    public static final int banner_day_test_a_4_highest = 2131951737;
    public static final int banner_day_test_a_5_high = 2131951738;
    public static final int banner_day_test_a_5_highest = 2131951739;
    public static final int banner_day_test_a_6_high = 2131951740;
    public static final int banner_day_test_a_6_highest = 2131951741;
    public static final int banner_day_test_a_7_high = 2131951742;
    public static final int banner_day_test_a_7_highest = 2131951743;
    public static final int banner_day_test_b_1_high = 2131951744;
    public static final int banner_day_test_b_1_highest = 2131951745;
    public static final int banner_day_test_b_2_high = 2131951746;
    public static final int banner_day_test_b_2_highest = 2131951747;
    public static final int banner_day_test_b_3_high = 2131951748;
    public static final int banner_day_test_b_3_highest = 2131951749;
    public static final int banner_day_test_b_4_high = 2131951750;
    public static final int banner_day_test_b_4_highest = 2131951751;
    public static final int banner_day_test_b_5_high = 2131951752;
    public static final int banner_day_test_b_5_highest = 2131951753;
    public static final int banner_day_test_b_6_high = 2131951754;
    public static final int banner_day_test_b_6_highest = 2131951755;
    public static final int banner_day_test_b_7_high = 2131951756;
    public static final int banner_day_test_b_7_highest = 2131951757;
    public static final int banner_day_test_c_1_high = 2131951758;
    public static final int banner_day_test_c_1_highest = 2131951759;
    public static final int banner_day_test_c_2_high = 2131951760;
    public static final int banner_day_test_c_2_highest = 2131951761;
    public static final int banner_day_test_c_3_high = 2131951762;
    public static final int banner_day_test_c_3_highest = 2131951763;
    public static final int banner_day_test_c_4_high = 2131951764;
    public static final int banner_day_test_c_4_highest = 2131951765;
    public static final int banner_day_test_c_5_high = 2131951766;
    public static final int banner_day_test_c_5_highest = 2131951767;
    public static final int banner_day_test_c_6_high = 2131951768;
    public static final int banner_day_test_c_6_highest = 2131951769;
    public static final int banner_day_test_c_7_high = 2131951770;
    public static final int banner_day_test_c_7_highest = 2131951771;
    /**
     * Resumes at 2131951772, straight after the last banner_day_test_ id, so the block above added
     * no gap of its own.
     */
    public static final int base = 2131951772;
    /**
     * The capital 'F' plays no part in where this name sits. "beauti" and "beauty" already differ
     * at the sixth character, 'i' (105) against 'y' (121), so 2131951773 comes right before
     * beauty_pan's 2131951774.
     */
    public static final int beautifyFace = 2131951773;
    public static final int beauty_pan = 2131951774;
    public static final int beauty_remove_acne = 2131951775;
    public static final int bidding_app_open = 2131951776;
    public static final int bidding_banner = 2131951777;
    public static final int bidding_inter = 2131951778;
    public static final int bidding_native = 2131951779;
    public static final int bidding_rewarded = 2131951780;
    public static final int bidding_rewarded_inter = 2131951781;
    public static final int blush = 2131951782;
    public static final int border = 2131951783;
    public static final int bottom = 2131951784;
    public static final int bottom_sheet_behavior = 2131951785;
    public static final int bottomsheet_action_collapse = 2131951786;
    public static final int bottomsheet_action_expand = 2131951787;
    public static final int bottomsheet_action_expand_halfway = 2131951788;
    public static final int bottomsheet_drag_handle_clicked = 2131951789;
    public static final int bottomsheet_drag_handle_content_description = 2131951790;
    public static final int bright = 2131951791;
    public static final int brush_size = 2131951792;
    public static final int buy_button = 2131951793;
    public static final int buy_me_dialog_title = 2131951794;
    public static final int buy_me_message = 2131951795;
    public static final int buy_me_price = 2131951796;
    public static final int buy_more_features = 2131951797;
    /**
     * Seven consecutive ids, 2131951798 to 2131951804, in character order of suffix. The last,
     * 2131951804, is the lower neighbour of the blank final two lines down.
     */
    public static final int call_notification_answer_action = 2131951798;
    public static final int call_notification_answer_video_action = 2131951799;
    public static final int call_notification_decline_action = 2131951800;
    public static final int call_notification_hang_up_action = 2131951801;
    public static final int call_notification_incoming_text = 2131951802;
    public static final int call_notification_ongoing_text = 2131951803;
    public static final int call_notification_screening_text = 2131951804;
    /**
     * Declared with no value, this blank final must be assigned exactly once, which the static
     * block at the end does with 2131951805. That value fits between 2131951804 above and
     * 2131951806 below, so the order holds. Because it is not a constant variable, its value is
     * read from this class at run time, and the field cannot be used as a switch case label or an
     * annotation value.
     */
    public static final int can_not_select_color_drip;
    /**
     * Unlike the field above, this one is a compile-time constant, so `case
     * StringResourceIds.cancel:` compiles in a switch, while the same case built on the field
     * above does not.
     */
    public static final int cancel = 2131951806;
    public static final int cancel_any_time = 2131951807;
    public static final int cancelled = 2131951808;
    public static final int canvas_text_color = 2131951809;
    public static final int canvas_text_enter_text = 2131951810;
    public static final int canvas_text_hint = 2131951811;
    public static final int categories = 2131951812;
    public static final int changelog_full_title = 2131951813;
    public static final int changelog_ok_button = 2131951814;
    public static final int changelog_show_full = 2131951815;
    public static final int changelog_title = 2131951816;
    public static final int changes_lost = 2131951817;
    public static final int character_counter_content_description = 2131951818;
    public static final int character_counter_overflowed_content_description = 2131951819;
    public static final int character_counter_pattern = 2131951820;
    public static final int check_license = 2131951821;
    public static final int checking_license = 2131951822;
    public static final int clear_text_end_icon_content_description = 2131951823;
    /**
     * The collage_lib_ names fill forty-nine consecutive ids, 2131951824 to 2131951872, the
     * second-longest run with no gap. The longest is the 101 inter_ fields.
     */
    public static final int collage_lib_context_button_delete = 2131951824;
    public static final int collage_lib_context_button_down = 2131951825;
    public static final int collage_lib_context_button_fill = 2131951826;
    public static final int collage_lib_context_button_filter = 2131951827;
    public static final int collage_lib_context_button_horizontal = 2131951828;
    public static final int collage_lib_context_button_inside = 2131951829;
    public static final int collage_lib_context_button_left = 2131951830;
    public static final int collage_lib_context_button_move_left = 2131951831;
    public static final int collage_lib_context_button_move_right = 2131951832;
    public static final int collage_lib_context_button_right = 2131951833;
    public static final int collage_lib_context_button_swap = 2131951834;
    public static final int collage_lib_context_button_up = 2131951835;
    public static final int collage_lib_context_button_vertical = 2131951836;
    public static final int collage_lib_context_button_zoom_in = 2131951837;
    public static final int collage_lib_context_button_zoom_out = 2131951838;
    public static final int collage_lib_delete_last_image_error_message = 2131951839;
    public static final int collage_lib_delete_message = 2131951840;
    public static final int collage_lib_edit_message = 2131951841;
    public static final int collage_lib_footer_button_background = 2131951842;
    public static final int collage_lib_footer_button_blur = 2131951843;
    public static final int collage_lib_footer_button_cascade = 2131951844;
    public static final int collage_lib_footer_button_filter = 2131951845;
    public static final int collage_lib_footer_button_layout = 2131951846;
    public static final int collage_lib_footer_button_lock = 2131951847;
    public static final int collage_lib_footer_button_ratio = 2131951848;
    public static final int collage_lib_footer_button_space = 2131951849;
    public static final int collage_lib_footer_button_sticker = 2131951850;
    public static final int collage_lib_footer_button_text = 2131951851;
    public static final int collage_lib_header_cancel = 2131951852;
    public static final int collage_lib_header_save = 2131951853;
    public static final int collage_lib_loading_error_message = 2131951854;
    public static final int collage_lib_loading_message = 2131951855;
    public static final int collage_lib_max_bottom = 2131951856;
    public static final int collage_lib_max_left = 2131951857;
    public static final int collage_lib_max_right = 2131951858;
    public static final int collage_lib_max_top = 2131951859;
    public static final int collage_lib_maximum_zoom = 2131951860;
    public static final int collage_lib_minimum_zoom = 2131951861;
    public static final int collage_lib_no_email_message = 2131951862;
    public static final int collage_lib_save_no = 2131951863;
    public static final int collage_lib_saving_message = 2131951864;
    public static final int collage_lib_slider_label_blur = 2131951865;
    public static final int collage_lib_slider_label_cascade_blur = 2131951866;
    public static final int collage_lib_slider_label_cascade_number = 2131951867;
    public static final int collage_lib_slider_label_corner = 2131951868;
    public static final int collage_lib_slider_label_size = 2131951869;
    public static final int collage_lib_slider_label_space = 2131951870;
    public static final int collage_lib_swap_message = 2131951871;
    public static final int collage_lib_unlock_message = 2131951872;
    /**
     * A jump of fourteen: 2131951872 above, 2131951886 here, so the thirteen values 2131951873 to
     * 2131951885 have no field in this class.
     */
    public static final int color = 2131951886;
    /**
     * color_black and the other color_ names follow color because a prefix always sorts first. The
     * underscore (95) then puts every color_ name ahead of any name that goes on with a letter at
     * that point.
     */
    public static final int color_black = 2131951887;
    public static final int color_effect_blur = 2131951888;
    public static final int color_effect_brush_mode_blur = 2131951889;
    public static final int color_effect_brush_mode_emboss = 2131951890;
    public static final int color_effect_brush_mode_normal = 2131951891;
    public static final int color_effect_brush_mode_transparent = 2131951892;
    public static final int color_effect_brush_size = 2131951893;
    public static final int color_effect_brush_zoom = 2131951894;
    public static final int color_effect_buy_message = 2131951895;
    public static final int color_effect_buy_message_3 = 2131951896;
    public static final int color_effect_buy_message_magnify = 2131951897;
    public static final int color_effect_camera = 2131951898;
    public static final int color_effect_collage = 2131951899;
    public static final int color_effect_color = 2131951900;
    public static final int color_effect_edit = 2131951901;
    public static final int color_effect_go_pro = 2131951902;
    public static final int color_effect_keep_ads = 2131951903;
    public static final int color_effect_no_crop = 2131951904;
    public static final int color_effect_open = 2131951905;
    public static final int color_effect_pick_color = 2131951906;
    public static final int color_effect_pip = 2131951907;
    public static final int color_effect_preview = 2131951908;
    public static final int color_effect_rate = 2131951909;
    public static final int color_effect_res_full = 2131951910;
    public static final int color_effect_res_full_res = 2131951911;
    public static final int color_effect_res_high = 2131951912;
    public static final int color_effect_res_high_message = 2131951913;
    public static final int color_effect_res_highest = 2131951914;
    public static final int color_effect_res_max = 2131951915;
    public static final int color_effect_res_normal = 2131951916;
    public static final int color_effect_res_normal_message = 2131951917;
    public static final int color_mode = 2131951918;
    public static final int color_splash_ad_button = 2131951919;
    public static final int color_splash_blur = 2131951920;
    public static final int color_splash_coach_adjustment = 2131951921;
    public static final int color_splash_coach_brush_size = 2131951922;
    public static final int color_splash_coach_change_color = 2131951923;
    public static final int color_splash_coach_effect = 2131951924;
    public static final int color_splash_coach_gray = 2131951925;
    public static final int color_splash_coach_help = 2131951926;
    public static final int color_splash_coach_maginfy = 2131951927;
    public static final int color_splash_coach_mask = 2131951928;
    public static final int color_splash_coach_original_color = 2131951929;
    public static final int color_splash_coach_paint_color = 2131951930;
    public static final int color_splash_coach_pan_zoom = 2131951931;
    public static final int color_splash_coach_redo = 2131951932;
    public static final int color_splash_coach_save = 2131951933;
    public static final int color_splash_coach_text = 2131951934;
    public static final int color_splash_coach_undo = 2131951935;
    public static final int color_splash_full_res = 2131951936;
    public static final int color_splash_next = 2131951937;
    public static final int color_splash_pip = 2131951938;
    public static final int color_splash_press_back = 2131951939;
    public static final int color_splash_prev = 2131951940;
    public static final int color_splash_rate = 2131951941;
    public static final int color_splash_res_full = 2131951942;
    public static final int color_splash_res_high = 2131951943;
    public static final int color_splash_res_highest = 2131951944;
    public static final int color_splash_res_normal = 2131951945;
    public static final int color_splash_sale_text = 2131951946;
    public static final int color_splash_saving_photo = 2131951947;
    public static final int color_splash_session_saved = 2131951948;
    public static final int color_transparent = 2131951949;
    public static final int color_white = 2131951950;
    /**
     * Eighteen consecutive ids, 2131951952 to 2131951969, with one unused value, 2131951951,
     * between color_white above and the first of them.
     */
    public static final int common_google_play_services_enable_button = 2131951952;
    public static final int common_google_play_services_enable_text = 2131951953;
    public static final int common_google_play_services_enable_title = 2131951954;
    public static final int common_google_play_services_install_button = 2131951955;
    public static final int common_google_play_services_install_text = 2131951956;
    public static final int common_google_play_services_install_title = 2131951957;
    public static final int common_google_play_services_notification_channel_name = 2131951958;
    public static final int common_google_play_services_notification_ticker = 2131951959;
    public static final int common_google_play_services_unknown_issue = 2131951960;
    public static final int common_google_play_services_unsupported_text = 2131951961;
    public static final int common_google_play_services_update_button = 2131951962;
    public static final int common_google_play_services_update_text = 2131951963;
    public static final int common_google_play_services_update_title = 2131951964;
    public static final int common_google_play_services_updating_text = 2131951965;
    public static final int common_google_play_services_wear_update_text = 2131951966;
    public static final int common_open_on_phone = 2131951967;
    public static final int common_signin_button_text = 2131951968;
    public static final int common_signin_button_text_long = 2131951969;
    public static final int company_name = 2131951970;
    public static final int compare = 2131951971;
    public static final int continue_edit = 2131951972;
    public static final int continue_editing = 2131951973;
    public static final int continue_new_spiral = 2131951974;
    public static final int continue_pro_plan = 2131951975;
    public static final int contour = 2131951976;
    public static final int converting = 2131951977;
    public static final int converting_video = 2131951978;
    public static final int copy_toast_msg = 2131951979;
    /**
     * 2131951981 sits two above copy_toast_msg's 2131951979, and the next field below is
     * 2131951983. So 2131951980 and 2131951982 both go unnamed around this pair.
     */
    public static final int crop_amp_save_image = 2131951981;
    public static final int crop_getting_crop_image = 2131951983;
    public static final int crop_image_load_error_message = 2131951984;
    public static final int crop_music = 2131951985;
    public static final int cursor_offset = 2131951986;
    public static final int customize = 2131951987;
    public static final int daily_limit_quota = 2131951988;
    public static final int daily_limit_reached = 2131951989;
    public static final int daily_quota_reached = 2131951990;
    public static final int days_free_trial = 2131951991;
    public static final int default_notification_channel_id = 2131951992;
    /**
     * 2131951994 follows 2131951992 on the field above, which leaves 2131951993 without a field.
     * The next three names continue one apart.
     */
    public static final int delete_mask = 2131951994;
    public static final int delete_progressbar_message = 2131951995;
    public static final int demo_max_label = 2131951996;
    public static final int demo_min_label = 2131951997;
    /**
     * detectAcne, detectFace and detectFailed sort by their capitals and what follows. 'A' (65)
     * comes before 'F' (70), and "Fac" comes before "Fai" because 'c' (99) is below 'i' (105).
     * That gives ids 2131951998, 2131951999 and 2131952000.
     */
    public static final int detectAcne = 2131951998;
    public static final int detectFace = 2131951999;
    public static final int detectFailed = 2131952000;
    public static final int dialogslib_rate_1_2_3_star_info_text = 2131952001;
    public static final int dialogslib_rate_4_star_info_text = 2131952002;
    public static final int dialogslib_rate_5_star_info_text = 2131952003;
    public static final int dialogslib_rate_btn = 2131952004;
    public static final int dialogslib_rate_btn_5_star_text = 2131952005;
    public static final int dialogslib_rate_btn_default_text = 2131952006;
    public static final int dialogslib_rate_claim = 2131952007;
    public static final int dialogslib_rate_default_info_text = 2131952008;
    public static final int dialogslib_rate_keep_ads = 2131952009;
    public static final int dialogslib_rate_subtitle = 2131952010;
    public static final int dialogslib_rate_title = 2131952011;
    /**
     * A second blank final, set to 2131952012 in the static block. That fills the slot between
     * 2131952011 above and 2131952013 below. Its value can change only by editing that block, and
     * classes that read it pick up the new value without being compiled again.
     */
    public static final int directory;
    public static final int discard_changes = 2131952013;
    public static final int dont_allow = 2131952014;
    public static final int double_exposure = 2131952015;
    /**
     * 2131952017 is two above 2131952015, so 2131952016 has no field here.
     */
    public static final int download = 2131952017;
    /**
     * download_count_100M is declared before download_count_10M. After "download_count_10", '0'
     * (48) is compared with 'M' (77), so the longer text sorts first and takes the lower id,
     * 2131952018 against 2131952019.
     */
    public static final int download_count_100M = 2131952018;
    public static final int download_count_10M = 2131952019;
    public static final int download_now = 2131952020;
    public static final int downloading = 2131952021;
    public static final int dra_like = 2131952022;
    public static final int dra_rate_app = 2131952023;
    public static final int drawing_cartoon = 2131952024;
    public static final int drip_feature_title = 2131952025;
    /**
     * Both blank finals on this line and the next are set in the static block, to 2131952026 and
     * 2131952027. They come right after drip_feature_title's 2131952025. The next declared field
     * takes 2131952029, so 2131952028 has no name here.
     */
    public static final int drip_lib_drip;
    public static final int drip_lib_drip_effect;
    public static final int duotonelib_duotone = 2131952029;
    public static final int edit = 2131952030;
    public static final int edit_your_cartoon = 2131952031;
    public static final int effect_activity_back = 2131952032;
    public static final int effect_activity_done = 2131952033;
    public static final int effect_lib_brightness = 2131952034;
    public static final int effect_lib_contrast = 2131952035;
    public static final int effect_lib_highlight = 2131952036;
    public static final int effect_lib_light = 2131952037;
    public static final int effect_lib_saturation = 2131952038;
    public static final int effect_lib_shadows = 2131952039;
    public static final int effect_lib_sharpen = 2131952040;
    public static final int effect_lib_texture = 2131952041;
    public static final int effect_lib_tilt_shift = 2131952042;
    public static final int effect_lib_tint = 2131952043;
    public static final int effect_lib_warmth = 2131952044;
    public static final int email_address = 2131952045;
    public static final int email_do_not_edit_message = 2131952046;
    public static final int email_using_custom_rom = 2131952047;
    public static final int emoji_camera = 2131952048;
    public static final int enable = 2131952049;
    public static final int enlarge = 2131952050;
    public static final int eraser = 2131952051;
    public static final int error = 2131952052;
    public static final int error_a11y_label = 2131952053;
    public static final int error_cartoon_loading = 2131952054;
    public static final int error_cartoon_media = 2131952055;
    public static final int error_icon_content_description = 2131952056;
    public static final int exception = 2131952057;
    public static final int exit_dialog = 2131952058;
    public static final int exposed_dropdown_menu_content_description = 2131952059;
    public static final int eye_color = 2131952060;
    /**
     * The suffixes run in character order, 0, 1, 10 to 16, then 2 to 9, over seventeen consecutive
     * ids 2131952061 to 2131952077. The id for help number n is not 2131952061 + n: eye_help_5
     * sits at offset 12, as 2131952061 + 12 = 2131952073. eye_help_10 is 2131952063, just one
     * above eye_help_1.
     */
    public static final int eye_help_0 = 2131952061;
    public static final int eye_help_1 = 2131952062;
    public static final int eye_help_10 = 2131952063;
    public static final int eye_help_11 = 2131952064;
    public static final int eye_help_12 = 2131952065;
    public static final int eye_help_13 = 2131952066;
    public static final int eye_help_14 = 2131952067;
    public static final int eye_help_15 = 2131952068;
    public static final int eye_help_16 = 2131952069;
    public static final int eye_help_2 = 2131952070;
    public static final int eye_help_3 = 2131952071;
    public static final int eye_help_4 = 2131952072;
    public static final int eye_help_5 = 2131952073;
    public static final int eye_help_6 = 2131952074;
    public static final int eye_help_7 = 2131952075;
    public static final int eye_help_8 = 2131952076;
    public static final int eye_help_9 = 2131952077;
    /**
     * eye_help_next takes 2131952078 and comes after eye_help_9 because 'n' (110) sorts above '9'
     * (57). Any name ending in letters follows the numbered ones in a group like this.
     */
    public static final int eye_help_next = 2131952078;
    public static final int eye_lashes = 2131952079;
    public static final int eye_liner = 2131952080;
    public static final int eye_mark = 2131952081;
    public static final int eye_really_exit = 2131952082;
    public static final int eye_shadow = 2131952083;
    public static final int eye_start_new = 2131952084;
    public static final int eyebag = 2131952085;
    public static final int eyebrow = 2131952086;
    /**
     * eyecolor (2131952087) and eye_color (2131952060, further up) are different fields with ids
     * 27 apart. The underscore (95) sorts below 'b', so every eye_ name comes before eyebag,
     * eyebrow and eyecolor.
     */
    public static final int eyecolor = 2131952087;
    public static final int fab_transformation_scrim_behavior = 2131952088;
    public static final int fab_transformation_sheet_behavior = 2131952089;
    public static final int face_paint = 2131952090;
    public static final int facebook = 2131952091;
    public static final int facebook_app_id = 2131952092;
    public static final int facebook_like_url = 2131952093;
    public static final int facebook_like_us = 2131952094;
    public static final int facebook_native_ad_id = 2131952095;
    public static final int facebook_native_ad_id2 = 2131952096;
    public static final int facebook_native_ad_id3 = 2131952097;
    public static final int facebook_redirect_url = 2131952098;
    public static final int facebook_updated = 2131952099;
    public static final int fade = 2131952100;
    public static final int fallback_menu_item_copy_link = 2131952101;
    public static final int fallback_menu_item_open_in_browser = 2131952102;
    public static final int fallback_menu_item_share_link = 2131952103;
    public static final int fb_hint = 2131952104;
    public static final int fb_upload = 2131952105;
    public static final int fcm_fallback_notification_channel_label = 2131952106;
    /**
     * 2131952114 follows 2131952106 on the field above, so the seven values 2131952107 to
     * 2131952113 have no field here.
     */
    public static final int file_selector_error_message = 2131952114;
    public static final int film_strip = 2131952115;
    public static final int filter = 2131952116;
    public static final int filter_lib_exposure = 2131952117;
    public static final int filter_lib_white_balance = 2131952118;
    /**
     * A gap of twenty-two: 2131952118 above, 2131952141 here, so 2131952119 to 2131952140 go
     * unnamed. The next line skips once more, from 2131952141 to 2131952143.
     */
    public static final int fine_tune = 2131952141;
    public static final int first_time_zoom_message = 2131952143;
    public static final int fit = 2131952144;
    public static final int fit_lib_aspect = 2131952145;
    public static final int fit_lib_background_blur = 2131952146;
    public static final int fit_lib_background_color = 2131952147;
    public static final int fit_lib_background_gradient = 2131952148;
    public static final int fit_lib_background_texture = 2131952149;
    public static final int fit_lib_gradient = 2131952150;
    public static final int flip = 2131952151;
    public static final int follow_instagram = 2131952152;
    public static final int follow_us_on_twitter = 2131952153;
    public static final int force_dialog = 2131952154;
    public static final int foundation = 2131952155;
    public static final int free_download = 2131952156;
    public static final int free_trial = 2131952157;
    public static final int full = 2131952158;
    public static final int gallery_lib_max = 2131952159;
    public static final int gallery_lib_next = 2131952160;
    public static final int gallery_lib_remove_all = 2131952161;
    public static final int gallery_message_select_one = 2131952162;
    public static final int gallery_no_more = 2131952163;
    public static final int gallery_photos = 2131952164;
    public static final int gallery_select_an_album = 2131952165;
    public static final int get_artisan_pro = 2131952167;
    public static final int get_toonapp_pro = 2131952168;
    public static final int get_toonart_pro = 2131952169;
    public static final int glitch_cam = 2131952170;
    public static final int glitch_feature_title = 2131952171;
    /**
     * 2131952176 comes after 2131952171, which leaves the four values 2131952172 to 2131952175
     * without a field. Two lines down, 2131952178 is skipped as well.
     */
    public static final int hashtag = 2131952176;
    public static final int hashtag_twitter = 2131952177;
    public static final int hdr_fx_after = 2131952179;
    public static final int hdr_fx_app_fx = 2131952180;
    public static final int hdr_fx_before = 2131952181;
    public static final int hdr_fx_before_after = 2131952182;
    public static final int hdr_fx_blue = 2131952183;
    public static final int hdr_fx_buy_channel = 2131952184;
    public static final int hdr_fx_buy_pro = 2131952185;
    public static final int hdr_fx_choose_smaller = 2131952186;
    public static final int hdr_fx_curve = 2131952187;
    public static final int hdr_fx_custom = 2131952188;
    public static final int hdr_fx_effect_warning = 2131952189;
    public static final int hdr_fx_full_res_pro_only = 2131952190;
    public static final int hdr_fx_gray = 2131952191;
    public static final int hdr_fx_green = 2131952192;
    public static final int hdr_fx_hdr = 2131952193;
    public static final int hdr_fx_hdr_circle = 2131952194;
    public static final int hdr_fx_high = 2131952195;
    public static final int hdr_fx_large = 2131952196;
    public static final int hdr_fx_level = 2131952197;
    public static final int hdr_fx_levels = 2131952198;
    public static final int hdr_fx_low = 2131952199;
    public static final int hdr_fx_medium = 2131952200;
    public static final int hdr_fx_opacity = 2131952201;
    public static final int hdr_fx_original = 2131952202;
    public static final int hdr_fx_overlay = 2131952203;
    public static final int hdr_fx_pref_directory_selected = 2131952204;
    public static final int hdr_fx_pro = 2131952205;
    public static final int hdr_fx_quality = 2131952206;
    public static final int hdr_fx_range = 2131952207;
    public static final int hdr_fx_red = 2131952208;
    public static final int hdr_fx_remove_ads = 2131952209;
    public static final int hdr_fx_reset_message = 2131952210;
    public static final int hdr_fx_rgb = 2131952211;
    public static final int hdr_fx_rotate = 2131952212;
    public static final int hdr_fx_saving_image = 2131952213;
    public static final int hdr_fx_saving_image_full = 2131952214;
    public static final int hdr_fx_select_dir = 2131952215;
    public static final int hdr_fx_sepia = 2131952216;
    public static final int hdr_fx_shade = 2131952217;
    public static final int hdr_fx_sharp = 2131952218;
    public static final int hdr_fx_slope = 2131952219;
    public static final int hdr_fx_small = 2131952220;
    public static final int hdr_fx_strenght = 2131952221;
    public static final int hdr_fx_threshold = 2131952222;
    public static final int hdr_fx_unsharp = 2131952223;
    public static final int hdr_fx_unsharp_message = 2131952224;
    public static final int hdr_fx_vignette = 2131952225;
    /**
     * 2131952227 follows 2131952225, and the next line takes 2131952229, so both 2131952226 and
     * 2131952228 have no name here.
     */
    public static final int hello_user = 2131952227;
    public static final int help_color = 2131952229;
    public static final int help_gray = 2131952230;
    public static final int help_main = 2131952231;
    public static final int help_mask = 2131952232;
    public static final int help_pan = 2131952233;
    public static final int help_title = 2131952234;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952235;
    public static final int high_res = 2131952236;
    public static final int high_res_cartoon = 2131952237;
    public static final int how_to = 2131952238;
    public static final int how_to_erase = 2131952239;
    public static final int hue = 2131952240;
    public static final int icon_content_description = 2131952241;
    public static final int icon_desc = 2131952242;
    public static final int image_desc = 2131952243;
    public static final int image_format_error_message = 2131952244;
    public static final int image_too_small = 2131952245;
    public static final int imageposterlib_poster = 2131952246;
    public static final int imagesharelib_others = 2131952247;
    public static final int instagram = 2131952248;
    public static final int install = 2131952249;
    public static final int intensity = 2131952250;
    /**
     * These suffixes are four digits with leading zeros, so character order matches numeric order.
     * inter_0000 is 2131952251, inter_5000 is 2131952351, and the 101 fields between them fill
     * every id in that range. The suffix steps are uneven (5, 3, 4, 3, and later up to 400), so an
     * id cannot be worked out from its suffix, only looked up by name.
     */
    public static final int inter_0000 = 2131952251;
    public static final int inter_0005 = 2131952252;
    public static final int inter_0008 = 2131952253;
    public static final int inter_0012 = 2131952254;
    public static final int inter_0015 = 2131952255;
    public static final int inter_0018 = 2131952256;
    public static final int inter_0020 = 2131952257;
    public static final int inter_0025 = 2131952258;
    public static final int inter_0030 = 2131952259;
    public static final int inter_0035 = 2131952260;
    public static final int inter_0040 = 2131952261;
    public static final int inter_0045 = 2131952262;
    public static final int inter_0050 = 2131952263;
    public static final int inter_0055 = 2131952264;
    public static final int inter_0060 = 2131952265;
    public static final int inter_0065 = 2131952266;
    public static final int inter_0070 = 2131952267;
    public static final int inter_0075 = 2131952268;
    public static final int inter_0080 = 2131952269;
    public static final int inter_0085 = 2131952270;
    public static final int inter_0090 = 2131952271;
    public static final int inter_0095 = 2131952272;
    public static final int inter_0100 = 2131952273;
    public static final int inter_0110 = 2131952274;
    public static final int inter_0115 = 2131952275;
    public static final int inter_0120 = 2131952276;
    public static final int inter_0125 = 2131952277;
    public static final int inter_0130 = 2131952278;
    public static final int inter_0135 = 2131952279;
    public static final int inter_0140 = 2131952280;
    public static final int inter_0145 = 2131952281;
    public static final int inter_0150 = 2131952282;
    public static final int inter_0155 = 2131952283;
    public static final int inter_0160 = 2131952284;
    public static final int inter_0165 = 2131952285;
    public static final int inter_0170 = 2131952286;
    public static final int inter_0175 = 2131952287;
    public static final int inter_0180 = 2131952288;
    public static final int inter_0185 = 2131952289;
    public static final int inter_0190 = 2131952290;
    public static final int inter_0195 = 2131952291;
    public static final int inter_0200 = 2131952292;
    public static final int inter_0205 = 2131952293;
    public static final int inter_0215 = 2131952294;
    public static final int inter_0225 = 2131952295;
    public static final int inter_0235 = 2131952296;
    public static final int inter_0245 = 2131952297;
    public static final int inter_0255 = 2131952298;
    public static final int inter_0270 = 2131952299;
    public static final int inter_0285 = 2131952300;
    public static final int inter_0300 = 2131952301;
    public static final int inter_0315 = 2131952302;
    public static final int inter_0330 = 2131952303;
    public static final int inter_0345 = 2131952304;
    public static final int inter_0360 = 2131952305;
    public static final int inter_0375 = 2131952306;
    public static final int inter_0400 = 2131952307;
    public static final int inter_0425 = 2131952308;
    public static final int inter_0450 = 2131952309;
    public static final int inter_0475 = 2131952310;
    public static final int inter_0500 = 2131952311;
    public static final int inter_0550 = 2131952312;
    public static final int inter_0600 = 2131952313;
    public static final int inter_0650 = 2131952314;
    public static final int inter_0700 = 2131952315;
    public static final int inter_0750 = 2131952316;
    public static final int inter_0800 = 2131952317;
    public static final int inter_0850 = 2131952318;
    public static final int inter_0900 = 2131952319;
    public static final int inter_0950 = 2131952320;
    public static final int inter_1000 = 2131952321;
    public static final int inter_1050 = 2131952322;
    public static final int inter_1100 = 2131952323;
    public static final int inter_1150 = 2131952324;
    public static final int inter_1200 = 2131952325;
    public static final int inter_1250 = 2131952326;
    public static final int inter_1300 = 2131952327;
    public static final int inter_1350 = 2131952328;
    public static final int inter_1400 = 2131952329;
    public static final int inter_1450 = 2131952330;
    public static final int inter_1500 = 2131952331;
    public static final int inter_1600 = 2131952332;
    public static final int inter_1700 = 2131952333;
    public static final int inter_1800 = 2131952334;
    public static final int inter_1900 = 2131952335;
    public static final int inter_2000 = 2131952336;
    public static final int inter_2100 = 2131952337;
    public static final int inter_2200 = 2131952338;
    public static final int inter_2300 = 2131952339;
    public static final int inter_2400 = 2131952340;
    public static final int inter_2500 = 2131952341;
    public static final int inter_2600 = 2131952342;
    public static final int inter_2700 = 2131952343;
    public static final int inter_2800 = 2131952344;
    public static final int inter_3000 = 2131952345;
    public static final int inter_3200 = 2131952346;
    public static final int inter_3500 = 2131952347;
    public static final int inter_3800 = 2131952348;
    public static final int inter_4200 = 2131952349;
    public static final int inter_4600 = 2131952350;
    public static final int inter_5000 = 2131952351;
    /**
     * interstital_ad_id sorts after inter_5000 because at the sixth character 's' (115) is above
     * '_' (95). Its id, 2131952352, is therefore one above the last inter_ value.
     */
    public static final int interstital_ad_id = 2131952352;
    public static final int interstital_ad_id_high = 2131952353;
    public static final int interstital_ad_id_highest = 2131952354;
    public static final int interstital_ad_id_low = 2131952355;
    /**
     * 2131952357 is two above interstital_ad_id_low's 2131952355, which leaves 2131952356 with no
     * field in this class.
     */
    public static final int interstital_ad_id_manual_hm = 2131952357;
    public static final int interstital_ad_id_manual_hm2 = 2131952358;
    public static final int interstital_ad_id_manual_ml = 2131952359;
    public static final int interstital_ad_id_manual_ml2 = 2131952360;
    public static final int interstital_ad_id_mid = 2131952361;
    public static final int iris = 2131952362;
    public static final int item_view_role_description = 2131952363;
    public static final int join_premium_plan = 2131952364;
    public static final int landscape = 2131952366;
    public static final int left = 2131952367;
    public static final int light_fx_lib = 2131952368;
    public static final int lip = 2131952370;
    public static final int loading_image = 2131952371;
    public static final int loading_new_collection = 2131952372;
    public static final int lock_screen_orientation = 2131952373;
    public static final int loop = 2131952374;
    public static final int lyrebirdlib_buy_pro = 2131952375;
    /**
     * Fifteen consecutive ids, 2131952376 to 2131952390, in character order of the suffixes.
     */
    public static final int m3_ref_typeface_brand_medium = 2131952376;
    public static final int m3_ref_typeface_brand_regular = 2131952377;
    public static final int m3_ref_typeface_plain_medium = 2131952378;
    public static final int m3_ref_typeface_plain_regular = 2131952379;
    public static final int m3_sys_motion_easing_emphasized = 2131952380;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952381;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952382;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952383;
    public static final int m3_sys_motion_easing_legacy = 2131952384;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952385;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952386;
    public static final int m3_sys_motion_easing_linear = 2131952387;
    public static final int m3_sys_motion_easing_standard = 2131952388;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952389;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952390;
    public static final int magazine = 2131952391;
    public static final int magic = 2131952392;
    public static final int magic_lib_almost_ready = 2131952393;
    public static final int magic_lib_applying = 2131952394;
    public static final int magic_lib_applying_into = 2131952395;
    public static final int magic_lib_completed = 2131952396;
    public static final int magic_lib_completing = 2131952397;
    public static final int magic_lib_downloading_magic = 2131952398;
    public static final int magic_lib_preparing = 2131952399;
    public static final int magic_lib_store = 2131952400;
    public static final int magnifyview_position = 2131952401;
    public static final int manual = 2131952402;
    public static final int maq_makeup = 2131952403;
    public static final int marketlib_shop = 2131952405;
    public static final int mask_edit_lib_clear = 2131952406;
    public static final int mask_edit_lib_paint = 2131952407;
    public static final int material_clock_display_divider = 2131952408;
    public static final int material_clock_toggle_content_description = 2131952409;
    public static final int material_hour_24h_suffix = 2131952410;
    public static final int material_hour_selection = 2131952411;
    public static final int material_hour_suffix = 2131952412;
    public static final int material_minute_selection = 2131952413;
    public static final int material_minute_suffix = 2131952414;
    public static final int material_motion_easing_accelerated = 2131952415;
    public static final int material_motion_easing_decelerated = 2131952416;
    public static final int material_motion_easing_emphasized = 2131952417;
    public static final int material_motion_easing_linear = 2131952418;
    public static final int material_motion_easing_standard = 2131952419;
    public static final int material_slider_range_end = 2131952420;
    public static final int material_slider_range_start = 2131952421;
    public static final int material_slider_value = 2131952422;
    public static final int material_timepicker_am = 2131952423;
    public static final int material_timepicker_clock_mode_description = 2131952424;
    public static final int material_timepicker_hour = 2131952425;
    public static final int material_timepicker_minute = 2131952426;
    public static final int material_timepicker_pm = 2131952427;
    public static final int material_timepicker_select_time = 2131952428;
    public static final int material_timepicker_text_input_mode_description = 2131952429;
    public static final int maximum_res = 2131952430;
    public static final int menu_button_contact_with_us = 2131952431;
    public static final int menu_button_post_to_instagram = 2131952432;
    public static final int menu_button_post_to_tweet = 2131952433;
    public static final int menu_button_post_to_whatsapp = 2131952434;
    public static final int menu_button_save_image_text = 2131952435;
    public static final int menu_button_save_session_text = 2131952436;
    public static final int menu_button_share_facebook = 2131952437;
    public static final int menu_button_share_image_text = 2131952438;
    public static final int menu_item_about = 2131952439;
    public static final int menu_item_moreapps = 2131952440;
    public static final int menu_item_rate = 2131952441;
    public static final int menu_item_share = 2131952442;
    /**
     * 2131952464 comes after menu_item_share's 2131952442, so the twenty-one values 2131952443 to
     * 2131952463 have no field here. The mirror_3d_ suffixes that follow use the same character
     * order as eye_help_: 1, 10 to 19, 2, 20 to 24, then 3 to 9.
     */
    public static final int mirror_3d_1 = 2131952464;
    public static final int mirror_3d_10 = 2131952465;
    public static final int mirror_3d_11 = 2131952466;
    public static final int mirror_3d_12 = 2131952467;
    public static final int mirror_3d_13 = 2131952468;
    public static final int mirror_3d_14 = 2131952469;
    public static final int mirror_3d_15 = 2131952470;
    public static final int mirror_3d_16 = 2131952471;
    public static final int mirror_3d_17 = 2131952472;
    public static final int mirror_3d_18 = 2131952473;
    public static final int mirror_3d_19 = 2131952474;
    public static final int mirror_3d_2 = 2131952475;
    public static final int mirror_3d_20 = 2131952476;
    public static final int mirror_3d_21 = 2131952477;
    public static final int mirror_3d_22 = 2131952478;
    public static final int mirror_3d_23 = 2131952479;
    public static final int mirror_3d_24 = 2131952480;
    /**
     * Here the run breaks: mirror_3d_24 is 2131952480 and mirror_3d_3 is 2131952485, so 2131952481
     * to 2131952484 go unnamed. Offsets from mirror_3d_1 therefore differ by four after this
     * point: mirror_3d_9 is 2131952491, twenty-seven above mirror_3d_1.
     */
    public static final int mirror_3d_3 = 2131952485;
    public static final int mirror_3d_4 = 2131952486;
    public static final int mirror_3d_5 = 2131952487;
    public static final int mirror_3d_6 = 2131952488;
    public static final int mirror_3d_7 = 2131952489;
    public static final int mirror_3d_8 = 2131952490;
    public static final int mirror_3d_9 = 2131952491;
    public static final int mirror_feature_title = 2131952492;
    public static final int mirror_lib_footer_edit = 2131952493;
    public static final int mirror_lib_footer_effect = 2131952494;
    public static final int mirror_lib_footer_frame = 2131952495;
    public static final int mirror_lib_footer_mirror = 2131952496;
    public static final int mirror_lib_footer_ratio = 2131952497;
    public static final int mirror_lib_footer_shape = 2131952498;
    public static final int mirror_lib_footer_sticker = 2131952499;
    public static final int mirror_lib_footer_text = 2131952500;
    public static final int mirror_lib_more_apps_later = 2131952501;
    public static final int mirror_lib_more_apps_message = 2131952502;
    public static final int mirror_lib_select_blur = 2131952503;
    public static final int mirror_lib_select_collage = 2131952504;
    public static final int mirror_lib_select_house_ad_button = 2131952505;
    public static final int mirror_lib_select_mirror = 2131952506;
    public static final int mirror_lib_select_mirror_cam = 2131952507;
    public static final int mirror_lib_select_rate = 2131952508;
    /**
     * Sixteen consecutive ids, 2131952509 to 2131952524, with suffixes in the order 0, 1, 10 to
     * 15, 2 to 9. So mirror_model_2 is 2131952517, eight above mirror_model_0, and mirror_model_9
     * is the last, at 2131952524.
     */
    public static final int mirror_model_0 = 2131952509;
    public static final int mirror_model_1 = 2131952510;
    public static final int mirror_model_10 = 2131952511;
    public static final int mirror_model_11 = 2131952512;
    public static final int mirror_model_12 = 2131952513;
    public static final int mirror_model_13 = 2131952514;
    public static final int mirror_model_14 = 2131952515;
    public static final int mirror_model_15 = 2131952516;
    public static final int mirror_model_2 = 2131952517;
    public static final int mirror_model_3 = 2131952518;
    public static final int mirror_model_4 = 2131952519;
    public static final int mirror_model_5 = 2131952520;
    public static final int mirror_model_6 = 2131952521;
    public static final int mirror_model_7 = 2131952522;
    public static final int mirror_model_8 = 2131952523;
    public static final int mirror_model_9 = 2131952524;
    public static final int more = 2131952525;
    public static final int more_apps_activity_title = 2131952526;
    public static final int more_apps_dialog_message = 2131952527;
    public static final int mouth_closed = 2131952528;
    public static final int mouth_open = 2131952529;
    /**
     * Sixty-two consecutive ids, 2131952530 to 2131952591, with no gap. Suffixes in this block
     * range from single words to long phrases, and order still comes only from comparing
     * characters.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952530;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952531;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952532;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952533;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952534;
    public static final int mtrl_checkbox_button_path_checked = 2131952535;
    public static final int mtrl_checkbox_button_path_group_name = 2131952536;
    public static final int mtrl_checkbox_button_path_name = 2131952537;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952538;
    public static final int mtrl_checkbox_state_description_checked = 2131952539;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952540;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952541;
    public static final int mtrl_chip_close_icon_content_description = 2131952542;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952543;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952544;
    public static final int mtrl_picker_a11y_next_month = 2131952545;
    public static final int mtrl_picker_a11y_prev_month = 2131952546;
    public static final int mtrl_picker_announce_current_range_selection = 2131952547;
    public static final int mtrl_picker_announce_current_selection = 2131952548;
    public static final int mtrl_picker_announce_current_selection_none = 2131952549;
    public static final int mtrl_picker_cancel = 2131952550;
    public static final int mtrl_picker_confirm = 2131952551;
    public static final int mtrl_picker_date_header_selected = 2131952552;
    public static final int mtrl_picker_date_header_title = 2131952553;
    public static final int mtrl_picker_date_header_unselected = 2131952554;
    public static final int mtrl_picker_day_of_week_column_header = 2131952555;
    public static final int mtrl_picker_end_date_description = 2131952556;
    public static final int mtrl_picker_invalid_format = 2131952557;
    public static final int mtrl_picker_invalid_format_example = 2131952558;
    public static final int mtrl_picker_invalid_format_use = 2131952559;
    public static final int mtrl_picker_invalid_range = 2131952560;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952561;
    public static final int mtrl_picker_navigate_to_year_description = 2131952562;
    public static final int mtrl_picker_out_of_range = 2131952563;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952564;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952565;
    public static final int mtrl_picker_range_header_selected = 2131952566;
    public static final int mtrl_picker_range_header_title = 2131952567;
    public static final int mtrl_picker_range_header_unselected = 2131952568;
    public static final int mtrl_picker_save = 2131952569;
    public static final int mtrl_picker_start_date_description = 2131952570;
    public static final int mtrl_picker_text_input_date_hint = 2131952571;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952572;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952573;
    public static final int mtrl_picker_text_input_day_abbr = 2131952574;
    public static final int mtrl_picker_text_input_month_abbr = 2131952575;
    public static final int mtrl_picker_text_input_year_abbr = 2131952576;
    public static final int mtrl_picker_today_description = 2131952577;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952578;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952579;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952580;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952581;
    public static final int mtrl_switch_thumb_group_name = 2131952582;
    public static final int mtrl_switch_thumb_path_checked = 2131952583;
    public static final int mtrl_switch_thumb_path_morphing = 2131952584;
    public static final int mtrl_switch_thumb_path_name = 2131952585;
    public static final int mtrl_switch_thumb_path_pressed = 2131952586;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952587;
    public static final int mtrl_switch_track_decoration_path = 2131952588;
    public static final int mtrl_switch_track_path = 2131952589;
    public static final int mtrl_timepicker_cancel = 2131952590;
    public static final int mtrl_timepicker_confirm = 2131952591;
    public static final int multi_months = 2131952592;
    public static final int music = 2131952593;
    public static final int music_volume = 2131952594;
    public static final int my_music = 2131952595;
    public static final int my_subscription = 2131952596;
    /**
     * The native_ suffixes match the inter_ ones one for one and in the same order, and both runs
     * are 101 consecutive ids. So each native_ id is its inter_ twin plus 346: native_0000 is
     * 2131952251 + 346 = 2131952597, and native_5000 is 2131952351 + 346 = 2131952697.
     */
    public static final int native_0000 = 2131952597;
    public static final int native_0005 = 2131952598;
    public static final int native_0008 = 2131952599;
    public static final int native_0012 = 2131952600;
    public static final int native_0015 = 2131952601;
    public static final int native_0018 = 2131952602;
    public static final int native_0020 = 2131952603;
    public static final int native_0025 = 2131952604;
    public static final int native_0030 = 2131952605;
    public static final int native_0035 = 2131952606;
    public static final int native_0040 = 2131952607;
    public static final int native_0045 = 2131952608;
    public static final int native_0050 = 2131952609;
    public static final int native_0055 = 2131952610;
    public static final int native_0060 = 2131952611;
    public static final int native_0065 = 2131952612;
    public static final int native_0070 = 2131952613;
    public static final int native_0075 = 2131952614;
    public static final int native_0080 = 2131952615;
    public static final int native_0085 = 2131952616;
    public static final int native_0090 = 2131952617;
    public static final int native_0095 = 2131952618;
    public static final int native_0100 = 2131952619;
    public static final int native_0110 = 2131952620;
    public static final int native_0115 = 2131952621;
    public static final int native_0120 = 2131952622;
    public static final int native_0125 = 2131952623;
    public static final int native_0130 = 2131952624;
    public static final int native_0135 = 2131952625;
    public static final int native_0140 = 2131952626;
    public static final int native_0145 = 2131952627;
    public static final int native_0150 = 2131952628;
    public static final int native_0155 = 2131952629;
    public static final int native_0160 = 2131952630;
    public static final int native_0165 = 2131952631;
    public static final int native_0170 = 2131952632;
    public static final int native_0175 = 2131952633;
    public static final int native_0180 = 2131952634;
    public static final int native_0185 = 2131952635;
    public static final int native_0190 = 2131952636;
    public static final int native_0195 = 2131952637;
    public static final int native_0200 = 2131952638;
    public static final int native_0205 = 2131952639;
    public static final int native_0215 = 2131952640;
    public static final int native_0225 = 2131952641;
    public static final int native_0235 = 2131952642;
    public static final int native_0245 = 2131952643;
    public static final int native_0255 = 2131952644;
    public static final int native_0270 = 2131952645;
    public static final int native_0285 = 2131952646;
    public static final int native_0300 = 2131952647;
    public static final int native_0315 = 2131952648;
    public static final int native_0330 = 2131952649;
    public static final int native_0345 = 2131952650;
    public static final int native_0360 = 2131952651;
    public static final int native_0375 = 2131952652;
    public static final int native_0400 = 2131952653;
    public static final int native_0425 = 2131952654;
    public static final int native_0450 = 2131952655;
    public static final int native_0475 = 2131952656;
    public static final int native_0500 = 2131952657;
    public static final int native_0550 = 2131952658;
    public static final int native_0600 = 2131952659;
    public static final int native_0650 = 2131952660;
    public static final int native_0700 = 2131952661;
    public static final int native_0750 = 2131952662;
    public static final int native_0800 = 2131952663;
    public static final int native_0850 = 2131952664;
    public static final int native_0900 = 2131952665;
    public static final int native_0950 = 2131952666;
    public static final int native_1000 = 2131952667;
    public static final int native_1050 = 2131952668;
    public static final int native_1100 = 2131952669;
    public static final int native_1150 = 2131952670;
    public static final int native_1200 = 2131952671;
    public static final int native_1250 = 2131952672;
    public static final int native_1300 = 2131952673;
    public static final int native_1350 = 2131952674;
    public static final int native_1400 = 2131952675;
    public static final int native_1450 = 2131952676;
    public static final int native_1500 = 2131952677;
    public static final int native_1600 = 2131952678;
    public static final int native_1700 = 2131952679;
    public static final int native_1800 = 2131952680;
    public static final int native_1900 = 2131952681;
    public static final int native_2000 = 2131952682;
    public static final int native_2100 = 2131952683;
    public static final int native_2200 = 2131952684;
    public static final int native_2300 = 2131952685;
    public static final int native_2400 = 2131952686;
    public static final int native_2500 = 2131952687;
    public static final int native_2600 = 2131952688;
    public static final int native_2700 = 2131952689;
    public static final int native_2800 = 2131952690;
    public static final int native_3000 = 2131952691;
    public static final int native_3200 = 2131952692;
    public static final int native_3500 = 2131952693;
    public static final int native_3800 = 2131952694;
    public static final int native_4200 = 2131952695;
    public static final int native_4600 = 2131952696;
    public static final int native_5000 = 2131952697;
    /**
     * native_body and the two names after it follow native_5000 because 'b' (98) sorts above '5'
     * (53). They take 2131952698 to 2131952700, so numbered and lettered native_ names together
     * form one run.
     */
    public static final int native_body = 2131952698;
    public static final int native_headline = 2131952699;
    public static final int native_media_view = 2131952700;
    public static final int no = 2131952701;
    public static final int no_active_subscription = 2131952702;
    public static final int no_camera_app_error = 2131952703;
    public static final int no_email_intent = 2131952704;
    public static final int no_face_app = 2131952705;
    public static final int no_face_error = 2131952706;
    public static final int no_face_found = 2131952707;
    public static final int no_friends_selected = 2131952708;
    public static final int no_instagram_app = 2131952709;
    public static final int no_messenger_app = 2131952710;
    public static final int no_network_dialog_title = 2131952711;
    public static final int no_place_selected = 2131952712;
    public static final int no_sdcard_message = 2131952713;
    public static final int no_trial = 2131952714;
    public static final int no_watermark = 2131952715;
    public static final int no_whatsapp_app = 2131952716;
    /**
     * 2131952718 sits two above no_whatsapp_app's 2131952716, which leaves 2131952717 without a
     * field.
     */
    public static final int normal_res = 2131952718;
    public static final int nose_beauty = 2131952719;
    public static final int not_now = 2131952720;
    public static final int offline_notification_text = 2131952721;
    public static final int offline_notification_title = 2131952722;
    public static final int offline_opt_in_confirm = 2131952723;
    public static final int offline_opt_in_confirmation = 2131952724;
    public static final int offline_opt_in_decline = 2131952725;
    public static final int offline_opt_in_message = 2131952726;
    public static final int offline_opt_in_title = 2131952727;
    public static final int ok = 2131952728;
    /**
     * 2131952741 follows ok's 2131952728, so the twelve values 2131952729 to 2131952740 have no
     * field here. The twelve onboarding_ names then run consecutively to 2131952752.
     */
    public static final int onboarding_background_subtitle = 2131952741;
    public static final int onboarding_background_title = 2131952742;
    public static final int onboarding_drip_subtitle = 2131952743;
    public static final int onboarding_drip_title = 2131952744;
    public static final int onboarding_motion_subtitle = 2131952745;
    public static final int onboarding_motion_title = 2131952746;
    public static final int onboarding_spiral_subtitle = 2131952747;
    public static final int onboarding_spiral_title = 2131952748;
    public static final int onboarding_weekly_content_subtitle = 2131952749;
    public static final int onboarding_weekly_content_title = 2131952750;
    public static final int onboarding_welcome_subtitle = 2131952751;
    public static final int onboarding_welcome_title = 2131952752;
    /**
     * 2131952755 is three above 2131952752, which leaves 2131952753 and 2131952754 without a name
     * here.
     */
    public static final int only_images = 2131952755;
    public static final int open_large_image = 2131952756;
    public static final int open_mouth = 2131952757;
    public static final int original = 2131952758;
    public static final int password_toggle_content_description = 2131952759;
    public static final int path_password_eye = 2131952760;
    public static final int path_password_eye_mask_strike_through = 2131952761;
    public static final int path_password_eye_mask_visible = 2131952762;
    public static final int path_password_strike_through = 2131952763;
    public static final int pattern = 2131952764;
    public static final int pattern_manage = 2131952765;
    public static final int permission_education_message = 2131952766;
    public static final int permission_education_title = 2131952767;
    public static final int permission_neverask = 2131952768;
    public static final int permission_not_granted = 2131952769;
    public static final int permission_warn_camera = 2131952770;
    public static final int permission_warn_mic = 2131952771;
    public static final int permission_warn_storage = 2131952772;
    public static final int permission_warning = 2131952773;
    public static final int photo = 2131952774;
    public static final int photo_activity_no_camera = 2131952775;
    public static final int photo_activity_share_title = 2131952776;
    public static final int photo_actvity_app_recommand = 2131952777;
    public static final int photo_post = 2131952778;
    public static final int photoeditorlib_flip = 2131952779;
    public static final int pick_seattle_place = 2131952780;
    /**
     * The third blank final group member to fill a single slot: the static block sets it to
     * 2131952781, between pick_seattle_place's 2131952780 and pip_lib_both's 2131952782. Like the
     * other five, a read of it forces this class to be initialised.
     */
    public static final int pip_lib_background;
    public static final int pip_lib_both = 2131952782;
    public static final int pip_lib_connection_error = 2131952783;
    public static final int pip_lib_download_error = 2131952784;
    public static final int pip_lib_file_download_error = 2131952785;
    public static final int pip_lib_filter = 2131952786;
    public static final int pip_lib_foreground = 2131952787;
    public static final int pip_lib_library = 2131952788;
    public static final int pip_lib_no_network = 2131952789;
    public static final int pip_lib_pip = 2131952790;
    public static final int pip_lib_replace = 2131952791;
    public static final int pip_lib_select_image = 2131952792;
    public static final int pip_lib_sticker = 2131952793;
    public static final int pip_lib_text = 2131952794;
    public static final int play_version_url = 2131952795;
    /**
     * pleaseWait comes before please_login_play_store because 'W' (87) sorts below '_' (95).
     * Upper-case letters in a name pull it ahead of underscore variants that share its prefix,
     * which is why 2131952796 sits below 2131952797.
     */
    public static final int pleaseWait = 2131952796;
    public static final int please_login_play_store = 2131952797;
    public static final int plurals_more = 2131952798;
    public static final int pop_art_lib = 2131952799;
    public static final int portrait = 2131952800;
    public static final int portrait_feature = 2131952801;
    public static final int prefs_save_high_res_summary = 2131952802;
    public static final int prefs_save_high_res_title = 2131952803;
    public static final int prefs_share_app = 2131952804;
    public static final int premium = 2131952805;
    public static final int premium_plan_terms = 2131952806;
    public static final int preview = 2131952807;
    public static final int preview_text = 2131952808;
    public static final int price_monthly = 2131952809;
    public static final int price_per_month = 2131952810;
    public static final int price_per_month2 = 2131952811;
    public static final int price_per_week = 2131952812;
    public static final int price_per_year = 2131952813;
    public static final int price_weekly = 2131952814;
    public static final int pro = 2131952815;
    /**
     * 2131952817 is two above pro's 2131952815, and the next line jumps to 2131952820. So
     * 2131952816, 2131952818 and 2131952819 have no field here.
     */
    public static final int pro_plan_description = 2131952817;
    public static final int promo_button_color_effect = 2131952820;
    public static final int promo_button_color_splash = 2131952821;
    public static final int promo_button_insta_square = 2131952822;
    public static final int promo_button_mirror_image = 2131952823;
    public static final int promo_button_no_crop = 2131952824;
    public static final int promo_button_photo_collage = 2131952825;
    public static final int promo_button_pip_beauty = 2131952826;
    public static final int promo_button_pip_camera = 2131952827;
    public static final int promo_button_pip_collage = 2131952828;
    public static final int promo_free = 2131952829;
    public static final int promo_install = 2131952830;
    public static final int promo_list_text_clone = 2131952831;
    public static final int promo_list_text_collage_image = 2131952832;
    public static final int promo_list_text_hdr = 2131952833;
    public static final int promo_list_text_mirror_collage_image = 2131952834;
    public static final int promo_list_text_mirror_image = 2131952835;
    public static final int promo_list_text_planet = 2131952836;
    public static final int promo_list_text_splash = 2131952837;
    public static final int promo_list_text_square = 2131952838;
    public static final int promo_list_title_clone = 2131952839;
    public static final int promo_list_title_collage_image = 2131952840;
    public static final int promo_list_title_hdr = 2131952841;
    public static final int promo_list_title_mirror_collage_image = 2131952842;
    public static final int promo_list_title_mirror_image = 2131952843;
    public static final int promo_list_title_planet = 2131952844;
    public static final int promo_list_title_splash = 2131952845;
    public static final int promo_list_title_square = 2131952846;
    public static final int promo_mirror_message = 2131952847;
    public static final int promo_no = 2131952848;
    public static final int promo_pip_cam_message = 2131952849;
    public static final int promo_pip_collage_message = 2131952850;
    public static final int promo_sure = 2131952851;
    public static final int promote_text_1 = 2131952852;
    public static final int promote_text_2 = 2131952853;
    public static final int promote_text_3 = 2131952854;
    public static final int prompt_landmark = 2131952855;
    public static final int prompt_permission_camera_storage = 2131952856;
    public static final int purchase_manage_payment = 2131952857;
    public static final int purchase_policy_link = 2131952858;
    public static final int purchase_terms_link = 2131952859;
    public static final int quit_button = 2131952860;
    public static final int rate_app = 2131952861;
    public static final int rate_dialog_no = 2131952862;
    public static final int rate_dialog_rate_now = 2131952863;
    public static final int rate_dialog_remind_me = 2131952864;
    public static final int rate_request_enjoy = 2131952865;
    public static final int rate_request_enjoy_not = 2131952866;
    public static final int rate_request_enjoy_yes = 2131952867;
    public static final int rate_request_feedback = 2131952868;
    public static final int rate_request_rate = 2131952869;
    public static final int rate_request_rate_no = 2131952870;
    public static final int rate_request_rate_yes = 2131952871;
    public static final int rb_blur = 2131952872;
    public static final int rb_emboss = 2131952873;
    public static final int rb_normal = 2131952874;
    public static final int rb_transparent = 2131952875;
    public static final int recommand_message = 2131952876;
    public static final int recommend_name_first = 2131952877;
    public static final int recommend_name_second = 2131952878;
    public static final int recommend_url_first = 2131952879;
    public static final int recommend_url_second = 2131952880;
    public static final int recommended = 2131952881;
    public static final int recurring_billing_info = 2131952882;
    public static final int remove_ads = 2131952883;
    public static final int remove_ads_continue = 2131952884;
    public static final int remove_ads_desc = 2131952885;
    public static final int remove_ads_try_for_free = 2131952886;
    public static final int repair = 2131952887;
    public static final int reset = 2131952888;
    public static final int reset_makeup = 2131952889;
    public static final int restart_app = 2131952890;
    public static final int restore_subscription = 2131952891;
    public static final int retry = 2131952892;
    public static final int reverse = 2131952893;
    public static final int reverse_completed = 2131952894;
    /**
     * These suffixes have no leading zeros, so character order differs from numeric order: 0500,
     * 10000, 12500, 1500, 15000, 2500, 5000, 7500. reward_inter_1500 is 2131952898, above
     * reward_inter_12500's 2131952897. The eight ids are consecutive, but their order does not
     * follow the size of the suffix.
     */
    public static final int reward_inter_0500 = 2131952895;
    public static final int reward_inter_10000 = 2131952896;
    public static final int reward_inter_12500 = 2131952897;
    public static final int reward_inter_1500 = 2131952898;
    public static final int reward_inter_15000 = 2131952899;
    public static final int reward_inter_2500 = 2131952900;
    public static final int reward_inter_5000 = 2131952901;
    public static final int reward_inter_7500 = 2131952902;
    /**
     * Five consecutive ids, 2131952903 to 2131952907, ordered high, highest, low, lowest, medium
     * by characters alone. Each shorter word sits directly before the longer one it begins.
     */
    public static final int rewarded_high = 2131952903;
    public static final int rewarded_highest = 2131952904;
    public static final int rewarded_low = 2131952905;
    public static final int rewarded_lowest = 2131952906;
    public static final int rewarded_medium = 2131952907;
    public static final int right = 2131952908;
    public static final int rr_enjoy = 2131952909;
    public static final int rr_enjoy_feedback = 2131952910;
    public static final int rr_enjoy_not_now = 2131952911;
    public static final int rr_enjoy_rate = 2131952912;
    public static final int rr_enjoy_sure = 2131952913;
    public static final int rr_five_star = 2131952914;
    public static final int rr_love = 2131952915;
    public static final int rr_share_love = 2131952916;
    /**
     * Seven consecutive ids, 2131952917 to 2131952923, one per digit from 1 to 7, so the last is
     * 2131952917 + 6.
     */
    public static final int s1 = 2131952917;
    public static final int s2 = 2131952918;
    public static final int s3 = 2131952919;
    public static final int s4 = 2131952920;
    public static final int s5 = 2131952921;
    public static final int s6 = 2131952922;
    public static final int s7 = 2131952923;
    /**
     * saveAlert precedes every save_ name because 'A' (65) is below '_' (95). That gives it
     * 2131952924, one under save_follow_us.
     */
    public static final int saveAlert = 2131952924;
    public static final int save_follow_us = 2131952925;
    public static final int save_image_choose_one = 2131952926;
    public static final int save_image_created = 2131952927;
    public static final int save_image_directory_error_message = 2131952928;
    /**
     * save_image_lib_Frame comes before save_image_lib_beauty because 'F' (70) sorts below 'b'
     * (98). A capital after the shared prefix puts a name ahead of all its lower-case siblings.
     */
    public static final int save_image_lib_Frame = 2131952929;
    public static final int save_image_lib_beauty = 2131952930;
    public static final int save_image_lib_blur = 2131952931;
    public static final int save_image_lib_camera = 2131952932;
    public static final int save_image_lib_collage = 2131952933;
    public static final int save_image_lib_footer_edit = 2131952934;
    public static final int save_image_lib_footer_effect = 2131952935;
    public static final int save_image_lib_footer_mirror = 2131952936;
    public static final int save_image_lib_footer_ratio = 2131952937;
    public static final int save_image_lib_footer_shape = 2131952938;
    public static final int save_image_lib_footer_sticker = 2131952939;
    public static final int save_image_lib_footer_text = 2131952940;
    public static final int save_image_lib_gallery = 2131952941;
    public static final int save_image_lib_grid = 2131952942;
    public static final int save_image_lib_image_saved_message = 2131952943;
    public static final int save_image_lib_loading_error_message = 2131952944;
    public static final int save_image_lib_mirror = 2131952945;
    public static final int save_image_lib_more_apps_later = 2131952946;
    public static final int save_image_lib_more_apps_message = 2131952947;
    public static final int save_image_lib_no_camera = 2131952948;
    public static final int save_image_lib_no_email_app = 2131952949;
    public static final int save_image_lib_no_gallery = 2131952950;
    public static final int save_image_lib_open_large_pic = 2131952951;
    public static final int save_image_lib_other_apps = 2131952952;
    public static final int save_image_lib_pip = 2131952953;
    public static final int save_image_lib_press_back = 2131952954;
    public static final int save_image_lib_promo_mirror_collage = 2131952955;
    public static final int save_image_lib_rate = 2131952956;
    public static final int save_image_lib_save_image_message = 2131952957;
    public static final int save_image_lib_save_no = 2131952958;
    public static final int save_image_lib_saving_message = 2131952959;
    public static final int save_image_lib_scrapbook = 2131952960;
    public static final int save_image_lib_select_blur = 2131952961;
    public static final int save_image_lib_select_grid = 2131952962;
    public static final int save_image_lib_select_house_ad_button = 2131952963;
    public static final int save_image_lib_select_mirror_cam = 2131952964;
    public static final int save_image_lib_select_rate = 2131952965;
    public static final int save_image_lib_shape = 2131952966;
    public static final int save_image_lib_single_editor = 2131952967;
    public static final int save_image_lib_size = 2131952968;
    public static final int save_image_lib_square = 2131952969;
    public static final int save_image_menu_item_face = 2131952970;
    public static final int save_image_menu_item_home = 2131952971;
    public static final int save_image_menu_item_inst = 2131952972;
    public static final int save_image_menu_item_moreapps = 2131952973;
    public static final int save_image_menu_item_rate = 2131952974;
    public static final int save_image_menu_item_share = 2131952975;
    public static final int save_image_menu_item_twitter = 2131952976;
    public static final int save_image_no_twitter_app = 2131952977;
    public static final int save_image_rate = 2131952978;
    public static final int save_image_send_email = 2131952979;
    public static final int save_option_more = 2131952980;
    public static final int save_percent = 2131952981;
    public static final int save_share = 2131952982;
    public static final int save_to_gallery = 2131952983;
    public static final int save_with_percent_sign = 2131952984;
    public static final int saved = 2131952985;
    public static final int saved_sessions = 2131952986;
    public static final int saved_to_gallery = 2131952987;
    public static final int saving_session_data = 2131952988;
    public static final int search_menu_title = 2131952989;
    public static final int searchbar_scrolling_view_behavior = 2131952990;
    public static final int searchview_clear_text_content_description = 2131952991;
    public static final int searchview_navigation_content_description = 2131952992;
    public static final int segmentationlib_add_outline = 2131952993;
    public static final int segmentationlib_color = 2131952994;
    public static final int segmentationlib_dash = 2131952995;
    public static final int segmentationlib_density = 2131952996;
    public static final int segmentationlib_length = 2131952997;
    public static final int segmentationlib_motion = 2131952998;
    public static final int segmentationlib_outline = 2131952999;
    public static final int segmentationlib_outline_delete_dialog_title = 2131953000;
    public static final int segmentationlib_shape = 2131953001;
    public static final int segmentationlib_text = 2131953002;
    public static final int segmentationuilib_congrats = 2131953003;
    public static final int segmentationuilib_oops = 2131953004;
    public static final int segmentationuilib_premium_items_unlocked = 2131953005;
    public static final int segmentationuilib_unlock_all_items = 2131953006;
    public static final int segmentationuilib_unlock_failed = 2131953007;
    public static final int segmentationuilib_watch = 2131953008;
    public static final int segmentationuilib_watch_video_to_unlock = 2131953009;
    public static final int select_again = 2131953010;
    public static final int select_camera = 2131953011;
    public static final int select_collage = 2131953012;
    public static final int select_face = 2131953013;
    public static final int select_gallery = 2131953014;
    public static final int select_more_apps = 2131953015;
    public static final int send_to_email = 2131953016;
    public static final int session_delete_context_menu_message = 2131953017;
    public static final int session_delete_context_menu_title = 2131953018;
    public static final int session_delete_message = 2131953019;
    public static final int session_item_message = 2131953020;
    public static final int settings = 2131953021;
    public static final int settings_policy_subtitle = 2131953022;
    public static final int settings_rate_subtitle = 2131953023;
    public static final int settings_restore_subtitle = 2131953024;
    public static final int settings_share_subtitle = 2131953025;
    public static final int settings_terms_of_use_subtitle = 2131953026;
    /**
     * 2131953028 comes after 2131953026, which leaves 2131953027 without a field here.
     */
    public static final int showing_ads = 2131953028;
    public static final int side_sheet_accessibility_pane_title = 2131953029;
    public static final int side_sheet_behavior = 2131953030;
    public static final int single_month = 2131953031;
    public static final int sketch = 2131953032;
    public static final int sketch_datetime_adjust = 2131953033;
    public static final int sketch_feature_title = 2131953034;
    public static final int sketch_lib_tab_item_glitch = 2131953035;
    public static final int sketch_lib_tab_item_thickness = 2131953036;
    public static final int sketch_line = 2131953037;
    public static final int skin = 2131953038;
    public static final int skin_tone = 2131953039;
    public static final int slim = 2131953040;
    public static final int slimming = 2131953041;
    public static final int smooth = 2131953042;
    public static final int smoothingFace = 2131953043;
    public static final int social = 2131953044;
    public static final int speed = 2131953045;
    public static final int spiral_feature_title = 2131953046;
    public static final int spiral_title = 2131953047;
    public static final int split = 2131953048;
    /**
     * Twenty consecutive ids, 2131953049 to 2131953068, in character order of suffix.
     */
    public static final int square_lib_blur = 2131953049;
    public static final int square_lib_cascade_number = 2131953050;
    public static final int square_lib_footer_background = 2131953051;
    public static final int square_lib_footer_blur = 2131953052;
    public static final int square_lib_footer_cascade = 2131953053;
    public static final int square_lib_footer_crop = 2131953054;
    public static final int square_lib_footer_filter = 2131953055;
    public static final int square_lib_footer_frame = 2131953056;
    public static final int square_lib_footer_fx = 2131953057;
    public static final int square_lib_footer_sticker = 2131953058;
    public static final int square_lib_footer_text = 2131953059;
    public static final int square_lib_footer_tools = 2131953060;
    public static final int square_lib_load_error = 2131953061;
    public static final int square_lib_rotate_fit_fill = 2131953062;
    public static final int square_lib_rotate_fit_inside = 2131953063;
    public static final int square_lib_rotate_left = 2131953064;
    public static final int square_lib_rotate_right = 2131953065;
    public static final int square_lib_save_message = 2131953066;
    public static final int square_lib_save_no = 2131953067;
    public static final int square_lib_saving_message = 2131953068;
    public static final int start_new_session = 2131953069;
    public static final int status_bar_notification_info_overflow = 2131953070;
    public static final int status_update = 2131953071;
    public static final int sticker_animals = 2131953072;
    public static final int sticker_cat = 2131953073;
    public static final int sticker_choose_limit = 2131953074;
    public static final int sticker_feature_title = 2131953075;
    public static final int sticker_flower_crown = 2131953076;
    public static final int sticker_items_selected = 2131953077;
    /**
     * sticker_items_selected_zero follows sticker_items_selected because it extends that name. The
     * two take adjacent ids, 2131953077 and 2131953078.
     */
    public static final int sticker_items_selected_zero = 2131953078;
    public static final int sticker_lib_add_sticker = 2131953079;
    public static final int sticker_navigation_name_list_accesories = 2131953080;
    public static final int sticker_navigation_name_list_animal = 2131953081;
    public static final int sticker_navigation_name_list_beard = 2131953082;
    public static final int sticker_navigation_name_list_birds = 2131953083;
    public static final int sticker_navigation_name_list_candy = 2131953084;
    public static final int sticker_navigation_name_list_comic = 2131953085;
    /**
     * The emoji_ suffixes 1, 2 and 4 take consecutive ids, 2131953086 to 2131953088. An id here
     * carries no part of the number in its name.
     */
    public static final int sticker_navigation_name_list_emoji_1 = 2131953086;
    public static final int sticker_navigation_name_list_emoji_2 = 2131953087;
    public static final int sticker_navigation_name_list_emoji_4 = 2131953088;
    public static final int sticker_navigation_name_list_flag = 2131953089;
    public static final int sticker_navigation_name_list_glasses = 2131953090;
    public static final int sticker_navigation_name_list_hat = 2131953091;
    public static final int sticker_navigation_name_list_love = 2131953092;
    public static final int sticker_navigation_name_list_monsters = 2131953093;
    public static final int sticker_navigation_name_list_wig = 2131953094;
    public static final int sticker_new = 2131953095;
    public static final int sticker_rainbow = 2131953096;
    public static final int sticker_snap = 2131953097;
    public static final int sticker_snap2 = 2131953098;
    /**
     * 2131953100 is two above sticker_snap2's 2131953098, so 2131953099 has no field in this
     * class.
     */
    public static final int string_clone_count = 2131953100;
    public static final int subscribe_now = 2131953101;
    public static final int subscription_monthly_label = 2131953102;
    public static final int subscription_most_popular = 2131953103;
    public static final int subscription_restored = 2131953104;
    public static final int subscription_six_monthly_label = 2131953105;
    public static final int subscription_weekly_label = 2131953106;
    public static final int subscription_yearly_label = 2131953107;
    public static final int success = 2131953108;
    public static final int successfully_posted_post = 2131953109;
    public static final int tag_is_from_user_lock = 2131953110;
    public static final int tattoo = 2131953111;
    public static final int teeth = 2131953112;
    public static final int text_clone = 2131953113;
    public static final int text_collage_image = 2131953114;
    public static final int text_editor_lib_add_text = 2131953115;
    public static final int text_editor_lib_character = 2131953116;
    public static final int text_editor_lib_font_color = 2131953117;
    public static final int text_editor_lib_hello = 2131953118;
    public static final int text_editor_lib_position = 2131953119;
    public static final int text_editor_lib_presets = 2131953120;
    public static final int text_editor_lib_stroke = 2131953121;
    public static final int text_hdr = 2131953122;
    public static final int text_lib_menu_align = 2131953123;
    /**
     * The last blank final, set to 2131953124 in the static block, one above text_lib_menu_align
     * and one below text_lib_menu_font. Code that needs this id in a switch has to test it with if
     * and == instead.
     */
    public static final int text_lib_menu_color;
    public static final int text_lib_menu_font = 2131953125;
    public static final int text_lib_menu_keyboard = 2131953126;
    public static final int text_mirror_collage_image = 2131953127;
    public static final int text_mirror_image = 2131953128;
    public static final int text_planet = 2131953129;
    public static final int text_splash = 2131953130;
    public static final int text_splash_free = 2131953131;
    public static final int text_square = 2131953132;
    public static final int tilt_linear = 2131953133;
    public static final int tilt_none = 2131953134;
    public static final int tilt_radial = 2131953135;
    public static final int title_clone = 2131953136;
    public static final int title_collage_image = 2131953137;
    public static final int title_hdr = 2131953138;
    public static final int title_mirror_collage_image = 2131953139;
    public static final int title_mirror_image = 2131953140;
    public static final int title_planet = 2131953141;
    public static final int title_splash = 2131953142;
    public static final int title_square = 2131953143;
    public static final int tools_feature_title = 2131953144;
    public static final int toonapp_mini_image = 2131953145;
    public static final int toonapp_onboarding_1 = 2131953146;
    public static final int toonapp_onboarding_2 = 2131953147;
    public static final int toonapp_onboarding_3 = 2131953148;
    public static final int toonapp_onboarding_4 = 2131953149;
    public static final int toonapp_purchase_side_text = 2131953150;
    public static final int toonapp_redo = 2131953151;
    public static final int toonapp_try_new_feature = 2131953152;
    public static final int toonapp_undo = 2131953153;
    public static final int toonart_featured = 2131953154;
    public static final int toonart_recents = 2131953155;
    public static final int toonart_try = 2131953156;
    public static final int top = 2131953157;
    /**
     * 2131953159 follows top's 2131953157, and the next line jumps to 2131953162. So 2131953158,
     * 2131953160 and 2131953161 all go unnamed here.
     */
    public static final int transform_lib_transform = 2131953159;
    public static final int try_again_after_seconds = 2131953162;
    public static final int try_again_after_seconds_daily = 2131953163;
    public static final int try_now = 2131953164;
    public static final int try_process_again = 2131953165;
    /**
     * The largest jump in the class: 2131953165 above and 2131953315 here, so the 149 values
     * 2131953166 to 2131953314 have no field. A value-to-name lookup built from these constants
     * finds nothing anywhere in that range.
     */
    public static final int twitter = 2131953315;
    public static final int twitter_api_key = 2131953316;
    public static final int twitter_api_secret = 2131953317;
    public static final int twitter_authorized = 2131953318;
    public static final int twitter_follow_us = 2131953319;
    public static final int twitter_login = 2131953320;
    public static final int twitter_logout = 2131953321;
    public static final int twitter_not_auth_yet = 2131953322;
    public static final int twitter_package = 2131953323;
    public static final int twitter_post = 2131953324;
    public static final int twitter_thank_you = 2131953325;
    public static final int twitter_tweeted = 2131953326;
    public static final int unlicensed_dialog_body = 2131953327;
    public static final int unlicensed_dialog_title = 2131953328;
    public static final int unlock_for_free = 2131953329;
    public static final int unlocked = 2131953330;
    public static final int update = 2131953331;
    public static final int update_app = 2131953332;
    public static final int update_app_later = 2131953333;
    public static final int update_available = 2131953334;
    public static final int update_required = 2131953335;
    public static final int upgrade_to_hd = 2131953336;
    public static final int use = 2131953337;
    public static final int use_close_up_picture = 2131953338;
    public static final int use_frames = 2131953339;
    public static final int use_longer_picture = 2131953340;
    public static final int use_wider_picture = 2131953341;
    public static final int video = 2131953342;
    public static final int video_volume = 2131953343;
    public static final int volume = 2131953344;
    public static final int warning_face_is_outside = 2131953345;
    public static final int warning_zoom_in_more = 2131953346;
    public static final int warning_zoom_out_more = 2131953347;
    public static final int watermark_label_prefix = 2131953348;
    public static final int weekly_content_title = 2131953349;
    public static final int whatsapp = 2131953350;
    /**
     * 2131953352 sits two above whatsapp's 2131953350, which leaves 2131953351 without a field.
     */
    public static final int yes = 2131953352;
    public static final int you_picked = 2131953353;
    public static final int your_cartoon_almost_ready = 2131953354;
    public static final int zoom = 2131953355;
    /**
     * The last field and the largest value, 2131953356. From 2131951616 to here there are 1,741
     * possible values, and this class names 1,468 of them, one per declared field, so 273 have no
     * name.
     */
    public static final int zoom_message = 2131953356;

    static {
        // Runs once, when the class is first initialised, and it is the only place the six blank
        // finals get their values. The JVM's initialisation lock means every thread sees these
        // assignments before it can read the fields. Reading any of the other, constant fields
        // does not start this block at all. Deleting an assignment stops compilation, since a
        // blank final must be definitely assigned, and assigning one of them twice is rejected as
        // well.
        can_not_select_color_drip = 2131951805;
        // These lines follow the order of the declarations, but since each one writes a different
        // field, reordering them would change nothing. Each value fills the single unused slot
        // between its declared neighbours.
        directory = 2131952012;
        drip_lib_drip = 2131952026;
        drip_lib_drip_effect = 2131952027;
        pip_lib_background = 2131952781;
        text_lib_menu_color = 2131953124;
    }
}
