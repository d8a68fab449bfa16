/*
 * Maps names to int ids, one public static final field each, with no methods and no instance
 * state, so callers only ever read DrawableIds.name. Most fields are given a value in their own
 * declaration, which makes them compile-time constants that javac copies into every class that
 * uses them. A smaller group is declared blank and filled by the static block at the end:
 * color_picker, gradient_icon, no_pattern, the numbered pattern_ and pattern_icon_ names,
 * pattern_place_holder and selector_pattern_downloaded. Values rise in declaration order, which is
 * the sorted order of the names, usually one apart but with jumps between groups; the blank fields
 * take values that slot into the same sequence as their neighbours.
 */
package app.resources5;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a default one,
 * but an instance would carry nothing because every member is static. Each constant field below
 * sits in the constant pool of its callers. If one of those values changes here, the classes that
 * read it must be recompiled, or they keep using the old number.
 */
public final class DrawableIds {

    /**
     * The abc_ run climbs by exactly one per field. It starts at 2131230768 here and ends at
     * 2131230846 on abc_vector_test, so each name's value equals its position in the run added to
     * that first number.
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
    public static final int abc_vector_test = 2131230846;
    /**
     * The run breaks here. abc_vector_test is 2131230846, but this close-button pair starts at
     * 2131230850, a step of four. Neighbouring fields are therefore not always one apart, and no
     * id should be worked out by adding an offset to another field's value.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230850;
    public static final int admob_close_button_white_circle_black_cross = 2131230851;
    /**
     * These two are consecutive (2131230878 and 2131230879). The next group starts at 2131230933,
     * a jump of 54.
     */
    public static final int avd_hide_password = 2131230878;
    public static final int avd_show_password = 2131230879;
    /**
     * The checkbox and radio entries form one unbroken run of eight values, 2131230933 through
     * 2131230940, in the order the names sort. Each static state comes just before its animated
     * transition entry.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230933;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;
    public static final int btn_checkbox_unchecked_mtrl = 2131230935;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;
    public static final int btn_radio_off_mtrl = 2131230937;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230938;
    public static final int btn_radio_on_mtrl = 2131230939;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230940;
    /**
     * Blank final: it is not a constant. The static block sets it to 2131231336, one below
     * common_full_open_on_phone on the next line, so it keeps the ascending sequence. Because of
     * that, it cannot be a switch case label or an annotation element value. Reading it from
     * another class makes the JVM initialize DrawableIds first.
     */
    public static final int color_picker;
    /**
     * The common_ group is 19 consecutive values, 2131231337 to 2131231355, running through every
     * dark, light, focused, normal and disabled variant in sorted order.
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
     * The design_ entries run 2131231501 to 2131231505, well above the end of the previous group
     * at 2131231355.
     */
    public static final int design_fab_background = 2131231501;
    public static final int design_ic_visibility = 2131231502;
    public static final int design_ic_visibility_off = 2131231503;
    public static final int design_password_eye = 2131231504;
    public static final int design_snackbar_background = 2131231505;
    public static final int dropshadow = 2131231523;
    /**
     * A large gap lies between dropshadow (2131231523) and empty_photo (2131232117): 594 values
     * with no field named for them here. Entries placed next to each other in the source can still
     * be far apart in value.
     */
    public static final int empty_photo = 2131232117;
    public static final int googleg_disabled_color_18 = 2131232125;
    public static final int googleg_standard_color_18 = 2131232126;
    /**
     * Blank final, set to 2131232127 in the static block. That lies between
     * googleg_standard_color_18 (2131232126) and greenprogress (2131232128), so the value order
     * still matches the name order. As a blank final it cannot be a case label.
     */
    public static final int gradient_icon;
    public static final int greenprogress = 2131232128;
    /**
     * The ic_ ids are not contiguous: 2131232162, 2131232163, then 2131232168 and 2131232170 for
     * the two arrow entries. A missing step here does not mean a field was dropped from this
     * class.
     */
    public static final int ic_action_play_store = 2131232162;
    public static final int ic_action_remove = 2131232163;
    public static final int ic_arrow_back = 2131232168;
    public static final int ic_arrow_back_black_24 = 2131232170;
    public static final int ic_call_answer = 2131232185;
    public static final int ic_call_answer_low = 2131232186;
    public static final int ic_call_answer_video = 2131232187;
    public static final int ic_call_answer_video_low = 2131232188;
    public static final int ic_call_decline = 2131232189;
    public static final int ic_call_decline_low = 2131232190;
    public static final int ic_clear_black_24 = 2131232201;
    public static final int ic_clock_black_24dp = 2131232202;
    public static final int ic_keyboard_black_24dp = 2131232297;
    public static final int ic_launcher = 2131232298;
    public static final int ic_m3_chip_check = 2131232304;
    public static final int ic_m3_chip_checked_circle = 2131232305;
    public static final int ic_m3_chip_close = 2131232306;
    public static final int ic_mtrl_checked_circle = 2131232315;
    public static final int ic_mtrl_chip_checked_black = 2131232316;
    public static final int ic_mtrl_chip_checked_circle = 2131232317;
    public static final int ic_mtrl_chip_close_circle = 2131232318;
    public static final int ic_photo_black_24dp = 2131232328;
    public static final int ic_search_black_24 = 2131232346;
    public static final int launch_screen = 2131232408;
    public static final int lyrebird_logo = 2131232462;
    /**
     * The m3_ group takes 2131232463 to 2131232473, one after lyrebird_logo (2131232462). The m3_
     * prefix sorts before material_ because the digit 3 sorts before the letter a.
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
    /**
     * material_ (2131232487 to 2131232496) runs straight into the md_ trio (2131232497 to
     * 2131232499) with no gap, since the two prefixes sort next to each other.
     */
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
    public static final int md_btn_selected = 2131232497;
    public static final int md_btn_selector = 2131232498;
    public static final int md_transparent = 2131232499;
    /**
     * The mtrl_ group is 37 consecutive values, 2131232562 through 2131232598. Adding one of these
     * names in the middle of the sorted order would shift every later value by one, and any caller
     * compiled against the old numbers would keep them.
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
    public static final int navigation_empty_icon = 2131232601;
    /**
     * Blank final, assigned 2131232602 in the static block, just between navigation_empty_icon
     * (2131232601) and notification_action_background (2131232603).
     */
    public static final int no_pattern;
    /**
     * The notification_ and notify_ entries are 12 consecutive values, 2131232603 to 2131232614.
     * The next id, 2131232615, belongs to pattern_01.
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
     * The numbered pattern_ fields are all blank finals, so no caller inlines them. Their values
     * follow the string order of the names, not the numeric order. pattern_05 is 2131232619,
     * pattern_058 is 2131232620, pattern_059 is 2131232621 and pattern_06 is 2131232622, so
     * pattern_06 minus pattern_05 is 3, not 1. A numeric index cannot be turned into an id by
     * adding it to pattern_01.
     */
    public static final int pattern_01;
    public static final int pattern_02;
    public static final int pattern_03;
    public static final int pattern_04;
    public static final int pattern_05;
    /**
     * Names switch padding at 58. Numbers 1 to 57 appear as two digits (pattern_01 to pattern_57)
     * and 58 to 142 as three digits (pattern_058 to pattern_142). Code that builds a field name
     * from a number must pad it to match, for example pattern_07 for 7 but pattern_070 for 70.
     */
    public static final int pattern_058;
    public static final int pattern_059;
    public static final int pattern_06;
    public static final int pattern_060;
    public static final int pattern_061;
    public static final int pattern_062;
    public static final int pattern_063;
    public static final int pattern_064;
    public static final int pattern_065;
    public static final int pattern_066;
    public static final int pattern_067;
    public static final int pattern_068;
    public static final int pattern_069;
    public static final int pattern_07;
    public static final int pattern_070;
    public static final int pattern_071;
    public static final int pattern_072;
    public static final int pattern_073;
    public static final int pattern_074;
    public static final int pattern_075;
    public static final int pattern_076;
    public static final int pattern_077;
    public static final int pattern_078;
    public static final int pattern_079;
    public static final int pattern_08;
    public static final int pattern_080;
    public static final int pattern_081;
    public static final int pattern_082;
    public static final int pattern_083;
    public static final int pattern_084;
    public static final int pattern_085;
    public static final int pattern_086;
    public static final int pattern_087;
    public static final int pattern_088;
    public static final int pattern_089;
    public static final int pattern_09;
    public static final int pattern_090;
    public static final int pattern_091;
    public static final int pattern_092;
    public static final int pattern_093;
    public static final int pattern_094;
    public static final int pattern_095;
    public static final int pattern_096;
    public static final int pattern_097;
    public static final int pattern_098;
    public static final int pattern_099;
    /**
     * String order puts pattern_100 right after pattern_10. That is 2131232666 then 2131232667,
     * with pattern_11 only at 2131232677, after the ten names pattern_100 to pattern_109.
     */
    public static final int pattern_10;
    public static final int pattern_100;
    public static final int pattern_101;
    public static final int pattern_102;
    public static final int pattern_103;
    public static final int pattern_104;
    public static final int pattern_105;
    public static final int pattern_106;
    public static final int pattern_107;
    public static final int pattern_108;
    public static final int pattern_109;
    public static final int pattern_11;
    public static final int pattern_110;
    public static final int pattern_111;
    public static final int pattern_112;
    public static final int pattern_113;
    public static final int pattern_114;
    public static final int pattern_115;
    public static final int pattern_116;
    public static final int pattern_117;
    public static final int pattern_118;
    public static final int pattern_119;
    public static final int pattern_12;
    public static final int pattern_120;
    public static final int pattern_121;
    public static final int pattern_122;
    public static final int pattern_123;
    public static final int pattern_124;
    public static final int pattern_125;
    public static final int pattern_126;
    public static final int pattern_127;
    public static final int pattern_128;
    public static final int pattern_129;
    public static final int pattern_13;
    public static final int pattern_130;
    public static final int pattern_131;
    public static final int pattern_132;
    public static final int pattern_133;
    public static final int pattern_134;
    public static final int pattern_135;
    public static final int pattern_136;
    public static final int pattern_137;
    public static final int pattern_138;
    public static final int pattern_139;
    public static final int pattern_14;
    public static final int pattern_140;
    public static final int pattern_141;
    public static final int pattern_142;
    /**
     * pattern_15 (2131232714) follows directly from pattern_142 (2131232713), again because names
     * sort as text, so 142 comes before 15.
     */
    public static final int pattern_15;
    public static final int pattern_16;
    public static final int pattern_17;
    public static final int pattern_18;
    public static final int pattern_19;
    public static final int pattern_20;
    public static final int pattern_21;
    public static final int pattern_22;
    public static final int pattern_23;
    public static final int pattern_24;
    public static final int pattern_25;
    public static final int pattern_26;
    public static final int pattern_27;
    public static final int pattern_28;
    public static final int pattern_29;
    public static final int pattern_30;
    public static final int pattern_31;
    public static final int pattern_32;
    public static final int pattern_33;
    public static final int pattern_34;
    public static final int pattern_35;
    public static final int pattern_36;
    public static final int pattern_37;
    public static final int pattern_38;
    public static final int pattern_39;
    public static final int pattern_40;
    public static final int pattern_41;
    public static final int pattern_42;
    public static final int pattern_43;
    public static final int pattern_44;
    public static final int pattern_45;
    public static final int pattern_46;
    public static final int pattern_47;
    public static final int pattern_48;
    public static final int pattern_49;
    public static final int pattern_50;
    public static final int pattern_51;
    public static final int pattern_52;
    public static final int pattern_53;
    public static final int pattern_54;
    public static final int pattern_55;
    public static final int pattern_56;
    public static final int pattern_57;
    /**
     * pattern_delete_icon is a constant, at 2131232757, one past the last numbered field,
     * pattern_57 (2131232756). The four icon entries here run to 2131232760 before the blank
     * pattern_icon_ group resumes the count.
     */
    public static final int pattern_delete_icon = 2131232757;
    public static final int pattern_download_icon = 2131232758;
    public static final int pattern_downloaded_icon = 2131232759;
    public static final int pattern_downloaded_icon_pressed = 2131232760;
    /**
     * pattern_icon_01 to pattern_icon_12 are blank finals with two-digit names only, so the text
     * order matches the numeric order here. Each equals 2131232760 plus its number:
     * pattern_icon_05 is 2131232765 and pattern_icon_12 is 2131232772.
     */
    public static final int pattern_icon_01;
    public static final int pattern_icon_02;
    public static final int pattern_icon_03;
    public static final int pattern_icon_04;
    public static final int pattern_icon_05;
    public static final int pattern_icon_06;
    public static final int pattern_icon_07;
    public static final int pattern_icon_08;
    public static final int pattern_icon_09;
    public static final int pattern_icon_10;
    public static final int pattern_icon_11;
    public static final int pattern_icon_12;
    /**
     * Blank final assigned 2131232773. pattern_settings on the next line is a constant at
     * 2131232774, so the blank and constant fields share one ascending sequence.
     */
    public static final int pattern_place_holder;
    public static final int pattern_settings = 2131232774;
    public static final int saveimage_makeup = 2131232792;
    public static final int selector_pattern_delete_bg = 2131232807;
    /**
     * Blank final assigned 2131232808, one above selector_pattern_delete_bg (2131232807), which is
     * a compile-time constant. As a blank final it cannot be a case label.
     */
    public static final int selector_pattern_downloaded;
    public static final int square_beauty = 2131232829;
    public static final int sticker_new = 2131232835;
    public static final int sticker_snap = 2131232838;
    public static final int test_level_drawable = 2131232909;
    public static final int tooltip_frame_dark = 2131232929;
    public static final int tooltip_frame_light = 2131232930;
    /**
     * The last and largest value, 2131233117, still fits comfortably in a positive int.
     */
    public static final int upshadow = 2131233117;

    // Assigned at class init, so these are not compile-time constants
    static {
        // Java requires each blank static final to be assigned exactly once before this block
        // ends. Leaving one out, or assigning one twice, is a compile error, so a new blank field
        // needs a matching line here. Each right-hand side is a plain literal that touches no
        // other class, so the order of these lines has no effect on the results.
        color_picker = 2131231336;
        gradient_icon = 2131232127;
        no_pattern = 2131232602;
        // The 142 pattern_ names cover each number from 1 to 142 once. They map onto the 142
        // values 2131232615 to 2131232756 with no gap, in the same text order as the declarations
        // above.
        pattern_01 = 2131232615;
        pattern_02 = 2131232616;
        pattern_03 = 2131232617;
        pattern_04 = 2131232618;
        pattern_05 = 2131232619;
        pattern_058 = 2131232620;
        pattern_059 = 2131232621;
        pattern_06 = 2131232622;
        pattern_060 = 2131232623;
        pattern_061 = 2131232624;
        pattern_062 = 2131232625;
        pattern_063 = 2131232626;
        pattern_064 = 2131232627;
        pattern_065 = 2131232628;
        pattern_066 = 2131232629;
        pattern_067 = 2131232630;
        pattern_068 = 2131232631;
        pattern_069 = 2131232632;
        pattern_07 = 2131232633;
        pattern_070 = 2131232634;
        pattern_071 = 2131232635;
        pattern_072 = 2131232636;
        pattern_073 = 2131232637;
        pattern_074 = 2131232638;
        pattern_075 = 2131232639;
        pattern_076 = 2131232640;
        pattern_077 = 2131232641;
        pattern_078 = 2131232642;
        pattern_079 = 2131232643;
        pattern_08 = 2131232644;
        pattern_080 = 2131232645;
        pattern_081 = 2131232646;
        pattern_082 = 2131232647;
        pattern_083 = 2131232648;
        pattern_084 = 2131232649;
        pattern_085 = 2131232650;
        pattern_086 = 2131232651;
        pattern_087 = 2131232652;
        pattern_088 = 2131232653;
        pattern_089 = 2131232654;
        pattern_09 = 2131232655;
        pattern_090 = 2131232656;
        pattern_091 = 2131232657;
        pattern_092 = 2131232658;
        pattern_093 = 2131232659;
        pattern_094 = 2131232660;
        pattern_095 = 2131232661;
        pattern_096 = 2131232662;
        pattern_097 = 2131232663;
        pattern_098 = 2131232664;
        pattern_099 = 2131232665;
        pattern_10 = 2131232666;
        pattern_100 = 2131232667;
        pattern_101 = 2131232668;
        pattern_102 = 2131232669;
        pattern_103 = 2131232670;
        pattern_104 = 2131232671;
        pattern_105 = 2131232672;
        pattern_106 = 2131232673;
        pattern_107 = 2131232674;
        pattern_108 = 2131232675;
        pattern_109 = 2131232676;
        pattern_11 = 2131232677;
        pattern_110 = 2131232678;
        pattern_111 = 2131232679;
        pattern_112 = 2131232680;
        pattern_113 = 2131232681;
        pattern_114 = 2131232682;
        pattern_115 = 2131232683;
        pattern_116 = 2131232684;
        pattern_117 = 2131232685;
        pattern_118 = 2131232686;
        pattern_119 = 2131232687;
        pattern_12 = 2131232688;
        pattern_120 = 2131232689;
        pattern_121 = 2131232690;
        pattern_122 = 2131232691;
        pattern_123 = 2131232692;
        pattern_124 = 2131232693;
        pattern_125 = 2131232694;
        pattern_126 = 2131232695;
        pattern_127 = 2131232696;
        pattern_128 = 2131232697;
        pattern_129 = 2131232698;
        pattern_13 = 2131232699;
        pattern_130 = 2131232700;
        pattern_131 = 2131232701;
        pattern_132 = 2131232702;
        pattern_133 = 2131232703;
        pattern_134 = 2131232704;
        pattern_135 = 2131232705;
        pattern_136 = 2131232706;
        pattern_137 = 2131232707;
        pattern_138 = 2131232708;
        pattern_139 = 2131232709;
        pattern_14 = 2131232710;
        pattern_140 = 2131232711;
        pattern_141 = 2131232712;
        pattern_142 = 2131232713;
        pattern_15 = 2131232714;
        pattern_16 = 2131232715;
        pattern_17 = 2131232716;
        pattern_18 = 2131232717;
        pattern_19 = 2131232718;
        pattern_20 = 2131232719;
        pattern_21 = 2131232720;
        pattern_22 = 2131232721;
        pattern_23 = 2131232722;
        pattern_24 = 2131232723;
        pattern_25 = 2131232724;
        pattern_26 = 2131232725;
        pattern_27 = 2131232726;
        pattern_28 = 2131232727;
        pattern_29 = 2131232728;
        pattern_30 = 2131232729;
        pattern_31 = 2131232730;
        pattern_32 = 2131232731;
        pattern_33 = 2131232732;
        pattern_34 = 2131232733;
        pattern_35 = 2131232734;
        pattern_36 = 2131232735;
        pattern_37 = 2131232736;
        pattern_38 = 2131232737;
        pattern_39 = 2131232738;
        pattern_40 = 2131232739;
        pattern_41 = 2131232740;
        pattern_42 = 2131232741;
        pattern_43 = 2131232742;
        pattern_44 = 2131232743;
        pattern_45 = 2131232744;
        pattern_46 = 2131232745;
        pattern_47 = 2131232746;
        pattern_48 = 2131232747;
        pattern_49 = 2131232748;
        pattern_50 = 2131232749;
        pattern_51 = 2131232750;
        pattern_52 = 2131232751;
        pattern_53 = 2131232752;
        pattern_54 = 2131232753;
        pattern_55 = 2131232754;
        pattern_56 = 2131232755;
        pattern_57 = 2131232756;
        // These twelve assignments take 2131232761 to 2131232772, matching the formula noted on
        // the pattern_icon_ declarations.
        pattern_icon_01 = 2131232761;
        pattern_icon_02 = 2131232762;
        pattern_icon_03 = 2131232763;
        pattern_icon_04 = 2131232764;
        pattern_icon_05 = 2131232765;
        pattern_icon_06 = 2131232766;
        pattern_icon_07 = 2131232767;
        pattern_icon_08 = 2131232768;
        pattern_icon_09 = 2131232769;
        pattern_icon_10 = 2131232770;
        pattern_icon_11 = 2131232771;
        pattern_icon_12 = 2131232772;
        // The last two blank finals. selector_pattern_downloaded is set last, though it is
        // declared after several constants; its value still fits between its declared neighbours.
        pattern_place_holder = 2131232773;
        selector_pattern_downloaded = 2131232808;
    }
}
