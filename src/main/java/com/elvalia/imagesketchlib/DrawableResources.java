/*
 * Holds named int constants, one for each drawable resource in the list, so code can pick a
 * drawable by a readable name instead of a raw number. The class has no methods, no instance state
 * and no call order to follow; it only stores values. Each of its 233 fields is a static final int
 * set from a literal, so the Java compiler copies the number into every class that reads it. After
 * editing a value here, those classes must be recompiled before they see the change.
 */
package com.elvalia.imagesketchlib;

/**
 * This class contains all R.drawable fields.
 */
public final class DrawableResources {
    /**
     * Values rise strictly in declaration order, and no two fields share a value, so looking up a
     * name from a number finds at most one match. This first run, up to abc_vector_test, has no
     * gaps: 2131230768 plus 78 is 2131230846, which matches the 79 fields in the run.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230768;
    public final static int abc_action_bar_item_background_material = 2131230769;
    public final static int abc_btn_borderless_material = 2131230770;
    public final static int abc_btn_check_material = 2131230771;
    public final static int abc_btn_check_material_anim = 2131230772;
    /**
     * The digits at the end of these names are part of the name, not an offset. The _000 field
     * holds 2131230773 and the _015 field holds 2131230774, a step of 1, not 15, so no value
     * should be derived from a name's suffix.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230773;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230774;
    public final static int abc_btn_colored_material = 2131230775;
    public final static int abc_btn_default_mtrl_shape = 2131230776;
    public final static int abc_btn_radio_material = 2131230777;
    public final static int abc_btn_radio_material_anim = 2131230778;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230779;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230780;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230781;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230782;
    public final static int abc_cab_background_internal_bg = 2131230783;
    public final static int abc_cab_background_top_material = 2131230784;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230785;
    public final static int abc_control_background_material = 2131230786;
    public final static int abc_dialog_material_background = 2131230787;
    public final static int abc_edit_text_material = 2131230788;
    public final static int abc_ic_ab_back_material = 2131230789;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230790;
    public final static int abc_ic_clear_material = 2131230791;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230792;
    public final static int abc_ic_go_search_api_material = 2131230793;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230795;
    public final static int abc_ic_menu_overflow_material = 2131230796;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230798;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230799;
    public final static int abc_ic_search_api_material = 2131230800;
    public final static int abc_ic_voice_search_api_material = 2131230801;
    public final static int abc_item_background_holo_dark = 2131230802;
    public final static int abc_item_background_holo_light = 2131230803;
    public final static int abc_list_divider_material = 2131230804;
    public final static int abc_list_divider_mtrl_alpha = 2131230805;
    public final static int abc_list_focused_holo = 2131230806;
    public final static int abc_list_longpressed_holo = 2131230807;
    public final static int abc_list_pressed_holo_dark = 2131230808;
    public final static int abc_list_pressed_holo_light = 2131230809;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230810;
    public final static int abc_list_selector_background_transition_holo_light = 2131230811;
    public final static int abc_list_selector_disabled_holo_dark = 2131230812;
    public final static int abc_list_selector_disabled_holo_light = 2131230813;
    public final static int abc_list_selector_holo_dark = 2131230814;
    public final static int abc_list_selector_holo_light = 2131230815;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230816;
    public final static int abc_popup_background_mtrl_mult = 2131230817;
    public final static int abc_ratingbar_indicator_material = 2131230818;
    public final static int abc_ratingbar_material = 2131230819;
    public final static int abc_ratingbar_small_material = 2131230820;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230821;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230824;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230825;
    public final static int abc_seekbar_thumb_material = 2131230826;
    public final static int abc_seekbar_tick_mark_material = 2131230827;
    public final static int abc_seekbar_track_material = 2131230828;
    public final static int abc_spinner_mtrl_am_alpha = 2131230829;
    public final static int abc_spinner_textfield_background_material = 2131230830;
    public final static int abc_star_black_48dp = 2131230831;
    public final static int abc_star_half_black_48dp = 2131230832;
    public final static int abc_switch_thumb_material = 2131230833;
    public final static int abc_switch_track_mtrl_alpha = 2131230834;
    public final static int abc_tab_indicator_material = 2131230835;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230836;
    public final static int abc_text_cursor_material = 2131230837;
    public final static int abc_text_select_handle_left_mtrl = 2131230838;
    public final static int abc_text_select_handle_middle_mtrl = 2131230839;
    public final static int abc_text_select_handle_right_mtrl = 2131230840;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230841;
    public final static int abc_textfield_default_mtrl_alpha = 2131230842;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230843;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230844;
    public final static int abc_textfield_search_material = 2131230845;
    public final static int abc_vector_test = 2131230846;
    /**
     * The sequence jumps here. 2131230846 above to 2131230878 skips 32 numbers that no field in
     * this class holds, so stepping from one constant to the next by adding 1 can land on a value
     * this class does not name.
     */
    public final static int avd_hide_password = 2131230878;
    public final static int avd_show_password = 2131230879;
    public final static int bg_apply_lib = 2131230895;
    /**
     * These eight checkbox and radio fields run without gaps from 2131230933 to 2131230940. They
     * follow bg_apply_lib at 2131230895, a gap of 38.
     */
    public final static int btn_checkbox_checked_mtrl = 2131230933;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;
    public final static int btn_checkbox_unchecked_mtrl = 2131230935;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;
    public final static int btn_radio_off_mtrl = 2131230937;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131230938;
    public final static int btn_radio_on_mtrl = 2131230939;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131230940;
    /**
     * Another large gap: 2131231337 comes 397 after 2131230940 on the line above. The run of
     * nineteen fields that starts here is contiguous up to 2131231355.
     */
    public final static int common_full_open_on_phone = 2131231337;
    public final static int common_google_signin_btn_icon_dark = 2131231338;
    public final static int common_google_signin_btn_icon_dark_focused = 2131231339;
    public final static int common_google_signin_btn_icon_dark_normal = 2131231340;
    public final static int common_google_signin_btn_icon_dark_normal_background = 2131231341;
    public final static int common_google_signin_btn_icon_disabled = 2131231342;
    public final static int common_google_signin_btn_icon_light = 2131231343;
    public final static int common_google_signin_btn_icon_light_focused = 2131231344;
    public final static int common_google_signin_btn_icon_light_normal = 2131231345;
    public final static int common_google_signin_btn_icon_light_normal_background = 2131231346;
    public final static int common_google_signin_btn_text_dark = 2131231347;
    public final static int common_google_signin_btn_text_dark_focused = 2131231348;
    public final static int common_google_signin_btn_text_dark_normal = 2131231349;
    public final static int common_google_signin_btn_text_dark_normal_background = 2131231350;
    public final static int common_google_signin_btn_text_disabled = 2131231351;
    public final static int common_google_signin_btn_text_light = 2131231352;
    public final static int common_google_signin_btn_text_light_focused = 2131231353;
    public final static int common_google_signin_btn_text_light_normal = 2131231354;
    public final static int common_google_signin_btn_text_light_normal_background = 2131231355;
    /**
     * default_sketch_item_bg begins a short run of six values, 2131231500 to 2131231505. It sits
     * 145 past the end of the block above, so nearness in the file does not mean nearness in
     * value.
     */
    public final static int default_sketch_item_bg = 2131231500;
    public final static int design_fab_background = 2131231501;
    public final static int design_ic_visibility = 2131231502;
    public final static int design_ic_visibility_off = 2131231503;
    public final static int design_password_eye = 2131231504;
    public final static int design_snackbar_background = 2131231505;
    public final static int googleg_disabled_color_18 = 2131232125;
    public final static int googleg_standard_color_18 = 2131232126;
    /**
     * Among the ic_ fields, names that sort next to each other are not always numeric neighbours.
     * ic_check holds 2131232194 and ic_check_lib holds 2131232197, a gap of 3. ic_clear holds
     * 2131232199 and ic_clear_black_24 holds 2131232201, a gap of 2.
     */
    public final static int ic_arrow_back_24px = 2131232169;
    public final static int ic_arrow_back_black_24 = 2131232170;
    public final static int ic_brush = 2131232184;
    public final static int ic_call_answer = 2131232185;
    public final static int ic_call_answer_low = 2131232186;
    public final static int ic_call_answer_video = 2131232187;
    public final static int ic_call_answer_video_low = 2131232188;
    public final static int ic_call_decline = 2131232189;
    public final static int ic_call_decline_low = 2131232190;
    public final static int ic_check = 2131232194;
    public final static int ic_check_lib = 2131232197;
    public final static int ic_clear = 2131232199;
    public final static int ic_clear_black_24 = 2131232201;
    public final static int ic_clock_black_24dp = 2131232202;
    public final static int ic_keyboard_black_24dp = 2131232297;
    public final static int ic_launcher = 2131232298;
    public final static int ic_m3_chip_check = 2131232304;
    public final static int ic_m3_chip_checked_circle = 2131232305;
    public final static int ic_m3_chip_close = 2131232306;
    public final static int ic_mtrl_checked_circle = 2131232315;
    public final static int ic_mtrl_chip_checked_black = 2131232316;
    public final static int ic_mtrl_chip_checked_circle = 2131232317;
    public final static int ic_mtrl_chip_close_circle = 2131232318;
    public final static int ic_rounded_check = 2131232343;
    public final static int ic_search_black_24 = 2131232346;
    /**
     * The seven ic_sketch_ fields are contiguous, from 2131232351 to 2131232357 in declaration
     * order. ic_sketch_adjust plus 0 to 6 therefore covers exactly these seven. Code that depends
     * on that adjacency breaks as soon as any of these values changes.
     */
    public final static int ic_sketch_adjust = 2131232351;
    public final static int ic_sketch_black_white = 2131232352;
    public final static int ic_sketch_glitch = 2131232353;
    public final static int ic_sketch_horizontal = 2131232354;
    public final static int ic_sketch_opacity = 2131232355;
    public final static int ic_sketch_thickness = 2131232356;
    public final static int ic_sketch_vertical = 2131232357;
    /**
     * The m3_ block runs from 2131232463 to 2131232473 with no gaps, eleven fields. The material_
     * block that follows starts at 2131232487 and runs to 2131232496.
     */
    public final static int m3_appbar_background = 2131232463;
    public final static int m3_avd_hide_password = 2131232464;
    public final static int m3_avd_show_password = 2131232465;
    public final static int m3_password_eye = 2131232466;
    public final static int m3_popupmenu_background_overlay = 2131232467;
    public final static int m3_radiobutton_ripple = 2131232468;
    public final static int m3_selection_control_ripple = 2131232469;
    public final static int m3_tabs_background = 2131232470;
    public final static int m3_tabs_line_indicator = 2131232471;
    public final static int m3_tabs_rounded_line_indicator = 2131232472;
    public final static int m3_tabs_transparent_background = 2131232473;
    public final static int material_cursor_drawable = 2131232487;
    public final static int material_ic_calendar_black_24dp = 2131232488;
    public final static int material_ic_clear_black_24dp = 2131232489;
    public final static int material_ic_edit_black_24dp = 2131232490;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131232491;
    public final static int material_ic_keyboard_arrow_next_black_24dp = 2131232492;
    public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131232493;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131232494;
    public final static int material_ic_menu_arrow_down_black_24dp = 2131232495;
    public final static int material_ic_menu_arrow_up_black_24dp = 2131232496;
    /**
     * This mtrl_ block is the longest unbroken run after the first one: 37 fields from 2131232562
     * to 2131232598, where 2131232598 minus 2131232562 is 36.
     */
    public final static int mtrl_bottomsheet_drag_handle = 2131232562;
    public final static int mtrl_checkbox_button = 2131232563;
    public final static int mtrl_checkbox_button_checked_unchecked = 2131232564;
    public final static int mtrl_checkbox_button_icon = 2131232565;
    public final static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232566;
    public final static int mtrl_checkbox_button_icon_checked_unchecked = 2131232567;
    public final static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232568;
    public final static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232569;
    public final static int mtrl_checkbox_button_icon_unchecked_checked = 2131232570;
    public final static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232571;
    public final static int mtrl_checkbox_button_unchecked_checked = 2131232572;
    public final static int mtrl_dialog_background = 2131232573;
    public final static int mtrl_dropdown_arrow = 2131232574;
    public final static int mtrl_ic_arrow_drop_down = 2131232575;
    public final static int mtrl_ic_arrow_drop_up = 2131232576;
    public final static int mtrl_ic_cancel = 2131232577;
    public final static int mtrl_ic_check_mark = 2131232578;
    public final static int mtrl_ic_checkbox_checked = 2131232579;
    public final static int mtrl_ic_checkbox_unchecked = 2131232580;
    public final static int mtrl_ic_error = 2131232581;
    public final static int mtrl_ic_indeterminate = 2131232582;
    public final static int mtrl_navigation_bar_item_background = 2131232583;
    public final static int mtrl_popupmenu_background = 2131232584;
    public final static int mtrl_popupmenu_background_overlay = 2131232585;
    /**
     * The two names that hold the same words in a different order are different constants, not
     * aliases. mtrl_switch_thumb_checked_pressed is 2131232588 and
     * mtrl_switch_thumb_pressed_checked is 2131232591. Swapping one name for the other selects a
     * different value.
     */
    public final static int mtrl_switch_thumb = 2131232586;
    public final static int mtrl_switch_thumb_checked = 2131232587;
    public final static int mtrl_switch_thumb_checked_pressed = 2131232588;
    public final static int mtrl_switch_thumb_checked_unchecked = 2131232589;
    public final static int mtrl_switch_thumb_pressed = 2131232590;
    public final static int mtrl_switch_thumb_pressed_checked = 2131232591;
    public final static int mtrl_switch_thumb_pressed_unchecked = 2131232592;
    public final static int mtrl_switch_thumb_unchecked = 2131232593;
    public final static int mtrl_switch_thumb_unchecked_checked = 2131232594;
    public final static int mtrl_switch_thumb_unchecked_pressed = 2131232595;
    public final static int mtrl_switch_track = 2131232596;
    public final static int mtrl_switch_track_decoration = 2131232597;
    public final static int mtrl_tabs_default_indicator = 2131232598;
    /**
     * navigation_empty_icon, 2131232601, stands alone. The notification fields then resume at
     * 2131232603, so 2131232602 falls between them and no field here names it.
     */
    public final static int navigation_empty_icon = 2131232601;
    public final static int notification_action_background = 2131232603;
    public final static int notification_bg = 2131232604;
    public final static int notification_bg_low = 2131232605;
    public final static int notification_bg_low_normal = 2131232606;
    public final static int notification_bg_low_pressed = 2131232607;
    public final static int notification_bg_normal = 2131232608;
    public final static int notification_bg_normal_pressed = 2131232609;
    public final static int notification_icon_background = 2131232610;
    public final static int notification_template_icon_bg = 2131232611;
    public final static int notification_template_icon_low_bg = 2131232612;
    public final static int notification_tile_bg = 2131232613;
    public final static int notify_panel_notification_icon_bg = 2131232614;
    /**
     * This field and sketch_stroke_selected_color further down have similar names but unrelated
     * values, 2131232798 and 2131232827, so neither one can stand in for the other.
     */
    public final static int selected_color_view_stroke = 2131232798;
    /**
     * sketch1 to sketch7 hold 2131232818 to 2131232824, one step apart, so sketch1 plus n gives
     * sketchN+1 for n from 0 to 6. sketch_none is 2131232826, not sketch1 plus 7 (2131232825), so
     * no value can be computed to include it; read the field itself.
     */
    public final static int sketch1 = 2131232818;
    public final static int sketch2 = 2131232819;
    public final static int sketch3 = 2131232820;
    public final static int sketch4 = 2131232821;
    public final static int sketch5 = 2131232822;
    public final static int sketch6 = 2131232823;
    public final static int sketch7 = 2131232824;
    public final static int sketch_none = 2131232826;
    public final static int sketch_stroke_selected_color = 2131232827;
    /**
     * test_level_drawable, 2131232909, sits 82 past sketch_stroke_selected_color and is used like
     * any other field here.
     */
    public final static int test_level_drawable = 2131232909;
    public final static int tooltip_frame_dark = 2131232929;
    /**
     * This last field holds the largest value, 2131232930. Every value in the class lies between
     * 2131230768 and 2131232930, so each is positive and well below Integer.MAX_VALUE
     * (2147483647). None needs a wider type, and none can be confused with zero or a negative
     * number.
     */
    public final static int tooltip_frame_light = 2131232930;
}
