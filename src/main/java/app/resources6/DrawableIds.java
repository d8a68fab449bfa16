/*
 * Declares 1463 named int constants and nothing else: there are no methods and no instance state,
 * only static final fields, with values running from 2131230768 at the first field up to
 * 2131233147 at the last. Other code reads a field by name to get its number, so the name is what
 * callers depend on and the number is what travels at run time. Most fields carry their value in
 * the declaration. That makes them constant variables, whose values Java copies into each reading
 * class when that class is compiled. Fourteen fields are declared blank and filled in by the
 * static initializer at the end, so their values are read from this class at run time, and reading
 * one first initializes this class.
 */
package app.resources6;

/**
 * The class is final, so no subclass can add ids or hide these fields. It declares no constructor,
 * so Java supplies a public no-argument one. An instance would hold nothing, because every member
 * is static. Access goes through the class name: for example, DrawableIds.ic_undo yields
 * 2131232388.
 */
public final class DrawableIds {
    /**
     * Values rise with the names taken character by character, and each next name usually gets the
     * next integer: this field is 2131230768 and abc_action_bar_item_background_material, the next
     * name, is 2131230769. Because the value is written in the declaration, a class that reads it
     * has 2131230768 compiled in. Changing the number here without recompiling those readers
     * leaves them using the old value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;
    public static final int abc_action_bar_item_background_material = 2131230769;
    public static final int abc_btn_borderless_material = 2131230770;
    public static final int abc_btn_check_material = 2131230771;
    public static final int abc_btn_check_material_anim = 2131230772;
    /**
     * The suffixes _000 and _015 are compared as text. With equal widths that matches numeric
     * order, so _000 gets 2131230773 and _015 gets 2131230774.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230773;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230774;
    public static final int abc_btn_colored_material = 2131230775;
    public static final int abc_btn_default_mtrl_shape = 2131230776;
    public static final int abc_btn_radio_material = 2131230777;
    public static final int abc_btn_radio_material_anim = 2131230778;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230779;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230780;
    /**
     * Zero-padded suffixes keep text order and numeric order the same: _00001 (2131230781) comes
     * before _00012 (2131230782). Groups further down with unpadded suffixes do not keep that
     * match.
     */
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
     * This is 2131230846, and the next field, adbadge, is 2131230848. No field in this class holds
     * 2131230847, so the ids have holes. A loop over every integer between two ids would reach
     * numbers that no name here stands for.
     */
    public static final int abc_vector_test = 2131230846;
    public static final int adbadge = 2131230848;
    public static final int adbadge_dialog = 2131230849;
    /**
     * The two admob_close_button fields, 2131230850 and 2131230851, differ only after "circle_",
     * and "black" sorts before "white", so the black-circle name gets the lower id.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230850;
    public static final int admob_close_button_white_circle_black_cross = 2131230851;
    /**
     * angelic_sticker covers 25 fields, 2131230852 through 2131230876 with no hole, but they are
     * ordered by the suffix as text and not as a number. After _1 come _10 to _19, and only then
     * _2. So sticker n is not 2131230852 + (n - 1): for n = 2 that sum gives 2131230853, which is
     * angelic_sticker_10.
     */
    public static final int angelic_sticker_1 = 2131230852;
    public static final int angelic_sticker_10 = 2131230853;
    public static final int angelic_sticker_11 = 2131230854;
    public static final int angelic_sticker_12 = 2131230855;
    public static final int angelic_sticker_13 = 2131230856;
    public static final int angelic_sticker_14 = 2131230857;
    public static final int angelic_sticker_15 = 2131230858;
    public static final int angelic_sticker_16 = 2131230859;
    public static final int angelic_sticker_17 = 2131230860;
    public static final int angelic_sticker_18 = 2131230861;
    public static final int angelic_sticker_19 = 2131230862;
    /**
     * angelic_sticker_2 is 2131230863, eleven places after _1 (2131230852), because the ten names
     * _10 through _19 sort between them.
     */
    public static final int angelic_sticker_2 = 2131230863;
    /**
     * _20 directly follows _2 in text order, so it takes 2131230864, the very next integer, even
     * though 20 is far from 2 as a number.
     */
    public static final int angelic_sticker_20 = 2131230864;
    public static final int angelic_sticker_21 = 2131230865;
    public static final int angelic_sticker_22 = 2131230866;
    public static final int angelic_sticker_23 = 2131230867;
    public static final int angelic_sticker_24 = 2131230868;
    public static final int angelic_sticker_25 = 2131230869;
    /**
     * angelic_sticker_3 lands at 2131230870: after _2 come _20 to _25 (six names), so _3 is
     * 2131230852 + 18. From here _4 to _9 follow one integer apart, because no two-digit suffix
     * starting with 3 to 9 exists in this group.
     */
    public static final int angelic_sticker_3 = 2131230870;
    public static final int angelic_sticker_4 = 2131230871;
    public static final int angelic_sticker_5 = 2131230872;
    public static final int angelic_sticker_6 = 2131230873;
    public static final int angelic_sticker_7 = 2131230874;
    public static final int angelic_sticker_8 = 2131230875;
    public static final int angelic_sticker_9 = 2131230876;
    /**
     * avd_hide_password is 2131230878, while the group before it ends at angelic_sticker_9 =
     * 2131230876. No field here holds 2131230877.
     */
    public static final int avd_hide_password = 2131230878;
    public static final int avd_show_password = 2131230879;
    public static final int back_white = 2131230880;
    /**
     * back_white (2131230880) and background_dialog_dark (2131230882) leave 2131230881 without a
     * field. "back_" sorts before "background" because '_' comes before 'g'.
     */
    public static final int background_dialog_dark = 2131230882;
    public static final int background_dialog_light = 2131230883;
    public static final int background_gray = 2131230884;
    /**
     * background_product_selected is 2131230886 after background_gray at 2131230884, so 2131230885
     * has no name in this class. Another single hole follows at 2131230889, before
     * background_white.
     */
    public static final int background_product_selected = 2131230886;
    public static final int background_rectangle = 2131230887;
    public static final int background_rounded_text = 2131230888;
    public static final int background_white = 2131230890;
    public static final int baseline_expand_more_24 = 2131230891;
    /**
     * baseline_tune_24 is 2131230893 while baseline_expand_more_24 is 2131230891. The value in
     * between has no field, so the distance between two ids tells nothing about how many names sit
     * between them.
     */
    public static final int baseline_tune_24 = 2131230893;
    public static final int bg_adjust_icon_oval = 2131230894;
    public static final int bg_apply_lib = 2131230895;
    public static final int bg_button_available_type = 2131230897;
    public static final int bg_button_download = 2131230898;
    public static final int bg_button_gray = 2131230899;
    public static final int bg_button_update_app = 2131230900;
    public static final int bg_button_update_later = 2131230901;
    public static final int bg_button_use = 2131230902;
    public static final int bg_card_no_connection = 2131230903;
    public static final int bg_collection_more_text = 2131230904;
    public static final int bg_continue_editing = 2131230905;
    public static final int bg_continue_editing_action_item = 2131230906;
    public static final int bg_countdown_circle = 2131230907;
    public static final int bg_download_button = 2131230908;
    public static final int bg_downloading_button = 2131230909;
    /**
     * bg_gradient_pro is 2131230911, and the next fields jump to 2131230914 (bg_new_badge) and
     * 2131230918 (bg_pro_lib). That leaves holes of two and three integers in a row.
     */
    public static final int bg_gradient_pro = 2131230911;
    public static final int bg_new_badge = 2131230914;
    public static final int bg_pro_lib = 2131230918;
    public static final int bg_pro_text = 2131230919;
    public static final int bg_pro_white = 2131230920;
    public static final int bg_purchase_button = 2131230921;
    public static final int bg_purchase_header_gradient = 2131230922;
    public static final int bg_purchase_most_popular = 2131230923;
    public static final int bg_purchase_option_default_border = 2131230924;
    public static final int bg_purchase_option_free_trial = 2131230925;
    public static final int bg_purchase_option_selected_border = 2131230926;
    public static final int bg_retry_button = 2131230927;
    public static final int bg_rounded_play_store = 2131230928;
    public static final int bg_save = 2131230929;
    public static final int bg_save_to_gallery = 2131230930;
    public static final int bg_stroke = 2131230931;
    /**
     * The btn_checkbox and btn_radio fields run from 2131230933 to 2131230940 without holes. Each
     * plain state name sorts just before or after its "_to_" transition name by character order,
     * not by what the state means.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230933;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;
    public static final int btn_checkbox_unchecked_mtrl = 2131230935;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;
    public static final int btn_radio_off_mtrl = 2131230937;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230938;
    public static final int btn_radio_on_mtrl = 2131230939;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230940;
    public static final int button_onboarding_green = 2131230941;
    public static final int button_pro = 2131230942;
    public static final int circle_adjust_item = 2131230943;
    public static final int circle_blue_dot = 2131230944;
    public static final int circle_selected = 2131230945;
    /**
     * circle_unselected is 2131230947, so 2131230946 between circle_selected and this field is
     * unused here.
     */
    public static final int circle_unselected = 2131230947;
    /**
     * circle_white is 2131230948 and the next field, collections_black, is 2131231334, a jump of
     * 386. The 385 integers between them belong to no field in this class. Names and values still
     * rise together here, but the distance between neighbours is not one.
     */
    public static final int circle_white = 2131230948;
    public static final int collections_black = 2131231334;
    public static final int color_none = 2131231335;
    /**
     * common_full_open_on_phone is 2131231337 after color_none at 2131231335, leaving 2131231336
     * unnamed.
     */
    public static final int common_full_open_on_phone = 2131231337;
    /**
     * The common_google_signin_btn fields run from 2131231338 to 2131231355, 18 in a row with no
     * hole. A base name such as ..._icon_dark (2131231338) sorts before its _focused (2131231339)
     * and _normal (2131231340) variants because it is a prefix of them.
     */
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
     * cute_selfies_sticker covers 143 fields, 2131231357 to 2131231499, with no hole. Three-digit
     * suffixes make the text order deeper: _1 (2131231357) is followed by _10 (2131231358), then
     * _100 to _109 (2131231359 to 2131231368), and only then _11 (2131231369).
     */
    public static final int cute_selfies_sticker_1 = 2131231357;
    public static final int cute_selfies_sticker_10 = 2131231358;
    public static final int cute_selfies_sticker_100 = 2131231359;
    public static final int cute_selfies_sticker_101 = 2131231360;
    public static final int cute_selfies_sticker_102 = 2131231361;
    public static final int cute_selfies_sticker_103 = 2131231362;
    public static final int cute_selfies_sticker_104 = 2131231363;
    public static final int cute_selfies_sticker_105 = 2131231364;
    public static final int cute_selfies_sticker_106 = 2131231365;
    public static final int cute_selfies_sticker_107 = 2131231366;
    public static final int cute_selfies_sticker_108 = 2131231367;
    public static final int cute_selfies_sticker_109 = 2131231368;
    /**
     * _11 is 2131231369 because it waits behind _10 and all ten of _100 to _109. In this group
     * each of _10 to _14 is followed by its own run of three-digit suffixes.
     */
    public static final int cute_selfies_sticker_11 = 2131231369;
    public static final int cute_selfies_sticker_110 = 2131231370;
    public static final int cute_selfies_sticker_111 = 2131231371;
    public static final int cute_selfies_sticker_112 = 2131231372;
    public static final int cute_selfies_sticker_113 = 2131231373;
    public static final int cute_selfies_sticker_114 = 2131231374;
    public static final int cute_selfies_sticker_115 = 2131231375;
    public static final int cute_selfies_sticker_116 = 2131231376;
    public static final int cute_selfies_sticker_117 = 2131231377;
    public static final int cute_selfies_sticker_118 = 2131231378;
    public static final int cute_selfies_sticker_119 = 2131231379;
    public static final int cute_selfies_sticker_12 = 2131231380;
    public static final int cute_selfies_sticker_120 = 2131231381;
    public static final int cute_selfies_sticker_121 = 2131231382;
    public static final int cute_selfies_sticker_122 = 2131231383;
    public static final int cute_selfies_sticker_123 = 2131231384;
    public static final int cute_selfies_sticker_124 = 2131231385;
    public static final int cute_selfies_sticker_125 = 2131231386;
    public static final int cute_selfies_sticker_126 = 2131231387;
    public static final int cute_selfies_sticker_127 = 2131231388;
    public static final int cute_selfies_sticker_128 = 2131231389;
    public static final int cute_selfies_sticker_129 = 2131231390;
    public static final int cute_selfies_sticker_13 = 2131231391;
    public static final int cute_selfies_sticker_130 = 2131231392;
    public static final int cute_selfies_sticker_131 = 2131231393;
    public static final int cute_selfies_sticker_132 = 2131231394;
    public static final int cute_selfies_sticker_133 = 2131231395;
    public static final int cute_selfies_sticker_134 = 2131231396;
    public static final int cute_selfies_sticker_135 = 2131231397;
    public static final int cute_selfies_sticker_136 = 2131231398;
    public static final int cute_selfies_sticker_137 = 2131231399;
    public static final int cute_selfies_sticker_138 = 2131231400;
    public static final int cute_selfies_sticker_139 = 2131231401;
    public static final int cute_selfies_sticker_14 = 2131231402;
    public static final int cute_selfies_sticker_140 = 2131231403;
    public static final int cute_selfies_sticker_141 = 2131231404;
    public static final int cute_selfies_sticker_142 = 2131231405;
    public static final int cute_selfies_sticker_143 = 2131231406;
    /**
     * After _14 come _140 to _143 (2131231403 to 2131231406), four names, because the largest
     * suffix is 143. _15 then follows at 2131231407 with no three-digit run after it.
     */
    public static final int cute_selfies_sticker_15 = 2131231407;
    public static final int cute_selfies_sticker_16 = 2131231408;
    public static final int cute_selfies_sticker_17 = 2131231409;
    public static final int cute_selfies_sticker_18 = 2131231410;
    public static final int cute_selfies_sticker_19 = 2131231411;
    /**
     * cute_selfies_sticker_2 is 2131231412, which is 55 places after _1. The names between are _10
     * to _19 (ten) plus the three-digit _100 to _143 (44), 54 in all, and _2 takes the next slot.
     */
    public static final int cute_selfies_sticker_2 = 2131231412;
    public static final int cute_selfies_sticker_20 = 2131231413;
    public static final int cute_selfies_sticker_21 = 2131231414;
    public static final int cute_selfies_sticker_22 = 2131231415;
    public static final int cute_selfies_sticker_23 = 2131231416;
    public static final int cute_selfies_sticker_24 = 2131231417;
    public static final int cute_selfies_sticker_25 = 2131231418;
    public static final int cute_selfies_sticker_26 = 2131231419;
    public static final int cute_selfies_sticker_27 = 2131231420;
    public static final int cute_selfies_sticker_28 = 2131231421;
    public static final int cute_selfies_sticker_29 = 2131231422;
    public static final int cute_selfies_sticker_3 = 2131231423;
    public static final int cute_selfies_sticker_30 = 2131231424;
    public static final int cute_selfies_sticker_31 = 2131231425;
    public static final int cute_selfies_sticker_32 = 2131231426;
    public static final int cute_selfies_sticker_33 = 2131231427;
    public static final int cute_selfies_sticker_34 = 2131231428;
    public static final int cute_selfies_sticker_35 = 2131231429;
    public static final int cute_selfies_sticker_36 = 2131231430;
    public static final int cute_selfies_sticker_37 = 2131231431;
    public static final int cute_selfies_sticker_38 = 2131231432;
    public static final int cute_selfies_sticker_39 = 2131231433;
    public static final int cute_selfies_sticker_4 = 2131231434;
    public static final int cute_selfies_sticker_40 = 2131231435;
    public static final int cute_selfies_sticker_41 = 2131231436;
    public static final int cute_selfies_sticker_42 = 2131231437;
    public static final int cute_selfies_sticker_43 = 2131231438;
    public static final int cute_selfies_sticker_44 = 2131231439;
    public static final int cute_selfies_sticker_45 = 2131231440;
    public static final int cute_selfies_sticker_46 = 2131231441;
    public static final int cute_selfies_sticker_47 = 2131231442;
    public static final int cute_selfies_sticker_48 = 2131231443;
    public static final int cute_selfies_sticker_49 = 2131231444;
    public static final int cute_selfies_sticker_5 = 2131231445;
    public static final int cute_selfies_sticker_50 = 2131231446;
    public static final int cute_selfies_sticker_51 = 2131231447;
    public static final int cute_selfies_sticker_52 = 2131231448;
    public static final int cute_selfies_sticker_53 = 2131231449;
    public static final int cute_selfies_sticker_54 = 2131231450;
    public static final int cute_selfies_sticker_55 = 2131231451;
    public static final int cute_selfies_sticker_56 = 2131231452;
    public static final int cute_selfies_sticker_57 = 2131231453;
    public static final int cute_selfies_sticker_58 = 2131231454;
    public static final int cute_selfies_sticker_59 = 2131231455;
    public static final int cute_selfies_sticker_6 = 2131231456;
    public static final int cute_selfies_sticker_60 = 2131231457;
    public static final int cute_selfies_sticker_61 = 2131231458;
    public static final int cute_selfies_sticker_62 = 2131231459;
    public static final int cute_selfies_sticker_63 = 2131231460;
    public static final int cute_selfies_sticker_64 = 2131231461;
    public static final int cute_selfies_sticker_65 = 2131231462;
    public static final int cute_selfies_sticker_66 = 2131231463;
    public static final int cute_selfies_sticker_67 = 2131231464;
    public static final int cute_selfies_sticker_68 = 2131231465;
    public static final int cute_selfies_sticker_69 = 2131231466;
    public static final int cute_selfies_sticker_7 = 2131231467;
    public static final int cute_selfies_sticker_70 = 2131231468;
    public static final int cute_selfies_sticker_71 = 2131231469;
    public static final int cute_selfies_sticker_72 = 2131231470;
    public static final int cute_selfies_sticker_73 = 2131231471;
    public static final int cute_selfies_sticker_74 = 2131231472;
    public static final int cute_selfies_sticker_75 = 2131231473;
    public static final int cute_selfies_sticker_76 = 2131231474;
    public static final int cute_selfies_sticker_77 = 2131231475;
    public static final int cute_selfies_sticker_78 = 2131231476;
    public static final int cute_selfies_sticker_79 = 2131231477;
    public static final int cute_selfies_sticker_8 = 2131231478;
    public static final int cute_selfies_sticker_80 = 2131231479;
    public static final int cute_selfies_sticker_81 = 2131231480;
    public static final int cute_selfies_sticker_82 = 2131231481;
    public static final int cute_selfies_sticker_83 = 2131231482;
    public static final int cute_selfies_sticker_84 = 2131231483;
    public static final int cute_selfies_sticker_85 = 2131231484;
    public static final int cute_selfies_sticker_86 = 2131231485;
    public static final int cute_selfies_sticker_87 = 2131231486;
    public static final int cute_selfies_sticker_88 = 2131231487;
    public static final int cute_selfies_sticker_89 = 2131231488;
    public static final int cute_selfies_sticker_9 = 2131231489;
    public static final int cute_selfies_sticker_90 = 2131231490;
    public static final int cute_selfies_sticker_91 = 2131231491;
    public static final int cute_selfies_sticker_92 = 2131231492;
    public static final int cute_selfies_sticker_93 = 2131231493;
    public static final int cute_selfies_sticker_94 = 2131231494;
    public static final int cute_selfies_sticker_95 = 2131231495;
    public static final int cute_selfies_sticker_96 = 2131231496;
    public static final int cute_selfies_sticker_97 = 2131231497;
    public static final int cute_selfies_sticker_98 = 2131231498;
    /**
     * _99 closes the group at 2131231499, and default_sketch_item_bg follows at 2131231500 with no
     * hole. The group's last id is set by the text order of "99", not by the largest number, 143.
     */
    public static final int cute_selfies_sticker_99 = 2131231499;
    public static final int default_sketch_item_bg = 2131231500;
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
     * done_big (2131231520) and dot_new (2131231521) are consecutive, but dropshadow jumps to
     * 2131231523, so 2131231522 has no field here.
     */
    public static final int done_big = 2131231520;
    public static final int dot_new = 2131231521;
    public static final int dropshadow = 2131231523;
    /**
     * This field is blank. Its value, 2131231524, is assigned in the static initializer and fits
     * between dropshadow (2131231523) and elevation_bottombar (2131231525). As a blank final it is
     * not a constant variable, so it can't be a switch case label or an annotation element value.
     * Another class reading it gets the value at run time, after this class's static initializer
     * has run.
     */
    public static final int effect_baseline_style_24;
    public static final int elevation_bottombar = 2131231525;
    public static final int emoji_icon_64x64 = 2131231526;
    /**
     * emojis_activity_sticker covers 49 fields, 2131231527 to 2131231575, with no hole. With
     * suffixes up to 49, each single digit d from 1 to 4 is followed by d0 to d9, so _2 is at
     * 2131231538, _3 at 2131231549, _4 at 2131231560 and _5 at 2131231571.
     */
    public static final int emojis_activity_sticker_1 = 2131231527;
    public static final int emojis_activity_sticker_10 = 2131231528;
    public static final int emojis_activity_sticker_11 = 2131231529;
    public static final int emojis_activity_sticker_12 = 2131231530;
    public static final int emojis_activity_sticker_13 = 2131231531;
    public static final int emojis_activity_sticker_14 = 2131231532;
    public static final int emojis_activity_sticker_15 = 2131231533;
    public static final int emojis_activity_sticker_16 = 2131231534;
    public static final int emojis_activity_sticker_17 = 2131231535;
    public static final int emojis_activity_sticker_18 = 2131231536;
    public static final int emojis_activity_sticker_19 = 2131231537;
    public static final int emojis_activity_sticker_2 = 2131231538;
    public static final int emojis_activity_sticker_20 = 2131231539;
    public static final int emojis_activity_sticker_21 = 2131231540;
    public static final int emojis_activity_sticker_22 = 2131231541;
    public static final int emojis_activity_sticker_23 = 2131231542;
    public static final int emojis_activity_sticker_24 = 2131231543;
    public static final int emojis_activity_sticker_25 = 2131231544;
    public static final int emojis_activity_sticker_26 = 2131231545;
    public static final int emojis_activity_sticker_27 = 2131231546;
    public static final int emojis_activity_sticker_28 = 2131231547;
    public static final int emojis_activity_sticker_29 = 2131231548;
    public static final int emojis_activity_sticker_3 = 2131231549;
    public static final int emojis_activity_sticker_30 = 2131231550;
    public static final int emojis_activity_sticker_31 = 2131231551;
    public static final int emojis_activity_sticker_32 = 2131231552;
    public static final int emojis_activity_sticker_33 = 2131231553;
    public static final int emojis_activity_sticker_34 = 2131231554;
    public static final int emojis_activity_sticker_35 = 2131231555;
    public static final int emojis_activity_sticker_36 = 2131231556;
    public static final int emojis_activity_sticker_37 = 2131231557;
    public static final int emojis_activity_sticker_38 = 2131231558;
    public static final int emojis_activity_sticker_39 = 2131231559;
    public static final int emojis_activity_sticker_4 = 2131231560;
    public static final int emojis_activity_sticker_40 = 2131231561;
    public static final int emojis_activity_sticker_41 = 2131231562;
    public static final int emojis_activity_sticker_42 = 2131231563;
    public static final int emojis_activity_sticker_43 = 2131231564;
    public static final int emojis_activity_sticker_44 = 2131231565;
    public static final int emojis_activity_sticker_45 = 2131231566;
    public static final int emojis_activity_sticker_46 = 2131231567;
    public static final int emojis_activity_sticker_47 = 2131231568;
    public static final int emojis_activity_sticker_48 = 2131231569;
    public static final int emojis_activity_sticker_49 = 2131231570;
    /**
     * _5 is 2131231571, and since no _50 exists, _6 to _9 follow at 2131231572 to 2131231575, one
     * apart.
     */
    public static final int emojis_activity_sticker_5 = 2131231571;
    public static final int emojis_activity_sticker_6 = 2131231572;
    public static final int emojis_activity_sticker_7 = 2131231573;
    public static final int emojis_activity_sticker_8 = 2131231574;
    public static final int emojis_activity_sticker_9 = 2131231575;
    /**
     * emojis_animals_nature_sticker covers 100 fields, 2131231576 to 2131231675. The only
     * three-digit suffix, _100, sorts right after _10, so _10 is 2131231577 and _100 is
     * 2131231578, pushing _11 to 2131231579.
     */
    public static final int emojis_animals_nature_sticker_1 = 2131231576;
    public static final int emojis_animals_nature_sticker_10 = 2131231577;
    public static final int emojis_animals_nature_sticker_100 = 2131231578;
    public static final int emojis_animals_nature_sticker_11 = 2131231579;
    public static final int emojis_animals_nature_sticker_12 = 2131231580;
    public static final int emojis_animals_nature_sticker_13 = 2131231581;
    public static final int emojis_animals_nature_sticker_14 = 2131231582;
    public static final int emojis_animals_nature_sticker_15 = 2131231583;
    public static final int emojis_animals_nature_sticker_16 = 2131231584;
    public static final int emojis_animals_nature_sticker_17 = 2131231585;
    public static final int emojis_animals_nature_sticker_18 = 2131231586;
    public static final int emojis_animals_nature_sticker_19 = 2131231587;
    /**
     * Here _2 is 2131231588, twelve after _1 (2131231576), one more than in the 49-name group
     * above because _100 also sorts before it.
     */
    public static final int emojis_animals_nature_sticker_2 = 2131231588;
    public static final int emojis_animals_nature_sticker_20 = 2131231589;
    public static final int emojis_animals_nature_sticker_21 = 2131231590;
    public static final int emojis_animals_nature_sticker_22 = 2131231591;
    public static final int emojis_animals_nature_sticker_23 = 2131231592;
    public static final int emojis_animals_nature_sticker_24 = 2131231593;
    public static final int emojis_animals_nature_sticker_25 = 2131231594;
    public static final int emojis_animals_nature_sticker_26 = 2131231595;
    public static final int emojis_animals_nature_sticker_27 = 2131231596;
    public static final int emojis_animals_nature_sticker_28 = 2131231597;
    public static final int emojis_animals_nature_sticker_29 = 2131231598;
    public static final int emojis_animals_nature_sticker_3 = 2131231599;
    public static final int emojis_animals_nature_sticker_30 = 2131231600;
    public static final int emojis_animals_nature_sticker_31 = 2131231601;
    public static final int emojis_animals_nature_sticker_32 = 2131231602;
    public static final int emojis_animals_nature_sticker_33 = 2131231603;
    public static final int emojis_animals_nature_sticker_34 = 2131231604;
    public static final int emojis_animals_nature_sticker_35 = 2131231605;
    public static final int emojis_animals_nature_sticker_36 = 2131231606;
    public static final int emojis_animals_nature_sticker_37 = 2131231607;
    public static final int emojis_animals_nature_sticker_38 = 2131231608;
    public static final int emojis_animals_nature_sticker_39 = 2131231609;
    public static final int emojis_animals_nature_sticker_4 = 2131231610;
    public static final int emojis_animals_nature_sticker_40 = 2131231611;
    public static final int emojis_animals_nature_sticker_41 = 2131231612;
    public static final int emojis_animals_nature_sticker_42 = 2131231613;
    public static final int emojis_animals_nature_sticker_43 = 2131231614;
    public static final int emojis_animals_nature_sticker_44 = 2131231615;
    public static final int emojis_animals_nature_sticker_45 = 2131231616;
    public static final int emojis_animals_nature_sticker_46 = 2131231617;
    public static final int emojis_animals_nature_sticker_47 = 2131231618;
    public static final int emojis_animals_nature_sticker_48 = 2131231619;
    public static final int emojis_animals_nature_sticker_49 = 2131231620;
    public static final int emojis_animals_nature_sticker_5 = 2131231621;
    public static final int emojis_animals_nature_sticker_50 = 2131231622;
    public static final int emojis_animals_nature_sticker_51 = 2131231623;
    public static final int emojis_animals_nature_sticker_52 = 2131231624;
    public static final int emojis_animals_nature_sticker_53 = 2131231625;
    public static final int emojis_animals_nature_sticker_54 = 2131231626;
    public static final int emojis_animals_nature_sticker_55 = 2131231627;
    public static final int emojis_animals_nature_sticker_56 = 2131231628;
    public static final int emojis_animals_nature_sticker_57 = 2131231629;
    public static final int emojis_animals_nature_sticker_58 = 2131231630;
    public static final int emojis_animals_nature_sticker_59 = 2131231631;
    public static final int emojis_animals_nature_sticker_6 = 2131231632;
    public static final int emojis_animals_nature_sticker_60 = 2131231633;
    public static final int emojis_animals_nature_sticker_61 = 2131231634;
    public static final int emojis_animals_nature_sticker_62 = 2131231635;
    public static final int emojis_animals_nature_sticker_63 = 2131231636;
    public static final int emojis_animals_nature_sticker_64 = 2131231637;
    public static final int emojis_animals_nature_sticker_65 = 2131231638;
    public static final int emojis_animals_nature_sticker_66 = 2131231639;
    public static final int emojis_animals_nature_sticker_67 = 2131231640;
    public static final int emojis_animals_nature_sticker_68 = 2131231641;
    public static final int emojis_animals_nature_sticker_69 = 2131231642;
    public static final int emojis_animals_nature_sticker_7 = 2131231643;
    public static final int emojis_animals_nature_sticker_70 = 2131231644;
    public static final int emojis_animals_nature_sticker_71 = 2131231645;
    public static final int emojis_animals_nature_sticker_72 = 2131231646;
    public static final int emojis_animals_nature_sticker_73 = 2131231647;
    public static final int emojis_animals_nature_sticker_74 = 2131231648;
    public static final int emojis_animals_nature_sticker_75 = 2131231649;
    public static final int emojis_animals_nature_sticker_76 = 2131231650;
    public static final int emojis_animals_nature_sticker_77 = 2131231651;
    public static final int emojis_animals_nature_sticker_78 = 2131231652;
    public static final int emojis_animals_nature_sticker_79 = 2131231653;
    public static final int emojis_animals_nature_sticker_8 = 2131231654;
    public static final int emojis_animals_nature_sticker_80 = 2131231655;
    public static final int emojis_animals_nature_sticker_81 = 2131231656;
    public static final int emojis_animals_nature_sticker_82 = 2131231657;
    public static final int emojis_animals_nature_sticker_83 = 2131231658;
    public static final int emojis_animals_nature_sticker_84 = 2131231659;
    public static final int emojis_animals_nature_sticker_85 = 2131231660;
    public static final int emojis_animals_nature_sticker_86 = 2131231661;
    public static final int emojis_animals_nature_sticker_87 = 2131231662;
    public static final int emojis_animals_nature_sticker_88 = 2131231663;
    public static final int emojis_animals_nature_sticker_89 = 2131231664;
    public static final int emojis_animals_nature_sticker_9 = 2131231665;
    public static final int emojis_animals_nature_sticker_90 = 2131231666;
    public static final int emojis_animals_nature_sticker_91 = 2131231667;
    public static final int emojis_animals_nature_sticker_92 = 2131231668;
    public static final int emojis_animals_nature_sticker_93 = 2131231669;
    public static final int emojis_animals_nature_sticker_94 = 2131231670;
    public static final int emojis_animals_nature_sticker_95 = 2131231671;
    public static final int emojis_animals_nature_sticker_96 = 2131231672;
    public static final int emojis_animals_nature_sticker_97 = 2131231673;
    public static final int emojis_animals_nature_sticker_98 = 2131231674;
    public static final int emojis_animals_nature_sticker_99 = 2131231675;
    /**
     * emojis_face_sticker covers 139 fields, 2131231676 to 2131231814, with no hole. As in
     * cute_selfies, each of _10 to _13 is followed by its ten three-digit names, while _13 is
     * followed by _130 to _139 and _14 has none after it, since the largest suffix is 139.
     */
    public static final int emojis_face_sticker_1 = 2131231676;
    public static final int emojis_face_sticker_10 = 2131231677;
    public static final int emojis_face_sticker_100 = 2131231678;
    public static final int emojis_face_sticker_101 = 2131231679;
    public static final int emojis_face_sticker_102 = 2131231680;
    public static final int emojis_face_sticker_103 = 2131231681;
    public static final int emojis_face_sticker_104 = 2131231682;
    public static final int emojis_face_sticker_105 = 2131231683;
    public static final int emojis_face_sticker_106 = 2131231684;
    public static final int emojis_face_sticker_107 = 2131231685;
    public static final int emojis_face_sticker_108 = 2131231686;
    public static final int emojis_face_sticker_109 = 2131231687;
    public static final int emojis_face_sticker_11 = 2131231688;
    public static final int emojis_face_sticker_110 = 2131231689;
    public static final int emojis_face_sticker_111 = 2131231690;
    public static final int emojis_face_sticker_112 = 2131231691;
    public static final int emojis_face_sticker_113 = 2131231692;
    public static final int emojis_face_sticker_114 = 2131231693;
    public static final int emojis_face_sticker_115 = 2131231694;
    public static final int emojis_face_sticker_116 = 2131231695;
    public static final int emojis_face_sticker_117 = 2131231696;
    public static final int emojis_face_sticker_118 = 2131231697;
    public static final int emojis_face_sticker_119 = 2131231698;
    public static final int emojis_face_sticker_12 = 2131231699;
    public static final int emojis_face_sticker_120 = 2131231700;
    public static final int emojis_face_sticker_121 = 2131231701;
    public static final int emojis_face_sticker_122 = 2131231702;
    public static final int emojis_face_sticker_123 = 2131231703;
    public static final int emojis_face_sticker_124 = 2131231704;
    public static final int emojis_face_sticker_125 = 2131231705;
    public static final int emojis_face_sticker_126 = 2131231706;
    public static final int emojis_face_sticker_127 = 2131231707;
    public static final int emojis_face_sticker_128 = 2131231708;
    public static final int emojis_face_sticker_129 = 2131231709;
    public static final int emojis_face_sticker_13 = 2131231710;
    public static final int emojis_face_sticker_130 = 2131231711;
    public static final int emojis_face_sticker_131 = 2131231712;
    public static final int emojis_face_sticker_132 = 2131231713;
    public static final int emojis_face_sticker_133 = 2131231714;
    public static final int emojis_face_sticker_134 = 2131231715;
    public static final int emojis_face_sticker_135 = 2131231716;
    public static final int emojis_face_sticker_136 = 2131231717;
    public static final int emojis_face_sticker_137 = 2131231718;
    public static final int emojis_face_sticker_138 = 2131231719;
    public static final int emojis_face_sticker_139 = 2131231720;
    /**
     * _14 (2131231721) and _15 (2131231722) are neighbours because no _140 or higher exists in
     * this group.
     */
    public static final int emojis_face_sticker_14 = 2131231721;
    public static final int emojis_face_sticker_15 = 2131231722;
    public static final int emojis_face_sticker_16 = 2131231723;
    public static final int emojis_face_sticker_17 = 2131231724;
    public static final int emojis_face_sticker_18 = 2131231725;
    public static final int emojis_face_sticker_19 = 2131231726;
    /**
     * emojis_face_sticker_2 is 2131231727, 51 after _1. Ten two-digit names from _10 to _19 plus
     * forty three-digit names from _100 to _139 sort before it.
     */
    public static final int emojis_face_sticker_2 = 2131231727;
    public static final int emojis_face_sticker_20 = 2131231728;
    public static final int emojis_face_sticker_21 = 2131231729;
    public static final int emojis_face_sticker_22 = 2131231730;
    public static final int emojis_face_sticker_23 = 2131231731;
    public static final int emojis_face_sticker_24 = 2131231732;
    public static final int emojis_face_sticker_25 = 2131231733;
    public static final int emojis_face_sticker_26 = 2131231734;
    public static final int emojis_face_sticker_27 = 2131231735;
    public static final int emojis_face_sticker_28 = 2131231736;
    public static final int emojis_face_sticker_29 = 2131231737;
    public static final int emojis_face_sticker_3 = 2131231738;
    public static final int emojis_face_sticker_30 = 2131231739;
    public static final int emojis_face_sticker_31 = 2131231740;
    public static final int emojis_face_sticker_32 = 2131231741;
    public static final int emojis_face_sticker_33 = 2131231742;
    public static final int emojis_face_sticker_34 = 2131231743;
    public static final int emojis_face_sticker_35 = 2131231744;
    public static final int emojis_face_sticker_36 = 2131231745;
    public static final int emojis_face_sticker_37 = 2131231746;
    public static final int emojis_face_sticker_38 = 2131231747;
    public static final int emojis_face_sticker_39 = 2131231748;
    public static final int emojis_face_sticker_4 = 2131231749;
    public static final int emojis_face_sticker_40 = 2131231750;
    public static final int emojis_face_sticker_41 = 2131231751;
    public static final int emojis_face_sticker_42 = 2131231752;
    public static final int emojis_face_sticker_43 = 2131231753;
    public static final int emojis_face_sticker_44 = 2131231754;
    public static final int emojis_face_sticker_45 = 2131231755;
    public static final int emojis_face_sticker_46 = 2131231756;
    public static final int emojis_face_sticker_47 = 2131231757;
    public static final int emojis_face_sticker_48 = 2131231758;
    public static final int emojis_face_sticker_49 = 2131231759;
    public static final int emojis_face_sticker_5 = 2131231760;
    public static final int emojis_face_sticker_50 = 2131231761;
    public static final int emojis_face_sticker_51 = 2131231762;
    public static final int emojis_face_sticker_52 = 2131231763;
    public static final int emojis_face_sticker_53 = 2131231764;
    public static final int emojis_face_sticker_54 = 2131231765;
    public static final int emojis_face_sticker_55 = 2131231766;
    public static final int emojis_face_sticker_56 = 2131231767;
    public static final int emojis_face_sticker_57 = 2131231768;
    public static final int emojis_face_sticker_58 = 2131231769;
    public static final int emojis_face_sticker_59 = 2131231770;
    public static final int emojis_face_sticker_6 = 2131231771;
    public static final int emojis_face_sticker_60 = 2131231772;
    public static final int emojis_face_sticker_61 = 2131231773;
    public static final int emojis_face_sticker_62 = 2131231774;
    public static final int emojis_face_sticker_63 = 2131231775;
    public static final int emojis_face_sticker_64 = 2131231776;
    public static final int emojis_face_sticker_65 = 2131231777;
    public static final int emojis_face_sticker_66 = 2131231778;
    public static final int emojis_face_sticker_67 = 2131231779;
    public static final int emojis_face_sticker_68 = 2131231780;
    public static final int emojis_face_sticker_69 = 2131231781;
    public static final int emojis_face_sticker_7 = 2131231782;
    public static final int emojis_face_sticker_70 = 2131231783;
    public static final int emojis_face_sticker_71 = 2131231784;
    public static final int emojis_face_sticker_72 = 2131231785;
    public static final int emojis_face_sticker_73 = 2131231786;
    public static final int emojis_face_sticker_74 = 2131231787;
    public static final int emojis_face_sticker_75 = 2131231788;
    public static final int emojis_face_sticker_76 = 2131231789;
    public static final int emojis_face_sticker_77 = 2131231790;
    public static final int emojis_face_sticker_78 = 2131231791;
    public static final int emojis_face_sticker_79 = 2131231792;
    public static final int emojis_face_sticker_8 = 2131231793;
    public static final int emojis_face_sticker_80 = 2131231794;
    public static final int emojis_face_sticker_81 = 2131231795;
    public static final int emojis_face_sticker_82 = 2131231796;
    public static final int emojis_face_sticker_83 = 2131231797;
    public static final int emojis_face_sticker_84 = 2131231798;
    public static final int emojis_face_sticker_85 = 2131231799;
    public static final int emojis_face_sticker_86 = 2131231800;
    public static final int emojis_face_sticker_87 = 2131231801;
    public static final int emojis_face_sticker_88 = 2131231802;
    public static final int emojis_face_sticker_89 = 2131231803;
    public static final int emojis_face_sticker_9 = 2131231804;
    public static final int emojis_face_sticker_90 = 2131231805;
    public static final int emojis_face_sticker_91 = 2131231806;
    public static final int emojis_face_sticker_92 = 2131231807;
    public static final int emojis_face_sticker_93 = 2131231808;
    public static final int emojis_face_sticker_94 = 2131231809;
    public static final int emojis_face_sticker_95 = 2131231810;
    public static final int emojis_face_sticker_96 = 2131231811;
    public static final int emojis_face_sticker_97 = 2131231812;
    public static final int emojis_face_sticker_98 = 2131231813;
    public static final int emojis_face_sticker_99 = 2131231814;
    /**
     * emojis_flags_sticker covers 79 fields, 2131231815 to 2131231893. _2 is at 2131231826, eleven
     * after _1, because _10 to _19 sort between.
     */
    public static final int emojis_flags_sticker_1 = 2131231815;
    public static final int emojis_flags_sticker_10 = 2131231816;
    public static final int emojis_flags_sticker_11 = 2131231817;
    public static final int emojis_flags_sticker_12 = 2131231818;
    public static final int emojis_flags_sticker_13 = 2131231819;
    public static final int emojis_flags_sticker_14 = 2131231820;
    public static final int emojis_flags_sticker_15 = 2131231821;
    public static final int emojis_flags_sticker_16 = 2131231822;
    public static final int emojis_flags_sticker_17 = 2131231823;
    public static final int emojis_flags_sticker_18 = 2131231824;
    public static final int emojis_flags_sticker_19 = 2131231825;
    public static final int emojis_flags_sticker_2 = 2131231826;
    public static final int emojis_flags_sticker_20 = 2131231827;
    public static final int emojis_flags_sticker_21 = 2131231828;
    public static final int emojis_flags_sticker_22 = 2131231829;
    public static final int emojis_flags_sticker_23 = 2131231830;
    public static final int emojis_flags_sticker_24 = 2131231831;
    public static final int emojis_flags_sticker_25 = 2131231832;
    public static final int emojis_flags_sticker_26 = 2131231833;
    public static final int emojis_flags_sticker_27 = 2131231834;
    public static final int emojis_flags_sticker_28 = 2131231835;
    public static final int emojis_flags_sticker_29 = 2131231836;
    public static final int emojis_flags_sticker_3 = 2131231837;
    public static final int emojis_flags_sticker_30 = 2131231838;
    public static final int emojis_flags_sticker_31 = 2131231839;
    public static final int emojis_flags_sticker_32 = 2131231840;
    public static final int emojis_flags_sticker_33 = 2131231841;
    public static final int emojis_flags_sticker_34 = 2131231842;
    public static final int emojis_flags_sticker_35 = 2131231843;
    public static final int emojis_flags_sticker_36 = 2131231844;
    public static final int emojis_flags_sticker_37 = 2131231845;
    public static final int emojis_flags_sticker_38 = 2131231846;
    public static final int emojis_flags_sticker_39 = 2131231847;
    public static final int emojis_flags_sticker_4 = 2131231848;
    public static final int emojis_flags_sticker_40 = 2131231849;
    public static final int emojis_flags_sticker_41 = 2131231850;
    public static final int emojis_flags_sticker_42 = 2131231851;
    public static final int emojis_flags_sticker_43 = 2131231852;
    public static final int emojis_flags_sticker_44 = 2131231853;
    public static final int emojis_flags_sticker_45 = 2131231854;
    public static final int emojis_flags_sticker_46 = 2131231855;
    public static final int emojis_flags_sticker_47 = 2131231856;
    public static final int emojis_flags_sticker_48 = 2131231857;
    public static final int emojis_flags_sticker_49 = 2131231858;
    public static final int emojis_flags_sticker_5 = 2131231859;
    public static final int emojis_flags_sticker_50 = 2131231860;
    public static final int emojis_flags_sticker_51 = 2131231861;
    public static final int emojis_flags_sticker_52 = 2131231862;
    public static final int emojis_flags_sticker_53 = 2131231863;
    public static final int emojis_flags_sticker_54 = 2131231864;
    public static final int emojis_flags_sticker_55 = 2131231865;
    public static final int emojis_flags_sticker_56 = 2131231866;
    public static final int emojis_flags_sticker_57 = 2131231867;
    public static final int emojis_flags_sticker_58 = 2131231868;
    public static final int emojis_flags_sticker_59 = 2131231869;
    public static final int emojis_flags_sticker_6 = 2131231870;
    public static final int emojis_flags_sticker_60 = 2131231871;
    public static final int emojis_flags_sticker_61 = 2131231872;
    public static final int emojis_flags_sticker_62 = 2131231873;
    public static final int emojis_flags_sticker_63 = 2131231874;
    public static final int emojis_flags_sticker_64 = 2131231875;
    public static final int emojis_flags_sticker_65 = 2131231876;
    public static final int emojis_flags_sticker_66 = 2131231877;
    public static final int emojis_flags_sticker_67 = 2131231878;
    public static final int emojis_flags_sticker_68 = 2131231879;
    public static final int emojis_flags_sticker_69 = 2131231880;
    public static final int emojis_flags_sticker_7 = 2131231881;
    public static final int emojis_flags_sticker_70 = 2131231882;
    public static final int emojis_flags_sticker_71 = 2131231883;
    public static final int emojis_flags_sticker_72 = 2131231884;
    public static final int emojis_flags_sticker_73 = 2131231885;
    public static final int emojis_flags_sticker_74 = 2131231886;
    public static final int emojis_flags_sticker_75 = 2131231887;
    public static final int emojis_flags_sticker_76 = 2131231888;
    public static final int emojis_flags_sticker_77 = 2131231889;
    public static final int emojis_flags_sticker_78 = 2131231890;
    public static final int emojis_flags_sticker_79 = 2131231891;
    /**
     * _8 is 2131231892 and _9 closes the group at 2131231893. With no _80 or _90 in this group,
     * the single digits 8 and 9 have no two-digit names after them.
     */
    public static final int emojis_flags_sticker_8 = 2131231892;
    public static final int emojis_flags_sticker_9 = 2131231893;
    /**
     * emojis_food_drink_sticker covers 36 fields, 2131231894 to 2131231929, but the suffixes run
     * from 1 to 38. Names with suffixes 6 and 7 are absent from this class, so a name built from a
     * suffix in that range has no matching field.
     */
    public static final int emojis_food_drink_sticker_1 = 2131231894;
    public static final int emojis_food_drink_sticker_10 = 2131231895;
    public static final int emojis_food_drink_sticker_11 = 2131231896;
    public static final int emojis_food_drink_sticker_12 = 2131231897;
    public static final int emojis_food_drink_sticker_13 = 2131231898;
    public static final int emojis_food_drink_sticker_14 = 2131231899;
    public static final int emojis_food_drink_sticker_15 = 2131231900;
    public static final int emojis_food_drink_sticker_16 = 2131231901;
    public static final int emojis_food_drink_sticker_17 = 2131231902;
    public static final int emojis_food_drink_sticker_18 = 2131231903;
    public static final int emojis_food_drink_sticker_19 = 2131231904;
    public static final int emojis_food_drink_sticker_2 = 2131231905;
    public static final int emojis_food_drink_sticker_20 = 2131231906;
    public static final int emojis_food_drink_sticker_21 = 2131231907;
    public static final int emojis_food_drink_sticker_22 = 2131231908;
    public static final int emojis_food_drink_sticker_23 = 2131231909;
    public static final int emojis_food_drink_sticker_24 = 2131231910;
    public static final int emojis_food_drink_sticker_25 = 2131231911;
    public static final int emojis_food_drink_sticker_26 = 2131231912;
    public static final int emojis_food_drink_sticker_27 = 2131231913;
    public static final int emojis_food_drink_sticker_28 = 2131231914;
    public static final int emojis_food_drink_sticker_29 = 2131231915;
    public static final int emojis_food_drink_sticker_3 = 2131231916;
    public static final int emojis_food_drink_sticker_30 = 2131231917;
    public static final int emojis_food_drink_sticker_31 = 2131231918;
    public static final int emojis_food_drink_sticker_32 = 2131231919;
    public static final int emojis_food_drink_sticker_33 = 2131231920;
    public static final int emojis_food_drink_sticker_34 = 2131231921;
    public static final int emojis_food_drink_sticker_35 = 2131231922;
    public static final int emojis_food_drink_sticker_36 = 2131231923;
    public static final int emojis_food_drink_sticker_37 = 2131231924;
    public static final int emojis_food_drink_sticker_38 = 2131231925;
    public static final int emojis_food_drink_sticker_4 = 2131231926;
    /**
     * _5 is 2131231927 and the next field is _8 at 2131231928. There is no hole in the values even
     * though two suffixes are skipped, so the id of _8 is one more than _5, not three more.
     */
    public static final int emojis_food_drink_sticker_5 = 2131231927;
    public static final int emojis_food_drink_sticker_8 = 2131231928;
    public static final int emojis_food_drink_sticker_9 = 2131231929;
    /**
     * emojis_objects_sticker covers 44 fields, 2131231930 to 2131231973. _5 (2131231969) is
     * followed directly by _6, because no _50 exists in this group.
     */
    public static final int emojis_objects_sticker_1 = 2131231930;
    public static final int emojis_objects_sticker_10 = 2131231931;
    public static final int emojis_objects_sticker_11 = 2131231932;
    public static final int emojis_objects_sticker_12 = 2131231933;
    public static final int emojis_objects_sticker_13 = 2131231934;
    public static final int emojis_objects_sticker_14 = 2131231935;
    public static final int emojis_objects_sticker_15 = 2131231936;
    public static final int emojis_objects_sticker_16 = 2131231937;
    public static final int emojis_objects_sticker_17 = 2131231938;
    public static final int emojis_objects_sticker_18 = 2131231939;
    public static final int emojis_objects_sticker_19 = 2131231940;
    public static final int emojis_objects_sticker_2 = 2131231941;
    public static final int emojis_objects_sticker_20 = 2131231942;
    public static final int emojis_objects_sticker_21 = 2131231943;
    public static final int emojis_objects_sticker_22 = 2131231944;
    public static final int emojis_objects_sticker_23 = 2131231945;
    public static final int emojis_objects_sticker_24 = 2131231946;
    public static final int emojis_objects_sticker_25 = 2131231947;
    public static final int emojis_objects_sticker_26 = 2131231948;
    public static final int emojis_objects_sticker_27 = 2131231949;
    public static final int emojis_objects_sticker_28 = 2131231950;
    public static final int emojis_objects_sticker_29 = 2131231951;
    public static final int emojis_objects_sticker_3 = 2131231952;
    public static final int emojis_objects_sticker_30 = 2131231953;
    public static final int emojis_objects_sticker_31 = 2131231954;
    public static final int emojis_objects_sticker_32 = 2131231955;
    public static final int emojis_objects_sticker_33 = 2131231956;
    public static final int emojis_objects_sticker_34 = 2131231957;
    public static final int emojis_objects_sticker_35 = 2131231958;
    public static final int emojis_objects_sticker_36 = 2131231959;
    public static final int emojis_objects_sticker_37 = 2131231960;
    public static final int emojis_objects_sticker_38 = 2131231961;
    public static final int emojis_objects_sticker_39 = 2131231962;
    public static final int emojis_objects_sticker_4 = 2131231963;
    public static final int emojis_objects_sticker_40 = 2131231964;
    public static final int emojis_objects_sticker_41 = 2131231965;
    public static final int emojis_objects_sticker_42 = 2131231966;
    public static final int emojis_objects_sticker_43 = 2131231967;
    public static final int emojis_objects_sticker_44 = 2131231968;
    public static final int emojis_objects_sticker_5 = 2131231969;
    public static final int emojis_objects_sticker_6 = 2131231970;
    public static final int emojis_objects_sticker_7 = 2131231971;
    public static final int emojis_objects_sticker_8 = 2131231972;
    public static final int emojis_objects_sticker_9 = 2131231973;
    /**
     * emojis_symbols_sticker covers 85 fields, 2131231974 to 2131232058. _8 (2131232051) is
     * followed by _80 to _85 before _9 closes the group at 2131232058.
     */
    public static final int emojis_symbols_sticker_1 = 2131231974;
    public static final int emojis_symbols_sticker_10 = 2131231975;
    public static final int emojis_symbols_sticker_11 = 2131231976;
    public static final int emojis_symbols_sticker_12 = 2131231977;
    public static final int emojis_symbols_sticker_13 = 2131231978;
    public static final int emojis_symbols_sticker_14 = 2131231979;
    public static final int emojis_symbols_sticker_15 = 2131231980;
    public static final int emojis_symbols_sticker_16 = 2131231981;
    public static final int emojis_symbols_sticker_17 = 2131231982;
    public static final int emojis_symbols_sticker_18 = 2131231983;
    public static final int emojis_symbols_sticker_19 = 2131231984;
    public static final int emojis_symbols_sticker_2 = 2131231985;
    public static final int emojis_symbols_sticker_20 = 2131231986;
    public static final int emojis_symbols_sticker_21 = 2131231987;
    public static final int emojis_symbols_sticker_22 = 2131231988;
    public static final int emojis_symbols_sticker_23 = 2131231989;
    public static final int emojis_symbols_sticker_24 = 2131231990;
    public static final int emojis_symbols_sticker_25 = 2131231991;
    public static final int emojis_symbols_sticker_26 = 2131231992;
    public static final int emojis_symbols_sticker_27 = 2131231993;
    public static final int emojis_symbols_sticker_28 = 2131231994;
    public static final int emojis_symbols_sticker_29 = 2131231995;
    public static final int emojis_symbols_sticker_3 = 2131231996;
    public static final int emojis_symbols_sticker_30 = 2131231997;
    public static final int emojis_symbols_sticker_31 = 2131231998;
    public static final int emojis_symbols_sticker_32 = 2131231999;
    public static final int emojis_symbols_sticker_33 = 2131232000;
    public static final int emojis_symbols_sticker_34 = 2131232001;
    public static final int emojis_symbols_sticker_35 = 2131232002;
    public static final int emojis_symbols_sticker_36 = 2131232003;
    public static final int emojis_symbols_sticker_37 = 2131232004;
    public static final int emojis_symbols_sticker_38 = 2131232005;
    public static final int emojis_symbols_sticker_39 = 2131232006;
    public static final int emojis_symbols_sticker_4 = 2131232007;
    public static final int emojis_symbols_sticker_40 = 2131232008;
    public static final int emojis_symbols_sticker_41 = 2131232009;
    public static final int emojis_symbols_sticker_42 = 2131232010;
    public static final int emojis_symbols_sticker_43 = 2131232011;
    public static final int emojis_symbols_sticker_44 = 2131232012;
    public static final int emojis_symbols_sticker_45 = 2131232013;
    public static final int emojis_symbols_sticker_46 = 2131232014;
    public static final int emojis_symbols_sticker_47 = 2131232015;
    public static final int emojis_symbols_sticker_48 = 2131232016;
    public static final int emojis_symbols_sticker_49 = 2131232017;
    public static final int emojis_symbols_sticker_5 = 2131232018;
    public static final int emojis_symbols_sticker_50 = 2131232019;
    public static final int emojis_symbols_sticker_51 = 2131232020;
    public static final int emojis_symbols_sticker_52 = 2131232021;
    public static final int emojis_symbols_sticker_53 = 2131232022;
    public static final int emojis_symbols_sticker_54 = 2131232023;
    public static final int emojis_symbols_sticker_55 = 2131232024;
    public static final int emojis_symbols_sticker_56 = 2131232025;
    public static final int emojis_symbols_sticker_57 = 2131232026;
    public static final int emojis_symbols_sticker_58 = 2131232027;
    public static final int emojis_symbols_sticker_59 = 2131232028;
    public static final int emojis_symbols_sticker_6 = 2131232029;
    public static final int emojis_symbols_sticker_60 = 2131232030;
    public static final int emojis_symbols_sticker_61 = 2131232031;
    public static final int emojis_symbols_sticker_62 = 2131232032;
    public static final int emojis_symbols_sticker_63 = 2131232033;
    public static final int emojis_symbols_sticker_64 = 2131232034;
    public static final int emojis_symbols_sticker_65 = 2131232035;
    public static final int emojis_symbols_sticker_66 = 2131232036;
    public static final int emojis_symbols_sticker_67 = 2131232037;
    public static final int emojis_symbols_sticker_68 = 2131232038;
    public static final int emojis_symbols_sticker_69 = 2131232039;
    public static final int emojis_symbols_sticker_7 = 2131232040;
    public static final int emojis_symbols_sticker_70 = 2131232041;
    public static final int emojis_symbols_sticker_71 = 2131232042;
    public static final int emojis_symbols_sticker_72 = 2131232043;
    public static final int emojis_symbols_sticker_73 = 2131232044;
    public static final int emojis_symbols_sticker_74 = 2131232045;
    public static final int emojis_symbols_sticker_75 = 2131232046;
    public static final int emojis_symbols_sticker_76 = 2131232047;
    public static final int emojis_symbols_sticker_77 = 2131232048;
    public static final int emojis_symbols_sticker_78 = 2131232049;
    public static final int emojis_symbols_sticker_79 = 2131232050;
    public static final int emojis_symbols_sticker_8 = 2131232051;
    public static final int emojis_symbols_sticker_80 = 2131232052;
    public static final int emojis_symbols_sticker_81 = 2131232053;
    public static final int emojis_symbols_sticker_82 = 2131232054;
    public static final int emojis_symbols_sticker_83 = 2131232055;
    public static final int emojis_symbols_sticker_84 = 2131232056;
    public static final int emojis_symbols_sticker_85 = 2131232057;
    public static final int emojis_symbols_sticker_9 = 2131232058;
    /**
     * emojis_travel_places_sticker covers 58 fields, 2131232059 to 2131232116, with suffixes from
     * 1 to 60 except 31 and 32, which have no field here.
     */
    public static final int emojis_travel_places_sticker_1 = 2131232059;
    public static final int emojis_travel_places_sticker_10 = 2131232060;
    public static final int emojis_travel_places_sticker_11 = 2131232061;
    public static final int emojis_travel_places_sticker_12 = 2131232062;
    public static final int emojis_travel_places_sticker_13 = 2131232063;
    public static final int emojis_travel_places_sticker_14 = 2131232064;
    public static final int emojis_travel_places_sticker_15 = 2131232065;
    public static final int emojis_travel_places_sticker_16 = 2131232066;
    public static final int emojis_travel_places_sticker_17 = 2131232067;
    public static final int emojis_travel_places_sticker_18 = 2131232068;
    public static final int emojis_travel_places_sticker_19 = 2131232069;
    public static final int emojis_travel_places_sticker_2 = 2131232070;
    public static final int emojis_travel_places_sticker_20 = 2131232071;
    public static final int emojis_travel_places_sticker_21 = 2131232072;
    public static final int emojis_travel_places_sticker_22 = 2131232073;
    public static final int emojis_travel_places_sticker_23 = 2131232074;
    public static final int emojis_travel_places_sticker_24 = 2131232075;
    public static final int emojis_travel_places_sticker_25 = 2131232076;
    public static final int emojis_travel_places_sticker_26 = 2131232077;
    public static final int emojis_travel_places_sticker_27 = 2131232078;
    public static final int emojis_travel_places_sticker_28 = 2131232079;
    public static final int emojis_travel_places_sticker_29 = 2131232080;
    public static final int emojis_travel_places_sticker_3 = 2131232081;
    /**
     * _30 is 2131232082 and the next name, _33, is 2131232083. The missing suffixes leave no hole
     * in the values.
     */
    public static final int emojis_travel_places_sticker_30 = 2131232082;
    public static final int emojis_travel_places_sticker_33 = 2131232083;
    public static final int emojis_travel_places_sticker_34 = 2131232084;
    public static final int emojis_travel_places_sticker_35 = 2131232085;
    public static final int emojis_travel_places_sticker_36 = 2131232086;
    public static final int emojis_travel_places_sticker_37 = 2131232087;
    public static final int emojis_travel_places_sticker_38 = 2131232088;
    public static final int emojis_travel_places_sticker_39 = 2131232089;
    public static final int emojis_travel_places_sticker_4 = 2131232090;
    public static final int emojis_travel_places_sticker_40 = 2131232091;
    public static final int emojis_travel_places_sticker_41 = 2131232092;
    public static final int emojis_travel_places_sticker_42 = 2131232093;
    public static final int emojis_travel_places_sticker_43 = 2131232094;
    public static final int emojis_travel_places_sticker_44 = 2131232095;
    public static final int emojis_travel_places_sticker_45 = 2131232096;
    public static final int emojis_travel_places_sticker_46 = 2131232097;
    public static final int emojis_travel_places_sticker_47 = 2131232098;
    public static final int emojis_travel_places_sticker_48 = 2131232099;
    public static final int emojis_travel_places_sticker_49 = 2131232100;
    public static final int emojis_travel_places_sticker_5 = 2131232101;
    public static final int emojis_travel_places_sticker_50 = 2131232102;
    public static final int emojis_travel_places_sticker_51 = 2131232103;
    public static final int emojis_travel_places_sticker_52 = 2131232104;
    public static final int emojis_travel_places_sticker_53 = 2131232105;
    public static final int emojis_travel_places_sticker_54 = 2131232106;
    public static final int emojis_travel_places_sticker_55 = 2131232107;
    public static final int emojis_travel_places_sticker_56 = 2131232108;
    public static final int emojis_travel_places_sticker_57 = 2131232109;
    public static final int emojis_travel_places_sticker_58 = 2131232110;
    public static final int emojis_travel_places_sticker_59 = 2131232111;
    public static final int emojis_travel_places_sticker_6 = 2131232112;
    public static final int emojis_travel_places_sticker_60 = 2131232113;
    public static final int emojis_travel_places_sticker_7 = 2131232114;
    public static final int emojis_travel_places_sticker_8 = 2131232115;
    public static final int emojis_travel_places_sticker_9 = 2131232116;
    /**
     * empty_photo at 2131232117 continues right after emojis_travel_places_sticker_9 (2131232116).
     * "empty" sorts after "emojis" because 'p' comes after 'o'.
     */
    public static final int empty_photo = 2131232117;
    public static final int error = 2131232118;
    public static final int exit_ad_border_bg = 2131232119;
    public static final int frame_selected_blue = 2131232120;
    /**
     * gallery_back_arrow is 2131232121 and the next field, googleg_disabled_color_18, is
     * 2131232125. The three integers 2131232122 to 2131232124 have no name here.
     */
    public static final int gallery_back_arrow = 2131232121;
    public static final int googleg_disabled_color_18 = 2131232125;
    public static final int googleg_standard_color_18 = 2131232126;
    /**
     * grime_art_sticker covers 30 fields, 2131232132 to 2131232161, after
     * googleg_standard_color_18 at 2131232126, with 2131232127 to 2131232131 unused. The same text
     * order applies, so _2 is at 2131232143 and _3 at 2131232154.
     */
    public static final int grime_art_sticker_1 = 2131232132;
    public static final int grime_art_sticker_10 = 2131232133;
    public static final int grime_art_sticker_11 = 2131232134;
    public static final int grime_art_sticker_12 = 2131232135;
    public static final int grime_art_sticker_13 = 2131232136;
    public static final int grime_art_sticker_14 = 2131232137;
    public static final int grime_art_sticker_15 = 2131232138;
    public static final int grime_art_sticker_16 = 2131232139;
    public static final int grime_art_sticker_17 = 2131232140;
    public static final int grime_art_sticker_18 = 2131232141;
    public static final int grime_art_sticker_19 = 2131232142;
    public static final int grime_art_sticker_2 = 2131232143;
    public static final int grime_art_sticker_20 = 2131232144;
    public static final int grime_art_sticker_21 = 2131232145;
    public static final int grime_art_sticker_22 = 2131232146;
    public static final int grime_art_sticker_23 = 2131232147;
    public static final int grime_art_sticker_24 = 2131232148;
    public static final int grime_art_sticker_25 = 2131232149;
    public static final int grime_art_sticker_26 = 2131232150;
    public static final int grime_art_sticker_27 = 2131232151;
    public static final int grime_art_sticker_28 = 2131232152;
    public static final int grime_art_sticker_29 = 2131232153;
    public static final int grime_art_sticker_3 = 2131232154;
    public static final int grime_art_sticker_30 = 2131232155;
    public static final int grime_art_sticker_4 = 2131232156;
    public static final int grime_art_sticker_5 = 2131232157;
    public static final int grime_art_sticker_6 = 2131232158;
    public static final int grime_art_sticker_7 = 2131232159;
    public static final int grime_art_sticker_8 = 2131232160;
    public static final int grime_art_sticker_9 = 2131232161;
    /**
     * Blank like effect_baseline_style_24. The static initializer sets it to 2131232164, between
     * grime_art_sticker_9 (2131232161) and ic_align_left (2131232165). No field holds 2131232162
     * or 2131232163.
     */
    public static final int ic_adjust;
    public static final int ic_align_left = 2131232165;
    public static final int ic_animated_check = 2131232166;
    public static final int ic_animated_cross = 2131232167;
    public static final int ic_arrow_back = 2131232168;
    public static final int ic_arrow_back_24px = 2131232169;
    public static final int ic_arrow_back_black_24 = 2131232170;
    /**
     * The ic_aspect_icon fields run from 2131232171 to 2131232176 in alphabetical order of their
     * last word. A new name inserted among them would not fit without moving every later id.
     */
    public static final int ic_aspect_icon_facebook = 2131232171;
    public static final int ic_aspect_icon_free = 2131232172;
    public static final int ic_aspect_icon_instagram = 2131232173;
    public static final int ic_aspect_icon_pinterest = 2131232174;
    public static final int ic_aspect_icon_twitter = 2131232175;
    public static final int ic_aspect_icon_youtube = 2131232176;
    public static final int ic_background_gradient = 2131232178;
    /**
     * Blank. The static initializer gives it 2131232179, between ic_background_gradient
     * (2131232178) and ic_blur_circular_24px (2131232181). 2131232180 stays unnamed.
     */
    public static final int ic_background_white_24dp;
    public static final int ic_blur_circular_24px = 2131232181;
    public static final int ic_brightness = 2131232182;
    public static final int ic_brightness_7_24px = 2131232183;
    public static final int ic_brush = 2131232184;
    /**
     * The ic_call fields occupy 2131232185 to 2131232190. Each _low name comes right after its
     * base name because the base is a prefix of it.
     */
    public static final int ic_call_answer = 2131232185;
    public static final int ic_call_answer_low = 2131232186;
    public static final int ic_call_answer_video = 2131232187;
    public static final int ic_call_answer_video_low = 2131232188;
    public static final int ic_call_decline = 2131232189;
    public static final int ic_call_decline_low = 2131232190;
    /**
     * ic_cancel is 2131232192 while ic_call_decline_low is 2131232190, so 2131232191 has no field
     * here.
     */
    public static final int ic_cancel = 2131232192;
    public static final int ic_cancel_circle = 2131232193;
    public static final int ic_check = 2131232194;
    public static final int ic_check_24px = 2131232195;
    public static final int ic_check_circle_24px = 2131232196;
    public static final int ic_check_lib = 2131232197;
    public static final int ic_check_selected = 2131232198;
    public static final int ic_clear = 2131232199;
    public static final int ic_clear_24px = 2131232200;
    public static final int ic_clear_black_24 = 2131232201;
    public static final int ic_clock_black_24dp = 2131232202;
    public static final int ic_close = 2131232203;
    public static final int ic_cloud_download_24px = 2131232204;
    public static final int ic_color_palette = 2131232205;
    public static final int ic_color_palette_24dp = 2131232206;
    public static final int ic_colorize_24px = 2131232207;
    public static final int ic_compare_24px = 2131232208;
    /**
     * Blank, assigned 2131232210 in the static initializer. It sorts before ic_crop_24px
     * (2131232211) because it is a prefix of that name, and after ic_compare_24px (2131232208),
     * which leaves 2131232209 unnamed.
     */
    public static final int ic_crop;
    public static final int ic_crop_24px = 2131232211;
    public static final int ic_crop_free = 2131232212;
    public static final int ic_crop_square_24px = 2131232213;
    public static final int ic_crop_with_border = 2131232214;
    /**
     * ic_crown_premium_drip is 2131232217 after ic_crop_with_border at 2131232214, so 2131232215
     * and 2131232216 have no name. Another single hole at 2131232220 sits before
     * ic_crown_premium_spiral.
     */
    public static final int ic_crown_premium_drip = 2131232217;
    public static final int ic_crown_premium_item_lib = 2131232218;
    public static final int ic_crown_premium_lib = 2131232219;
    public static final int ic_crown_premium_spiral = 2131232221;
    public static final int ic_dashboard_24px = 2131232223;
    public static final int ic_details_24px = 2131232224;
    public static final int ic_diamond = 2131232225;
    public static final int ic_diff = 2131232226;
    public static final int ic_done_24px = 2131232227;
    public static final int ic_draw = 2131232229;
    public static final int ic_draw_24px = 2131232230;
    /**
     * Blank, set to 2131232231 by the static initializer, between ic_draw_24px (2131232230) and
     * ic_drip_background (2131232232), for which this name is a prefix.
     */
    public static final int ic_drip;
    public static final int ic_drip_background = 2131232232;
    public static final int ic_drop = 2131232233;
    public static final int ic_edit_24px = 2131232234;
    public static final int ic_elevation = 2131232235;
    public static final int ic_error_24px = 2131232236;
    public static final int ic_exposure_24px = 2131232237;
    public static final int ic_fast_forward_24px = 2131232238;
    public static final int ic_fast_tab_activity_24px = 2131232239;
    /**
     * The ic_fast_tab fields take eight consecutive values, 2131232239 to 2131232246, in
     * alphabetical order of the word after "tab_".
     */
    public static final int ic_fast_tab_animal_24px = 2131232240;
    public static final int ic_fast_tab_emoji_24px = 2131232241;
    public static final int ic_fast_tab_flag_24px = 2131232242;
    public static final int ic_fast_tab_food_24px = 2131232243;
    public static final int ic_fast_tab_object_24px = 2131232244;
    public static final int ic_fast_tab_symbol_24px = 2131232245;
    public static final int ic_fast_tab_travel_24px = 2131232246;
    /**
     * Blank, assigned 2131232247 in the static initializer, right after ic_fast_tab_travel_24px
     * (2131232246) and before ic_filter_hue_24px (2131232248).
     */
    public static final int ic_filter;
    public static final int ic_filter_hue_24px = 2131232248;
    public static final int ic_filter_main_menu = 2131232249;
    /**
     * ic_finger_left is 2131232251 after ic_filter_main_menu at 2131232249, so 2131232250 is
     * unnamed here.
     */
    public static final int ic_finger_left = 2131232251;
    public static final int ic_finger_right = 2131232252;
    /**
     * Blank, set to 2131232253 in the static initializer, between ic_finger_right (2131232252) and
     * ic_flare_24px (2131232254). "fit" sorts after "finger" because 't' comes after 'n'.
     */
    public static final int ic_fit;
    public static final int ic_flare_24px = 2131232254;
    public static final int ic_flip_horizontal = 2131232255;
    public static final int ic_flip_vertical = 2131232256;
    public static final int ic_fonts = 2131232257;
    public static final int ic_format_align_center_24px = 2131232258;
    public static final int ic_format_align_left_24px = 2131232259;
    public static final int ic_format_align_right_24px = 2131232260;
    public static final int ic_fx = 2131232261;
    public static final int ic_gesture_24px = 2131232262;
    public static final int ic_grain_24px = 2131232263;
    public static final int ic_grid = 2131232264;
    public static final int ic_highlight = 2131232265;
    /**
     * ic_icon_background is 2131232291 and the field before it, ic_highlight, is 2131232265. The
     * 25 integers from 2131232266 to 2131232290 belong to no field in this class.
     */
    public static final int ic_icon_background = 2131232291;
    public static final int ic_icon_border = 2131232292;
    public static final int ic_icon_ratio = 2131232293;
    public static final int ic_image = 2131232294;
    public static final int ic_keyboard = 2131232295;
    public static final int ic_keyboard_black_24dp = 2131232297;
    public static final int ic_launcher = 2131232298;
    public static final int ic_launcher_background = 2131232299;
    public static final int ic_layers_24px = 2131232300;
    /**
     * Blank, given 2131232301 by the static initializer, between ic_layers_24px (2131232300) and
     * ic_local_mall_24px (2131232302).
     */
    public static final int ic_light_fx;
    public static final int ic_local_mall_24px = 2131232302;
    /**
     * ic_m3_chip_check starts at 2131232304, one past the hole at 2131232303. "m3" sorts before
     * "magic" because the digit '3' comes before the letter 'a'.
     */
    public static final int ic_m3_chip_check = 2131232304;
    public static final int ic_m3_chip_checked_circle = 2131232305;
    public static final int ic_m3_chip_close = 2131232306;
    public static final int ic_magic_black_24dp = 2131232307;
    public static final int ic_magic_white_24dp = 2131232308;
    public static final int ic_magic_white_main_menu = 2131232309;
    public static final int ic_mask_edit_person = 2131232311;
    /**
     * Blank, assigned 2131232312 in the static initializer. It precedes ic_mirror_none
     * (2131232313) as its prefix and follows ic_mask_edit_person (2131232311).
     */
    public static final int ic_mirror;
    public static final int ic_mirror_none = 2131232313;
    public static final int ic_mtrl_checked_circle = 2131232315;
    public static final int ic_mtrl_chip_checked_black = 2131232316;
    public static final int ic_mtrl_chip_checked_circle = 2131232317;
    public static final int ic_mtrl_chip_close_circle = 2131232318;
    public static final int ic_no_connection = 2131232319;
    public static final int ic_none = 2131232320;
    public static final int ic_opacity = 2131232321;
    public static final int ic_opacity_24px = 2131232322;
    public static final int ic_open_camera = 2131232323;
    public static final int ic_open_gallery = 2131232324;
    public static final int ic_original_24px = 2131232325;
    public static final int ic_palette_24px = 2131232326;
    /**
     * ic_pip_black_24dp is 2131232329 after ic_palette_24px at 2131232326, so 2131232327 and
     * 2131232328 are unnamed.
     */
    public static final int ic_pip_black_24dp = 2131232329;
    public static final int ic_play_circle_filled_24px = 2131232330;
    public static final int ic_playstore = 2131232331;
    public static final int ic_portrait_24px = 2131232332;
    /**
     * Blank, set to 2131232333 in the static initializer, between ic_portrait_24px (2131232332)
     * and ic_premium_item (2131232334). "24px" sorts before "white" because digits come before
     * letters.
     */
    public static final int ic_portrait_white_24dp;
    public static final int ic_premium_item = 2131232334;
    public static final int ic_preview_remove = 2131232335;
    /**
     * ic_redo is 2131232337 and ic_reset is 2131232339, with ic_preview_remove at 2131232335
     * before them. 2131232336 and 2131232338 are single holes.
     */
    public static final int ic_redo = 2131232337;
    public static final int ic_reset = 2131232339;
    public static final int ic_rotate = 2131232340;
    public static final int ic_rotate_90_24px = 2131232341;
    public static final int ic_round_check_24px = 2131232342;
    public static final int ic_rounded_check = 2131232343;
    public static final int ic_save_24px = 2131232344;
    public static final int ic_scrapbook = 2131232345;
    public static final int ic_search_black_24 = 2131232346;
    public static final int ic_seekbar_24px = 2131232347;
    public static final int ic_settings = 2131232348;
    public static final int ic_shadow = 2131232349;
    public static final int ic_sketch = 2131232350;
    public static final int ic_sketch_adjust = 2131232351;
    public static final int ic_sketch_black_white = 2131232352;
    public static final int ic_sketch_glitch = 2131232353;
    public static final int ic_sketch_horizontal = 2131232354;
    public static final int ic_sketch_opacity = 2131232355;
    public static final int ic_sketch_thickness = 2131232356;
    public static final int ic_sketch_vertical = 2131232357;
    /**
     * ic_spiral and ic_sticker are adjacent blank finals. The static initializer gives them
     * 2131232358 and 2131232359, between ic_sketch_vertical (2131232357) and ic_stroke_text
     * (2131232360).
     */
    public static final int ic_spiral;
    public static final int ic_sticker;
    public static final int ic_stroke_text = 2131232360;
    public static final int ic_tag_faces_24px = 2131232361;
    /**
     * Blank, assigned 2131232362 in the static initializer, after ic_tag_faces_24px (2131232361)
     * and before ic_text_bg_color (2131232363), whose name it prefixes.
     */
    public static final int ic_text;
    public static final int ic_text_bg_color = 2131232363;
    public static final int ic_text_black_bar = 2131232364;
    public static final int ic_text_color_none = 2131232365;
    public static final int ic_text_fields_24px = 2131232366;
    /**
     * The ic_text_lib fields fill 2131232367 to 2131232373. The three align names come first
     * because "align" sorts before "done", "font", "keyboard" and "palette".
     */
    public static final int ic_text_lib_align_center = 2131232367;
    public static final int ic_text_lib_align_left = 2131232368;
    public static final int ic_text_lib_align_right = 2131232369;
    public static final int ic_text_lib_done = 2131232370;
    public static final int ic_text_lib_font = 2131232371;
    public static final int ic_text_lib_keyboard = 2131232372;
    public static final int ic_text_lib_palette = 2131232373;
    public static final int ic_text_snap_edit2 = 2131232374;
    public static final int ic_text_snap_switch = 2131232375;
    public static final int ic_texture_24px = 2131232376;
    public static final int ic_thumb = 2131232377;
    public static final int ic_thumb_drawable = 2131232378;
    public static final int ic_thumb_drawable_color = 2131232379;
    /**
     * ic_tick is 2131232381 after ic_thumb_drawable_color at 2131232379, so 2131232380 has no
     * field.
     */
    public static final int ic_tick = 2131232381;
    public static final int ic_tonality_24px = 2131232382;
    public static final int ic_transform = 2131232383;
    public static final int ic_transform_rotate = 2131232384;
    public static final int ic_transform_x = 2131232385;
    public static final int ic_transform_y = 2131232386;
    public static final int ic_tune_24px = 2131232387;
    public static final int ic_undo = 2131232388;
    public static final int ic_vignette_24px = 2131232389;
    public static final int ic_warmth = 2131232390;
    public static final int ic_wb_auto_24px = 2131232391;
    public static final int ic_white = 2131232392;
    public static final int icon_cancel = 2131232393;
    public static final int icon_crown = 2131232394;
    public static final int icon_portrait = 2131232395;
    public static final int icon_rotate = 2131232396;
    public static final int icon_scale = 2131232397;
    public static final int icon_snap = 2131232398;
    public static final int icon_text = 2131232399;
    public static final int icon_text_adjust = 2131232400;
    public static final int image_share_lib_back_icon = 2131232401;
    public static final int image_share_lib_check_icon = 2131232402;
    public static final int image_share_lib_home_icon = 2131232403;
    public static final int image_share_lib_save_icon = 2131232404;
    public static final int image_share_lib_share_icon = 2131232405;
    public static final int image_share_lib_zoom_icon = 2131232406;
    public static final int indicator_seekbar = 2131232407;
    /**
     * The list_icon fields cover 21 names, 2131232410 to 2131232430. They start after
     * indicator_seekbar (2131232407), leaving 2131232408 and 2131232409 unnamed. list_icon_emoji
     * (2131232416) precedes list_icon_emoji_2 (2131232417) as its prefix.
     */
    public static final int list_icon_accesory = 2131232410;
    public static final int list_icon_animal = 2131232411;
    public static final int list_icon_beard = 2131232412;
    public static final int list_icon_candy = 2131232413;
    public static final int list_icon_cat = 2131232414;
    public static final int list_icon_comic = 2131232415;
    public static final int list_icon_emoji = 2131232416;
    public static final int list_icon_emoji_2 = 2131232417;
    public static final int list_icon_emotion_1 = 2131232418;
    public static final int list_icon_flag = 2131232419;
    public static final int list_icon_flower_crown = 2131232420;
    public static final int list_icon_glasses = 2131232421;
    public static final int list_icon_hat = 2131232422;
    public static final int list_icon_love = 2131232423;
    public static final int list_icon_love_bird = 2131232424;
    public static final int list_icon_monster = 2131232425;
    public static final int list_icon_new_arrival = 2131232426;
    public static final int list_icon_rainbow = 2131232427;
    public static final int list_icon_snap = 2131232428;
    public static final int list_icon_snap_4 = 2131232429;
    public static final int list_icon_wig = 2131232430;
    /**
     * love_air1 covers 30 fields, 2131232431 to 2131232460, with the same text order as the other
     * numbered groups: _2 at 2131232442 and _3 at 2131232453.
     */
    public static final int love_air1_1 = 2131232431;
    public static final int love_air1_10 = 2131232432;
    public static final int love_air1_11 = 2131232433;
    public static final int love_air1_12 = 2131232434;
    public static final int love_air1_13 = 2131232435;
    public static final int love_air1_14 = 2131232436;
    public static final int love_air1_15 = 2131232437;
    public static final int love_air1_16 = 2131232438;
    public static final int love_air1_17 = 2131232439;
    public static final int love_air1_18 = 2131232440;
    public static final int love_air1_19 = 2131232441;
    public static final int love_air1_2 = 2131232442;
    public static final int love_air1_20 = 2131232443;
    public static final int love_air1_21 = 2131232444;
    public static final int love_air1_22 = 2131232445;
    public static final int love_air1_23 = 2131232446;
    public static final int love_air1_24 = 2131232447;
    public static final int love_air1_25 = 2131232448;
    public static final int love_air1_26 = 2131232449;
    public static final int love_air1_27 = 2131232450;
    public static final int love_air1_28 = 2131232451;
    public static final int love_air1_29 = 2131232452;
    public static final int love_air1_3 = 2131232453;
    public static final int love_air1_30 = 2131232454;
    public static final int love_air1_4 = 2131232455;
    public static final int love_air1_5 = 2131232456;
    public static final int love_air1_6 = 2131232457;
    public static final int love_air1_7 = 2131232458;
    public static final int love_air1_8 = 2131232459;
    public static final int love_air1_9 = 2131232460;
    /**
     * lut is 2131232461 and m3_appbar_background is 2131232463, so 2131232462 is unnamed.
     */
    public static final int lut = 2131232461;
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
     * market_detail_progress_horizontal is 2131232486 after m3_tabs_transparent_background at
     * 2131232473. The twelve integers from 2131232474 to 2131232485 have no field here.
     */
    public static final int market_detail_progress_horizontal = 2131232486;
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
     * mirror_2d covers 20 fields, 2131232500 to 2131232519, after a hole from 2131232497 to
     * 2131232499. _2 is 2131232511, then _20 at 2131232512, and _3 at 2131232513.
     */
    public static final int mirror_2d_1 = 2131232500;
    public static final int mirror_2d_10 = 2131232501;
    public static final int mirror_2d_11 = 2131232502;
    public static final int mirror_2d_12 = 2131232503;
    public static final int mirror_2d_13 = 2131232504;
    public static final int mirror_2d_14 = 2131232505;
    public static final int mirror_2d_15 = 2131232506;
    public static final int mirror_2d_16 = 2131232507;
    public static final int mirror_2d_17 = 2131232508;
    public static final int mirror_2d_18 = 2131232509;
    public static final int mirror_2d_19 = 2131232510;
    public static final int mirror_2d_2 = 2131232511;
    public static final int mirror_2d_20 = 2131232512;
    public static final int mirror_2d_3 = 2131232513;
    public static final int mirror_2d_4 = 2131232514;
    public static final int mirror_2d_5 = 2131232515;
    public static final int mirror_2d_6 = 2131232516;
    public static final int mirror_2d_7 = 2131232517;
    public static final int mirror_2d_8 = 2131232518;
    public static final int mirror_2d_9 = 2131232519;
    /**
     * mirror_3d covers 41 fields, 2131232520 to 2131232560, mixing numbered entries with _icon,
     * _left and _right variants. Digits sort before '_', so mirror_3d_10 (2131232521) and its
     * variants all come before mirror_3d_1_icon (2131232543). Suffixes 2, 5 and 12 have no field
     * here.
     */
    public static final int mirror_3d_1 = 2131232520;
    public static final int mirror_3d_10 = 2131232521;
    public static final int mirror_3d_10_icon = 2131232522;
    public static final int mirror_3d_10_icon_left = 2131232523;
    public static final int mirror_3d_11 = 2131232524;
    public static final int mirror_3d_11_icon = 2131232525;
    public static final int mirror_3d_11_icon_left = 2131232526;
    public static final int mirror_3d_13 = 2131232527;
    public static final int mirror_3d_13_icon = 2131232528;
    public static final int mirror_3d_13_icon_right = 2131232529;
    public static final int mirror_3d_14 = 2131232530;
    public static final int mirror_3d_14_icon_left = 2131232531;
    public static final int mirror_3d_14_icon_right = 2131232532;
    public static final int mirror_3d_15 = 2131232533;
    public static final int mirror_3d_15_icon = 2131232534;
    /**
     * _icon sorts before _icon2 as its prefix, and _icon2 to _icon4 follow in digit order: for
     * mirror_3d_15 these are 2131232534 to 2131232537.
     */
    public static final int mirror_3d_15_icon2 = 2131232535;
    public static final int mirror_3d_15_icon3 = 2131232536;
    public static final int mirror_3d_15_icon4 = 2131232537;
    public static final int mirror_3d_16 = 2131232538;
    public static final int mirror_3d_16_icon = 2131232539;
    public static final int mirror_3d_16_icon2 = 2131232540;
    public static final int mirror_3d_16_icon3 = 2131232541;
    public static final int mirror_3d_16_icon4 = 2131232542;
    /**
     * mirror_3d_1_icon is 2131232543, 23 places after mirror_3d_1, because every name starting
     * mirror_3d_1 followed by a digit sorts ahead of it.
     */
    public static final int mirror_3d_1_icon = 2131232543;
    public static final int mirror_3d_1_icon_left = 2131232544;
    public static final int mirror_3d_3 = 2131232545;
    public static final int mirror_3d_3_icon_left = 2131232546;
    public static final int mirror_3d_3_icon_right = 2131232547;
    public static final int mirror_3d_4 = 2131232548;
    public static final int mirror_3d_4_icon = 2131232549;
    public static final int mirror_3d_4_icon_left = 2131232550;
    public static final int mirror_3d_6 = 2131232551;
    public static final int mirror_3d_6_icon = 2131232552;
    public static final int mirror_3d_6_icon_left = 2131232553;
    public static final int mirror_3d_7 = 2131232554;
    /**
     * Some variants here have no _icon part. mirror_3d_7_left (2131232555) follows mirror_3d_7
     * directly, and mirror_3d_9 gets both _left and _right (2131232559, 2131232560).
     */
    public static final int mirror_3d_7_left = 2131232555;
    public static final int mirror_3d_8 = 2131232556;
    public static final int mirror_3d_8_right = 2131232557;
    public static final int mirror_3d_9 = 2131232558;
    public static final int mirror_3d_9_left = 2131232559;
    public static final int mirror_3d_9_right = 2131232560;
    public static final int motion_baseline_animation_24 = 2131232561;
    public static final int mtrl_bottomsheet_drag_handle = 2131232562;
    /**
     * The mtrl_checkbox_button fields take 2131232563 to 2131232572. The base name sorts first,
     * then _checked_unchecked, then the _icon names, because "c" sorts before "i".
     */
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
     * The mtrl_switch_thumb fields take ten consecutive values, 2131232586 to 2131232595, ordered
     * by the text of their state suffixes, not by any state sequence.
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
    public static final int native_ad_border_bg = 2131232599;
    public static final int nav_listitem_selector = 2131232600;
    public static final int navigation_empty_icon = 2131232601;
    /**
     * The notification fields fill 2131232603 to 2131232614, starting after navigation_empty_icon
     * (2131232601), with 2131232602 unnamed.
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
     * pattern_icon_08 is 2131232768 while notify_panel_notification_icon_bg is 2131232614. The 153
     * integers between them have no field here. placeholder then jumps to 2131232779, leaving
     * another ten unnamed.
     */
    public static final int pattern_icon_08 = 2131232768;
    public static final int placeholder = 2131232779;
    public static final int placeholder_gray = 2131232780;
    public static final int progress_horizontal = 2131232781;
    public static final int progress_seekbar = 2131232782;
    /**
     * rectangle_border_blue is 2131232788 after progress_seekbar at 2131232782, a hole of five.
     * Small holes follow at 2131232790, 2131232792 and 2131232794 to 2131232795.
     */
    public static final int rectangle_border_blue = 2131232788;
    public static final int remove_text = 2131232789;
    public static final int round_redeem_24 = 2131232791;
    public static final int scale_text = 2131232793;
    public static final int seek_bar = 2131232796;
    public static final int seek_bar_thumb = 2131232797;
    public static final int selected_color_view_stroke = 2131232798;
    /**
     * selector_text_view_bg is 2131232809 after selected_color_view_stroke at 2131232798. The ten
     * integers between belong to no field.
     */
    public static final int selector_text_view_bg = 2131232809;
    public static final int shadow_button_selector = 2131232812;
    public static final int shadow_left = 2131232813;
    public static final int shadow_right = 2131232814;
    public static final int shape_dialog_indicator_dark = 2131232816;
    public static final int shape_dialog_indicator_light = 2131232817;
    /**
     * sketch1 to sketch7 take 2131232818 to 2131232824. sketch_icon (2131232825) and sketch_none
     * (2131232826) come after them because digits sort before '_'.
     */
    public static final int sketch1 = 2131232818;
    public static final int sketch2 = 2131232819;
    public static final int sketch3 = 2131232820;
    public static final int sketch4 = 2131232821;
    public static final int sketch5 = 2131232822;
    public static final int sketch6 = 2131232823;
    public static final int sketch7 = 2131232824;
    /**
     * Blank, assigned 2131232825 in the static initializer, which keeps it in order between
     * sketch7 (2131232824) and sketch_none (2131232826).
     */
    public static final int sketch_icon;
    public static final int sketch_none = 2131232826;
    public static final int sketch_stroke_selected_color = 2131232827;
    /**
     * square_eraser is 2131232830 after sketch_stroke_selected_color at 2131232827, leaving
     * 2131232828 and 2131232829 unnamed.
     */
    public static final int square_eraser = 2131232830;
    public static final int square_music_note = 2131232831;
    public static final int sticker_back = 2131232832;
    public static final int sticker_flip = 2131232833;
    public static final int sticker_item_selected = 2131232834;
    public static final int sticker_new = 2131232835;
    public static final int sticker_remove_text = 2131232836;
    public static final int sticker_scale_text = 2131232837;
    /**
     * stroke_selected_color is 2131232904 after sticker_scale_text at 2131232837. The 66 integers
     * from 2131232838 to 2131232903 have no name here.
     */
    public static final int stroke_selected_color = 2131232904;
    public static final int subscribe_logo = 2131232905;
    public static final int swipe_right = 2131232906;
    public static final int tab_indicator = 2131232907;
    public static final int tab_indicator_bottom = 2131232908;
    public static final int test_level_drawable = 2131232909;
    public static final int text_lib_toolbar_button_selector = 2131232910;
    /**
     * text_preset_style covers 14 fields, 2131232911 to 2131232924. _10 to _14 sit between _1 and
     * _2 (2131232912 to 2131232916), so _2 is 2131232917.
     */
    public static final int text_preset_style_1 = 2131232911;
    public static final int text_preset_style_10 = 2131232912;
    public static final int text_preset_style_11 = 2131232913;
    public static final int text_preset_style_12 = 2131232914;
    public static final int text_preset_style_13 = 2131232915;
    public static final int text_preset_style_14 = 2131232916;
    public static final int text_preset_style_2 = 2131232917;
    public static final int text_preset_style_3 = 2131232918;
    public static final int text_preset_style_4 = 2131232919;
    public static final int text_preset_style_5 = 2131232920;
    public static final int text_preset_style_6 = 2131232921;
    public static final int text_preset_style_7 = 2131232922;
    public static final int text_preset_style_8 = 2131232923;
    public static final int text_preset_style_9 = 2131232924;
    public static final int thick_seekbar_background = 2131232925;
    public static final int thick_seekbar_thumb = 2131232926;
    public static final int tooltip_frame_dark = 2131232929;
    public static final int tooltip_frame_light = 2131232930;
    /**
     * upshadow is 2131233117, while tooltip_frame_light is 2131232930. The 186 integers between
     * them are unnamed in this class, the widest hole here.
     */
    public static final int upshadow = 2131233117;
    /**
     * watercolor1_sticker covers 30 fields, 2131233118 to 2131233147, with _2 at 2131233129 by the
     * same text order. The last value, 2131233147, is 16250500 below Integer.MAX_VALUE
     * (2147483647), so it fits in an int with room to spare.
     */
    public static final int watercolor1_sticker_1 = 2131233118;
    public static final int watercolor1_sticker_10 = 2131233119;
    public static final int watercolor1_sticker_11 = 2131233120;
    public static final int watercolor1_sticker_12 = 2131233121;
    public static final int watercolor1_sticker_13 = 2131233122;
    public static final int watercolor1_sticker_14 = 2131233123;
    public static final int watercolor1_sticker_15 = 2131233124;
    public static final int watercolor1_sticker_16 = 2131233125;
    public static final int watercolor1_sticker_17 = 2131233126;
    public static final int watercolor1_sticker_18 = 2131233127;
    public static final int watercolor1_sticker_19 = 2131233128;
    public static final int watercolor1_sticker_2 = 2131233129;
    public static final int watercolor1_sticker_20 = 2131233130;
    public static final int watercolor1_sticker_21 = 2131233131;
    public static final int watercolor1_sticker_22 = 2131233132;
    public static final int watercolor1_sticker_23 = 2131233133;
    public static final int watercolor1_sticker_24 = 2131233134;
    public static final int watercolor1_sticker_25 = 2131233135;
    public static final int watercolor1_sticker_26 = 2131233136;
    public static final int watercolor1_sticker_27 = 2131233137;
    public static final int watercolor1_sticker_28 = 2131233138;
    public static final int watercolor1_sticker_29 = 2131233139;
    public static final int watercolor1_sticker_3 = 2131233140;
    public static final int watercolor1_sticker_30 = 2131233141;
    public static final int watercolor1_sticker_4 = 2131233142;
    public static final int watercolor1_sticker_5 = 2131233143;
    public static final int watercolor1_sticker_6 = 2131233144;
    public static final int watercolor1_sticker_7 = 2131233145;
    public static final int watercolor1_sticker_8 = 2131233146;
    public static final int watercolor1_sticker_9 = 2131233147;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // The static initializer runs once, when the class is initialized, and its assignments
        // take effect in the order written. Each of the 14 blank finals must be assigned exactly
        // once here. Deleting a line leaves that field unassigned, and repeating one assigns
        // twice; both fail to compile. Giving one of these fields an initializer at its
        // declaration turns it into a constant variable, and its line here must then go.
        effect_baseline_style_24 = 2131231524;
        // Each assignment is a literal and none reads another field, so reordering these lines
        // changes nothing.
        ic_adjust = 2131232164;
        ic_background_white_24dp = 2131232179;
        ic_crop = 2131232210;
        ic_drip = 2131232231;
        ic_filter = 2131232247;
        ic_fit = 2131232253;
        // The JVM runs class initialization under a lock, so another thread that reads ic_light_fx
        // while this block is running waits until it finishes. It never sees the default 0.
        ic_light_fx = 2131232301;
        ic_mirror = 2131232312;
        ic_portrait_white_24dp = 2131232333;
        ic_spiral = 2131232358;
        ic_sticker = 2131232359;
        ic_text = 2131232362;
        // sketch_icon is the last field assigned. Once this line completes, class initialization
        // finishes, and all 14 blank finals hold the values written here for the rest of the run.
        sketch_icon = 2131232825;
    }
}
