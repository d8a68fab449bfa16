/*
 * Defines a table of named int constants with no behaviour of its own. Every field is public,
 * static and final, so callers read a value as DrawableIds.name and nothing can change it at run
 * time. In declaration order the values rise strictly and each begins with 0x7f08, so no two names
 * share a value, but many values in between are skipped. All fields except tile4 are constant
 * expressions whose values are fixed into each reading class when that class is compiled. tile4 is
 * instead assigned in the static block at the end and is read through the field at run time.
 */
package app.resources7;

/**
 * Declared final so no subclass can extend the table or hide its fields. There are no methods and
 * no instance fields, so an instance would carry no state, and every use goes through the static
 * fields.
 */
public final class DrawableIds {

    /**
     * Because this initializer is a constant expression, a class that reads the field keeps its
     * own copy of 0x7f080030 from when it was compiled. A changed value here reaches that class
     * only once it is compiled again. Every literal in the table is below 0x80000000, so all
     * values are positive ints. Each field except tile4 may also serve as a case label in a
     * switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080030;
    /**
     * Together with the field above, the abc_ fields down to abc_vector_test fill every value from
     * 0x7f080030 to 0x7f08007e with no gap. 0x7e minus 0x30 is 78, which gives 79 fields, one per
     * value.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080031;
    public static final int abc_btn_borderless_material = 0x7f080032;
    public static final int abc_btn_check_material = 0x7f080033;
    public static final int abc_btn_check_material_anim = 0x7f080034;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080035;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080036;
    public static final int abc_btn_colored_material = 0x7f080037;
    public static final int abc_btn_default_mtrl_shape = 0x7f080038;
    public static final int abc_btn_radio_material = 0x7f080039;
    public static final int abc_btn_radio_material_anim = 0x7f08003a;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003b;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003c;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003d;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003e;
    public static final int abc_cab_background_internal_bg = 0x7f08003f;
    public static final int abc_cab_background_top_material = 0x7f080040;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080041;
    public static final int abc_control_background_material = 0x7f080042;
    public static final int abc_dialog_material_background = 0x7f080043;
    public static final int abc_edit_text_material = 0x7f080044;
    public static final int abc_ic_ab_back_material = 0x7f080045;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080046;
    public static final int abc_ic_clear_material = 0x7f080047;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080048;
    public static final int abc_ic_go_search_api_material = 0x7f080049;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004b;
    public static final int abc_ic_menu_overflow_material = 0x7f08004c;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004d;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004e;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004f;
    public static final int abc_ic_search_api_material = 0x7f080050;
    public static final int abc_ic_voice_search_api_material = 0x7f080051;
    public static final int abc_item_background_holo_dark = 0x7f080052;
    public static final int abc_item_background_holo_light = 0x7f080053;
    public static final int abc_list_divider_material = 0x7f080054;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080055;
    public static final int abc_list_focused_holo = 0x7f080056;
    public static final int abc_list_longpressed_holo = 0x7f080057;
    public static final int abc_list_pressed_holo_dark = 0x7f080058;
    public static final int abc_list_pressed_holo_light = 0x7f080059;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005a;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005b;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08005c;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08005d;
    public static final int abc_list_selector_holo_dark = 0x7f08005e;
    public static final int abc_list_selector_holo_light = 0x7f08005f;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080060;
    public static final int abc_popup_background_mtrl_mult = 0x7f080061;
    public static final int abc_ratingbar_indicator_material = 0x7f080062;
    public static final int abc_ratingbar_material = 0x7f080063;
    public static final int abc_ratingbar_small_material = 0x7f080064;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080065;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080066;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080067;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080068;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080069;
    public static final int abc_seekbar_thumb_material = 0x7f08006a;
    public static final int abc_seekbar_tick_mark_material = 0x7f08006b;
    public static final int abc_seekbar_track_material = 0x7f08006c;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08006d;
    public static final int abc_spinner_textfield_background_material = 0x7f08006e;
    public static final int abc_star_black_48dp = 0x7f08006f;
    public static final int abc_star_half_black_48dp = 0x7f080070;
    public static final int abc_switch_thumb_material = 0x7f080071;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080072;
    public static final int abc_tab_indicator_material = 0x7f080073;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080074;
    public static final int abc_text_cursor_material = 0x7f080075;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080076;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080077;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080078;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080079;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08007a;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007b;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007c;
    public static final int abc_textfield_search_material = 0x7f08007d;
    /**
     * abc_vector_test closes the unbroken abc_ run. Its value 0x7f08007e is the highest in that
     * run.
     */
    public static final int abc_vector_test = 0x7f08007e;
    /**
     * 0x7f08007f is skipped, so adding one to abc_vector_test yields a number that no field holds.
     * Code cannot step from one field to its neighbour by arithmetic and must name each field it
     * needs.
     */
    public static final int adbadge = 0x7f080080;
    public static final int adbadge_dialog = 0x7f080081;
    public static final int admob_close_button_black_circle_white_cross = 0x7f080082;
    public static final int admob_close_button_white_circle_black_cross = 0x7f080083;
    /**
     * The values jump from admob_close_button_white_circle_black_cross at 0x7f080083 to 0x7f08009e
     * here. 0x9e minus 0x83 is 27, so 26 values in between have no field.
     */
    public static final int avd_hide_password = 0x7f08009e;
    public static final int avd_show_password = 0x7f08009f;
    public static final int background_dialog_dark = 0x7f0800a2;
    public static final int background_dialog_light = 0x7f0800a3;
    public static final int background_product_selected = 0x7f0800a6;
    public static final int baseline_perm_identity_24 = 0x7f0800ac;
    /**
     * The bg_ fields share a prefix but not a run. 0x7f0800af is followed by 0x7f0800b3,
     * 0x7f0800b4 and 0x7f0800b5, and then the next bg_ field skips to 0x7f0800b7. A range check
     * over bg_ values would therefore also cover numbers that no field in this table names.
     */
    public static final int bg_apply_lib = 0x7f0800af;
    public static final int bg_button_gray = 0x7f0800b3;
    public static final int bg_button_update_app = 0x7f0800b4;
    public static final int bg_button_update_later = 0x7f0800b5;
    public static final int bg_card_no_connection = 0x7f0800b7;
    public static final int bg_continue_editing = 0x7f0800b9;
    public static final int bg_continue_editing_action_item = 0x7f0800ba;
    public static final int bg_countdown_circle = 0x7f0800bb;
    public static final int bg_mask_item_selected = 0x7f0800c1;
    public static final int bg_pro_lib = 0x7f0800c6;
    public static final int bg_pro_white = 0x7f0800c8;
    public static final int bg_purchase_button = 0x7f0800c9;
    public static final int bg_purchase_header_gradient = 0x7f0800ca;
    public static final int bg_purchase_most_popular = 0x7f0800cb;
    public static final int bg_purchase_option_default_border = 0x7f0800cc;
    public static final int bg_purchase_option_free_trial = 0x7f0800cd;
    public static final int bg_purchase_option_selected_border = 0x7f0800ce;
    public static final int bg_retry_button = 0x7f0800cf;
    public static final int bg_rounded_play_store = 0x7f0800d0;
    public static final int bg_save_to_gallery = 0x7f0800d2;
    /**
     * The eight btn_ fields take 0x7f0800d5 to 0x7f0800dc in an unbroken run. The two button_
     * fields that follow continue it at 0x7f0800dd and 0x7f0800de.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d5;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d6;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d7;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d8;
    public static final int btn_radio_off_mtrl = 0x7f0800d9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800da;
    public static final int btn_radio_on_mtrl = 0x7f0800db;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dc;
    public static final int button_onboarding_green = 0x7f0800dd;
    public static final int button_pro = 0x7f0800de;
    /**
     * The two circle_ fields are not adjacent. 0x7f0800e1 and 0x7f0800e3 leave 0x7f0800e2 without
     * a name.
     */
    public static final int circle_selected = 0x7f0800e1;
    public static final int circle_unselected = 0x7f0800e3;
    /**
     * The largest jump before the ic_ block comes here, from circle_unselected at 0x7f0800e3 to
     * 0x7f080269. 0x269 minus 0xe3 is 390, so 389 values in between have no field. The common_
     * fields then run unbroken to 0x7f08027b: 0x27b minus 0x269 is 18, which gives 19 fields.
     */
    public static final int common_full_open_on_phone = 0x7f080269;
    public static final int common_google_signin_btn_icon_dark = 0x7f08026a;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08026b;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08026c;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08026d;
    public static final int common_google_signin_btn_icon_disabled = 0x7f08026e;
    public static final int common_google_signin_btn_icon_light = 0x7f08026f;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080270;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080271;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080272;
    public static final int common_google_signin_btn_text_dark = 0x7f080273;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080274;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080275;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080276;
    public static final int common_google_signin_btn_text_disabled = 0x7f080277;
    public static final int common_google_signin_btn_text_light = 0x7f080278;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080279;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08027a;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08027b;
    /**
     * The design_ fields and the dialogslib_ fields after them run without a break from 0x7f08030d
     * to 0x7f08031f. That makes 5 plus 14, or 19 fields, matching 0x31f minus 0x30d plus one.
     */
    public static final int design_fab_background = 0x7f08030d;
    public static final int design_ic_visibility = 0x7f08030e;
    public static final int design_ic_visibility_off = 0x7f08030f;
    public static final int design_password_eye = 0x7f080310;
    public static final int design_snackbar_background = 0x7f080311;
    public static final int dialogslib_ic_cancel = 0x7f080312;
    public static final int dialogslib_ic_empty_star = 0x7f080313;
    public static final int dialogslib_ic_filled_star = 0x7f080314;
    public static final int dialogslib_ic_rate_star_corner = 0x7f080315;
    /**
     * The five numbered dialogslib_rate_ emoji fields are consecutive. The field for number n
     * holds 0x7f080315 plus n; for example, 3 gives 0x7f080318, which is
     * dialogslib_rate_3_star_emoji. That holds only while this order and these values stay as they
     * are.
     */
    public static final int dialogslib_rate_1_star_emoji = 0x7f080316;
    public static final int dialogslib_rate_2_star_emoji = 0x7f080317;
    public static final int dialogslib_rate_3_star_emoji = 0x7f080318;
    public static final int dialogslib_rate_4_star_emoji = 0x7f080319;
    public static final int dialogslib_rate_5_star_emoji = 0x7f08031a;
    public static final int dialogslib_rate_bg = 0x7f08031b;
    public static final int dialogslib_rate_btn_bg = 0x7f08031c;
    public static final int dialogslib_rate_btn_bg_12dp = 0x7f08031d;
    public static final int dialogslib_rate_default_emoji = 0x7f08031e;
    public static final int dialogslib_rewarded_bg = 0x7f08031f;
    /**
     * Another wide gap opens here, from dialogslib_rewarded_bg at 0x7f08031f to 0x7f080577. 0x577
     * minus 0x31f is 600, so 599 values in between have no field.
     */
    public static final int exit_ad_border_bg = 0x7f080577;
    public static final int googleg_disabled_color_18 = 0x7f08057d;
    public static final int googleg_standard_color_18 = 0x7f08057e;
    /**
     * The ic_ fields run from here to ic_undo, 60 fields spread over 0x7f0805a6 to 0x7f080684.
     * That range holds 0xde plus one, or 223 values, so 163 of them inside the range belong to no
     * field in this table.
     */
    public static final int ic_animated_check = 0x7f0805a6;
    public static final int ic_animated_cross = 0x7f0805a7;
    public static final int ic_arrow_back_24px = 0x7f0805a9;
    public static final int ic_arrow_back_black_24 = 0x7f0805aa;
    public static final int ic_blur_circular_24px = 0x7f0805b5;
    public static final int ic_brightness_7_24px = 0x7f0805b7;
    public static final int ic_brush = 0x7f0805b8;
    public static final int ic_call_answer = 0x7f0805b9;
    public static final int ic_call_answer_low = 0x7f0805ba;
    public static final int ic_call_answer_video = 0x7f0805bb;
    public static final int ic_call_answer_video_low = 0x7f0805bc;
    public static final int ic_call_decline = 0x7f0805bd;
    public static final int ic_call_decline_low = 0x7f0805be;
    public static final int ic_cancel_circle = 0x7f0805c1;
    public static final int ic_check_circle_24px = 0x7f0805c4;
    public static final int ic_check_lib = 0x7f0805c5;
    public static final int ic_clear = 0x7f0805c7;
    public static final int ic_clear_24px = 0x7f0805c8;
    public static final int ic_clear_black_24 = 0x7f0805c9;
    public static final int ic_clock_black_24dp = 0x7f0805ca;
    public static final int ic_close = 0x7f0805cb;
    public static final int ic_compare_24px = 0x7f0805d0;
    public static final int ic_crop_24px = 0x7f0805d3;
    public static final int ic_crop_square_24px = 0x7f0805d5;
    public static final int ic_dashboard_24px = 0x7f0805df;
    public static final int ic_diamond = 0x7f0805e1;
    public static final int ic_edit_24px = 0x7f0805ea;
    public static final int ic_error_24px = 0x7f0805ec;
    public static final int ic_exposure_24px = 0x7f0805ed;
    public static final int ic_flare_24px = 0x7f0805fe;
    public static final int ic_gesture_24px = 0x7f080606;
    public static final int ic_keyboard_black_24dp = 0x7f080629;
    /**
     * ic_launcher at 0x7f08062a sits directly after ic_keyboard_black_24dp at 0x7f080629. It is
     * one of the few adjacent pairs in the middle of the ic_ block.
     */
    public static final int ic_launcher = 0x7f08062a;
    public static final int ic_m3_chip_check = 0x7f080630;
    public static final int ic_m3_chip_checked_circle = 0x7f080631;
    public static final int ic_m3_chip_close = 0x7f080632;
    public static final int ic_magic_black_24dp = 0x7f080633;
    public static final int ic_mtrl_checked_circle = 0x7f08063b;
    public static final int ic_mtrl_chip_checked_black = 0x7f08063c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08063d;
    public static final int ic_mtrl_chip_close_circle = 0x7f08063e;
    public static final int ic_no_connection = 0x7f08063f;
    public static final int ic_open_camera = 0x7f080643;
    public static final int ic_open_gallery = 0x7f080644;
    public static final int ic_pip_black_24dp = 0x7f080649;
    public static final int ic_playstore = 0x7f08064b;
    public static final int ic_portrait_24px = 0x7f08064c;
    public static final int ic_redo = 0x7f080651;
    public static final int ic_refresh = 0x7f080652;
    public static final int ic_save_24px = 0x7f080658;
    public static final int ic_scrapbook = 0x7f080659;
    public static final int ic_search_black_24 = 0x7f08065a;
    public static final int ic_sketch = 0x7f08065e;
    public static final int ic_tag_faces_24px = 0x7f080669;
    public static final int ic_text_fields_24px = 0x7f08066e;
    public static final int ic_texture_24px = 0x7f080678;
    public static final int ic_thumb_drawable = 0x7f08067a;
    public static final int ic_tick = 0x7f08067d;
    public static final int ic_tonality_24px = 0x7f08067e;
    public static final int ic_undo = 0x7f080684;
    /**
     * The six image_share_lib_ fields take 0x7f080691 to 0x7f080696 with no gap. Their order by
     * name matches their order by value.
     */
    public static final int image_share_lib_back_icon = 0x7f080691;
    public static final int image_share_lib_check_icon = 0x7f080692;
    public static final int image_share_lib_home_icon = 0x7f080693;
    public static final int image_share_lib_save_icon = 0x7f080694;
    public static final int image_share_lib_share_icon = 0x7f080695;
    public static final int image_share_lib_zoom_icon = 0x7f080696;
    /**
     * The eleven m3_ fields fill 0x7f0806cf to 0x7f0806d9 without a break. After them, 13 values
     * are skipped before material_cursor_drawable at 0x7f0806e7, since 0xe7 minus 0xd9 is 14.
     */
    public static final int m3_appbar_background = 0x7f0806cf;
    public static final int m3_avd_hide_password = 0x7f0806d0;
    public static final int m3_avd_show_password = 0x7f0806d1;
    public static final int m3_password_eye = 0x7f0806d2;
    public static final int m3_popupmenu_background_overlay = 0x7f0806d3;
    public static final int m3_radiobutton_ripple = 0x7f0806d4;
    public static final int m3_selection_control_ripple = 0x7f0806d5;
    public static final int m3_tabs_background = 0x7f0806d6;
    public static final int m3_tabs_line_indicator = 0x7f0806d7;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0806d8;
    public static final int m3_tabs_transparent_background = 0x7f0806d9;
    /**
     * The ten material_ fields run unbroken from 0x7f0806e7 to 0x7f0806f0. After that comes a jump
     * of 65 values to the mtrl_ block.
     */
    public static final int material_cursor_drawable = 0x7f0806e7;
    public static final int material_ic_calendar_black_24dp = 0x7f0806e8;
    public static final int material_ic_clear_black_24dp = 0x7f0806e9;
    public static final int material_ic_edit_black_24dp = 0x7f0806ea;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806eb;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806ec;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806ed;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806ee;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806ef;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806f0;
    /**
     * The mtrl_ fields fill 0x7f080732 to 0x7f080756 with no gap. 0x756 minus 0x732 is 36, which
     * gives 37 fields, and native_ad_border_bg carries the run on at 0x7f080757.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080732;
    public static final int mtrl_checkbox_button = 0x7f080733;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080734;
    public static final int mtrl_checkbox_button_icon = 0x7f080735;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080736;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080737;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080738;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080739;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08073a;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08073b;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08073c;
    public static final int mtrl_dialog_background = 0x7f08073d;
    public static final int mtrl_dropdown_arrow = 0x7f08073e;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08073f;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080740;
    public static final int mtrl_ic_cancel = 0x7f080741;
    public static final int mtrl_ic_check_mark = 0x7f080742;
    public static final int mtrl_ic_checkbox_checked = 0x7f080743;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080744;
    public static final int mtrl_ic_error = 0x7f080745;
    public static final int mtrl_ic_indeterminate = 0x7f080746;
    public static final int mtrl_navigation_bar_item_background = 0x7f080747;
    public static final int mtrl_popupmenu_background = 0x7f080748;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080749;
    public static final int mtrl_switch_thumb = 0x7f08074a;
    public static final int mtrl_switch_thumb_checked = 0x7f08074b;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f08074c;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08074d;
    public static final int mtrl_switch_thumb_pressed = 0x7f08074e;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f08074f;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080750;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080751;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080752;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080753;
    /**
     * The mtrl_switch_track fields follow the ten mtrl_switch_thumb fields directly, at 0x7f080754
     * and 0x7f080755, so the switch entries form one block of twelve values.
     */
    public static final int mtrl_switch_track = 0x7f080754;
    public static final int mtrl_switch_track_decoration = 0x7f080755;
    public static final int mtrl_tabs_default_indicator = 0x7f080756;
    public static final int native_ad_border_bg = 0x7f080757;
    /**
     * navigation_empty_icon takes 0x7f080759, skipping 0x7f080758. The value just above
     * native_ad_border_bg therefore has no name.
     */
    public static final int navigation_empty_icon = 0x7f080759;
    /**
     * The notification_ fields and notify_panel_notification_icon_bg take 0x7f08075b to 0x7f080766
     * as one unbroken run of 12. 0x7f08075a is left unnamed before it.
     */
    public static final int notification_action_background = 0x7f08075b;
    public static final int notification_bg = 0x7f08075c;
    public static final int notification_bg_low = 0x7f08075d;
    public static final int notification_bg_low_normal = 0x7f08075e;
    public static final int notification_bg_low_pressed = 0x7f08075f;
    public static final int notification_bg_normal = 0x7f080760;
    public static final int notification_bg_normal_pressed = 0x7f080761;
    public static final int notification_icon_background = 0x7f080762;
    public static final int notification_template_icon_bg = 0x7f080763;
    public static final int notification_template_icon_low_bg = 0x7f080764;
    public static final int notification_tile_bg = 0x7f080765;
    public static final int notify_panel_notification_icon_bg = 0x7f080766;
    /**
     * The values jump again, from 0x7f080766 to progress_seekbar at 0x7f08080e. 0x80e minus 0x766
     * is 168, so 167 values in between have no field.
     */
    public static final int progress_seekbar = 0x7f08080e;
    public static final int selector_text_view_bg = 0x7f080829;
    public static final int shape_dialog_indicator_dark = 0x7f080830;
    public static final int shape_dialog_indicator_light = 0x7f080831;
    /**
     * The two square_ fields are adjacent at 0x7f08083e and 0x7f08083f. subscribe_logo then
     * follows after a gap of 73 values.
     */
    public static final int square_eraser = 0x7f08083e;
    public static final int square_music_note = 0x7f08083f;
    public static final int subscribe_logo = 0x7f080889;
    public static final int test_level_drawable = 0x7f08088d;
    /**
     * The two thick_seekbar_ fields hold 0x7f08089d and 0x7f08089e. tile4 takes the next value,
     * 0x7f08089f, which keeps the table in rising order.
     */
    public static final int thick_seekbar_background = 0x7f08089d;
    public static final int thick_seekbar_thumb = 0x7f08089e;
    /**
     * tile4 is a blank final with no initializer, so the language requires exactly one assignment
     * to it in a static initializer. Because of that it is not a constant variable. Readers fetch
     * its value from the field at run time, and the first such read triggers initialization of
     * this class if that has not yet happened. Unlike every other field here, it cannot be used as
     * a switch case label.
     */
    public static final int tile4;
    /**
     * tooltip_frame_dark skips 0x7f0808a0 and takes 0x7f0808a1, with tooltip_frame_light at
     * 0x7f0808a2 closing the table. Both are ordinary constant expressions again, even though they
     * are declared after tile4.
     */
    public static final int tooltip_frame_dark = 0x7f0808a1;
    public static final int tooltip_frame_light = 0x7f0808a2;

    static {
        // Runs once, when the class is initialized, and is the only place tile4 gets its value.
        // Without this assignment the class does not compile, and a second assignment would not
        // compile either. 0x7f08089f is one above thick_seekbar_thumb and below
        // tooltip_frame_dark's 0x7f0808a1, so no other field holds it.
        tile4 = 0x7f08089f;
    }
}
