/*
 * Holds a flat table of named int constants that callers read directly; the class has no behavior,
 * and no value changes once the class is initialized. Most fields get their value in the
 * declaration, so they are compile-time constants that javac copies into every class that reads
 * them. Twelve fields are blank finals set by the static block at the end, so reads of those go
 * through this class at run time and first trigger its initialization. The values rise in the same
 * order as the field names, which are alphabetical, with gaps between some neighbors.
 */
package com.elvalia.imagefilterlib;

/**
 * Being final, the class cannot be subclassed. With no declared constructor, the compiler supplies
 * a public no-argument one, but every member is static, so an instance would carry no state of its
 * own.
 */
public final class DrawableIds {
    /**
     * This initializer is a constant expression, so a class compiled against it stores the literal
     * 2131230768 itself. Changing the number here has no effect on such a caller until that caller
     * is recompiled too. Fields like this one may also serve as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;
    public static final int abc_action_bar_item_background_material = 2131230769;
    public static final int abc_btn_borderless_material = 2131230770;
    public static final int abc_btn_check_material = 2131230771;
    public static final int abc_btn_check_material_anim = 2131230772;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230773;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230774;
    public static final int abc_btn_colored_material = 2131230775;
    public static final int abc_btn_default_mtrl_shape = 2131230776;
    public static final int abc_btn_radio_material = 2131230777;
    public static final int abc_btn_radio_material_anim = 2131230778;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230779;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230780;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230781;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230782;
    public static final int abc_cab_background_internal_bg = 2131230783;
    public static final int abc_cab_background_top_material = 2131230784;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230785;
    public static final int abc_control_background_material = 2131230786;
    public static final int abc_dialog_material_background = 2131230787;
    public static final int abc_edit_text_material = 2131230788;
    public static final int abc_ic_ab_back_material = 2131230789;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230790;
    public static final int abc_ic_clear_material = 2131230791;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230792;
    public static final int abc_ic_go_search_api_material = 2131230793;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230795;
    public static final int abc_ic_menu_overflow_material = 2131230796;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230798;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230799;
    public static final int abc_ic_search_api_material = 2131230800;
    public static final int abc_ic_voice_search_api_material = 2131230801;
    public static final int abc_item_background_holo_dark = 2131230802;
    public static final int abc_item_background_holo_light = 2131230803;
    public static final int abc_list_divider_material = 2131230804;
    public static final int abc_list_divider_mtrl_alpha = 2131230805;
    public static final int abc_list_focused_holo = 2131230806;
    public static final int abc_list_longpressed_holo = 2131230807;
    public static final int abc_list_pressed_holo_dark = 2131230808;
    public static final int abc_list_pressed_holo_light = 2131230809;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230810;
    public static final int abc_list_selector_background_transition_holo_light = 2131230811;
    public static final int abc_list_selector_disabled_holo_dark = 2131230812;
    public static final int abc_list_selector_disabled_holo_light = 2131230813;
    public static final int abc_list_selector_holo_dark = 2131230814;
    public static final int abc_list_selector_holo_light = 2131230815;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230816;
    public static final int abc_popup_background_mtrl_mult = 2131230817;
    public static final int abc_ratingbar_indicator_material = 2131230818;
    public static final int abc_ratingbar_material = 2131230819;
    public static final int abc_ratingbar_small_material = 2131230820;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230821;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230824;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230825;
    public static final int abc_seekbar_thumb_material = 2131230826;
    public static final int abc_seekbar_tick_mark_material = 2131230827;
    public static final int abc_seekbar_track_material = 2131230828;
    public static final int abc_spinner_mtrl_am_alpha = 2131230829;
    public static final int abc_spinner_textfield_background_material = 2131230830;
    public static final int abc_star_black_48dp = 2131230831;
    public static final int abc_star_half_black_48dp = 2131230832;
    public static final int abc_switch_thumb_material = 2131230833;
    public static final int abc_switch_track_mtrl_alpha = 2131230834;
    public static final int abc_tab_indicator_material = 2131230835;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230836;
    public static final int abc_text_cursor_material = 2131230837;
    public static final int abc_text_select_handle_left_mtrl = 2131230838;
    public static final int abc_text_select_handle_middle_mtrl = 2131230839;
    public static final int abc_text_select_handle_right_mtrl = 2131230840;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230841;
    public static final int abc_textfield_default_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_material = 2131230845;
    /**
     * The sequence is not contiguous: this field is 2131230846 and the next is 2131230848, so no
     * field here holds 2131230847. A new entry cannot be placed by assuming consecutive numbering.
     */
    public static final int abc_vector_test = 2131230846;
    public static final int adbadge = 2131230848;
    public static final int adbadge_dialog = 2131230849;
    public static final int admob_close_button_black_circle_white_cross = 2131230850;
    public static final int admob_close_button_white_circle_black_cross = 2131230851;
    /**
     * Another gap: the previous field is 2131230851 and this one is 2131230878. The numbers
     * between them are not declared anywhere in this class.
     */
    public static final int avd_hide_password = 2131230878;
    public static final int avd_show_password = 2131230879;
    public static final int background_dialog_dark = 2131230882;
    public static final int background_dialog_light = 2131230883;
    public static final int bg_apply_lib = 2131230895;
    public static final int bg_button_update_app = 2131230900;
    public static final int bg_button_update_later = 2131230901;
    public static final int bg_continue_editing = 2131230905;
    public static final int bg_continue_editing_action_item = 2131230906;
    public static final int bg_countdown_circle = 2131230907;
    public static final int bg_pro_lib = 2131230918;
    public static final int bg_pro_text = 2131230919;
    public static final int bg_pro_white = 2131230920;
    public static final int bg_save_to_gallery = 2131230930;
    public static final int btn_checkbox_checked_mtrl = 2131230933;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;
    public static final int btn_checkbox_unchecked_mtrl = 2131230935;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;
    public static final int btn_radio_off_mtrl = 2131230937;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230938;
    public static final int btn_radio_on_mtrl = 2131230939;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230940;
    public static final int button_pro = 2131230942;
    public static final int circle_adjust_item = 2131230943;
    public static final int circle_white = 2131230948;
    /**
     * The values jump from 2131230948 on the line above to 2131231337 here. Ascending order still
     * holds across the jump, so alphabetical position and numeric position keep agreeing.
     */
    public static final int common_full_open_on_phone = 2131231337;
    public static final int common_google_signin_btn_icon_dark = 2131231338;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231339;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231340;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231341;
    public static final int common_google_signin_btn_icon_disabled = 2131231342;
    public static final int common_google_signin_btn_icon_light = 2131231343;
    public static final int common_google_signin_btn_icon_light_focused = 2131231344;
    public static final int common_google_signin_btn_icon_light_normal = 2131231345;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231346;
    public static final int common_google_signin_btn_text_dark = 2131231347;
    public static final int common_google_signin_btn_text_dark_focused = 2131231348;
    public static final int common_google_signin_btn_text_dark_normal = 2131231349;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231350;
    public static final int common_google_signin_btn_text_disabled = 2131231351;
    public static final int common_google_signin_btn_text_light = 2131231352;
    public static final int common_google_signin_btn_text_light_focused = 2131231353;
    public static final int common_google_signin_btn_text_light_normal = 2131231354;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231355;
    /**
     * The previous field ends at 2131231355 and this one starts at 2131231501. Placing a new field
     * between them alphabetically only keeps the ordering if its value falls inside that range.
     */
    public static final int design_fab_background = 2131231501;
    public static final int design_ic_visibility = 2131231502;
    public static final int design_ic_visibility_off = 2131231503;
    public static final int design_password_eye = 2131231504;
    public static final int design_snackbar_background = 2131231505;
    public static final int dialogslib_ic_cancel = 2131231506;
    public static final int dialogslib_ic_empty_star = 2131231507;
    public static final int dialogslib_ic_filled_star = 2131231508;
    public static final int dialogslib_ic_rate_star_corner = 2131231509;
    public static final int dialogslib_rate_1_star_emoji = 2131231510;
    public static final int dialogslib_rate_2_star_emoji = 2131231511;
    public static final int dialogslib_rate_3_star_emoji = 2131231512;
    public static final int dialogslib_rate_4_star_emoji = 2131231513;
    public static final int dialogslib_rate_5_star_emoji = 2131231514;
    public static final int dialogslib_rate_bg = 2131231515;
    public static final int dialogslib_rate_btn_bg = 2131231516;
    public static final int dialogslib_rate_btn_bg_12dp = 2131231517;
    public static final int dialogslib_rate_default_emoji = 2131231518;
    public static final int dialogslib_rewarded_bg = 2131231519;
    /**
     * The values jump from 2131231519 above to 2131232119 here, the largest gap in the class.
     */
    public static final int exit_ad_border_bg = 2131232119;
    public static final int googleg_disabled_color_18 = 2131232125;
    public static final int googleg_standard_color_18 = 2131232126;
    public static final int ic_animated_check = 2131232166;
    public static final int ic_animated_cross = 2131232167;
    public static final int ic_arrow_back_24px = 2131232169;
    public static final int ic_arrow_back_black_24 = 2131232170;
    public static final int ic_blur_circular_24px = 2131232181;
    /**
     * A blank final with no initializer, so the compiler requires exactly one assignment to it in
     * the static block. Dropping its line there, or assigning it twice, fails to compile. The
     * value it receives, 2131232182, falls between its neighbors 2131232181 and 2131232183, so the
     * ascending order holds here too.
     */
    public static final int ic_brightness;
    public static final int ic_brightness_7_24px = 2131232183;
    public static final int ic_call_answer = 2131232185;
    public static final int ic_call_answer_low = 2131232186;
    public static final int ic_call_answer_video = 2131232187;
    public static final int ic_call_answer_video_low = 2131232188;
    public static final int ic_call_decline = 2131232189;
    public static final int ic_call_decline_low = 2131232190;
    public static final int ic_check_circle_24px = 2131232196;
    public static final int ic_check_lib = 2131232197;
    public static final int ic_clear_24px = 2131232200;
    public static final int ic_clear_black_24 = 2131232201;
    public static final int ic_clock_black_24dp = 2131232202;
    public static final int ic_colorize_24px = 2131232207;
    public static final int ic_compare_24px = 2131232208;
    public static final int ic_crop_24px = 2131232211;
    public static final int ic_crop_square_24px = 2131232213;
    public static final int ic_crown_premium_lib = 2131232219;
    public static final int ic_dashboard_24px = 2131232223;
    /**
     * Not a constant expression, so it cannot be a switch case label, and callers read the live
     * field at run time rather than an inlined copy. It receives 2131232224 in the static block,
     * between 2131232223 above and 2131232225 below.
     */
    public static final int ic_details_24px;
    public static final int ic_diamond = 2131232225;
    public static final int ic_diff = 2131232226;
    public static final int ic_edit_24px = 2131232234;
    /**
     * Set to 2131232237 in the static block, which lies in the gap between 2131232234 on the line
     * above and 2131232247 on the line below.
     */
    public static final int ic_exposure_24px;
    public static final int ic_filter = 2131232247;
    /**
     * Receives 2131232248 at class initialization, one above the preceding 2131232247 and below
     * the following 2131232254.
     */
    public static final int ic_filter_hue_24px;
    public static final int ic_flare_24px = 2131232254;
    public static final int ic_gesture_24px = 2131232262;
    public static final int ic_grain_24px = 2131232263;
    /**
     * Set to 2131232265 in the static block, between 2131232263 above and 2131232297 below.
     * Reading it from another class initializes this class first if that has not happened yet.
     */
    public static final int ic_highlight;
    public static final int ic_keyboard_black_24dp = 2131232297;
    public static final int ic_launcher = 2131232298;
    public static final int ic_m3_chip_check = 2131232304;
    public static final int ic_m3_chip_checked_circle = 2131232305;
    public static final int ic_m3_chip_close = 2131232306;
    public static final int ic_magic_black_24dp = 2131232307;
    public static final int ic_mtrl_checked_circle = 2131232315;
    public static final int ic_mtrl_chip_checked_black = 2131232316;
    public static final int ic_mtrl_chip_checked_circle = 2131232317;
    public static final int ic_mtrl_chip_close_circle = 2131232318;
    /**
     * Receives 2131232322 in the static block, one below the following 2131232323, so changing it
     * to 2131232323 would duplicate that field's value.
     */
    public static final int ic_opacity_24px;
    public static final int ic_open_camera = 2131232323;
    public static final int ic_open_gallery = 2131232324;
    public static final int ic_original_24px = 2131232325;
    public static final int ic_pip_black_24dp = 2131232329;
    public static final int ic_portrait_24px = 2131232332;
    public static final int ic_premium_item = 2131232334;
    public static final int ic_save_24px = 2131232344;
    public static final int ic_scrapbook = 2131232345;
    public static final int ic_search_black_24 = 2131232346;
    public static final int ic_seekbar_24px = 2131232347;
    /**
     * Set to 2131232349 in the static block, between 2131232347 and 2131232350; those are the only
     * free numbers adjacent to it.
     */
    public static final int ic_shadow;
    public static final int ic_sketch = 2131232350;
    public static final int ic_tag_faces_24px = 2131232361;
    public static final int ic_text_fields_24px = 2131232366;
    public static final int ic_texture_24px = 2131232376;
    /**
     * This field and the three blank finals after it receive 2131232382, 2131232389, 2131232390
     * and 2131232391 in the static block. All four sit between 2131232376 above and 2131232407
     * below.
     */
    public static final int ic_tonality_24px;
    public static final int ic_vignette_24px;
    public static final int ic_warmth;
    public static final int ic_wb_auto_24px;
    public static final int indicator_seekbar = 2131232407;
    /**
     * Like the other initialized fields, 2131232461 is inlined into callers at compile time. A
     * caller compiled against an older value of this class keeps that older number.
     */
    public static final int lut = 2131232461;
    /**
     * From here on, every field is initialized in its declaration except one further blank final
     * further down. The values continue upward from 2131232463 without repeats.
     */
    public static final int m3_appbar_background = 2131232463;
    public static final int m3_avd_hide_password = 2131232464;
    public static final int m3_avd_show_password = 2131232465;
    public static final int m3_password_eye = 2131232466;
    public static final int m3_popupmenu_background_overlay = 2131232467;
    public static final int m3_radiobutton_ripple = 2131232468;
    public static final int m3_selection_control_ripple = 2131232469;
    public static final int m3_tabs_background = 2131232470;
    public static final int m3_tabs_line_indicator = 2131232471;
    public static final int m3_tabs_rounded_line_indicator = 2131232472;
    public static final int m3_tabs_transparent_background = 2131232473;
    public static final int material_cursor_drawable = 2131232487;
    public static final int material_ic_calendar_black_24dp = 2131232488;
    public static final int material_ic_clear_black_24dp = 2131232489;
    public static final int material_ic_edit_black_24dp = 2131232490;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232491;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232492;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232493;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232494;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232495;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232496;
    /**
     * Consecutive values resume here, running from 2131232562 to 2131232599 with no gaps through
     * the end of this run.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232562;
    public static final int mtrl_checkbox_button = 2131232563;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232564;
    public static final int mtrl_checkbox_button_icon = 2131232565;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232566;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232567;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232568;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232569;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232570;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232571;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232572;
    public static final int mtrl_dialog_background = 2131232573;
    public static final int mtrl_dropdown_arrow = 2131232574;
    public static final int mtrl_ic_arrow_drop_down = 2131232575;
    public static final int mtrl_ic_arrow_drop_up = 2131232576;
    public static final int mtrl_ic_cancel = 2131232577;
    public static final int mtrl_ic_check_mark = 2131232578;
    public static final int mtrl_ic_checkbox_checked = 2131232579;
    public static final int mtrl_ic_checkbox_unchecked = 2131232580;
    public static final int mtrl_ic_error = 2131232581;
    public static final int mtrl_ic_indeterminate = 2131232582;
    public static final int mtrl_navigation_bar_item_background = 2131232583;
    public static final int mtrl_popupmenu_background = 2131232584;
    public static final int mtrl_popupmenu_background_overlay = 2131232585;
    public static final int mtrl_switch_thumb = 2131232586;
    public static final int mtrl_switch_thumb_checked = 2131232587;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232588;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232589;
    public static final int mtrl_switch_thumb_pressed = 2131232590;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232591;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232592;
    public static final int mtrl_switch_thumb_unchecked = 2131232593;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232594;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232595;
    public static final int mtrl_switch_track = 2131232596;
    public static final int mtrl_switch_track_decoration = 2131232597;
    public static final int mtrl_tabs_default_indicator = 2131232598;
    public static final int native_ad_border_bg = 2131232599;
    public static final int navigation_empty_icon = 2131232601;
    /**
     * The run from 2131232603 to 2131232614 is contiguous. The missing 2131232600 and 2131232602
     * are not held by any field in this class.
     */
    public static final int notification_action_background = 2131232603;
    public static final int notification_bg = 2131232604;
    public static final int notification_bg_low = 2131232605;
    public static final int notification_bg_low_normal = 2131232606;
    public static final int notification_bg_low_pressed = 2131232607;
    public static final int notification_bg_normal = 2131232608;
    public static final int notification_bg_normal_pressed = 2131232609;
    public static final int notification_icon_background = 2131232610;
    public static final int notification_template_icon_bg = 2131232611;
    public static final int notification_template_icon_low_bg = 2131232612;
    public static final int notification_tile_bg = 2131232613;
    public static final int notify_panel_notification_icon_bg = 2131232614;
    /**
     * The last blank final. It receives 2131232780 in the static block, between 2131232614 on the
     * line above and 2131232788 on the line below. Like the others, a caller sees its value only
     * after this class is initialized.
     */
    public static final int placeholder_gray;
    public static final int rectangle_border_blue = 2131232788;
    public static final int round_redeem_24 = 2131232791;
    public static final int selector_text_view_bg = 2131232809;
    public static final int shape_dialog_indicator_dark = 2131232816;
    public static final int shape_dialog_indicator_light = 2131232817;
    public static final int square_eraser = 2131232830;
    public static final int square_music_note = 2131232831;
    /**
     * Even near the end, neighbors are not consecutive: 2131232831 above jumps to 2131232909 here,
     * and then to 2131232925 on the next line.
     */
    public static final int test_level_drawable = 2131232909;
    public static final int thick_seekbar_background = 2131232925;
    public static final int thick_seekbar_thumb = 2131232926;
    public static final int tooltip_frame_dark = 2131232929;
    /**
     * 2131232930 is the largest value in the class. A new entry that sorts after this name keeps
     * the ascending order only with a larger number.
     */
    public static final int tooltip_frame_light = 2131232930;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // These assignments run once, when the JVM initializes the class, and they run in textual
        // order. None of them reads another field, so their order here does not affect the
        // results. Each statement only stores an int literal, so this block cannot throw, and
        // initializing the class cannot fail because of it. Every value set here is distinct from
        // every value declared above.
        ic_brightness = 2131232182;
        ic_details_24px = 2131232224;
        ic_exposure_24px = 2131232237;
        ic_filter_hue_24px = 2131232248;
        ic_highlight = 2131232265;
        ic_opacity_24px = 2131232322;
        ic_shadow = 2131232349;
        ic_tonality_24px = 2131232382;
        ic_vignette_24px = 2131232389;
        ic_warmth = 2131232390;
        ic_wb_auto_24px = 2131232391;
        placeholder_gray = 2131232780;
    }
}
