/*
 * Maps names to fixed int identifiers through public static final fields only, with no methods, no
 * changing state and no required call order. Values rise strictly in declaration order, which also
 * follows the names' sorted order, so no two fields share a number. Every field except ic_reset
 * has a constant initializer, which makes it a compile-time constant that the Java compiler copies
 * into each class that reads it. The static block at the end assigns ic_reset, so that one value
 * is read from this class at run time.
 */
package app.resources4;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so the compiler supplies a public
 * no-argument one. Every field is static, so an instance would hold no state of its own.
 */
public final class DrawableIds {
    /**
     * The first 79 fields, through abc_vector_test, take the consecutive values 2131230768 to
     * 2131230846 with no gaps: 2131230846 - 2131230768 = 78, plus one gives 79. A field added
     * inside this run needs a number no other field uses, because callers can tell fields apart
     * only by value.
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
     * The unbroken run ends here. avd_hide_password jumps from 2131230846 to 2131230878, leaving
     * 31 values that no field uses, so any number in that gap matches no name in this class.
     */
    public static final int avd_hide_password = 2131230878;
    public static final int avd_show_password = 2131230879;
    /**
     * bg_apply_lib at 2131230895 stands alone, 16 above avd_show_password and 38 below the next
     * field.
     */
    public static final int bg_apply_lib = 2131230895;
    /**
     * The eight btn_ fields fill 2131230933 to 2131230940 with consecutive values.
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
     * This is the largest jump in the class: 2131230940 to 2131231501 skips 560 values. The five
     * design_ fields then run consecutively to 2131231505.
     */
    public static final int design_fab_background = 2131231501;
    public static final int design_ic_visibility = 2131231502;
    public static final int design_ic_visibility_off = 2131231503;
    public static final int design_password_eye = 2131231504;
    public static final int design_snackbar_background = 2131231505;
    /**
     * From here the ic_ fields are sparse. Short consecutive runs such as 2131232169 to 2131232170
     * and 2131232185 to 2131232190 sit between unused values. A lookup by number therefore cannot
     * assume that the next value up belongs to any field.
     */
    public static final int ic_arrow_back_24px = 2131232169;
    public static final int ic_arrow_back_black_24 = 2131232170;
    public static final int ic_call_answer = 2131232185;
    public static final int ic_call_answer_low = 2131232186;
    public static final int ic_call_answer_video = 2131232187;
    public static final int ic_call_answer_video_low = 2131232188;
    public static final int ic_call_decline = 2131232189;
    public static final int ic_call_decline_low = 2131232190;
    public static final int ic_check_lib = 2131232197;
    public static final int ic_clear_black_24 = 2131232201;
    public static final int ic_clock_black_24dp = 2131232202;
    public static final int ic_close = 2131232203;
    public static final int ic_grid = 2131232264;
    public static final int ic_keyboard_black_24dp = 2131232297;
    public static final int ic_launcher = 2131232298;
    /**
     * Three consecutive values, 2131232304 to 2131232306, then a gap of eight before
     * ic_mtrl_checked_circle at 2131232315.
     */
    public static final int ic_m3_chip_check = 2131232304;
    public static final int ic_m3_chip_checked_circle = 2131232305;
    public static final int ic_m3_chip_close = 2131232306;
    public static final int ic_mtrl_checked_circle = 2131232315;
    public static final int ic_mtrl_chip_checked_black = 2131232316;
    public static final int ic_mtrl_chip_checked_circle = 2131232317;
    public static final int ic_mtrl_chip_close_circle = 2131232318;
    /**
     * This is a blank final with no initializer here, so unlike the fields around it, it is not a
     * compile-time constant. The static block gives it 2131232339, one below ic_rotate, which
     * keeps the ascending order. Because of this, it cannot serve as a switch case label, and each
     * read fetches it at run time, which first initializes DrawableIds if that has not happened
     * yet.
     */
    public static final int ic_reset;
    /**
     * Reading a constant field like this one does not initialize DrawableIds, because the compiler
     * has already put the value into the reading class. If this number is changed, classes
     * compiled against the old value keep the old value until they are rebuilt.
     */
    public static final int ic_rotate = 2131232340;
    public static final int ic_search_black_24 = 2131232346;
    /**
     * The three ic_transform_ fields take 2131232384 to 2131232386, 38 above ic_search_black_24.
     */
    public static final int ic_transform_rotate = 2131232384;
    public static final int ic_transform_x = 2131232385;
    public static final int ic_transform_y = 2131232386;
    /**
     * The eleven m3_ fields fill 2131232463 to 2131232473 with consecutive values. m3_ sorts
     * before material_ because the digit 3 comes before letters.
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
     * Ten consecutive values, 2131232487 to 2131232496, with 13 unused values before them.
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
    /**
     * The mtrl_ fields form the second-longest unbroken run: 37 values from 2131232562 to
     * 2131232598. Within it a shorter name such as mtrl_checkbox_button sorts, and is numbered,
     * before its longer suffixed forms.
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
    /**
     * The ten mtrl_switch_thumb fields take 2131232586 to 2131232595 in the same name order, so
     * mtrl_switch_thumb_checked_pressed (2131232588) comes before mtrl_switch_thumb_pressed
     * (2131232590).
     */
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
    /**
     * Sits at 2131232601, which leaves 2131232599 and 2131232600 unused after
     * mtrl_tabs_default_indicator.
     */
    public static final int navigation_empty_icon = 2131232601;
    /**
     * Twelve consecutive values, 2131232603 to 2131232614. 2131232602 is unused just before them.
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
     * This jumps 199 values, from 2131232614 to 2131232813, and then shadow_right follows at the
     * next number.
     */
    public static final int shadow_left = 2131232813;
    public static final int shadow_right = 2131232814;
    /**
     * test_level_drawable takes 2131232909. The two tooltip fields then close the class at
     * 2131232929 and 2131232930, the largest value here.
     */
    public static final int test_level_drawable = 2131232909;
    public static final int tooltip_frame_dark = 2131232929;
    public static final int tooltip_frame_light = 2131232930;

    static {
        // This block runs once, when DrawableIds is initialized, for example on the first run-time
        // read of ic_reset. A blank static final must be assigned exactly once in a static
        // initializer, so a second assignment, or removing this one, fails to compile.
        ic_reset = 2131232339;
    }
}
