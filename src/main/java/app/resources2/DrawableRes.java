/*
 * Holds 1190 public static final int fields, each a hexadecimal value, grouped by name prefix,
 * with no methods and no instance state. Of these, 1154 get their value in the declaration and so
 * are compile-time constants that javac copies into every class that reads them. The other 36 are
 * blank finals, filled once by the static block at the end, so readers fetch them at run time and
 * the first such read triggers initialization of the class. Declaration order is alphabetical by
 * name, character by character, and values rise strictly along it from 0x7f080030 to 0x7f08097b,
 * so no two fields share a value.
 */
package app.resources2;

/**
 * Declared final, so no class can extend it. It declares no constructor, so the compiler supplies
 * a public no-argument one, and new DrawableRes() compiles but yields an object with nothing in
 * it, since every member is static. All reads go through the class name, for example
 * DrawableRes.adbadge. With no methods, the class offers no lookup from a value back to a name.
 */
public final class DrawableRes {
    /**
     * The lowest value in the class opens the list. This field is static, final and initialized
     * with a constant expression, which makes it a constant variable: javac copies 0x7f080030
     * straight into any class that names it, and reading it never triggers initialization of
     * DrawableRes. Changing the literal here therefore requires recompiling every reader, or those
     * readers keep the old number. The compiler does not check that values differ, so a new field
     * given a literal already in use compiles without complaint.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080030;
    /**
     * The abc_ group runs 79 fields, from the one above through abc_vector_test, on the
     * consecutive values 0x7f080030 to 0x7f08007e. The arithmetic is 0x7e minus 0x30, which is 78,
     * plus one for the first field, so each step down this group adds exactly one.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080031;
    public static final int abc_btn_borderless_material = 0x7f080032;
    public static final int abc_btn_check_material = 0x7f080033;
    /**
     * A name that is a prefix of another sorts first. abc_btn_check_material takes 0x7f080033 and
     * the longer abc_btn_check_material_anim takes the next value, 0x7f080034. The same rule puts
     * ic_keyboard before ic_keyboard_black_24dp and tab_indicator before tab_indicator_bottom
     * further down.
     */
    public static final int abc_btn_check_material_anim = 0x7f080034;
    /**
     * The zero-padded suffixes _000 and _015 are part of the name text, not numbers that anything
     * parses. They sort as strings and take 0x7f080035 and 0x7f080036 in that order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080035;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080036;
    public static final int abc_btn_colored_material = 0x7f080037;
    public static final int abc_btn_default_mtrl_shape = 0x7f080038;
    public static final int abc_btn_radio_material = 0x7f080039;
    public static final int abc_btn_radio_material_anim = 0x7f08003a;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003b;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003c;
    /**
     * The suffixes _00001 and _00012 again sort as text and sit on adjacent values, 0x7f08003d and
     * 0x7f08003e. Nothing here ties the digits in a name to its value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003d;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003e;
    /**
     * The three abc_cab_background_ names take 0x7f08003f to 0x7f080041 as internal_bg,
     * top_material and top_mtrl_alpha. The name with material sorts before the one with mtrl
     * because 'a' comes before 't'.
     */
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
    /**
     * Long names follow the same character order. In each dark and light pair of this group the
     * _dark name takes the lower value, because 'd' comes before 'l': 0x7f08005a here, then
     * 0x7f08005b for the _light name.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005a;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005b;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08005c;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08005d;
    public static final int abc_list_selector_holo_dark = 0x7f08005e;
    public static final int abc_list_selector_holo_light = 0x7f08005f;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080060;
    public static final int abc_popup_background_mtrl_mult = 0x7f080061;
    /**
     * The three abc_ratingbar_ names take 0x7f080062 to 0x7f080064. indicator_material sorts
     * before material because 'i' comes before 'm', and material sorts before small_material
     * because 'm' comes before 's'.
     */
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
     * This is the last of the abc_ group, at 0x7f08007e. The next field, adbadge, holds
     * 0x7f080080, so 0x7f08007f belongs to no field in this class. Values rise strictly down the
     * list but not always by one, so adding 1 to a value can land on a number that no field here
     * holds.
     */
    public static final int abc_vector_test = 0x7f08007e;
    /**
     * adbadge and adbadge_dialog take 0x7f080080 and 0x7f080081, with the shorter name first under
     * the prefix rule.
     */
    public static final int adbadge = 0x7f080080;
    public static final int adbadge_dialog = 0x7f080081;
    /**
     * These two names differ only in whether black or white comes right after close_button_. 'b'
     * sorts before 'w', so the black_circle name gets 0x7f080082 and the white_circle name gets
     * 0x7f080083.
     */
    public static final int admob_close_button_black_circle_white_cross = 0x7f080082;
    public static final int admob_close_button_white_circle_black_cross = 0x7f080083;
    /**
     * The angelic_sticker_ group has 25 fields, suffixes 1 to 25, on the consecutive values
     * 0x7f080084 to 0x7f08009c. Suffixes sort as text, not as numbers: _1 at 0x7f080084 is
     * followed by _10 through _19, so _10 is 0x7f080085 and _19 is 0x7f08008e. The value of a
     * suffix n is not the base plus n minus 1, so fields must be picked by name.
     */
    public static final int angelic_sticker_1 = 0x7f080084;
    public static final int angelic_sticker_10 = 0x7f080085;
    public static final int angelic_sticker_11 = 0x7f080086;
    public static final int angelic_sticker_12 = 0x7f080087;
    public static final int angelic_sticker_13 = 0x7f080088;
    public static final int angelic_sticker_14 = 0x7f080089;
    public static final int angelic_sticker_15 = 0x7f08008a;
    public static final int angelic_sticker_16 = 0x7f08008b;
    public static final int angelic_sticker_17 = 0x7f08008c;
    public static final int angelic_sticker_18 = 0x7f08008d;
    public static final int angelic_sticker_19 = 0x7f08008e;
    /**
     * angelic_sticker_2 lands on 0x7f08008f, eleven above _1, because the ten names _10 to _19
     * sort between them. _20 to _25 then take 0x7f080090 to 0x7f080095 before _3.
     */
    public static final int angelic_sticker_2 = 0x7f08008f;
    public static final int angelic_sticker_20 = 0x7f080090;
    public static final int angelic_sticker_21 = 0x7f080091;
    public static final int angelic_sticker_22 = 0x7f080092;
    public static final int angelic_sticker_23 = 0x7f080093;
    public static final int angelic_sticker_24 = 0x7f080094;
    public static final int angelic_sticker_25 = 0x7f080095;
    public static final int angelic_sticker_3 = 0x7f080096;
    public static final int angelic_sticker_4 = 0x7f080097;
    public static final int angelic_sticker_5 = 0x7f080098;
    public static final int angelic_sticker_6 = 0x7f080099;
    public static final int angelic_sticker_7 = 0x7f08009a;
    public static final int angelic_sticker_8 = 0x7f08009b;
    /**
     * _9 is last in text order, so it takes the highest value in the group, 0x7f08009c, even
     * though _25 is the largest suffix.
     */
    public static final int angelic_sticker_9 = 0x7f08009c;
    /**
     * avd_hide_password and avd_show_password take 0x7f08009e and 0x7f08009f. The value
     * 0x7f08009d, between angelic_sticker_9 and this pair, belongs to no field.
     */
    public static final int avd_hide_password = 0x7f08009e;
    public static final int avd_show_password = 0x7f08009f;
    /**
     * background_ sorts before bg_ because 'a' comes before 'g' as the second character. That is
     * why these three values, 0x7f0800a2, 0x7f0800a3 and 0x7f0800a6, come before every bg_ value.
     */
    public static final int background_dialog_dark = 0x7f0800a2;
    public static final int background_dialog_light = 0x7f0800a3;
    public static final int background_product_selected = 0x7f0800a6;
    /**
     * This is a blank final: it has no value here and is assigned 0x7f0800af once in the static
     * block below. Because it is not a constant variable, readers compile to a run-time field
     * read, and the first such read runs the initialization of DrawableRes. The name also cannot
     * appear as a switch case label or as an annotation element value, since Java requires a
     * constant expression there. Its value still fits the ascending order, above 0x7f0800a6 and
     * below bg_button_available_type at 0x7f0800b1.
     */
    public static final int bg_apply_lib;
    /**
     * Six bg_button_ fields take the consecutive values 0x7f0800b1 to 0x7f0800b6, in text order
     * from available_type to use.
     */
    public static final int bg_button_available_type = 0x7f0800b1;
    public static final int bg_button_download = 0x7f0800b2;
    public static final int bg_button_gray = 0x7f0800b3;
    public static final int bg_button_update_app = 0x7f0800b4;
    public static final int bg_button_update_later = 0x7f0800b5;
    public static final int bg_button_use = 0x7f0800b6;
    public static final int bg_card_no_connection = 0x7f0800b7;
    public static final int bg_continue_editing = 0x7f0800b9;
    public static final int bg_continue_editing_action_item = 0x7f0800ba;
    public static final int bg_countdown_circle = 0x7f0800bb;
    /**
     * The second blank final, assigned 0x7f0800c6 in the static block. It sorts before
     * bg_pro_white at 0x7f0800c8 because 'l' comes before 'w'. Its value keeps that order even
     * though the two fields get their values at different moments: bg_pro_white as a constant
     * before the static block runs, and this one when that block assigns it.
     */
    public static final int bg_pro_lib;
    public static final int bg_pro_white = 0x7f0800c8;
    /**
     * Six bg_purchase_ fields take the consecutive values 0x7f0800c9 to 0x7f0800ce. The
     * option_default_border, option_free_trial and option_selected_border names are ordered by
     * their first differing letters, d, f and s.
     */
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
     * Eight btn_ fields fill 0x7f0800d5 to 0x7f0800dc in spelling order.
     * btn_checkbox_checked_mtrl, the checked_to_unchecked name, btn_checkbox_unchecked_mtrl and
     * the unchecked_to_checked name therefore take four consecutive values, and the radio names
     * repeat that pattern.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800d5;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d6;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d7;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d8;
    public static final int btn_radio_off_mtrl = 0x7f0800d9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800da;
    public static final int btn_radio_on_mtrl = 0x7f0800db;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dc;
    /**
     * button_ follows btn_ because 'u' sorts after 't' as the second character.
     * button_onboarding_green and button_pro take 0x7f0800dd and 0x7f0800de.
     */
    public static final int button_onboarding_green = 0x7f0800dd;
    public static final int button_pro = 0x7f0800de;
    /**
     * circle_blue_dot, circle_selected and circle_unselected take 0x7f0800e0, 0x7f0800e1 and
     * 0x7f0800e3. No field holds 0x7f0800e2, so circle_unselected is not circle_selected plus one.
     */
    public static final int circle_blue_dot = 0x7f0800e0;
    public static final int circle_selected = 0x7f0800e1;
    public static final int circle_unselected = 0x7f0800e3;
    /**
     * This is a large jump. circle_unselected ends at 0x7f0800e3 and this field starts at
     * 0x7f080269, which is 0x186 or 390 higher, so 389 values between them are held by no field
     * here. The common_ group that begins here has 19 fields on consecutive values up to
     * 0x7f08027b.
     */
    public static final int common_full_open_on_phone = 0x7f080269;
    /**
     * Eighteen common_google_signin_btn_ names split into an icon_ half and a text_ half. Within
     * each half, dark sorts before disabled and disabled before light, and a bare name comes
     * before its _focused, _normal and _normal_background forms. This gives 0x7f08026a to
     * 0x7f08026e for the icon run from dark through disabled.
     */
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
     * This is the largest group: 143 cute_selfies_sticker_ fields on the consecutive values
     * 0x7f08027d to 0x7f08030b, since 0x30b minus 0x27d is 142. Three-digit suffixes make the text
     * order nest deeper. _1 is at 0x7f08027d and _10 at 0x7f08027e, then _100 to _109 fill
     * 0x7f08027f to 0x7f080288, and only then does _11 come.
     */
    public static final int cute_selfies_sticker_1 = 0x7f08027d;
    public static final int cute_selfies_sticker_10 = 0x7f08027e;
    public static final int cute_selfies_sticker_100 = 0x7f08027f;
    public static final int cute_selfies_sticker_101 = 0x7f080280;
    public static final int cute_selfies_sticker_102 = 0x7f080281;
    public static final int cute_selfies_sticker_103 = 0x7f080282;
    public static final int cute_selfies_sticker_104 = 0x7f080283;
    public static final int cute_selfies_sticker_105 = 0x7f080284;
    public static final int cute_selfies_sticker_106 = 0x7f080285;
    public static final int cute_selfies_sticker_107 = 0x7f080286;
    public static final int cute_selfies_sticker_108 = 0x7f080287;
    public static final int cute_selfies_sticker_109 = 0x7f080288;
    /**
     * _11 is 0x7f080289, ten values after _100 at 0x7f08027f, because _100 through _109 sort
     * between _10 and _11.
     */
    public static final int cute_selfies_sticker_11 = 0x7f080289;
    public static final int cute_selfies_sticker_110 = 0x7f08028a;
    public static final int cute_selfies_sticker_111 = 0x7f08028b;
    public static final int cute_selfies_sticker_112 = 0x7f08028c;
    public static final int cute_selfies_sticker_113 = 0x7f08028d;
    public static final int cute_selfies_sticker_114 = 0x7f08028e;
    public static final int cute_selfies_sticker_115 = 0x7f08028f;
    public static final int cute_selfies_sticker_116 = 0x7f080290;
    public static final int cute_selfies_sticker_117 = 0x7f080291;
    public static final int cute_selfies_sticker_118 = 0x7f080292;
    public static final int cute_selfies_sticker_119 = 0x7f080293;
    /**
     * _12 lands on 0x7f080294 after _110 to _119 fill 0x7f08028a to 0x7f080293. This is the same
     * pattern of one two-digit name followed by ten three-digit ones.
     */
    public static final int cute_selfies_sticker_12 = 0x7f080294;
    public static final int cute_selfies_sticker_120 = 0x7f080295;
    public static final int cute_selfies_sticker_121 = 0x7f080296;
    public static final int cute_selfies_sticker_122 = 0x7f080297;
    public static final int cute_selfies_sticker_123 = 0x7f080298;
    public static final int cute_selfies_sticker_124 = 0x7f080299;
    public static final int cute_selfies_sticker_125 = 0x7f08029a;
    public static final int cute_selfies_sticker_126 = 0x7f08029b;
    public static final int cute_selfies_sticker_127 = 0x7f08029c;
    public static final int cute_selfies_sticker_128 = 0x7f08029d;
    public static final int cute_selfies_sticker_129 = 0x7f08029e;
    public static final int cute_selfies_sticker_13 = 0x7f08029f;
    public static final int cute_selfies_sticker_130 = 0x7f0802a0;
    public static final int cute_selfies_sticker_131 = 0x7f0802a1;
    public static final int cute_selfies_sticker_132 = 0x7f0802a2;
    public static final int cute_selfies_sticker_133 = 0x7f0802a3;
    public static final int cute_selfies_sticker_134 = 0x7f0802a4;
    public static final int cute_selfies_sticker_135 = 0x7f0802a5;
    public static final int cute_selfies_sticker_136 = 0x7f0802a6;
    public static final int cute_selfies_sticker_137 = 0x7f0802a7;
    public static final int cute_selfies_sticker_138 = 0x7f0802a8;
    public static final int cute_selfies_sticker_139 = 0x7f0802a9;
    public static final int cute_selfies_sticker_14 = 0x7f0802aa;
    public static final int cute_selfies_sticker_140 = 0x7f0802ab;
    public static final int cute_selfies_sticker_141 = 0x7f0802ac;
    public static final int cute_selfies_sticker_142 = 0x7f0802ad;
    /**
     * _143 at 0x7f0802ae is the highest suffix, so only _140 to _143 sit between _14 at 0x7f0802aa
     * and _15. As a result, _15 follows at 0x7f0802af with no ten-value jump.
     */
    public static final int cute_selfies_sticker_143 = 0x7f0802ae;
    /**
     * From _15 on, no three-digit names come between, so _15 to _19 rise by one each, 0x7f0802af
     * to 0x7f0802b3, before _2 at 0x7f0802b4.
     */
    public static final int cute_selfies_sticker_15 = 0x7f0802af;
    public static final int cute_selfies_sticker_16 = 0x7f0802b0;
    public static final int cute_selfies_sticker_17 = 0x7f0802b1;
    public static final int cute_selfies_sticker_18 = 0x7f0802b2;
    public static final int cute_selfies_sticker_19 = 0x7f0802b3;
    public static final int cute_selfies_sticker_2 = 0x7f0802b4;
    public static final int cute_selfies_sticker_20 = 0x7f0802b5;
    public static final int cute_selfies_sticker_21 = 0x7f0802b6;
    public static final int cute_selfies_sticker_22 = 0x7f0802b7;
    public static final int cute_selfies_sticker_23 = 0x7f0802b8;
    public static final int cute_selfies_sticker_24 = 0x7f0802b9;
    public static final int cute_selfies_sticker_25 = 0x7f0802ba;
    public static final int cute_selfies_sticker_26 = 0x7f0802bb;
    public static final int cute_selfies_sticker_27 = 0x7f0802bc;
    public static final int cute_selfies_sticker_28 = 0x7f0802bd;
    public static final int cute_selfies_sticker_29 = 0x7f0802be;
    public static final int cute_selfies_sticker_3 = 0x7f0802bf;
    public static final int cute_selfies_sticker_30 = 0x7f0802c0;
    public static final int cute_selfies_sticker_31 = 0x7f0802c1;
    public static final int cute_selfies_sticker_32 = 0x7f0802c2;
    public static final int cute_selfies_sticker_33 = 0x7f0802c3;
    public static final int cute_selfies_sticker_34 = 0x7f0802c4;
    public static final int cute_selfies_sticker_35 = 0x7f0802c5;
    public static final int cute_selfies_sticker_36 = 0x7f0802c6;
    public static final int cute_selfies_sticker_37 = 0x7f0802c7;
    public static final int cute_selfies_sticker_38 = 0x7f0802c8;
    public static final int cute_selfies_sticker_39 = 0x7f0802c9;
    public static final int cute_selfies_sticker_4 = 0x7f0802ca;
    public static final int cute_selfies_sticker_40 = 0x7f0802cb;
    public static final int cute_selfies_sticker_41 = 0x7f0802cc;
    public static final int cute_selfies_sticker_42 = 0x7f0802cd;
    public static final int cute_selfies_sticker_43 = 0x7f0802ce;
    public static final int cute_selfies_sticker_44 = 0x7f0802cf;
    public static final int cute_selfies_sticker_45 = 0x7f0802d0;
    public static final int cute_selfies_sticker_46 = 0x7f0802d1;
    public static final int cute_selfies_sticker_47 = 0x7f0802d2;
    public static final int cute_selfies_sticker_48 = 0x7f0802d3;
    public static final int cute_selfies_sticker_49 = 0x7f0802d4;
    public static final int cute_selfies_sticker_5 = 0x7f0802d5;
    public static final int cute_selfies_sticker_50 = 0x7f0802d6;
    public static final int cute_selfies_sticker_51 = 0x7f0802d7;
    public static final int cute_selfies_sticker_52 = 0x7f0802d8;
    public static final int cute_selfies_sticker_53 = 0x7f0802d9;
    public static final int cute_selfies_sticker_54 = 0x7f0802da;
    public static final int cute_selfies_sticker_55 = 0x7f0802db;
    public static final int cute_selfies_sticker_56 = 0x7f0802dc;
    public static final int cute_selfies_sticker_57 = 0x7f0802dd;
    public static final int cute_selfies_sticker_58 = 0x7f0802de;
    public static final int cute_selfies_sticker_59 = 0x7f0802df;
    public static final int cute_selfies_sticker_6 = 0x7f0802e0;
    public static final int cute_selfies_sticker_60 = 0x7f0802e1;
    public static final int cute_selfies_sticker_61 = 0x7f0802e2;
    public static final int cute_selfies_sticker_62 = 0x7f0802e3;
    public static final int cute_selfies_sticker_63 = 0x7f0802e4;
    public static final int cute_selfies_sticker_64 = 0x7f0802e5;
    public static final int cute_selfies_sticker_65 = 0x7f0802e6;
    public static final int cute_selfies_sticker_66 = 0x7f0802e7;
    public static final int cute_selfies_sticker_67 = 0x7f0802e8;
    public static final int cute_selfies_sticker_68 = 0x7f0802e9;
    public static final int cute_selfies_sticker_69 = 0x7f0802ea;
    public static final int cute_selfies_sticker_7 = 0x7f0802eb;
    public static final int cute_selfies_sticker_70 = 0x7f0802ec;
    public static final int cute_selfies_sticker_71 = 0x7f0802ed;
    public static final int cute_selfies_sticker_72 = 0x7f0802ee;
    public static final int cute_selfies_sticker_73 = 0x7f0802ef;
    public static final int cute_selfies_sticker_74 = 0x7f0802f0;
    public static final int cute_selfies_sticker_75 = 0x7f0802f1;
    public static final int cute_selfies_sticker_76 = 0x7f0802f2;
    public static final int cute_selfies_sticker_77 = 0x7f0802f3;
    public static final int cute_selfies_sticker_78 = 0x7f0802f4;
    public static final int cute_selfies_sticker_79 = 0x7f0802f5;
    public static final int cute_selfies_sticker_8 = 0x7f0802f6;
    public static final int cute_selfies_sticker_80 = 0x7f0802f7;
    public static final int cute_selfies_sticker_81 = 0x7f0802f8;
    public static final int cute_selfies_sticker_82 = 0x7f0802f9;
    public static final int cute_selfies_sticker_83 = 0x7f0802fa;
    public static final int cute_selfies_sticker_84 = 0x7f0802fb;
    public static final int cute_selfies_sticker_85 = 0x7f0802fc;
    public static final int cute_selfies_sticker_86 = 0x7f0802fd;
    public static final int cute_selfies_sticker_87 = 0x7f0802fe;
    public static final int cute_selfies_sticker_88 = 0x7f0802ff;
    public static final int cute_selfies_sticker_89 = 0x7f080300;
    /**
     * _9 takes 0x7f080301, and _90 to _99 follow up to 0x7f08030b, the group's top value. The last
     * field in declaration order is therefore _99, not _143.
     */
    public static final int cute_selfies_sticker_9 = 0x7f080301;
    public static final int cute_selfies_sticker_90 = 0x7f080302;
    public static final int cute_selfies_sticker_91 = 0x7f080303;
    public static final int cute_selfies_sticker_92 = 0x7f080304;
    public static final int cute_selfies_sticker_93 = 0x7f080305;
    public static final int cute_selfies_sticker_94 = 0x7f080306;
    public static final int cute_selfies_sticker_95 = 0x7f080307;
    public static final int cute_selfies_sticker_96 = 0x7f080308;
    public static final int cute_selfies_sticker_97 = 0x7f080309;
    public static final int cute_selfies_sticker_98 = 0x7f08030a;
    public static final int cute_selfies_sticker_99 = 0x7f08030b;
    /**
     * Five design_ fields take 0x7f08030d to 0x7f080311. The value 0x7f08030c, between
     * cute_selfies_sticker_99 and this field, is held by no field.
     */
    public static final int design_fab_background = 0x7f08030d;
    public static final int design_ic_visibility = 0x7f08030e;
    public static final int design_ic_visibility_off = 0x7f08030f;
    public static final int design_password_eye = 0x7f080310;
    public static final int design_snackbar_background = 0x7f080311;
    /**
     * Fourteen dialogslib_ fields take the consecutive values 0x7f080312 to 0x7f08031f. The
     * rate_N_star_emoji names have single-digit N, so they sort in numeric order and take
     * 0x7f080316 to 0x7f08031a for N from 1 to 5. Here the digit does match an offset: each value
     * is 0x7f080315 plus N.
     */
    public static final int dialogslib_ic_cancel = 0x7f080312;
    public static final int dialogslib_ic_empty_star = 0x7f080313;
    public static final int dialogslib_ic_filled_star = 0x7f080314;
    public static final int dialogslib_ic_rate_star_corner = 0x7f080315;
    public static final int dialogslib_rate_1_star_emoji = 0x7f080316;
    public static final int dialogslib_rate_2_star_emoji = 0x7f080317;
    public static final int dialogslib_rate_3_star_emoji = 0x7f080318;
    public static final int dialogslib_rate_4_star_emoji = 0x7f080319;
    public static final int dialogslib_rate_5_star_emoji = 0x7f08031a;
    public static final int dialogslib_rate_bg = 0x7f08031b;
    public static final int dialogslib_rate_btn_bg = 0x7f08031c;
    /**
     * dialogslib_rate_btn_bg comes before dialogslib_rate_btn_bg_12dp by the prefix rule, taking
     * 0x7f08031c and then 0x7f08031d.
     */
    public static final int dialogslib_rate_btn_bg_12dp = 0x7f08031d;
    public static final int dialogslib_rate_default_emoji = 0x7f08031e;
    public static final int dialogslib_rewarded_bg = 0x7f08031f;
    /**
     * emoji_icon_64x64 at 0x7f080326 sorts before every emojis_ name because '_' has a lower
     * character code than 's'. The six values between dialogslib_rewarded_bg at 0x7f08031f and
     * this one belong to no field.
     */
    public static final int emoji_icon_64x64 = 0x7f080326;
    /**
     * emojis_activity_sticker_ has 49 fields, suffixes 1 to 49, on 0x7f080327 to 0x7f080357, since
     * 0x357 minus 0x327 is 48. As in the other sticker groups, _1 is followed by _10 to _19 and
     * then _2, so _2 is 0x7f080332, eleven above _1.
     */
    public static final int emojis_activity_sticker_1 = 0x7f080327;
    public static final int emojis_activity_sticker_10 = 0x7f080328;
    public static final int emojis_activity_sticker_11 = 0x7f080329;
    public static final int emojis_activity_sticker_12 = 0x7f08032a;
    public static final int emojis_activity_sticker_13 = 0x7f08032b;
    public static final int emojis_activity_sticker_14 = 0x7f08032c;
    public static final int emojis_activity_sticker_15 = 0x7f08032d;
    public static final int emojis_activity_sticker_16 = 0x7f08032e;
    public static final int emojis_activity_sticker_17 = 0x7f08032f;
    public static final int emojis_activity_sticker_18 = 0x7f080330;
    public static final int emojis_activity_sticker_19 = 0x7f080331;
    public static final int emojis_activity_sticker_2 = 0x7f080332;
    public static final int emojis_activity_sticker_20 = 0x7f080333;
    public static final int emojis_activity_sticker_21 = 0x7f080334;
    public static final int emojis_activity_sticker_22 = 0x7f080335;
    public static final int emojis_activity_sticker_23 = 0x7f080336;
    public static final int emojis_activity_sticker_24 = 0x7f080337;
    public static final int emojis_activity_sticker_25 = 0x7f080338;
    public static final int emojis_activity_sticker_26 = 0x7f080339;
    public static final int emojis_activity_sticker_27 = 0x7f08033a;
    public static final int emojis_activity_sticker_28 = 0x7f08033b;
    public static final int emojis_activity_sticker_29 = 0x7f08033c;
    public static final int emojis_activity_sticker_3 = 0x7f08033d;
    public static final int emojis_activity_sticker_30 = 0x7f08033e;
    public static final int emojis_activity_sticker_31 = 0x7f08033f;
    public static final int emojis_activity_sticker_32 = 0x7f080340;
    public static final int emojis_activity_sticker_33 = 0x7f080341;
    public static final int emojis_activity_sticker_34 = 0x7f080342;
    public static final int emojis_activity_sticker_35 = 0x7f080343;
    public static final int emojis_activity_sticker_36 = 0x7f080344;
    public static final int emojis_activity_sticker_37 = 0x7f080345;
    public static final int emojis_activity_sticker_38 = 0x7f080346;
    public static final int emojis_activity_sticker_39 = 0x7f080347;
    /**
     * _4 at 0x7f080348 is followed by _40 to _49. After _49 at 0x7f080352, the single digits _5 to
     * _9 take 0x7f080353 to 0x7f080357, the top of the group.
     */
    public static final int emojis_activity_sticker_4 = 0x7f080348;
    public static final int emojis_activity_sticker_40 = 0x7f080349;
    public static final int emojis_activity_sticker_41 = 0x7f08034a;
    public static final int emojis_activity_sticker_42 = 0x7f08034b;
    public static final int emojis_activity_sticker_43 = 0x7f08034c;
    public static final int emojis_activity_sticker_44 = 0x7f08034d;
    public static final int emojis_activity_sticker_45 = 0x7f08034e;
    public static final int emojis_activity_sticker_46 = 0x7f08034f;
    public static final int emojis_activity_sticker_47 = 0x7f080350;
    public static final int emojis_activity_sticker_48 = 0x7f080351;
    public static final int emojis_activity_sticker_49 = 0x7f080352;
    public static final int emojis_activity_sticker_5 = 0x7f080353;
    public static final int emojis_activity_sticker_6 = 0x7f080354;
    public static final int emojis_activity_sticker_7 = 0x7f080355;
    public static final int emojis_activity_sticker_8 = 0x7f080356;
    public static final int emojis_activity_sticker_9 = 0x7f080357;
    /**
     * emojis_animals_nature_sticker_ holds 100 fields, suffixes 1 to 100, on 0x7f080358 to
     * 0x7f0803bb. Its only three-digit name, _100, sorts between _10 and _11, so _10 is
     * 0x7f080359, _100 is 0x7f08035a and _11 is 0x7f08035b.
     */
    public static final int emojis_animals_nature_sticker_1 = 0x7f080358;
    public static final int emojis_animals_nature_sticker_10 = 0x7f080359;
    /**
     * _100 takes 0x7f08035a, the value that a purely numeric order would have given to _3. The
     * value cannot be worked out from the suffix.
     */
    public static final int emojis_animals_nature_sticker_100 = 0x7f08035a;
    public static final int emojis_animals_nature_sticker_11 = 0x7f08035b;
    public static final int emojis_animals_nature_sticker_12 = 0x7f08035c;
    public static final int emojis_animals_nature_sticker_13 = 0x7f08035d;
    public static final int emojis_animals_nature_sticker_14 = 0x7f08035e;
    public static final int emojis_animals_nature_sticker_15 = 0x7f08035f;
    public static final int emojis_animals_nature_sticker_16 = 0x7f080360;
    public static final int emojis_animals_nature_sticker_17 = 0x7f080361;
    public static final int emojis_animals_nature_sticker_18 = 0x7f080362;
    public static final int emojis_animals_nature_sticker_19 = 0x7f080363;
    public static final int emojis_animals_nature_sticker_2 = 0x7f080364;
    public static final int emojis_animals_nature_sticker_20 = 0x7f080365;
    public static final int emojis_animals_nature_sticker_21 = 0x7f080366;
    public static final int emojis_animals_nature_sticker_22 = 0x7f080367;
    public static final int emojis_animals_nature_sticker_23 = 0x7f080368;
    public static final int emojis_animals_nature_sticker_24 = 0x7f080369;
    public static final int emojis_animals_nature_sticker_25 = 0x7f08036a;
    public static final int emojis_animals_nature_sticker_26 = 0x7f08036b;
    public static final int emojis_animals_nature_sticker_27 = 0x7f08036c;
    public static final int emojis_animals_nature_sticker_28 = 0x7f08036d;
    public static final int emojis_animals_nature_sticker_29 = 0x7f08036e;
    public static final int emojis_animals_nature_sticker_3 = 0x7f08036f;
    public static final int emojis_animals_nature_sticker_30 = 0x7f080370;
    public static final int emojis_animals_nature_sticker_31 = 0x7f080371;
    public static final int emojis_animals_nature_sticker_32 = 0x7f080372;
    public static final int emojis_animals_nature_sticker_33 = 0x7f080373;
    public static final int emojis_animals_nature_sticker_34 = 0x7f080374;
    public static final int emojis_animals_nature_sticker_35 = 0x7f080375;
    public static final int emojis_animals_nature_sticker_36 = 0x7f080376;
    public static final int emojis_animals_nature_sticker_37 = 0x7f080377;
    public static final int emojis_animals_nature_sticker_38 = 0x7f080378;
    public static final int emojis_animals_nature_sticker_39 = 0x7f080379;
    public static final int emojis_animals_nature_sticker_4 = 0x7f08037a;
    public static final int emojis_animals_nature_sticker_40 = 0x7f08037b;
    public static final int emojis_animals_nature_sticker_41 = 0x7f08037c;
    public static final int emojis_animals_nature_sticker_42 = 0x7f08037d;
    public static final int emojis_animals_nature_sticker_43 = 0x7f08037e;
    public static final int emojis_animals_nature_sticker_44 = 0x7f08037f;
    public static final int emojis_animals_nature_sticker_45 = 0x7f080380;
    public static final int emojis_animals_nature_sticker_46 = 0x7f080381;
    public static final int emojis_animals_nature_sticker_47 = 0x7f080382;
    public static final int emojis_animals_nature_sticker_48 = 0x7f080383;
    public static final int emojis_animals_nature_sticker_49 = 0x7f080384;
    public static final int emojis_animals_nature_sticker_5 = 0x7f080385;
    public static final int emojis_animals_nature_sticker_50 = 0x7f080386;
    public static final int emojis_animals_nature_sticker_51 = 0x7f080387;
    public static final int emojis_animals_nature_sticker_52 = 0x7f080388;
    public static final int emojis_animals_nature_sticker_53 = 0x7f080389;
    public static final int emojis_animals_nature_sticker_54 = 0x7f08038a;
    public static final int emojis_animals_nature_sticker_55 = 0x7f08038b;
    public static final int emojis_animals_nature_sticker_56 = 0x7f08038c;
    public static final int emojis_animals_nature_sticker_57 = 0x7f08038d;
    public static final int emojis_animals_nature_sticker_58 = 0x7f08038e;
    public static final int emojis_animals_nature_sticker_59 = 0x7f08038f;
    public static final int emojis_animals_nature_sticker_6 = 0x7f080390;
    public static final int emojis_animals_nature_sticker_60 = 0x7f080391;
    public static final int emojis_animals_nature_sticker_61 = 0x7f080392;
    public static final int emojis_animals_nature_sticker_62 = 0x7f080393;
    public static final int emojis_animals_nature_sticker_63 = 0x7f080394;
    public static final int emojis_animals_nature_sticker_64 = 0x7f080395;
    public static final int emojis_animals_nature_sticker_65 = 0x7f080396;
    public static final int emojis_animals_nature_sticker_66 = 0x7f080397;
    public static final int emojis_animals_nature_sticker_67 = 0x7f080398;
    public static final int emojis_animals_nature_sticker_68 = 0x7f080399;
    public static final int emojis_animals_nature_sticker_69 = 0x7f08039a;
    public static final int emojis_animals_nature_sticker_7 = 0x7f08039b;
    public static final int emojis_animals_nature_sticker_70 = 0x7f08039c;
    public static final int emojis_animals_nature_sticker_71 = 0x7f08039d;
    public static final int emojis_animals_nature_sticker_72 = 0x7f08039e;
    public static final int emojis_animals_nature_sticker_73 = 0x7f08039f;
    public static final int emojis_animals_nature_sticker_74 = 0x7f0803a0;
    public static final int emojis_animals_nature_sticker_75 = 0x7f0803a1;
    public static final int emojis_animals_nature_sticker_76 = 0x7f0803a2;
    public static final int emojis_animals_nature_sticker_77 = 0x7f0803a3;
    public static final int emojis_animals_nature_sticker_78 = 0x7f0803a4;
    public static final int emojis_animals_nature_sticker_79 = 0x7f0803a5;
    public static final int emojis_animals_nature_sticker_8 = 0x7f0803a6;
    public static final int emojis_animals_nature_sticker_80 = 0x7f0803a7;
    public static final int emojis_animals_nature_sticker_81 = 0x7f0803a8;
    public static final int emojis_animals_nature_sticker_82 = 0x7f0803a9;
    public static final int emojis_animals_nature_sticker_83 = 0x7f0803aa;
    public static final int emojis_animals_nature_sticker_84 = 0x7f0803ab;
    public static final int emojis_animals_nature_sticker_85 = 0x7f0803ac;
    public static final int emojis_animals_nature_sticker_86 = 0x7f0803ad;
    public static final int emojis_animals_nature_sticker_87 = 0x7f0803ae;
    public static final int emojis_animals_nature_sticker_88 = 0x7f0803af;
    public static final int emojis_animals_nature_sticker_89 = 0x7f0803b0;
    public static final int emojis_animals_nature_sticker_9 = 0x7f0803b1;
    public static final int emojis_animals_nature_sticker_90 = 0x7f0803b2;
    public static final int emojis_animals_nature_sticker_91 = 0x7f0803b3;
    public static final int emojis_animals_nature_sticker_92 = 0x7f0803b4;
    public static final int emojis_animals_nature_sticker_93 = 0x7f0803b5;
    public static final int emojis_animals_nature_sticker_94 = 0x7f0803b6;
    public static final int emojis_animals_nature_sticker_95 = 0x7f0803b7;
    public static final int emojis_animals_nature_sticker_96 = 0x7f0803b8;
    public static final int emojis_animals_nature_sticker_97 = 0x7f0803b9;
    public static final int emojis_animals_nature_sticker_98 = 0x7f0803ba;
    /**
     * _99 at 0x7f0803bb is the last field and top value of the group. emojis_face_sticker_1
     * follows directly on 0x7f0803bc.
     */
    public static final int emojis_animals_nature_sticker_99 = 0x7f0803bb;
    /**
     * emojis_face_sticker_ holds 139 fields, suffixes 1 to 139, on the consecutive values
     * 0x7f0803bc to 0x7f080446. Each of _10 to _13 is followed by ten three-digit names, such as
     * _100 to _109 after _10. So _11 is 0x7f0803c8, twelve above _1.
     */
    public static final int emojis_face_sticker_1 = 0x7f0803bc;
    public static final int emojis_face_sticker_10 = 0x7f0803bd;
    public static final int emojis_face_sticker_100 = 0x7f0803be;
    public static final int emojis_face_sticker_101 = 0x7f0803bf;
    public static final int emojis_face_sticker_102 = 0x7f0803c0;
    public static final int emojis_face_sticker_103 = 0x7f0803c1;
    public static final int emojis_face_sticker_104 = 0x7f0803c2;
    public static final int emojis_face_sticker_105 = 0x7f0803c3;
    public static final int emojis_face_sticker_106 = 0x7f0803c4;
    public static final int emojis_face_sticker_107 = 0x7f0803c5;
    public static final int emojis_face_sticker_108 = 0x7f0803c6;
    public static final int emojis_face_sticker_109 = 0x7f0803c7;
    public static final int emojis_face_sticker_11 = 0x7f0803c8;
    public static final int emojis_face_sticker_110 = 0x7f0803c9;
    public static final int emojis_face_sticker_111 = 0x7f0803ca;
    public static final int emojis_face_sticker_112 = 0x7f0803cb;
    public static final int emojis_face_sticker_113 = 0x7f0803cc;
    public static final int emojis_face_sticker_114 = 0x7f0803cd;
    public static final int emojis_face_sticker_115 = 0x7f0803ce;
    public static final int emojis_face_sticker_116 = 0x7f0803cf;
    public static final int emojis_face_sticker_117 = 0x7f0803d0;
    public static final int emojis_face_sticker_118 = 0x7f0803d1;
    public static final int emojis_face_sticker_119 = 0x7f0803d2;
    public static final int emojis_face_sticker_12 = 0x7f0803d3;
    public static final int emojis_face_sticker_120 = 0x7f0803d4;
    public static final int emojis_face_sticker_121 = 0x7f0803d5;
    public static final int emojis_face_sticker_122 = 0x7f0803d6;
    public static final int emojis_face_sticker_123 = 0x7f0803d7;
    public static final int emojis_face_sticker_124 = 0x7f0803d8;
    public static final int emojis_face_sticker_125 = 0x7f0803d9;
    public static final int emojis_face_sticker_126 = 0x7f0803da;
    public static final int emojis_face_sticker_127 = 0x7f0803db;
    public static final int emojis_face_sticker_128 = 0x7f0803dc;
    public static final int emojis_face_sticker_129 = 0x7f0803dd;
    public static final int emojis_face_sticker_13 = 0x7f0803de;
    public static final int emojis_face_sticker_130 = 0x7f0803df;
    public static final int emojis_face_sticker_131 = 0x7f0803e0;
    public static final int emojis_face_sticker_132 = 0x7f0803e1;
    public static final int emojis_face_sticker_133 = 0x7f0803e2;
    public static final int emojis_face_sticker_134 = 0x7f0803e3;
    public static final int emojis_face_sticker_135 = 0x7f0803e4;
    public static final int emojis_face_sticker_136 = 0x7f0803e5;
    public static final int emojis_face_sticker_137 = 0x7f0803e6;
    public static final int emojis_face_sticker_138 = 0x7f0803e7;
    public static final int emojis_face_sticker_139 = 0x7f0803e8;
    /**
     * _14 at 0x7f0803e9 has no three-digit names after it, because the suffixes stop at 139. _15
     * therefore follows directly on 0x7f0803ea.
     */
    public static final int emojis_face_sticker_14 = 0x7f0803e9;
    public static final int emojis_face_sticker_15 = 0x7f0803ea;
    public static final int emojis_face_sticker_16 = 0x7f0803eb;
    public static final int emojis_face_sticker_17 = 0x7f0803ec;
    public static final int emojis_face_sticker_18 = 0x7f0803ed;
    public static final int emojis_face_sticker_19 = 0x7f0803ee;
    public static final int emojis_face_sticker_2 = 0x7f0803ef;
    public static final int emojis_face_sticker_20 = 0x7f0803f0;
    public static final int emojis_face_sticker_21 = 0x7f0803f1;
    public static final int emojis_face_sticker_22 = 0x7f0803f2;
    public static final int emojis_face_sticker_23 = 0x7f0803f3;
    public static final int emojis_face_sticker_24 = 0x7f0803f4;
    public static final int emojis_face_sticker_25 = 0x7f0803f5;
    public static final int emojis_face_sticker_26 = 0x7f0803f6;
    public static final int emojis_face_sticker_27 = 0x7f0803f7;
    public static final int emojis_face_sticker_28 = 0x7f0803f8;
    public static final int emojis_face_sticker_29 = 0x7f0803f9;
    public static final int emojis_face_sticker_3 = 0x7f0803fa;
    public static final int emojis_face_sticker_30 = 0x7f0803fb;
    public static final int emojis_face_sticker_31 = 0x7f0803fc;
    public static final int emojis_face_sticker_32 = 0x7f0803fd;
    public static final int emojis_face_sticker_33 = 0x7f0803fe;
    public static final int emojis_face_sticker_34 = 0x7f0803ff;
    public static final int emojis_face_sticker_35 = 0x7f080400;
    public static final int emojis_face_sticker_36 = 0x7f080401;
    public static final int emojis_face_sticker_37 = 0x7f080402;
    public static final int emojis_face_sticker_38 = 0x7f080403;
    public static final int emojis_face_sticker_39 = 0x7f080404;
    public static final int emojis_face_sticker_4 = 0x7f080405;
    public static final int emojis_face_sticker_40 = 0x7f080406;
    public static final int emojis_face_sticker_41 = 0x7f080407;
    public static final int emojis_face_sticker_42 = 0x7f080408;
    public static final int emojis_face_sticker_43 = 0x7f080409;
    public static final int emojis_face_sticker_44 = 0x7f08040a;
    public static final int emojis_face_sticker_45 = 0x7f08040b;
    public static final int emojis_face_sticker_46 = 0x7f08040c;
    public static final int emojis_face_sticker_47 = 0x7f08040d;
    public static final int emojis_face_sticker_48 = 0x7f08040e;
    public static final int emojis_face_sticker_49 = 0x7f08040f;
    public static final int emojis_face_sticker_5 = 0x7f080410;
    public static final int emojis_face_sticker_50 = 0x7f080411;
    public static final int emojis_face_sticker_51 = 0x7f080412;
    public static final int emojis_face_sticker_52 = 0x7f080413;
    public static final int emojis_face_sticker_53 = 0x7f080414;
    public static final int emojis_face_sticker_54 = 0x7f080415;
    public static final int emojis_face_sticker_55 = 0x7f080416;
    public static final int emojis_face_sticker_56 = 0x7f080417;
    public static final int emojis_face_sticker_57 = 0x7f080418;
    public static final int emojis_face_sticker_58 = 0x7f080419;
    public static final int emojis_face_sticker_59 = 0x7f08041a;
    public static final int emojis_face_sticker_6 = 0x7f08041b;
    public static final int emojis_face_sticker_60 = 0x7f08041c;
    public static final int emojis_face_sticker_61 = 0x7f08041d;
    public static final int emojis_face_sticker_62 = 0x7f08041e;
    public static final int emojis_face_sticker_63 = 0x7f08041f;
    public static final int emojis_face_sticker_64 = 0x7f080420;
    public static final int emojis_face_sticker_65 = 0x7f080421;
    public static final int emojis_face_sticker_66 = 0x7f080422;
    public static final int emojis_face_sticker_67 = 0x7f080423;
    public static final int emojis_face_sticker_68 = 0x7f080424;
    public static final int emojis_face_sticker_69 = 0x7f080425;
    public static final int emojis_face_sticker_7 = 0x7f080426;
    public static final int emojis_face_sticker_70 = 0x7f080427;
    public static final int emojis_face_sticker_71 = 0x7f080428;
    public static final int emojis_face_sticker_72 = 0x7f080429;
    public static final int emojis_face_sticker_73 = 0x7f08042a;
    public static final int emojis_face_sticker_74 = 0x7f08042b;
    public static final int emojis_face_sticker_75 = 0x7f08042c;
    public static final int emojis_face_sticker_76 = 0x7f08042d;
    public static final int emojis_face_sticker_77 = 0x7f08042e;
    public static final int emojis_face_sticker_78 = 0x7f08042f;
    public static final int emojis_face_sticker_79 = 0x7f080430;
    public static final int emojis_face_sticker_8 = 0x7f080431;
    public static final int emojis_face_sticker_80 = 0x7f080432;
    public static final int emojis_face_sticker_81 = 0x7f080433;
    public static final int emojis_face_sticker_82 = 0x7f080434;
    public static final int emojis_face_sticker_83 = 0x7f080435;
    public static final int emojis_face_sticker_84 = 0x7f080436;
    public static final int emojis_face_sticker_85 = 0x7f080437;
    public static final int emojis_face_sticker_86 = 0x7f080438;
    public static final int emojis_face_sticker_87 = 0x7f080439;
    public static final int emojis_face_sticker_88 = 0x7f08043a;
    public static final int emojis_face_sticker_89 = 0x7f08043b;
    public static final int emojis_face_sticker_9 = 0x7f08043c;
    public static final int emojis_face_sticker_90 = 0x7f08043d;
    public static final int emojis_face_sticker_91 = 0x7f08043e;
    public static final int emojis_face_sticker_92 = 0x7f08043f;
    public static final int emojis_face_sticker_93 = 0x7f080440;
    public static final int emojis_face_sticker_94 = 0x7f080441;
    public static final int emojis_face_sticker_95 = 0x7f080442;
    public static final int emojis_face_sticker_96 = 0x7f080443;
    public static final int emojis_face_sticker_97 = 0x7f080444;
    public static final int emojis_face_sticker_98 = 0x7f080445;
    /**
     * _99 closes the face group at 0x7f080446, and the flags group starts one value higher.
     */
    public static final int emojis_face_sticker_99 = 0x7f080446;
    /**
     * emojis_flags_sticker_ holds 79 fields, suffixes 1 to 79, on 0x7f080447 to 0x7f080495. _7 at
     * 0x7f080489 is followed by _70 to _79, and then _8 and _9 close the group at 0x7f080494 and
     * 0x7f080495.
     */
    public static final int emojis_flags_sticker_1 = 0x7f080447;
    public static final int emojis_flags_sticker_10 = 0x7f080448;
    public static final int emojis_flags_sticker_11 = 0x7f080449;
    public static final int emojis_flags_sticker_12 = 0x7f08044a;
    public static final int emojis_flags_sticker_13 = 0x7f08044b;
    public static final int emojis_flags_sticker_14 = 0x7f08044c;
    public static final int emojis_flags_sticker_15 = 0x7f08044d;
    public static final int emojis_flags_sticker_16 = 0x7f08044e;
    public static final int emojis_flags_sticker_17 = 0x7f08044f;
    public static final int emojis_flags_sticker_18 = 0x7f080450;
    public static final int emojis_flags_sticker_19 = 0x7f080451;
    public static final int emojis_flags_sticker_2 = 0x7f080452;
    public static final int emojis_flags_sticker_20 = 0x7f080453;
    public static final int emojis_flags_sticker_21 = 0x7f080454;
    public static final int emojis_flags_sticker_22 = 0x7f080455;
    public static final int emojis_flags_sticker_23 = 0x7f080456;
    public static final int emojis_flags_sticker_24 = 0x7f080457;
    public static final int emojis_flags_sticker_25 = 0x7f080458;
    public static final int emojis_flags_sticker_26 = 0x7f080459;
    public static final int emojis_flags_sticker_27 = 0x7f08045a;
    public static final int emojis_flags_sticker_28 = 0x7f08045b;
    public static final int emojis_flags_sticker_29 = 0x7f08045c;
    public static final int emojis_flags_sticker_3 = 0x7f08045d;
    public static final int emojis_flags_sticker_30 = 0x7f08045e;
    public static final int emojis_flags_sticker_31 = 0x7f08045f;
    public static final int emojis_flags_sticker_32 = 0x7f080460;
    public static final int emojis_flags_sticker_33 = 0x7f080461;
    public static final int emojis_flags_sticker_34 = 0x7f080462;
    public static final int emojis_flags_sticker_35 = 0x7f080463;
    public static final int emojis_flags_sticker_36 = 0x7f080464;
    public static final int emojis_flags_sticker_37 = 0x7f080465;
    public static final int emojis_flags_sticker_38 = 0x7f080466;
    public static final int emojis_flags_sticker_39 = 0x7f080467;
    public static final int emojis_flags_sticker_4 = 0x7f080468;
    public static final int emojis_flags_sticker_40 = 0x7f080469;
    public static final int emojis_flags_sticker_41 = 0x7f08046a;
    public static final int emojis_flags_sticker_42 = 0x7f08046b;
    public static final int emojis_flags_sticker_43 = 0x7f08046c;
    public static final int emojis_flags_sticker_44 = 0x7f08046d;
    public static final int emojis_flags_sticker_45 = 0x7f08046e;
    public static final int emojis_flags_sticker_46 = 0x7f08046f;
    public static final int emojis_flags_sticker_47 = 0x7f080470;
    public static final int emojis_flags_sticker_48 = 0x7f080471;
    public static final int emojis_flags_sticker_49 = 0x7f080472;
    public static final int emojis_flags_sticker_5 = 0x7f080473;
    public static final int emojis_flags_sticker_50 = 0x7f080474;
    public static final int emojis_flags_sticker_51 = 0x7f080475;
    public static final int emojis_flags_sticker_52 = 0x7f080476;
    public static final int emojis_flags_sticker_53 = 0x7f080477;
    public static final int emojis_flags_sticker_54 = 0x7f080478;
    public static final int emojis_flags_sticker_55 = 0x7f080479;
    public static final int emojis_flags_sticker_56 = 0x7f08047a;
    public static final int emojis_flags_sticker_57 = 0x7f08047b;
    public static final int emojis_flags_sticker_58 = 0x7f08047c;
    public static final int emojis_flags_sticker_59 = 0x7f08047d;
    public static final int emojis_flags_sticker_6 = 0x7f08047e;
    public static final int emojis_flags_sticker_60 = 0x7f08047f;
    public static final int emojis_flags_sticker_61 = 0x7f080480;
    public static final int emojis_flags_sticker_62 = 0x7f080481;
    public static final int emojis_flags_sticker_63 = 0x7f080482;
    public static final int emojis_flags_sticker_64 = 0x7f080483;
    public static final int emojis_flags_sticker_65 = 0x7f080484;
    public static final int emojis_flags_sticker_66 = 0x7f080485;
    public static final int emojis_flags_sticker_67 = 0x7f080486;
    public static final int emojis_flags_sticker_68 = 0x7f080487;
    public static final int emojis_flags_sticker_69 = 0x7f080488;
    public static final int emojis_flags_sticker_7 = 0x7f080489;
    public static final int emojis_flags_sticker_70 = 0x7f08048a;
    public static final int emojis_flags_sticker_71 = 0x7f08048b;
    public static final int emojis_flags_sticker_72 = 0x7f08048c;
    public static final int emojis_flags_sticker_73 = 0x7f08048d;
    public static final int emojis_flags_sticker_74 = 0x7f08048e;
    public static final int emojis_flags_sticker_75 = 0x7f08048f;
    public static final int emojis_flags_sticker_76 = 0x7f080490;
    public static final int emojis_flags_sticker_77 = 0x7f080491;
    public static final int emojis_flags_sticker_78 = 0x7f080492;
    public static final int emojis_flags_sticker_79 = 0x7f080493;
    public static final int emojis_flags_sticker_8 = 0x7f080494;
    public static final int emojis_flags_sticker_9 = 0x7f080495;
    /**
     * emojis_food_drink_sticker_ has 36 fields. The suffixes run from 1 to 38, but the set skips 6
     * and 7. The values stay consecutive anyway, 0x7f080496 to 0x7f0804b9 (0x4b9 minus 0x496 is
     * 35), so a skipped name leaves no skipped value.
     */
    public static final int emojis_food_drink_sticker_1 = 0x7f080496;
    public static final int emojis_food_drink_sticker_10 = 0x7f080497;
    public static final int emojis_food_drink_sticker_11 = 0x7f080498;
    public static final int emojis_food_drink_sticker_12 = 0x7f080499;
    public static final int emojis_food_drink_sticker_13 = 0x7f08049a;
    public static final int emojis_food_drink_sticker_14 = 0x7f08049b;
    public static final int emojis_food_drink_sticker_15 = 0x7f08049c;
    public static final int emojis_food_drink_sticker_16 = 0x7f08049d;
    public static final int emojis_food_drink_sticker_17 = 0x7f08049e;
    public static final int emojis_food_drink_sticker_18 = 0x7f08049f;
    public static final int emojis_food_drink_sticker_19 = 0x7f0804a0;
    public static final int emojis_food_drink_sticker_2 = 0x7f0804a1;
    public static final int emojis_food_drink_sticker_20 = 0x7f0804a2;
    public static final int emojis_food_drink_sticker_21 = 0x7f0804a3;
    public static final int emojis_food_drink_sticker_22 = 0x7f0804a4;
    public static final int emojis_food_drink_sticker_23 = 0x7f0804a5;
    public static final int emojis_food_drink_sticker_24 = 0x7f0804a6;
    public static final int emojis_food_drink_sticker_25 = 0x7f0804a7;
    public static final int emojis_food_drink_sticker_26 = 0x7f0804a8;
    public static final int emojis_food_drink_sticker_27 = 0x7f0804a9;
    public static final int emojis_food_drink_sticker_28 = 0x7f0804aa;
    public static final int emojis_food_drink_sticker_29 = 0x7f0804ab;
    public static final int emojis_food_drink_sticker_3 = 0x7f0804ac;
    public static final int emojis_food_drink_sticker_30 = 0x7f0804ad;
    public static final int emojis_food_drink_sticker_31 = 0x7f0804ae;
    public static final int emojis_food_drink_sticker_32 = 0x7f0804af;
    public static final int emojis_food_drink_sticker_33 = 0x7f0804b0;
    public static final int emojis_food_drink_sticker_34 = 0x7f0804b1;
    public static final int emojis_food_drink_sticker_35 = 0x7f0804b2;
    public static final int emojis_food_drink_sticker_36 = 0x7f0804b3;
    public static final int emojis_food_drink_sticker_37 = 0x7f0804b4;
    public static final int emojis_food_drink_sticker_38 = 0x7f0804b5;
    public static final int emojis_food_drink_sticker_4 = 0x7f0804b6;
    public static final int emojis_food_drink_sticker_5 = 0x7f0804b7;
    /**
     * _8 takes 0x7f0804b8, directly after _5 at 0x7f0804b7, because no _6 or _7 name sorts between
     * them.
     */
    public static final int emojis_food_drink_sticker_8 = 0x7f0804b8;
    public static final int emojis_food_drink_sticker_9 = 0x7f0804b9;
    /**
     * emojis_objects_sticker_ has 44 fields, suffixes 1 to 44, on the consecutive values
     * 0x7f0804ba to 0x7f0804e5. _4 at 0x7f0804db is followed by _40 to _44 and then _5 at
     * 0x7f0804e1.
     */
    public static final int emojis_objects_sticker_1 = 0x7f0804ba;
    public static final int emojis_objects_sticker_10 = 0x7f0804bb;
    public static final int emojis_objects_sticker_11 = 0x7f0804bc;
    public static final int emojis_objects_sticker_12 = 0x7f0804bd;
    public static final int emojis_objects_sticker_13 = 0x7f0804be;
    public static final int emojis_objects_sticker_14 = 0x7f0804bf;
    public static final int emojis_objects_sticker_15 = 0x7f0804c0;
    public static final int emojis_objects_sticker_16 = 0x7f0804c1;
    public static final int emojis_objects_sticker_17 = 0x7f0804c2;
    public static final int emojis_objects_sticker_18 = 0x7f0804c3;
    public static final int emojis_objects_sticker_19 = 0x7f0804c4;
    public static final int emojis_objects_sticker_2 = 0x7f0804c5;
    public static final int emojis_objects_sticker_20 = 0x7f0804c6;
    public static final int emojis_objects_sticker_21 = 0x7f0804c7;
    public static final int emojis_objects_sticker_22 = 0x7f0804c8;
    public static final int emojis_objects_sticker_23 = 0x7f0804c9;
    public static final int emojis_objects_sticker_24 = 0x7f0804ca;
    public static final int emojis_objects_sticker_25 = 0x7f0804cb;
    public static final int emojis_objects_sticker_26 = 0x7f0804cc;
    public static final int emojis_objects_sticker_27 = 0x7f0804cd;
    public static final int emojis_objects_sticker_28 = 0x7f0804ce;
    public static final int emojis_objects_sticker_29 = 0x7f0804cf;
    public static final int emojis_objects_sticker_3 = 0x7f0804d0;
    public static final int emojis_objects_sticker_30 = 0x7f0804d1;
    public static final int emojis_objects_sticker_31 = 0x7f0804d2;
    public static final int emojis_objects_sticker_32 = 0x7f0804d3;
    public static final int emojis_objects_sticker_33 = 0x7f0804d4;
    public static final int emojis_objects_sticker_34 = 0x7f0804d5;
    public static final int emojis_objects_sticker_35 = 0x7f0804d6;
    public static final int emojis_objects_sticker_36 = 0x7f0804d7;
    public static final int emojis_objects_sticker_37 = 0x7f0804d8;
    public static final int emojis_objects_sticker_38 = 0x7f0804d9;
    public static final int emojis_objects_sticker_39 = 0x7f0804da;
    public static final int emojis_objects_sticker_4 = 0x7f0804db;
    public static final int emojis_objects_sticker_40 = 0x7f0804dc;
    public static final int emojis_objects_sticker_41 = 0x7f0804dd;
    public static final int emojis_objects_sticker_42 = 0x7f0804de;
    public static final int emojis_objects_sticker_43 = 0x7f0804df;
    public static final int emojis_objects_sticker_44 = 0x7f0804e0;
    public static final int emojis_objects_sticker_5 = 0x7f0804e1;
    public static final int emojis_objects_sticker_6 = 0x7f0804e2;
    public static final int emojis_objects_sticker_7 = 0x7f0804e3;
    public static final int emojis_objects_sticker_8 = 0x7f0804e4;
    public static final int emojis_objects_sticker_9 = 0x7f0804e5;
    /**
     * emojis_symbols_sticker_ has 85 fields, suffixes 1 to 85, on 0x7f0804e6 to 0x7f08053a. Each
     * of _1 to _7 is followed by ten two-digit names. _8 at 0x7f080533 is followed only by _80 to
     * _85 at 0x7f080534 to 0x7f080539, and then _9 at 0x7f08053a.
     */
    public static final int emojis_symbols_sticker_1 = 0x7f0804e6;
    public static final int emojis_symbols_sticker_10 = 0x7f0804e7;
    public static final int emojis_symbols_sticker_11 = 0x7f0804e8;
    public static final int emojis_symbols_sticker_12 = 0x7f0804e9;
    public static final int emojis_symbols_sticker_13 = 0x7f0804ea;
    public static final int emojis_symbols_sticker_14 = 0x7f0804eb;
    public static final int emojis_symbols_sticker_15 = 0x7f0804ec;
    public static final int emojis_symbols_sticker_16 = 0x7f0804ed;
    public static final int emojis_symbols_sticker_17 = 0x7f0804ee;
    public static final int emojis_symbols_sticker_18 = 0x7f0804ef;
    public static final int emojis_symbols_sticker_19 = 0x7f0804f0;
    public static final int emojis_symbols_sticker_2 = 0x7f0804f1;
    public static final int emojis_symbols_sticker_20 = 0x7f0804f2;
    public static final int emojis_symbols_sticker_21 = 0x7f0804f3;
    public static final int emojis_symbols_sticker_22 = 0x7f0804f4;
    public static final int emojis_symbols_sticker_23 = 0x7f0804f5;
    public static final int emojis_symbols_sticker_24 = 0x7f0804f6;
    public static final int emojis_symbols_sticker_25 = 0x7f0804f7;
    public static final int emojis_symbols_sticker_26 = 0x7f0804f8;
    public static final int emojis_symbols_sticker_27 = 0x7f0804f9;
    public static final int emojis_symbols_sticker_28 = 0x7f0804fa;
    public static final int emojis_symbols_sticker_29 = 0x7f0804fb;
    public static final int emojis_symbols_sticker_3 = 0x7f0804fc;
    public static final int emojis_symbols_sticker_30 = 0x7f0804fd;
    public static final int emojis_symbols_sticker_31 = 0x7f0804fe;
    public static final int emojis_symbols_sticker_32 = 0x7f0804ff;
    public static final int emojis_symbols_sticker_33 = 0x7f080500;
    public static final int emojis_symbols_sticker_34 = 0x7f080501;
    public static final int emojis_symbols_sticker_35 = 0x7f080502;
    public static final int emojis_symbols_sticker_36 = 0x7f080503;
    public static final int emojis_symbols_sticker_37 = 0x7f080504;
    public static final int emojis_symbols_sticker_38 = 0x7f080505;
    public static final int emojis_symbols_sticker_39 = 0x7f080506;
    public static final int emojis_symbols_sticker_4 = 0x7f080507;
    public static final int emojis_symbols_sticker_40 = 0x7f080508;
    public static final int emojis_symbols_sticker_41 = 0x7f080509;
    public static final int emojis_symbols_sticker_42 = 0x7f08050a;
    public static final int emojis_symbols_sticker_43 = 0x7f08050b;
    public static final int emojis_symbols_sticker_44 = 0x7f08050c;
    public static final int emojis_symbols_sticker_45 = 0x7f08050d;
    public static final int emojis_symbols_sticker_46 = 0x7f08050e;
    public static final int emojis_symbols_sticker_47 = 0x7f08050f;
    public static final int emojis_symbols_sticker_48 = 0x7f080510;
    public static final int emojis_symbols_sticker_49 = 0x7f080511;
    public static final int emojis_symbols_sticker_5 = 0x7f080512;
    public static final int emojis_symbols_sticker_50 = 0x7f080513;
    public static final int emojis_symbols_sticker_51 = 0x7f080514;
    public static final int emojis_symbols_sticker_52 = 0x7f080515;
    public static final int emojis_symbols_sticker_53 = 0x7f080516;
    public static final int emojis_symbols_sticker_54 = 0x7f080517;
    public static final int emojis_symbols_sticker_55 = 0x7f080518;
    public static final int emojis_symbols_sticker_56 = 0x7f080519;
    public static final int emojis_symbols_sticker_57 = 0x7f08051a;
    public static final int emojis_symbols_sticker_58 = 0x7f08051b;
    public static final int emojis_symbols_sticker_59 = 0x7f08051c;
    public static final int emojis_symbols_sticker_6 = 0x7f08051d;
    public static final int emojis_symbols_sticker_60 = 0x7f08051e;
    public static final int emojis_symbols_sticker_61 = 0x7f08051f;
    public static final int emojis_symbols_sticker_62 = 0x7f080520;
    public static final int emojis_symbols_sticker_63 = 0x7f080521;
    public static final int emojis_symbols_sticker_64 = 0x7f080522;
    public static final int emojis_symbols_sticker_65 = 0x7f080523;
    public static final int emojis_symbols_sticker_66 = 0x7f080524;
    public static final int emojis_symbols_sticker_67 = 0x7f080525;
    public static final int emojis_symbols_sticker_68 = 0x7f080526;
    public static final int emojis_symbols_sticker_69 = 0x7f080527;
    public static final int emojis_symbols_sticker_7 = 0x7f080528;
    public static final int emojis_symbols_sticker_70 = 0x7f080529;
    public static final int emojis_symbols_sticker_71 = 0x7f08052a;
    public static final int emojis_symbols_sticker_72 = 0x7f08052b;
    public static final int emojis_symbols_sticker_73 = 0x7f08052c;
    public static final int emojis_symbols_sticker_74 = 0x7f08052d;
    public static final int emojis_symbols_sticker_75 = 0x7f08052e;
    public static final int emojis_symbols_sticker_76 = 0x7f08052f;
    public static final int emojis_symbols_sticker_77 = 0x7f080530;
    public static final int emojis_symbols_sticker_78 = 0x7f080531;
    public static final int emojis_symbols_sticker_79 = 0x7f080532;
    public static final int emojis_symbols_sticker_8 = 0x7f080533;
    public static final int emojis_symbols_sticker_80 = 0x7f080534;
    public static final int emojis_symbols_sticker_81 = 0x7f080535;
    public static final int emojis_symbols_sticker_82 = 0x7f080536;
    public static final int emojis_symbols_sticker_83 = 0x7f080537;
    public static final int emojis_symbols_sticker_84 = 0x7f080538;
    public static final int emojis_symbols_sticker_85 = 0x7f080539;
    public static final int emojis_symbols_sticker_9 = 0x7f08053a;
    /**
     * emojis_travel_places_sticker_ has 58 fields. The suffixes run from 1 to 60, but the set
     * skips 31 and 32. The values remain consecutive from 0x7f08053b to 0x7f080574, since 0x574
     * minus 0x53b is 57.
     */
    public static final int emojis_travel_places_sticker_1 = 0x7f08053b;
    public static final int emojis_travel_places_sticker_10 = 0x7f08053c;
    public static final int emojis_travel_places_sticker_11 = 0x7f08053d;
    public static final int emojis_travel_places_sticker_12 = 0x7f08053e;
    public static final int emojis_travel_places_sticker_13 = 0x7f08053f;
    public static final int emojis_travel_places_sticker_14 = 0x7f080540;
    public static final int emojis_travel_places_sticker_15 = 0x7f080541;
    public static final int emojis_travel_places_sticker_16 = 0x7f080542;
    public static final int emojis_travel_places_sticker_17 = 0x7f080543;
    public static final int emojis_travel_places_sticker_18 = 0x7f080544;
    public static final int emojis_travel_places_sticker_19 = 0x7f080545;
    public static final int emojis_travel_places_sticker_2 = 0x7f080546;
    public static final int emojis_travel_places_sticker_20 = 0x7f080547;
    public static final int emojis_travel_places_sticker_21 = 0x7f080548;
    public static final int emojis_travel_places_sticker_22 = 0x7f080549;
    public static final int emojis_travel_places_sticker_23 = 0x7f08054a;
    public static final int emojis_travel_places_sticker_24 = 0x7f08054b;
    public static final int emojis_travel_places_sticker_25 = 0x7f08054c;
    public static final int emojis_travel_places_sticker_26 = 0x7f08054d;
    public static final int emojis_travel_places_sticker_27 = 0x7f08054e;
    public static final int emojis_travel_places_sticker_28 = 0x7f08054f;
    public static final int emojis_travel_places_sticker_29 = 0x7f080550;
    public static final int emojis_travel_places_sticker_3 = 0x7f080551;
    public static final int emojis_travel_places_sticker_30 = 0x7f080552;
    /**
     * _33 takes 0x7f080553, one above _30 at 0x7f080552, because no _31 or _32 name sorts between
     * them.
     */
    public static final int emojis_travel_places_sticker_33 = 0x7f080553;
    public static final int emojis_travel_places_sticker_34 = 0x7f080554;
    public static final int emojis_travel_places_sticker_35 = 0x7f080555;
    public static final int emojis_travel_places_sticker_36 = 0x7f080556;
    public static final int emojis_travel_places_sticker_37 = 0x7f080557;
    public static final int emojis_travel_places_sticker_38 = 0x7f080558;
    public static final int emojis_travel_places_sticker_39 = 0x7f080559;
    public static final int emojis_travel_places_sticker_4 = 0x7f08055a;
    public static final int emojis_travel_places_sticker_40 = 0x7f08055b;
    public static final int emojis_travel_places_sticker_41 = 0x7f08055c;
    public static final int emojis_travel_places_sticker_42 = 0x7f08055d;
    public static final int emojis_travel_places_sticker_43 = 0x7f08055e;
    public static final int emojis_travel_places_sticker_44 = 0x7f08055f;
    public static final int emojis_travel_places_sticker_45 = 0x7f080560;
    public static final int emojis_travel_places_sticker_46 = 0x7f080561;
    public static final int emojis_travel_places_sticker_47 = 0x7f080562;
    public static final int emojis_travel_places_sticker_48 = 0x7f080563;
    public static final int emojis_travel_places_sticker_49 = 0x7f080564;
    public static final int emojis_travel_places_sticker_5 = 0x7f080565;
    public static final int emojis_travel_places_sticker_50 = 0x7f080566;
    public static final int emojis_travel_places_sticker_51 = 0x7f080567;
    public static final int emojis_travel_places_sticker_52 = 0x7f080568;
    public static final int emojis_travel_places_sticker_53 = 0x7f080569;
    public static final int emojis_travel_places_sticker_54 = 0x7f08056a;
    public static final int emojis_travel_places_sticker_55 = 0x7f08056b;
    public static final int emojis_travel_places_sticker_56 = 0x7f08056c;
    public static final int emojis_travel_places_sticker_57 = 0x7f08056d;
    public static final int emojis_travel_places_sticker_58 = 0x7f08056e;
    public static final int emojis_travel_places_sticker_59 = 0x7f08056f;
    /**
     * _6 at 0x7f080570 is followed only by _60, the highest suffix. Then _7, _8 and _9 close the
     * group at 0x7f080572 to 0x7f080574.
     */
    public static final int emojis_travel_places_sticker_6 = 0x7f080570;
    public static final int emojis_travel_places_sticker_60 = 0x7f080571;
    public static final int emojis_travel_places_sticker_7 = 0x7f080572;
    public static final int emojis_travel_places_sticker_8 = 0x7f080573;
    public static final int emojis_travel_places_sticker_9 = 0x7f080574;
    /**
     * exit_ad_border_bg at 0x7f080577 comes three values after the last travel sticker. No field
     * holds 0x7f080575 or 0x7f080576.
     */
    public static final int exit_ad_border_bg = 0x7f080577;
    /**
     * The two googleg_ names take 0x7f08057d and 0x7f08057e, with disabled before standard by
     * spelling.
     */
    public static final int googleg_disabled_color_18 = 0x7f08057d;
    public static final int googleg_standard_color_18 = 0x7f08057e;
    /**
     * grime_art_sticker_ has 30 fields, suffixes 1 to 30, on the consecutive values 0x7f080584 to
     * 0x7f0805a1. The order is _1, _10 to _19, _2, _20 to _29, _3, _30, then _4 to _9, so _3 is
     * 0x7f08059a and _30 is 0x7f08059b.
     */
    public static final int grime_art_sticker_1 = 0x7f080584;
    public static final int grime_art_sticker_10 = 0x7f080585;
    public static final int grime_art_sticker_11 = 0x7f080586;
    public static final int grime_art_sticker_12 = 0x7f080587;
    public static final int grime_art_sticker_13 = 0x7f080588;
    public static final int grime_art_sticker_14 = 0x7f080589;
    public static final int grime_art_sticker_15 = 0x7f08058a;
    public static final int grime_art_sticker_16 = 0x7f08058b;
    public static final int grime_art_sticker_17 = 0x7f08058c;
    public static final int grime_art_sticker_18 = 0x7f08058d;
    public static final int grime_art_sticker_19 = 0x7f08058e;
    public static final int grime_art_sticker_2 = 0x7f08058f;
    public static final int grime_art_sticker_20 = 0x7f080590;
    public static final int grime_art_sticker_21 = 0x7f080591;
    public static final int grime_art_sticker_22 = 0x7f080592;
    public static final int grime_art_sticker_23 = 0x7f080593;
    public static final int grime_art_sticker_24 = 0x7f080594;
    public static final int grime_art_sticker_25 = 0x7f080595;
    public static final int grime_art_sticker_26 = 0x7f080596;
    public static final int grime_art_sticker_27 = 0x7f080597;
    public static final int grime_art_sticker_28 = 0x7f080598;
    public static final int grime_art_sticker_29 = 0x7f080599;
    public static final int grime_art_sticker_3 = 0x7f08059a;
    public static final int grime_art_sticker_30 = 0x7f08059b;
    public static final int grime_art_sticker_4 = 0x7f08059c;
    public static final int grime_art_sticker_5 = 0x7f08059d;
    public static final int grime_art_sticker_6 = 0x7f08059e;
    public static final int grime_art_sticker_7 = 0x7f08059f;
    public static final int grime_art_sticker_8 = 0x7f0805a0;
    public static final int grime_art_sticker_9 = 0x7f0805a1;
    /**
     * A blank final assigned 0x7f0805a5 in the static block, one below ic_animated_check at
     * 0x7f0805a6. It opens the ic_ names, where literal-valued and blank fields are mixed in one
     * ascending sequence.
     */
    public static final int ic_align_left;
    public static final int ic_animated_check = 0x7f0805a6;
    public static final int ic_animated_cross = 0x7f0805a7;
    public static final int ic_arrow_back_24px = 0x7f0805a9;
    public static final int ic_arrow_back_black_24 = 0x7f0805aa;
    public static final int ic_blur_circular_24px = 0x7f0805b5;
    public static final int ic_brightness_7_24px = 0x7f0805b7;
    /**
     * Six ic_call_ names take the consecutive values 0x7f0805b9 to 0x7f0805be. Each base name
     * comes before its _low form by the prefix rule.
     */
    public static final int ic_call_answer = 0x7f0805b9;
    public static final int ic_call_answer_low = 0x7f0805ba;
    public static final int ic_call_answer_video = 0x7f0805bb;
    public static final int ic_call_answer_video_low = 0x7f0805bc;
    public static final int ic_call_decline = 0x7f0805bd;
    public static final int ic_call_decline_low = 0x7f0805be;
    public static final int ic_cancel_circle = 0x7f0805c1;
    public static final int ic_check_circle_24px = 0x7f0805c4;
    /**
     * A blank final assigned 0x7f0805c5, between two constants: ic_check_circle_24px at 0x7f0805c4
     * and ic_check_selected at 0x7f0805c6. Of these three, only the two literal-valued ones can be
     * switch case labels; this one has to be compared some other way, such as an if test.
     */
    public static final int ic_check_lib;
    public static final int ic_check_selected = 0x7f0805c6;
    public static final int ic_clear_24px = 0x7f0805c8;
    public static final int ic_clear_black_24 = 0x7f0805c9;
    public static final int ic_clock_black_24dp = 0x7f0805ca;
    /**
     * A blank final assigned 0x7f0805ce. Both by name and by value it sits after
     * ic_clock_black_24dp at 0x7f0805ca and before ic_compare_24px at 0x7f0805d0.
     */
    public static final int ic_color_palette_24dp;
    public static final int ic_compare_24px = 0x7f0805d0;
    public static final int ic_crop_24px = 0x7f0805d3;
    public static final int ic_crop_square_24px = 0x7f0805d5;
    /**
     * This constant at 0x7f0805da sits next to ic_crown_premium_lib, a blank final at 0x7f0805db.
     * 'i' sorts before 'l', so the longer name comes first. Of the two neighbours, only this one
     * is copied into readers at compile time.
     */
    public static final int ic_crown_premium_item_lib = 0x7f0805da;
    public static final int ic_crown_premium_lib;
    public static final int ic_dashboard_24px = 0x7f0805df;
    public static final int ic_diamond = 0x7f0805e1;
    public static final int ic_done_24px = 0x7f0805e3;
    public static final int ic_edit_24px = 0x7f0805ea;
    /**
     * A blank final assigned 0x7f0805eb, just above ic_edit_24px at 0x7f0805ea and below
     * ic_exposure_24px at 0x7f0805ed.
     */
    public static final int ic_elevation;
    public static final int ic_exposure_24px = 0x7f0805ed;
    public static final int ic_flare_24px = 0x7f0805fe;
    /**
     * ic_fonts and the three ic_format_align_ names below are all blank finals and take the four
     * consecutive values 0x7f080601 to 0x7f080604. 'n' comes before 'r', so fonts is first, and
     * center, left and right follow their spelling.
     */
    public static final int ic_fonts;
    public static final int ic_format_align_center_24px;
    public static final int ic_format_align_left_24px;
    public static final int ic_format_align_right_24px;
    public static final int ic_gesture_24px = 0x7f080606;
    /**
     * A blank final at 0x7f080627, placed ahead of the constant ic_keyboard_black_24dp at
     * 0x7f080629 by the prefix rule. These two related names are read differently: this one
     * through a field access at run time, the other as an inlined literal.
     */
    public static final int ic_keyboard;
    public static final int ic_keyboard_black_24dp = 0x7f080629;
    public static final int ic_launcher = 0x7f08062a;
    /**
     * A blank final assigned 0x7f08062c, between ic_launcher at 0x7f08062a and ic_local_mall_24px
     * at 0x7f08062e.
     */
    public static final int ic_layers_24px;
    public static final int ic_local_mall_24px = 0x7f08062e;
    /**
     * The ic_m3_chip_ names take 0x7f080630 to 0x7f080632, and ic_magic_black_24dp takes
     * 0x7f080633. m3 sorts before ma because '3' has a lower character code than 'a'.
     */
    public static final int ic_m3_chip_check = 0x7f080630;
    public static final int ic_m3_chip_checked_circle = 0x7f080631;
    public static final int ic_m3_chip_close = 0x7f080632;
    public static final int ic_magic_black_24dp = 0x7f080633;
    /**
     * Four ic_mtrl_ names take 0x7f08063b to 0x7f08063e. ic_mtrl_checked_circle comes before the
     * ic_mtrl_chip_ names because che sorts before chi.
     */
    public static final int ic_mtrl_checked_circle = 0x7f08063b;
    public static final int ic_mtrl_chip_checked_black = 0x7f08063c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08063d;
    public static final int ic_mtrl_chip_close_circle = 0x7f08063e;
    public static final int ic_no_connection = 0x7f08063f;
    /**
     * ic_opacity at 0x7f080641 comes before ic_opacity_24px at 0x7f080642 by the prefix rule.
     */
    public static final int ic_opacity = 0x7f080641;
    public static final int ic_opacity_24px = 0x7f080642;
    public static final int ic_open_camera = 0x7f080643;
    public static final int ic_open_gallery = 0x7f080644;
    public static final int ic_pip_black_24dp = 0x7f080649;
    public static final int ic_play_circle_filled_24px = 0x7f08064a;
    public static final int ic_playstore = 0x7f08064b;
    public static final int ic_portrait_24px = 0x7f08064c;
    public static final int ic_save_24px = 0x7f080658;
    public static final int ic_scrapbook = 0x7f080659;
    public static final int ic_search_black_24 = 0x7f08065a;
    public static final int ic_sketch = 0x7f08065e;
    public static final int ic_stroke_text = 0x7f080668;
    public static final int ic_tag_faces_24px = 0x7f080669;
    /**
     * A blank final assigned 0x7f08066d, one below ic_text_fields_24px at 0x7f08066e. _color sorts
     * before _fields because 'c' comes before 'f'.
     */
    public static final int ic_text_color_none;
    public static final int ic_text_fields_24px = 0x7f08066e;
    public static final int ic_texture_24px = 0x7f080678;
    /**
     * A blank final assigned 0x7f08067a, between ic_texture_24px at 0x7f080678 and
     * ic_tonality_24px at 0x7f08067e.
     */
    public static final int ic_thumb_drawable;
    public static final int ic_tonality_24px = 0x7f08067e;
    /**
     * Six icon_ names, all blank finals, are assigned 0x7f080689 and then 0x7f08068c to 0x7f080690
     * in the static block. They come after every ic_ name because '_' has a lower character code
     * than 'o'. icon_text comes before icon_text_adjust by the prefix rule.
     */
    public static final int icon_cancel;
    public static final int icon_rotate;
    public static final int icon_scale;
    public static final int icon_snap;
    public static final int icon_text;
    public static final int icon_text_adjust;
    /**
     * love_air1_ has 30 fields, suffixes 1 to 30, on the consecutive values 0x7f0806af to
     * 0x7f0806cc. The digit before the first underscore is part of the fixed prefix, and the
     * suffixes follow the same text order as grime_art_sticker_, so _3 is 0x7f0806c5 and _30 is
     * 0x7f0806c6.
     */
    public static final int love_air1_1 = 0x7f0806af;
    public static final int love_air1_10 = 0x7f0806b0;
    public static final int love_air1_11 = 0x7f0806b1;
    public static final int love_air1_12 = 0x7f0806b2;
    public static final int love_air1_13 = 0x7f0806b3;
    public static final int love_air1_14 = 0x7f0806b4;
    public static final int love_air1_15 = 0x7f0806b5;
    public static final int love_air1_16 = 0x7f0806b6;
    public static final int love_air1_17 = 0x7f0806b7;
    public static final int love_air1_18 = 0x7f0806b8;
    public static final int love_air1_19 = 0x7f0806b9;
    public static final int love_air1_2 = 0x7f0806ba;
    public static final int love_air1_20 = 0x7f0806bb;
    public static final int love_air1_21 = 0x7f0806bc;
    public static final int love_air1_22 = 0x7f0806bd;
    public static final int love_air1_23 = 0x7f0806be;
    public static final int love_air1_24 = 0x7f0806bf;
    public static final int love_air1_25 = 0x7f0806c0;
    public static final int love_air1_26 = 0x7f0806c1;
    public static final int love_air1_27 = 0x7f0806c2;
    public static final int love_air1_28 = 0x7f0806c3;
    public static final int love_air1_29 = 0x7f0806c4;
    public static final int love_air1_3 = 0x7f0806c5;
    public static final int love_air1_30 = 0x7f0806c6;
    public static final int love_air1_4 = 0x7f0806c7;
    public static final int love_air1_5 = 0x7f0806c8;
    public static final int love_air1_6 = 0x7f0806c9;
    public static final int love_air1_7 = 0x7f0806ca;
    public static final int love_air1_8 = 0x7f0806cb;
    public static final int love_air1_9 = 0x7f0806cc;
    /**
     * Eleven m3_ fields take the consecutive values 0x7f0806cf to 0x7f0806d9. They sort before
     * market_ and material_ because '3' has a lower character code than 'a'.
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
     * market_detail_progress_horizontal at 0x7f0806e6 is followed by ten material_ fields on
     * 0x7f0806e7 to 0x7f0806f0. The letters 'r' and 't' in third place set that order.
     */
    public static final int market_detail_progress_horizontal = 0x7f0806e6;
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
     * mtrl_ has 37 fields on the consecutive values 0x7f080732 to 0x7f080756. The values
     * 0x7f0806f1 to 0x7f080731, between the last material_ field and this one, are held by no
     * field here.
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
    /**
     * The ten mtrl_switch_thumb_ names take 0x7f08074a to 0x7f080753 in spelling order. The bare
     * name comes first, followed by the checked, pressed and unchecked forms in alphabetical
     * sequence.
     */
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
    public static final int mtrl_switch_track = 0x7f080754;
    public static final int mtrl_switch_track_decoration = 0x7f080755;
    public static final int mtrl_tabs_default_indicator = 0x7f080756;
    /**
     * native_ad_border_bg at 0x7f080757 comes directly after mtrl_tabs_default_indicator.
     * navigation_empty_icon at 0x7f080759 sorts after it because 't' comes before 'v'.
     */
    public static final int native_ad_border_bg = 0x7f080757;
    public static final int navigation_empty_icon = 0x7f080759;
    /**
     * Eleven notification_ fields take the consecutive values 0x7f08075b to 0x7f080765, and
     * notify_panel_notification_icon_bg follows at 0x7f080766. notification sorts first because
     * 'i' comes before 'y' in sixth place.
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
     * progress_seekbar at 0x7f08080e comes after a jump of 0xa8, or 168, from 0x7f080766. The
     * values in between belong to no field here.
     */
    public static final int progress_seekbar = 0x7f08080e;
    public static final int round_redeem_24 = 0x7f080817;
    /**
     * selector_text_view_bg, the two shape_dialog_indicator_ names, the two square_ names and
     * subscribe_logo take 0x7f080829, then 0x7f080830 and 0x7f080831, then 0x7f08083e and
     * 0x7f08083f, then 0x7f080889. They still rise in spelling order but with wide steps between
     * them.
     */
    public static final int selector_text_view_bg = 0x7f080829;
    public static final int shape_dialog_indicator_dark = 0x7f080830;
    public static final int shape_dialog_indicator_light = 0x7f080831;
    public static final int square_eraser = 0x7f08083e;
    public static final int square_music_note = 0x7f08083f;
    public static final int subscribe_logo = 0x7f080889;
    /**
     * A blank final assigned 0x7f08088b in the static block, directly below the constant
     * tab_indicator_bottom at 0x7f08088c, which it comes before by the prefix rule.
     */
    public static final int tab_indicator;
    public static final int tab_indicator_bottom = 0x7f08088c;
    /**
     * test_level_drawable at 0x7f08088d sits between tab_indicator_bottom and the first
     * text_preset_style_ value, because 's' comes before 'x' in third place.
     */
    public static final int test_level_drawable = 0x7f08088d;
    /**
     * text_preset_style_ has 14 fields, all blank finals, assigned 0x7f08088f to 0x7f08089c in the
     * static block. With suffixes 1 to 14 the text order is _1, _10 to _14, then _2 to _9, so _10
     * is 0x7f080890 and _2 is 0x7f080895, six above _1. None of these 14 can be a switch case
     * label.
     */
    public static final int text_preset_style_1;
    public static final int text_preset_style_10;
    public static final int text_preset_style_11;
    public static final int text_preset_style_12;
    public static final int text_preset_style_13;
    public static final int text_preset_style_14;
    /**
     * _2 is 0x7f080895, and the run from _2 to _9 then climbs by one each to 0x7f08089c.
     */
    public static final int text_preset_style_2;
    public static final int text_preset_style_3;
    public static final int text_preset_style_4;
    public static final int text_preset_style_5;
    public static final int text_preset_style_6;
    public static final int text_preset_style_7;
    public static final int text_preset_style_8;
    public static final int text_preset_style_9;
    /**
     * tooltip_frame_dark and tooltip_frame_light take 0x7f0808a1 and 0x7f0808a2, with dark first
     * by spelling.
     */
    public static final int tooltip_frame_dark = 0x7f0808a1;
    public static final int tooltip_frame_light = 0x7f0808a2;
    /**
     * watercolor1_sticker_ has 30 fields, suffixes 1 to 30, on the consecutive values 0x7f08095e
     * to 0x7f08097b, in the same text order as love_air1_ and grime_art_sticker_.
     */
    public static final int watercolor1_sticker_1 = 0x7f08095e;
    public static final int watercolor1_sticker_10 = 0x7f08095f;
    public static final int watercolor1_sticker_11 = 0x7f080960;
    public static final int watercolor1_sticker_12 = 0x7f080961;
    public static final int watercolor1_sticker_13 = 0x7f080962;
    public static final int watercolor1_sticker_14 = 0x7f080963;
    public static final int watercolor1_sticker_15 = 0x7f080964;
    public static final int watercolor1_sticker_16 = 0x7f080965;
    public static final int watercolor1_sticker_17 = 0x7f080966;
    public static final int watercolor1_sticker_18 = 0x7f080967;
    public static final int watercolor1_sticker_19 = 0x7f080968;
    public static final int watercolor1_sticker_2 = 0x7f080969;
    public static final int watercolor1_sticker_20 = 0x7f08096a;
    public static final int watercolor1_sticker_21 = 0x7f08096b;
    public static final int watercolor1_sticker_22 = 0x7f08096c;
    public static final int watercolor1_sticker_23 = 0x7f08096d;
    public static final int watercolor1_sticker_24 = 0x7f08096e;
    public static final int watercolor1_sticker_25 = 0x7f08096f;
    public static final int watercolor1_sticker_26 = 0x7f080970;
    public static final int watercolor1_sticker_27 = 0x7f080971;
    public static final int watercolor1_sticker_28 = 0x7f080972;
    public static final int watercolor1_sticker_29 = 0x7f080973;
    public static final int watercolor1_sticker_3 = 0x7f080974;
    public static final int watercolor1_sticker_30 = 0x7f080975;
    public static final int watercolor1_sticker_4 = 0x7f080976;
    public static final int watercolor1_sticker_5 = 0x7f080977;
    public static final int watercolor1_sticker_6 = 0x7f080978;
    public static final int watercolor1_sticker_7 = 0x7f080979;
    public static final int watercolor1_sticker_8 = 0x7f08097a;
    /**
     * This is the last declared field and the highest value in the class, 0x7f08097b. Across all
     * 1190 fields, each value is larger than the one declared before it. A new literal-valued
     * field keeps that pattern only if its value falls between the values of its alphabetical
     * neighbours.
     */
    public static final int watercolor1_sticker_9 = 0x7f08097b;

    static {
        // The static block runs once, when DrawableRes is initialized, and is the only place the
        // 36 blank finals get their values. Java requires each of them to be assigned exactly once
        // here. Deleting a line leaves that field unassigned and fails compilation, and a second
        // assignment to the same name fails as well. The literal-valued fields above are set
        // before this block runs, because constant variables are initialized first.
        bg_apply_lib = 0x7f0800af;
        bg_pro_lib = 0x7f0800c6;
        // Each line assigns a literal and reads nothing, so reordering the lines would change no
        // value. They follow declaration order, so each line can be checked against its field by
        // position.
        ic_align_left = 0x7f0805a5;
        ic_check_lib = 0x7f0805c5;
        // Readers of these names fetch the value when they run. A changed number on any line here
        // therefore takes effect once this class alone is rebuilt, whereas readers of the
        // literal-valued fields hold their own inlined copy.
        ic_color_palette_24dp = 0x7f0805ce;
        ic_crown_premium_lib = 0x7f0805db;
        ic_elevation = 0x7f0805eb;
        ic_fonts = 0x7f080601;
        ic_format_align_center_24px = 0x7f080602;
        ic_format_align_left_24px = 0x7f080603;
        ic_format_align_right_24px = 0x7f080604;
        ic_keyboard = 0x7f080627;
        ic_layers_24px = 0x7f08062c;
        ic_text_color_none = 0x7f08066d;
        ic_thumb_drawable = 0x7f08067a;
        // The six icon_ assignments. The values 0x7f08068a and 0x7f08068b, between icon_cancel and
        // icon_rotate, go to no field here.
        icon_cancel = 0x7f080689;
        icon_rotate = 0x7f08068c;
        icon_scale = 0x7f08068d;
        icon_snap = 0x7f08068e;
        icon_text = 0x7f08068f;
        icon_text_adjust = 0x7f080690;
        // tab_indicator gets 0x7f08088b, one below the literal 0x7f08088c of tab_indicator_bottom.
        tab_indicator = 0x7f08088b;
        // The 14 text_preset_style_ values run from 0x7f08088f to 0x7f08089c with no gap, in the
        // same text order as their declarations: _1, _10 to _14, then _2 to _9.
        text_preset_style_1 = 0x7f08088f;
        text_preset_style_10 = 0x7f080890;
        text_preset_style_11 = 0x7f080891;
        text_preset_style_12 = 0x7f080892;
        text_preset_style_13 = 0x7f080893;
        text_preset_style_14 = 0x7f080894;
        text_preset_style_2 = 0x7f080895;
        text_preset_style_3 = 0x7f080896;
        text_preset_style_4 = 0x7f080897;
        text_preset_style_5 = 0x7f080898;
        text_preset_style_6 = 0x7f080899;
        text_preset_style_7 = 0x7f08089a;
        text_preset_style_8 = 0x7f08089b;
        // This is the last assignment and the highest value among the blank finals, 0x7f08089c.
        // Once this line has run, every field of the class holds its final value.
        text_preset_style_9 = 0x7f08089c;
    }
}
