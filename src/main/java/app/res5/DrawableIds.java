/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods and no mutable state, so other code gets a number by naming its field. Fields are
 * declared in ASCII order of their names, and their values rise strictly along that order, so no
 * two names share a value. All but three fields get a literal initializer and are compile-time
 * constants. The remaining three are blank finals, assigned once in the static initializer at the
 * end, which runs when the class is initialized.
 */
package app.res5;

/**
 * Declared final, so it cannot be subclassed. Every member is static and no constructor is
 * declared, so callers use the fields through the class name and never need an instance. Each
 * field with a literal initializer is a constant variable, so javac copies its number into every
 * class that references it. After a value is edited here, classes compiled against the old value
 * keep the old number until they are recompiled too.
 */
public final class DrawableIds {
    /**
     * The abc_ names fill the unbroken run 2131230768 to 2131230846: 79 names for 79 consecutive
     * values, each one more than the line above. Inserting a name inside this run means
     * renumbering every later entry, or else giving up the rising order the rest of the table
     * keeps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;
    public static final int abc_action_bar_item_background_material = 2131230769;
    public static final int abc_btn_borderless_material = 2131230770;
    public static final int abc_btn_check_material = 2131230771;
    /**
     * A name that extends another sorts right after it, because the shorter string is its prefix.
     * abc_btn_check_material is 2131230771 and this _anim form is 2131230772. Both come before
     * abc_btn_check_to_on_mtrl_000 at 2131230773, since "m" sorts before "t" at the first
     * differing character.
     */
    public static final int abc_btn_check_material_anim = 2131230772;
    /**
     * The numeric suffixes _000 and _015 are zero-padded to equal width, so string order and
     * numeric order agree here (2131230773, then 2131230774). The unpadded sticker families
     * further down do not have this property.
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
     * Five-digit padded suffixes again keep _00001 (2131230781) before _00012 (2131230782) both as
     * strings and as numbers.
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
    public static final int abc_vector_test = 2131230846;
    /**
     * The value 2131230847 lies between abc_vector_test (2131230846) and this name (2131230848),
     * but no field here holds it. Code must not assume that every number between the smallest and
     * largest value maps to some name.
     */
    public static final int adbadge = 2131230848;
    public static final int adbadge_dialog = 2131230849;
    public static final int admob_close_button_black_circle_white_cross = 2131230850;
    public static final int admob_close_button_white_circle_black_cross = 2131230851;
    /**
     * The angelic_sticker_ family has 25 names on the consecutive values 2131230852 to 2131230876,
     * ordered by string, not by suffix number. After _1 come _10 through _19 (2131230853 to
     * 2131230862), then _2. The Nth sticker is therefore not the base plus N minus 1, and code
     * that needs a sticker by its number must use the named field.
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
     * Worked case of the string ordering: _2 is 2131230863, eleven above _1 at 2131230852, because
     * the ten names _10 to _19 sort between them.
     */
    public static final int angelic_sticker_2 = 2131230863;
    public static final int angelic_sticker_20 = 2131230864;
    public static final int angelic_sticker_21 = 2131230865;
    public static final int angelic_sticker_22 = 2131230866;
    public static final int angelic_sticker_23 = 2131230867;
    public static final int angelic_sticker_24 = 2131230868;
    public static final int angelic_sticker_25 = 2131230869;
    /**
     * _3 is 2131230870, following _20 to _25 at 2131230864 to 2131230869. The run ends with _9 at
     * 2131230876, the 25th consecutive value.
     */
    public static final int angelic_sticker_3 = 2131230870;
    public static final int angelic_sticker_4 = 2131230871;
    public static final int angelic_sticker_5 = 2131230872;
    public static final int angelic_sticker_6 = 2131230873;
    public static final int angelic_sticker_7 = 2131230874;
    public static final int angelic_sticker_8 = 2131230875;
    public static final int angelic_sticker_9 = 2131230876;
    /**
     * 2131230877 is skipped between the last angelic sticker and this name, so the angelic run and
     * the avd_ pair are not adjacent.
     */
    public static final int avd_hide_password = 2131230878;
    public static final int avd_show_password = 2131230879;
    /**
     * The next declared value is 2131230899, but the gap up to it is partly filled by the three
     * blank finals below, whose static-block values 2131230897 and 2131230898 keep the table
     * ascending.
     */
    public static final int background_product_selected = 2131230886;
    /**
     * Blank final: no initializer, so the static block at the end supplies its value once, and the
     * compiler rejects the class if that assignment is missing or repeated. Because it is not a
     * constant variable, other classes read it at run time rather than inlining it, and reading it
     * triggers initialization of this class. It also cannot serve as a switch case label or an
     * annotation element value, where the literal-initialized fields can.
     */
    public static final int bg_button_available_type;
    /**
     * Also a blank final assigned in the static block, to 2131230898. That places it between
     * bg_button_available_type (2131230897) and bg_button_gray (2131230899) in value, matching its
     * place in name order.
     */
    public static final int bg_button_download;
    /**
     * Unlike the names on both sides, this one is a constant variable: its literal 2131230899 is
     * inlined into callers at compile time, while its neighbours are read at run time.
     */
    public static final int bg_button_gray = 2131230899;
    /**
     * Blank final set to 2131230902 in the static block. 2131230900 and 2131230901 are left
     * unnamed between bg_button_gray and this field.
     */
    public static final int bg_button_use;
    /**
     * Continues the ascending order directly after bg_button_use: 2131230903, one above the value
     * set in the static block.
     */
    public static final int bg_card_no_connection = 2131230903;
    public static final int bg_countdown_circle = 2131230907;
    /**
     * The bg_pro_lib and bg_purchase_ names are not contiguous with bg_card_no_connection and
     * bg_countdown_circle: 2131230907 jumps to 2131230918. From here, bg_purchase_button through
     * bg_rounded_play_store form the consecutive run 2131230921 to 2131230928.
     */
    public static final int bg_pro_lib = 2131230918;
    public static final int bg_purchase_button = 2131230921;
    public static final int bg_purchase_header_gradient = 2131230922;
    public static final int bg_purchase_most_popular = 2131230923;
    public static final int bg_purchase_option_default_border = 2131230924;
    public static final int bg_purchase_option_free_trial = 2131230925;
    public static final int bg_purchase_option_selected_border = 2131230926;
    public static final int bg_retry_button = 2131230927;
    public static final int bg_rounded_play_store = 2131230928;
    /**
     * Eight checkbox and radio names occupy 2131230933 to 2131230940 without gaps.
     * button_onboarding_green follows at 2131230941 because "btn" sorts before "button", since "t"
     * sorts before "u" at the second character.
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
    /**
     * circle_selected is 2131230945 and circle_unselected is 2131230947, so 2131230946 has no name
     * here even though no name sorts between the two.
     */
    public static final int circle_selected = 2131230945;
    public static final int circle_unselected = 2131230947;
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
     * The cute_selfies_sticker_ family is the largest: 143 names on the consecutive values
     * 2131231357 to 2131231499, with 2131231356 skipped before it. Three-digit suffixes interleave
     * in string order, so _1 is 2131231357, _10 is 2131231358, and _100 through _109 come before
     * _11.
     */
    public static final int cute_selfies_sticker_1 = 2131231357;
    public static final int cute_selfies_sticker_10 = 2131231358;
    /**
     * _100 is 2131231359, only the third value in the family, because "100" sorts right after "10"
     * as a string.
     */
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
     * _11 is 2131231369: _10 at 2131231358 is followed by the ten values for _100 to _109
     * (2131231359 to 2131231368) before it.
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
    /**
     * _143 at 2131231406 is the highest suffix, so the _14x block stops there and _15 follows
     * immediately at 2131231407. _14 itself sits just before _140 at 2131231402.
     */
    public static final int cute_selfies_sticker_143 = 2131231406;
    public static final int cute_selfies_sticker_15 = 2131231407;
    public static final int cute_selfies_sticker_16 = 2131231408;
    public static final int cute_selfies_sticker_17 = 2131231409;
    public static final int cute_selfies_sticker_18 = 2131231410;
    public static final int cute_selfies_sticker_19 = 2131231411;
    /**
     * _2 is 2131231412. Every name from _10 through _199 that exists, 54 in all, sorts between _1
     * and _2, so the gap here is 55 values.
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
     * Last of the family at 2131231499. The string ordering puts _99 last, not _143, so the
     * largest value is not the largest suffix.
     */
    public static final int cute_selfies_sticker_99 = 2131231499;
    /**
     * The five design_ names take 2131231501 to 2131231505. 2131231500 is unnamed, just as
     * 2131231356 was before the cute_selfies run.
     */
    public static final int design_fab_background = 2131231501;
    public static final int design_ic_visibility = 2131231502;
    public static final int design_ic_visibility_off = 2131231503;
    public static final int design_password_eye = 2131231504;
    public static final int design_snackbar_background = 2131231505;
    /**
     * Sorts before every emojis_ name because "_" sorts before "s" in ASCII. Its value 2131231526
     * sits directly below the emojis_ block, with no gap.
     */
    public static final int emoji_icon_64x64 = 2131231526;
    /**
     * The eight emojis_ sticker families form one unbroken block from 2131231527 here to
     * 2131232116: activity 49, animals_nature 100, face 139, flags 79, food_drink 36, objects 44,
     * symbols 85 and travel_places 58, which totals 590 values. Inside each family the order is by
     * string, as in the families above.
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
    public static final int emojis_activity_sticker_5 = 2131231571;
    public static final int emojis_activity_sticker_6 = 2131231572;
    public static final int emojis_activity_sticker_7 = 2131231573;
    public static final int emojis_activity_sticker_8 = 2131231574;
    public static final int emojis_activity_sticker_9 = 2131231575;
    /**
     * animals_nature holds 100 names on 2131231576 to 2131231675, starting one past the last
     * activity value 2131231575.
     */
    public static final int emojis_animals_nature_sticker_1 = 2131231576;
    public static final int emojis_animals_nature_sticker_10 = 2131231577;
    /**
     * With suffixes reaching 100, _100 (2131231578) lands third, after _1 and _10, as the
     * three-digit cute_selfies suffixes did.
     */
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
     * The face family has 139 names on 2131231676 to 2131231814. Suffixes _100 to _139 interleave
     * after _10, _11, _12 and _13.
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
     * _14 at 2131231721 directly follows _139 at 2131231720. No face suffix reaches 140, so no
     * _14x block separates _14 from _15.
     */
    public static final int emojis_face_sticker_14 = 2131231721;
    public static final int emojis_face_sticker_15 = 2131231722;
    public static final int emojis_face_sticker_16 = 2131231723;
    public static final int emojis_face_sticker_17 = 2131231724;
    public static final int emojis_face_sticker_18 = 2131231725;
    public static final int emojis_face_sticker_19 = 2131231726;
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
     * The flags family has 79 names on 2131231815 to 2131231893. Its suffixes are all below 100,
     * so each two-digit block _N0 to _N9 follows its one-digit _N directly.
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
    public static final int emojis_flags_sticker_8 = 2131231892;
    public static final int emojis_flags_sticker_9 = 2131231893;
    /**
     * The food_drink family has 36 names on 2131231894 to 2131231929, but its suffixes run to 38
     * with no _6 and no _7. A loop building names from 1 to 38 would look up two names that are
     * not declared here.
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
    public static final int emojis_food_drink_sticker_5 = 2131231927;
    /**
     * _8 is 2131231928, exactly one above _5 at 2131231927. The missing _6 and _7 leave no gap in
     * the values, only in the suffixes.
     */
    public static final int emojis_food_drink_sticker_8 = 2131231928;
    public static final int emojis_food_drink_sticker_9 = 2131231929;
    /**
     * The objects family has 44 names on 2131231930 to 2131231973, following food_drink without a
     * gap.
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
     * The symbols family has 85 names on 2131231974 to 2131232058, with no suffix missing between
     * 1 and 85.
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
     * The travel_places family has 58 names on 2131232059 to 2131232116, which closes the emojis_
     * block. Suffixes _31 and _32 are not declared, so counting suffixes 1 to 60 gives two more
     * than the values used.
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
    public static final int emojis_travel_places_sticker_30 = 2131232082;
    /**
     * _33 is 2131232083, directly after _30 at 2131232082. As in food_drink, the absent suffixes
     * leave no hole in the numbering.
     */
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
     * 2131232117 and 2131232118 are unnamed between the end of the emojis_ block and this name at
     * 2131232119.
     */
    public static final int exit_ad_border_bg = 2131232119;
    /**
     * The two names from here take the adjacent values 2131232125 and 2131232126, after a gap of
     * five unnamed values.
     */
    public static final int googleg_disabled_color_18 = 2131232125;
    public static final int googleg_standard_color_18 = 2131232126;
    /**
     * The grime_art_sticker_ family has 30 names on 2131232132 to 2131232161, string-ordered, so
     * _2 is 2131232143, eleven above _1.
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
     * The ic_ names are spread thinly: 2131232169, 2131232170, then 2131232185 onward with
     * repeated gaps up to 2131232346. Offsets between ic_ names cannot be computed from their
     * position in this list.
     */
    public static final int ic_arrow_back_24px = 2131232169;
    public static final int ic_arrow_back_black_24 = 2131232170;
    /**
     * Six call names fill 2131232185 to 2131232190. Each base name is followed by its _low form
     * because the extension sorts right after the prefix.
     */
    public static final int ic_call_answer = 2131232185;
    public static final int ic_call_answer_low = 2131232186;
    public static final int ic_call_answer_video = 2131232187;
    public static final int ic_call_answer_video_low = 2131232188;
    public static final int ic_call_decline = 2131232189;
    public static final int ic_call_decline_low = 2131232190;
    public static final int ic_cancel_circle = 2131232193;
    public static final int ic_clear_24px = 2131232200;
    public static final int ic_clear_black_24 = 2131232201;
    public static final int ic_clock_black_24dp = 2131232202;
    /**
     * The next ic_ name jumps from 2131232219 to 2131232297, the widest gap inside the ic_ group.
     */
    public static final int ic_crown_premium_lib = 2131232219;
    public static final int ic_keyboard_black_24dp = 2131232297;
    public static final int ic_launcher = 2131232298;
    /**
     * ic_m3_ names (2131232304 to 2131232306) sort before ic_mtrl_ names (2131232315 to
     * 2131232318) because the digit "3" sorts before the letter "t".
     */
    public static final int ic_m3_chip_check = 2131232304;
    public static final int ic_m3_chip_checked_circle = 2131232305;
    public static final int ic_m3_chip_close = 2131232306;
    public static final int ic_mtrl_checked_circle = 2131232315;
    public static final int ic_mtrl_chip_checked_black = 2131232316;
    public static final int ic_mtrl_chip_checked_circle = 2131232317;
    public static final int ic_mtrl_chip_close_circle = 2131232318;
    public static final int ic_no_connection = 2131232319;
    public static final int ic_play_circle_filled_24px = 2131232330;
    public static final int ic_playstore = 2131232331;
    public static final int ic_search_black_24 = 2131232346;
    /**
     * The love_air1_ family has 30 names on 2131232431 to 2131232460, ordered by string like the
     * sticker families: _2 is 2131232442.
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
     * The 11 m3_ names take 2131232463 to 2131232473, and sort ahead of market_ because "3" sorts
     * before "a".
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
     * market_detail_progress_horizontal at 2131232486 is followed without a gap by the ten
     * material_ names, 2131232487 to 2131232496.
     */
    public static final int market_detail_progress_horizontal = 2131232486;
    public static final int material_cursor_drawable = 2131232487;
    public static final int material_ic_calendar_black_24dp = 2131232488;
    public static final int material_ic_clear_black_24dp = 2131232489;
    public static final int material_ic_edit_black_24dp = 2131232490;
    /**
     * The four keyboard arrow names are in ASCII order (left, next, previous, right), not in
     * direction order, so their values 2131232491 to 2131232494 carry no directional pattern.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232491;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232492;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232493;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232494;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232495;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232496;
    /**
     * The 37 mtrl_ names fill 2131232562 to 2131232598. native_ad_border_bg continues at
     * 2131232599, so the run extends one past this group.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232562;
    /**
     * Each checkbox state name sorts right after its prefix, so mtrl_checkbox_button (2131232563)
     * is followed by its _checked_unchecked form (2131232564) before the _icon names begin.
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
     * The switch thumb states follow string order: _checked 2131232587, _checked_pressed
     * 2131232588, _checked_unchecked 2131232589, then _pressed 2131232590. The order is not a
     * state-machine order.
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
    /**
     * Takes 2131232601. 2131232600, between native_ad_border_bg and this name, is unnamed.
     */
    public static final int navigation_empty_icon = 2131232601;
    /**
     * The 12 notification_ names take 2131232603 to 2131232614. notify_panel_notification_icon_bg
     * closes the run because "notifi" sorts before "notify" ("i" before "y").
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
     * The values jump from 2131232614 to 2131232809, then to the adjacent pair 2131232830 and
     * 2131232831 on the next two lines.
     */
    public static final int selector_text_view_bg = 2131232809;
    public static final int square_eraser = 2131232830;
    public static final int square_music_note = 2131232831;
    /**
     * subscribe_logo is 2131232905. The next two names take the adjacent values 2131232908 and
     * 2131232909, leaving 2131232906 and 2131232907 unnamed.
     */
    public static final int subscribe_logo = 2131232905;
    public static final int tab_indicator_bottom = 2131232908;
    public static final int test_level_drawable = 2131232909;
    /**
     * The two tooltip_frame_ names are adjacent at 2131232929 and 2131232930. After them the
     * values jump to 2131233118.
     */
    public static final int tooltip_frame_dark = 2131232929;
    public static final int tooltip_frame_light = 2131232930;
    /**
     * The watercolor1_sticker_ family has 30 names on 2131233118 to 2131233147. Its last entry,
     * _9, holds the largest value in the class, 16250500 below Integer.MAX_VALUE (2147483647), so
     * every value is a positive int.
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

    static {
        // Runs once, during initialization of this class, and is the only place the three blank
        // finals get their values. Each must be assigned exactly once here, or compilation fails.
        // Any other class that reads one of them first triggers this block.
        bg_button_available_type = 2131230897;
        // 2131230898 fills the slot between the two neighbouring values, keeping the whole table
        // strictly ascending in name order.
        bg_button_download = 2131230898;
        // 2131230902 sits just below bg_card_no_connection (2131230903) and above bg_button_gray
        // (2131230899), matching this field's place in the declarations.
        bg_button_use = 2131230902;
    }
}
