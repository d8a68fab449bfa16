/*
 * Holds integer identifiers, one per named string entry, as public static final int fields that
 * other code reads by name. Most fields get a constant expression in their declaration, so each is
 * a compile-time constant that the Java compiler copies into every class that reads it. The
 * nineteen aspect_ fields are blank finals assigned in the static initializer, so readers fetch
 * them from this class at run time. There are no methods and no mutable state; the only ordering
 * rule is that class initialization runs the static block before any aspect_ value is seen.
 */
package app.resources3;

/**
 * Final with only static members, so every use goes through the class name, such as
 * StringIds.app_name, and no subclass can add or hide fields.
 */
public final class StringIds {
    /**
     * Values rise in declaration order, from 2131951618 here to 2131953070 on the last field, and
     * no two fields share a value. Keep them distinct: two equal constants used as case labels in
     * one switch statement would not compile, and the names could no longer be told apart by
     * value.
     */
    public static final int abc_action_bar_home_description = 2131951618;
    public static final int abc_action_bar_up_description = 2131951619;
    public static final int abc_action_menu_overflow_description = 2131951620;
    public static final int abc_action_mode_done = 2131951621;
    public static final int abc_activity_chooser_view_see_all = 2131951622;
    public static final int abc_activitychooserview_choose_application = 2131951623;
    public static final int abc_capital_off = 2131951624;
    public static final int abc_capital_on = 2131951625;
    /**
     * The abc_ fields step by exactly one from 2131951618 to 2131951644, so these 27 fields cover
     * 27 consecutive numbers; 2131951644 - 2131951618 = 26, plus one for the first.
     */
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
     * Numbering jumps here from 2131951644 to 2131951671, so values do not form one contiguous
     * range. An index such as id - 2131951618 is not a valid position in an array sized by field
     * count, so treat values only as opaque keys compared for equality.
     */
    public static final int androidx_startup = 2131951671;
    public static final int app_name = 2131951672;
    public static final int appbar_scrolling_view_behavior = 2131951677;
    /**
     * Blank final with no initializer, so the static block must assign it exactly once; leaving it
     * unassigned or assigning it twice is a compile error. Since it is not a compile-time
     * constant, it cannot be a switch case label, and a caller reading it triggers initialization
     * of this class.
     */
    public static final int aspect_16_9;
    public static final int aspect_1_2;
    public static final int aspect_3_2;
    public static final int aspect_3_4;
    public static final int aspect_4_3;
    public static final int aspect_5_4;
    public static final int aspect_9_16;
    public static final int aspect_a_4;
    public static final int aspect_a_5;
    public static final int aspect_face_cover;
    public static final int aspect_face_post;
    public static final int aspect_free;
    public static final int aspect_ins_1_1;
    public static final int aspect_ins_4_5;
    public static final int aspect_ins_story;
    public static final int aspect_pin_post;
    public static final int aspect_twit_header;
    public static final int aspect_twit_post;
    public static final int aspect_you_cover;
    /**
     * From here to the end every field is again set in its declaration. A changed value reaches
     * other classes only after they are recompiled, because the compiler inlined the old number: a
     * caller compiled when bottom_sheet_behavior was 2131951785 keeps using 2131951785.
     */
    public static final int bottom_sheet_behavior = 2131951785;
    public static final int bottomsheet_action_collapse = 2131951786;
    public static final int bottomsheet_action_expand = 2131951787;
    public static final int bottomsheet_action_expand_halfway = 2131951788;
    public static final int bottomsheet_drag_handle_clicked = 2131951789;
    public static final int bottomsheet_drag_handle_content_description = 2131951790;
    public static final int call_notification_answer_action = 2131951798;
    public static final int call_notification_answer_video_action = 2131951799;
    public static final int call_notification_decline_action = 2131951800;
    public static final int call_notification_hang_up_action = 2131951801;
    public static final int call_notification_incoming_text = 2131951802;
    public static final int call_notification_ongoing_text = 2131951803;
    public static final int call_notification_screening_text = 2131951804;
    public static final int character_counter_content_description = 2131951818;
    public static final int character_counter_overflowed_content_description = 2131951819;
    public static final int character_counter_pattern = 2131951820;
    public static final int clear_text_end_icon_content_description = 2131951823;
    /**
     * error_a11y_label is 2131952053 and error_icon_content_description is 2131952056, three
     * apart, so neighbouring names need not have neighbouring values; never derive one field from
     * another by adding an offset.
     */
    public static final int error_a11y_label = 2131952053;
    public static final int error_icon_content_description = 2131952056;
    public static final int exposed_dropdown_menu_content_description = 2131952059;
    public static final int fab_transformation_scrim_behavior = 2131952088;
    public static final int fab_transformation_sheet_behavior = 2131952089;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952235;
    public static final int icon_content_description = 2131952241;
    public static final int item_view_role_description = 2131952363;
    /**
     * The m3_ fields run consecutively from 2131952376 to 2131952390, fifteen fields with each
     * value one above the previous.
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
    /**
     * The material_ fields run consecutively from 2131952408 to 2131952429, twenty-two fields,
     * after a jump from 2131952390 on the field above.
     */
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
    /**
     * The mtrl_ fields form the longest unbroken run, 2131952530 through 2131952591: sixty-two
     * fields, since 2131952591 - 2131952530 = 61, plus one.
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
    /**
     * These switch fields continue the same run without a gap, 2131952582 through 2131952589, so
     * inserting a field anywhere in the mtrl_ run would need every later value in it renumbered to
     * keep values ascending.
     */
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
    /**
     * Five consecutive values, 2131952759 to 2131952763, start after a jump from 2131952591.
     */
    public static final int password_toggle_content_description = 2131952759;
    public static final int path_password_eye = 2131952760;
    public static final int path_password_eye_mask_strike_through = 2131952761;
    public static final int path_password_eye_mask_visible = 2131952762;
    public static final int path_password_strike_through = 2131952763;
    /**
     * search fields run 2131952989 to 2131952992, then side_sheet fields take 2131953029 and
     * 2131953030, another jump in numbering.
     */
    public static final int search_menu_title = 2131952989;
    public static final int searchbar_scrolling_view_behavior = 2131952990;
    public static final int searchview_clear_text_content_description = 2131952991;
    public static final int searchview_navigation_content_description = 2131952992;
    public static final int side_sheet_accessibility_pane_title = 2131953029;
    public static final int side_sheet_behavior = 2131953030;
    /**
     * Largest value, 2131953070, below Integer.MAX_VALUE of 2147483647, so every value here is a
     * positive int. Adding more than about 15.5 million to it would overflow to a negative number.
     */
    public static final int status_bar_notification_info_overflow = 2131953070;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // aspect_ field. Reading only the inline fields never triggers it, because those reads
        // compile to literal numbers and do not touch this class.
        aspect_16_9 = 2131951695;
        aspect_1_2 = 2131951696;
        aspect_3_2 = 2131951697;
        aspect_3_4 = 2131951698;
        aspect_4_3 = 2131951699;
        aspect_5_4 = 2131951700;
        aspect_9_16 = 2131951701;
        aspect_a_4 = 2131951702;
        aspect_a_5 = 2131951703;
        aspect_face_cover = 2131951704;
        aspect_face_post = 2131951705;
        aspect_free = 2131951706;
        aspect_ins_1_1 = 2131951707;
        aspect_ins_4_5 = 2131951708;
        aspect_ins_story = 2131951709;
        aspect_pin_post = 2131951710;
        // aspect_twit_header takes 2131951712, not 2131951711. It is the only step of two among
        // the aspect_ values, so these nineteen fields span twenty numbers, 2131951695 through
        // 2131951714.
        aspect_twit_header = 2131951712;
        aspect_twit_post = 2131951713;
        // Last assignment: every blank final declared above now has its one value, so class
        // initialization can complete and the aspect_ fields can be read.
        aspect_you_cover = 2131951714;
    }
}
