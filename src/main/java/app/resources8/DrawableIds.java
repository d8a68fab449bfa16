/*
 * Maps drawable names to fixed int values, one public static final int per name. Most fields take
 * a literal, which makes them constant expressions that javac copies into each class that reads
 * them. Five fields are blank finals filled in by the static block at the end, so code that reads
 * them causes this class to be loaded. Values rise with the order of declaration and no two fields
 * share one, so each number picks out exactly one name.
 */
package app.resources8;

/**
 * The class is final and holds only static fields, so it acts purely as a namespace. It keeps no
 * instance state, and no field can change after class initialization.
 */
public final class DrawableIds {
    /**
     * The abc_ run holds 79 entries from 0x7f080030 to 0x7f08007e, each one above the last. As a
     * check, 0x7f08007e minus 0x7f080030 is 0x4e, or 78, and adding one for the first entry gives
     * 79.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080030;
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
    /**
     * Changing any literal here also requires recompiling every class that reads the field,
     * because the old number is already copied into those class files.
     */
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
     * The next value in use is 0x7f0800a6, a gap of 0x28, or 40, above this one. Numbers in
     * between have no name here.
     */
    public static final int abc_vector_test = 0x7f08007e;

    /**
     * This is a blank final with no initializer, so the compiler demands exactly one assignment in
     * the static block. Because it is not a constant expression, it cannot serve as a switch case
     * label.
     */
    public static final int background_product_selected;
    /**
     * From here the names run alphabetically and their values rise with them, for example
     * 0x7f0800b3, 0x7f0800b7 and 0x7f0800bb. Gaps appear where numbers go unnamed.
     */
    public static final int bg_button_gray = 0x7f0800b3;
    public static final int bg_card_no_connection = 0x7f0800b7;
    public static final int bg_countdown_circle = 0x7f0800bb;
    public static final int bg_purchase_button = 0x7f0800c9;
    public static final int bg_purchase_header_gradient = 0x7f0800ca;
    public static final int bg_purchase_most_popular = 0x7f0800cb;

    /**
     * The static block sets this to 0x7f0800cc, which slots it between bg_purchase_most_popular at
     * 0x7f0800cb and the free-trial entry at 0x7f0800cd, so the order of values stays unbroken.
     */
    public static final int bg_purchase_option_default_border;


    public static final int bg_purchase_option_free_trial = 0x7f0800cd;

    /**
     * Its static-block value 0x7f0800ce sits between 0x7f0800cd above and bg_retry_button's
     * 0x7f0800cf below.
     */
    public static final int bg_purchase_option_selected_border;


    public static final int bg_retry_button = 0x7f0800cf;
    public static final int bg_rounded_play_store = 0x7f0800d0;
    /**
     * The four checkbox entries and the four radio entries fill 0x7f0800d5 through 0x7f0800dc with
     * no gaps, each one above the last.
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

    /**
     * Both circle fields get their values in the static block, 0x7f0800e1 and 0x7f0800e3. These
     * are two apart, and 0x7f0800e2 has no name here.
     */
    public static final int circle_selected;

    public static final int circle_unselected;

    /**
     * Six call entries run from 0x7f0805b9 to 0x7f0805be, one apart each. The cancel and clear
     * icons then skip ahead to 0x7f0805c1 and 0x7f0805c8.
     */
    public static final int ic_call_answer = 0x7f0805b9;
    public static final int ic_call_answer_low = 0x7f0805ba;
    public static final int ic_call_answer_video = 0x7f0805bb;
    public static final int ic_call_answer_video_low = 0x7f0805bc;
    public static final int ic_call_decline = 0x7f0805bd;
    public static final int ic_call_decline_low = 0x7f0805be;
    public static final int ic_cancel_circle = 0x7f0805c1;
    public static final int ic_clear_24px = 0x7f0805c8;
    public static final int ic_launcher = 0x7f08062a;
    public static final int ic_no_connection = 0x7f08063f;
    public static final int ic_playstore = 0x7f08064b;
    /**
     * The notification run covers 0x7f08075b through 0x7f080766, twelve consecutive values in the
     * same order as the names.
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
    public static final int subscribe_logo = 0x7f080889;
    public static final int test_level_drawable = 0x7f08088d;
    public static final int tooltip_frame_dark = 0x7f0808a1;
    /**
     * This is the largest value in the class, 0x7f0808a2, one above tooltip_frame_dark.
     */
    public static final int tooltip_frame_light = 0x7f0808a2;

    // Assigned at class init, so these are not compile-time constants
    static {
        // The block runs once, during class initialization, which the first read of one of these
        // five fields can trigger. Reading a literal field does not trigger it, because that value
        // is already inlined. Each blank final above must be assigned here exactly once, or the
        // class fails to compile, so removing a line breaks the build instead of leaving a zero.
        background_product_selected = 0x7f0800a6;
        bg_purchase_option_default_border = 0x7f0800cc;
        bg_purchase_option_selected_border = 0x7f0800ce;
        // The order of these assignments does not matter, since none of them reads another field.
        circle_selected = 0x7f0800e1;
        circle_unselected = 0x7f0800e3;
    }
}
