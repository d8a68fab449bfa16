/*
 * Holds named int values and nothing else: the class declares no methods, only public static final
 * int fields. Most fields have a literal initializer, so they are compile-time constants that the
 * Java compiler copies into every class that reads them, and a changed literal reaches a caller
 * only after that caller is recompiled. The collage_N_M names and a few others are blank finals
 * filled by the static block at the end. Reading one of those from another class first initializes
 * this class, and the value is then fetched at run time. In that block the collage_N_M values
 * climb by one per line, in string order of the names.
 */
package com.elvalia.collagelib;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {

	// abc_ab_share_pack_mtrl_alpha
	public final static int abc_ab_share_pack_mtrl_alpha = 2131230768;

	// abc_action_bar_item_background_material
	public final static int abc_action_bar_item_background_material = 2131230769;

	// abc_btn_borderless_material
	public final static int abc_btn_borderless_material = 2131230770;

	// abc_btn_check_material
	public final static int abc_btn_check_material = 2131230771;

	// abc_btn_check_material_anim
	public final static int abc_btn_check_material_anim = 2131230772;

	// abc_btn_check_to_on_mtrl_000
	public final static int abc_btn_check_to_on_mtrl_000 = 2131230773;

	// abc_btn_check_to_on_mtrl_015
	public final static int abc_btn_check_to_on_mtrl_015 = 2131230774;

	// abc_btn_colored_material
	public final static int abc_btn_colored_material = 2131230775;

	// abc_btn_default_mtrl_shape
	public final static int abc_btn_default_mtrl_shape = 2131230776;

	// abc_btn_radio_material
	public final static int abc_btn_radio_material = 2131230777;

	// abc_btn_radio_material_anim
	public final static int abc_btn_radio_material_anim = 2131230778;

	// abc_btn_radio_to_on_mtrl_000
	public final static int abc_btn_radio_to_on_mtrl_000 = 2131230779;

	// abc_btn_radio_to_on_mtrl_015
	public final static int abc_btn_radio_to_on_mtrl_015 = 2131230780;

	// abc_btn_switch_to_on_mtrl_00001
	public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230781;

	// abc_btn_switch_to_on_mtrl_00012
	public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230782;

	// abc_cab_background_internal_bg
	public final static int abc_cab_background_internal_bg = 2131230783;

	// abc_cab_background_top_material
	public final static int abc_cab_background_top_material = 2131230784;

	// abc_cab_background_top_mtrl_alpha
	public final static int abc_cab_background_top_mtrl_alpha = 2131230785;

	// abc_control_background_material
	public final static int abc_control_background_material = 2131230786;

	// abc_dialog_material_background
	public final static int abc_dialog_material_background = 2131230787;

	// abc_edit_text_material
	public final static int abc_edit_text_material = 2131230788;

	// abc_ic_ab_back_material
	public final static int abc_ic_ab_back_material = 2131230789;

	// abc_ic_arrow_drop_right_black_24dp
	public final static int abc_ic_arrow_drop_right_black_24dp = 2131230790;

	// abc_ic_clear_material
	public final static int abc_ic_clear_material = 2131230791;

	// abc_ic_commit_search_api_mtrl_alpha
	public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230792;

	// abc_ic_go_search_api_material
	public final static int abc_ic_go_search_api_material = 2131230793;

	// abc_ic_menu_copy_mtrl_am_alpha
	public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;

	// abc_ic_menu_cut_mtrl_alpha
	public final static int abc_ic_menu_cut_mtrl_alpha = 2131230795;

	// abc_ic_menu_overflow_material
	public final static int abc_ic_menu_overflow_material = 2131230796;

	// abc_ic_menu_paste_mtrl_am_alpha
	public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;

	// abc_ic_menu_selectall_mtrl_alpha
	public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230798;

	// abc_ic_menu_share_mtrl_alpha
	public final static int abc_ic_menu_share_mtrl_alpha = 2131230799;

	// abc_ic_search_api_material
	public final static int abc_ic_search_api_material = 2131230800;

	// abc_ic_voice_search_api_material
	public final static int abc_ic_voice_search_api_material = 2131230801;

	// abc_item_background_holo_dark
	public final static int abc_item_background_holo_dark = 2131230802;

	// abc_item_background_holo_light
	public final static int abc_item_background_holo_light = 2131230803;

	// abc_list_divider_material
	public final static int abc_list_divider_material = 2131230804;

	// abc_list_divider_mtrl_alpha
	public final static int abc_list_divider_mtrl_alpha = 2131230805;

	// abc_list_focused_holo
	public final static int abc_list_focused_holo = 2131230806;

	// abc_list_longpressed_holo
	public final static int abc_list_longpressed_holo = 2131230807;

	// abc_list_pressed_holo_dark
	public final static int abc_list_pressed_holo_dark = 2131230808;

	// abc_list_pressed_holo_light
	public final static int abc_list_pressed_holo_light = 2131230809;

	// abc_list_selector_background_transition_holo_dark
	public final static int abc_list_selector_background_transition_holo_dark = 2131230810;

	// abc_list_selector_background_transition_holo_light
	public final static int abc_list_selector_background_transition_holo_light = 2131230811;

	// abc_list_selector_disabled_holo_dark
	public final static int abc_list_selector_disabled_holo_dark = 2131230812;

	// abc_list_selector_disabled_holo_light
	public final static int abc_list_selector_disabled_holo_light = 2131230813;

	// abc_list_selector_holo_dark
	public final static int abc_list_selector_holo_dark = 2131230814;

	// abc_list_selector_holo_light
	public final static int abc_list_selector_holo_light = 2131230815;

	// abc_menu_hardkey_panel_mtrl_mult
	public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230816;

	// abc_popup_background_mtrl_mult
	public final static int abc_popup_background_mtrl_mult = 2131230817;

	// abc_ratingbar_indicator_material
	public final static int abc_ratingbar_indicator_material = 2131230818;

	// abc_ratingbar_material
	public final static int abc_ratingbar_material = 2131230819;

	// abc_ratingbar_small_material
	public final static int abc_ratingbar_small_material = 2131230820;

	// abc_scrubber_control_off_mtrl_alpha
	public final static int abc_scrubber_control_off_mtrl_alpha = 2131230821;

	// abc_scrubber_control_to_pressed_mtrl_000
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;

	// abc_scrubber_control_to_pressed_mtrl_005
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;

	// abc_scrubber_primary_mtrl_alpha
	public final static int abc_scrubber_primary_mtrl_alpha = 2131230824;

	// abc_scrubber_track_mtrl_alpha
	public final static int abc_scrubber_track_mtrl_alpha = 2131230825;

	// abc_seekbar_thumb_material
	public final static int abc_seekbar_thumb_material = 2131230826;

	// abc_seekbar_tick_mark_material
	public final static int abc_seekbar_tick_mark_material = 2131230827;

	// abc_seekbar_track_material
	public final static int abc_seekbar_track_material = 2131230828;

	// abc_spinner_mtrl_am_alpha
	public final static int abc_spinner_mtrl_am_alpha = 2131230829;

	// abc_spinner_textfield_background_material
	public final static int abc_spinner_textfield_background_material = 2131230830;

	// abc_star_black_48dp
	public final static int abc_star_black_48dp = 2131230831;

	// abc_star_half_black_48dp
	public final static int abc_star_half_black_48dp = 2131230832;

	// abc_switch_thumb_material
	public final static int abc_switch_thumb_material = 2131230833;

	// abc_switch_track_mtrl_alpha
	public final static int abc_switch_track_mtrl_alpha = 2131230834;

	// abc_tab_indicator_material
	public final static int abc_tab_indicator_material = 2131230835;

	// abc_tab_indicator_mtrl_alpha
	public final static int abc_tab_indicator_mtrl_alpha = 2131230836;

	// abc_text_cursor_material
	public final static int abc_text_cursor_material = 2131230837;

	// abc_text_select_handle_left_mtrl
	public final static int abc_text_select_handle_left_mtrl = 2131230838;

	// abc_text_select_handle_middle_mtrl
	public final static int abc_text_select_handle_middle_mtrl = 2131230839;

	// abc_text_select_handle_right_mtrl
	public final static int abc_text_select_handle_right_mtrl = 2131230840;

	// abc_textfield_activated_mtrl_alpha
	public final static int abc_textfield_activated_mtrl_alpha = 2131230841;

	// abc_textfield_default_mtrl_alpha
	public final static int abc_textfield_default_mtrl_alpha = 2131230842;

	// abc_textfield_search_activated_mtrl_alpha
	public final static int abc_textfield_search_activated_mtrl_alpha = 2131230843;

	// abc_textfield_search_default_mtrl_alpha
	public final static int abc_textfield_search_default_mtrl_alpha = 2131230844;

	// abc_textfield_search_material
	public final static int abc_textfield_search_material = 2131230845;

	// abc_vector_test
	public final static int abc_vector_test = 2131230846;

	// adbadge
	public final static int adbadge = 2131230848;

	// adbadge_dialog
	public final static int adbadge_dialog = 2131230849;

	// admob_close_button_black_circle_white_cross
	public final static int admob_close_button_black_circle_white_cross = 2131230850;

	// admob_close_button_white_circle_black_cross
	public final static int admob_close_button_white_circle_black_cross = 2131230851;

	// angelic_sticker_1
	public final static int angelic_sticker_1 = 2131230852;

	// angelic_sticker_10
	public final static int angelic_sticker_10 = 2131230853;

	// angelic_sticker_11
	public final static int angelic_sticker_11 = 2131230854;

	// angelic_sticker_12
	public final static int angelic_sticker_12 = 2131230855;

	// angelic_sticker_13
	public final static int angelic_sticker_13 = 2131230856;

	// angelic_sticker_14
	public final static int angelic_sticker_14 = 2131230857;

	// angelic_sticker_15
	public final static int angelic_sticker_15 = 2131230858;

	// angelic_sticker_16
	public final static int angelic_sticker_16 = 2131230859;

	// angelic_sticker_17
	public final static int angelic_sticker_17 = 2131230860;

	// angelic_sticker_18
	public final static int angelic_sticker_18 = 2131230861;

	// angelic_sticker_19
	public final static int angelic_sticker_19 = 2131230862;

	// angelic_sticker_2
	public final static int angelic_sticker_2 = 2131230863;

	// angelic_sticker_20
	public final static int angelic_sticker_20 = 2131230864;

	// angelic_sticker_21
	public final static int angelic_sticker_21 = 2131230865;

	// angelic_sticker_22
	public final static int angelic_sticker_22 = 2131230866;

	// angelic_sticker_23
	public final static int angelic_sticker_23 = 2131230867;

	// angelic_sticker_24
	public final static int angelic_sticker_24 = 2131230868;

	// angelic_sticker_25
	public final static int angelic_sticker_25 = 2131230869;

	// angelic_sticker_3
	public final static int angelic_sticker_3 = 2131230870;

	// angelic_sticker_4
	public final static int angelic_sticker_4 = 2131230871;

	// angelic_sticker_5
	public final static int angelic_sticker_5 = 2131230872;

	// angelic_sticker_6
	public final static int angelic_sticker_6 = 2131230873;

	// angelic_sticker_7
	public final static int angelic_sticker_7 = 2131230874;

	// angelic_sticker_8
	public final static int angelic_sticker_8 = 2131230875;

	// angelic_sticker_9
	public final static int angelic_sticker_9 = 2131230876;

	// arrow_down
	public final static int arrow_down = 2131230877;

	// avd_hide_password
	public final static int avd_hide_password = 2131230878;

	// avd_show_password
	public final static int avd_show_password = 2131230879;

	// back_white
	public final static int back_white = 2131230880;

	// background_dialog_dark
	public final static int background_dialog_dark = 2131230882;

	// background_dialog_light
	public final static int background_dialog_light = 2131230883;

	// background_icon
	public final static int background_icon = 2131230885;

	// background_product_selected
	public final static int background_product_selected = 2131230886;

	// background_rounded_text
	public final static int background_rounded_text = 2131230888;

	// bg_apply_lib
	public final static int bg_apply_lib = 2131230895;

	// bg_button_available_type
	public final static int bg_button_available_type = 2131230897;

	// bg_button_download
	public final static int bg_button_download = 2131230898;

	// bg_button_gray
	public final static int bg_button_gray = 2131230899;

	// bg_button_update_app
	public final static int bg_button_update_app = 2131230900;

	// bg_button_update_later
	public final static int bg_button_update_later = 2131230901;

	// bg_button_use
	public final static int bg_button_use = 2131230902;

	// bg_card_no_connection
	public final static int bg_card_no_connection = 2131230903;

	// bg_collection_more_text
	public final static int bg_collection_more_text = 2131230904;

	// bg_continue_editing
	public final static int bg_continue_editing = 2131230905;

	// bg_continue_editing_action_item
	public final static int bg_continue_editing_action_item = 2131230906;

	// bg_countdown_circle
	public final static int bg_countdown_circle = 2131230907;

	// bg_download_button
	public final static int bg_download_button = 2131230908;

	// bg_downloading_button
	public final static int bg_downloading_button = 2131230909;

	// bg_pro_lib
	public final static int bg_pro_lib = 2131230918;

	// bg_pro_text
	public final static int bg_pro_text = 2131230919;

	// bg_pro_white
	public final static int bg_pro_white = 2131230920;

	// bg_purchase_button
	public final static int bg_purchase_button = 2131230921;

	// bg_purchase_header_gradient
	public final static int bg_purchase_header_gradient = 2131230922;

	// bg_purchase_most_popular
	public final static int bg_purchase_most_popular = 2131230923;

	// bg_purchase_option_default_border
	public final static int bg_purchase_option_default_border = 2131230924;

	// bg_purchase_option_free_trial
	public final static int bg_purchase_option_free_trial = 2131230925;

	// bg_purchase_option_selected_border
	public final static int bg_purchase_option_selected_border = 2131230926;

	// bg_retry_button
	public final static int bg_retry_button = 2131230927;

	// bg_rounded_play_store
	public final static int bg_rounded_play_store = 2131230928;

	// bg_save_to_gallery
	public final static int bg_save_to_gallery = 2131230930;

	// btn_checkbox_checked_mtrl
	public final static int btn_checkbox_checked_mtrl = 2131230933;

	// btn_checkbox_checked_to_unchecked_mtrl_animation
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;

	// btn_checkbox_unchecked_mtrl
	public final static int btn_checkbox_unchecked_mtrl = 2131230935;

	// btn_checkbox_unchecked_to_checked_mtrl_animation
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;

	// btn_radio_off_mtrl
	public final static int btn_radio_off_mtrl = 2131230937;

	// btn_radio_off_to_on_mtrl_animation
	public final static int btn_radio_off_to_on_mtrl_animation = 2131230938;

	// btn_radio_on_mtrl
	public final static int btn_radio_on_mtrl = 2131230939;

	// btn_radio_on_to_off_mtrl_animation
	public final static int btn_radio_on_to_off_mtrl_animation = 2131230940;

	// button_onboarding_green
	public final static int button_onboarding_green = 2131230941;

	// button_pro
	public final static int button_pro = 2131230942;

	// circle_adjust_item
	public final static int circle_adjust_item = 2131230943;

	// circle_selected
	public final static int circle_selected = 2131230945;

	// circle_unselected
	public final static int circle_unselected = 2131230947;

	// circle_white
	public final static int circle_white = 2131230948;

	// collage_10_0
	public final static int collage_10_0;

	// collage_10_1
	public final static int collage_10_1;

	// collage_10_2
	public final static int collage_10_2;

	// collage_10_3
	public final static int collage_10_3;

	// collage_10_4
	public final static int collage_10_4;

	// collage_10_5
	public final static int collage_10_5;

	// collage_10_6
	public final static int collage_10_6;

	// collage_10_7
	public final static int collage_10_7;

	// collage_10_8
	public final static int collage_10_8;

	// collage_10_9
	public final static int collage_10_9;

	// collage_11_0
	public final static int collage_11_0;

	// collage_11_1
	public final static int collage_11_1;

	// collage_11_10
	public final static int collage_11_10;

	// collage_11_11
	public final static int collage_11_11;

	// collage_11_12
	public final static int collage_11_12;

	// collage_11_2
	public final static int collage_11_2;

	// collage_11_3
	public final static int collage_11_3;

	// collage_11_4
	public final static int collage_11_4;

	// collage_11_5
	public final static int collage_11_5;

	// collage_11_6
	public final static int collage_11_6;

	// collage_11_7
	public final static int collage_11_7;

	// collage_11_8
	public final static int collage_11_8;

	// collage_11_9
	public final static int collage_11_9;

	// collage_12_0
	public final static int collage_12_0;

	// collage_12_1
	public final static int collage_12_1;

	// collage_12_2
	public final static int collage_12_2;

	// collage_12_3
	public final static int collage_12_3;

	// collage_12_4
	public final static int collage_12_4;

	// collage_12_5
	public final static int collage_12_5;

	// collage_12_6
	public final static int collage_12_6;

	// collage_12_7
	public final static int collage_12_7;

	// collage_12_8
	public final static int collage_12_8;

	// collage_13_0
	public final static int collage_13_0;

	// collage_13_1
	public final static int collage_13_1;

	// collage_13_2
	public final static int collage_13_2;

	// collage_13_3
	public final static int collage_13_3;

	// collage_13_4
	public final static int collage_13_4;

	// collage_13_5
	public final static int collage_13_5;

	// collage_13_6
	public final static int collage_13_6;

	// collage_13_7
	public final static int collage_13_7;

	// collage_13_8
	public final static int collage_13_8;

	// collage_13_9
	public final static int collage_13_9;

	// collage_14_0
	public final static int collage_14_0;

	// collage_14_1
	public final static int collage_14_1;

	// collage_14_10
	public final static int collage_14_10;

	// collage_14_11
	public final static int collage_14_11;

	// collage_14_12
	public final static int collage_14_12;

	// collage_14_2
	public final static int collage_14_2;

	// collage_14_3
	public final static int collage_14_3;

	// collage_14_4
	public final static int collage_14_4;

	// collage_14_5
	public final static int collage_14_5;

	// collage_14_6
	public final static int collage_14_6;

	// collage_14_7
	public final static int collage_14_7;

	// collage_14_8
	public final static int collage_14_8;

	// collage_14_9
	public final static int collage_14_9;

	// collage_15_0
	public final static int collage_15_0;

	// collage_15_1
	public final static int collage_15_1;

	// collage_15_2
	public final static int collage_15_2;

	// collage_15_3
	public final static int collage_15_3;

	// collage_15_4
	public final static int collage_15_4;

	// collage_15_5
	public final static int collage_15_5;

	// collage_15_6
	public final static int collage_15_6;

	// collage_15_7
	public final static int collage_15_7;

	// collage_15_8
	public final static int collage_15_8;

	// collage_15_9
	public final static int collage_15_9;

	// collage_1_0
	public final static int collage_1_0;

	// collage_1_1
	public final static int collage_1_1;

	// collage_1_10
	public final static int collage_1_10;

	// collage_1_11
	public final static int collage_1_11;

	// collage_1_12
	public final static int collage_1_12;

	// collage_1_13
	public final static int collage_1_13;

	// collage_1_14
	public final static int collage_1_14;

	// collage_1_15
	public final static int collage_1_15;

	// collage_1_16
	public final static int collage_1_16;

	// collage_1_17
	public final static int collage_1_17;

	// collage_1_18
	public final static int collage_1_18;

	// collage_1_19
	public final static int collage_1_19;

	// collage_1_2
	public final static int collage_1_2;

	// collage_1_20
	public final static int collage_1_20;

	// collage_1_21
	public final static int collage_1_21;

	// collage_1_22
	public final static int collage_1_22;

	// collage_1_23
	public final static int collage_1_23;

	// collage_1_24
	public final static int collage_1_24;

	// collage_1_25
	public final static int collage_1_25;

	// collage_1_26
	public final static int collage_1_26;

	// collage_1_27
	public final static int collage_1_27;

	// collage_1_28
	public final static int collage_1_28;

	// collage_1_29
	public final static int collage_1_29;

	// collage_1_3
	public final static int collage_1_3;

	// collage_1_30
	public final static int collage_1_30;

	// collage_1_31
	public final static int collage_1_31;

	// collage_1_32
	public final static int collage_1_32;

	// collage_1_33
	public final static int collage_1_33;

	// collage_1_34
	public final static int collage_1_34;

	// collage_1_35
	public final static int collage_1_35;

	// collage_1_36
	public final static int collage_1_36;

	// collage_1_37
	public final static int collage_1_37;

	// collage_1_38
	public final static int collage_1_38;

	// collage_1_39
	public final static int collage_1_39;

	// collage_1_4
	public final static int collage_1_4;

	// collage_1_40
	public final static int collage_1_40;

	// collage_1_41
	public final static int collage_1_41;

	// collage_1_42
	public final static int collage_1_42;

	// collage_1_43
	public final static int collage_1_43;

	// collage_1_44
	public final static int collage_1_44;

	// collage_1_45
	public final static int collage_1_45;

	// collage_1_46
	public final static int collage_1_46;

	// collage_1_47
	public final static int collage_1_47;

	// collage_1_48
	public final static int collage_1_48;

	// collage_1_49
	public final static int collage_1_49;

	// collage_1_5
	public final static int collage_1_5;

	// collage_1_50
	public final static int collage_1_50;

	// collage_1_51
	public final static int collage_1_51;

	// collage_1_52
	public final static int collage_1_52;

	// collage_1_53
	public final static int collage_1_53;

	// collage_1_54
	public final static int collage_1_54;

	// collage_1_55
	public final static int collage_1_55;

	// collage_1_56
	public final static int collage_1_56;

	// collage_1_57
	public final static int collage_1_57;

	// collage_1_58
	public final static int collage_1_58;

	// collage_1_59
	public final static int collage_1_59;

	// collage_1_6
	public final static int collage_1_6;

	// collage_1_60
	public final static int collage_1_60;

	// collage_1_61
	public final static int collage_1_61;

	// collage_1_62
	public final static int collage_1_62;

	// collage_1_63
	public final static int collage_1_63;

	// collage_1_64
	public final static int collage_1_64;

	// collage_1_65
	public final static int collage_1_65;

	// collage_1_66
	public final static int collage_1_66;

	// collage_1_67
	public final static int collage_1_67;

	// collage_1_68
	public final static int collage_1_68;

	// collage_1_69
	public final static int collage_1_69;

	// collage_1_7
	public final static int collage_1_7;

	// collage_1_70
	public final static int collage_1_70;

	// collage_1_8
	public final static int collage_1_8;

	// collage_1_9
	public final static int collage_1_9;

	// collage_2_0
	public final static int collage_2_0;

	// collage_2_1
	public final static int collage_2_1;

	// collage_2_10
	public final static int collage_2_10;

	// collage_2_11
	public final static int collage_2_11;

	// collage_2_12
	public final static int collage_2_12;

	// collage_2_13
	public final static int collage_2_13;

	// collage_2_14
	public final static int collage_2_14;

	// collage_2_15
	public final static int collage_2_15;

	// collage_2_16
	public final static int collage_2_16;

	// collage_2_17
	public final static int collage_2_17;

	// collage_2_18
	public final static int collage_2_18;

	// collage_2_19
	public final static int collage_2_19;

	// collage_2_2
	public final static int collage_2_2;

	// collage_2_20
	public final static int collage_2_20;

	// collage_2_21
	public final static int collage_2_21;

	// collage_2_22
	public final static int collage_2_22;

	// collage_2_23
	public final static int collage_2_23;

	// collage_2_24
	public final static int collage_2_24;

	// collage_2_25
	public final static int collage_2_25;

	// collage_2_26
	public final static int collage_2_26;

	// collage_2_27
	public final static int collage_2_27;

	// collage_2_28
	public final static int collage_2_28;

	// collage_2_29
	public final static int collage_2_29;

	// collage_2_3
	public final static int collage_2_3;

	// collage_2_30
	public final static int collage_2_30;

	// collage_2_4
	public final static int collage_2_4;

	// collage_2_5
	public final static int collage_2_5;

	// collage_2_6
	public final static int collage_2_6;

	// collage_2_7
	public final static int collage_2_7;

	// collage_2_8
	public final static int collage_2_8;

	// collage_2_9
	public final static int collage_2_9;

	// collage_3_0
	public final static int collage_3_0;

	// collage_3_1
	public final static int collage_3_1;

	// collage_3_10
	public final static int collage_3_10;

	// collage_3_11
	public final static int collage_3_11;

	// collage_3_12
	public final static int collage_3_12;

	// collage_3_13
	public final static int collage_3_13;

	// collage_3_14
	public final static int collage_3_14;

	// collage_3_15
	public final static int collage_3_15;

	// collage_3_16
	public final static int collage_3_16;

	// collage_3_17
	public final static int collage_3_17;

	// collage_3_18
	public final static int collage_3_18;

	// collage_3_19
	public final static int collage_3_19;

	// collage_3_2
	public final static int collage_3_2;

	// collage_3_20
	public final static int collage_3_20;

	// collage_3_21
	public final static int collage_3_21;

	// collage_3_22
	public final static int collage_3_22;

	// collage_3_23
	public final static int collage_3_23;

	// collage_3_24
	public final static int collage_3_24;

	// collage_3_25
	public final static int collage_3_25;

	// collage_3_26
	public final static int collage_3_26;

	// collage_3_27
	public final static int collage_3_27;

	// collage_3_28
	public final static int collage_3_28;

	// collage_3_29
	public final static int collage_3_29;

	// collage_3_3
	public final static int collage_3_3;

	// collage_3_30
	public final static int collage_3_30;

	// collage_3_31
	public final static int collage_3_31;

	// collage_3_32
	public final static int collage_3_32;

	// collage_3_33
	public final static int collage_3_33;

	// collage_3_34
	public final static int collage_3_34;

	// collage_3_35
	public final static int collage_3_35;

	// collage_3_36
	public final static int collage_3_36;

	// collage_3_37
	public final static int collage_3_37;

	// collage_3_38
	public final static int collage_3_38;

	// collage_3_39
	public final static int collage_3_39;

	// collage_3_4
	public final static int collage_3_4;

	// collage_3_40
	public final static int collage_3_40;

	// collage_3_41
	public final static int collage_3_41;

	// collage_3_42
	public final static int collage_3_42;

	// collage_3_43
	public final static int collage_3_43;

	// collage_3_44
	public final static int collage_3_44;

	// collage_3_45
	public final static int collage_3_45;

	// collage_3_46
	public final static int collage_3_46;

	// collage_3_47
	public final static int collage_3_47;

	// collage_3_48
	public final static int collage_3_48;

	// collage_3_49
	public final static int collage_3_49;

	// collage_3_5
	public final static int collage_3_5;

	// collage_3_50
	public final static int collage_3_50;

	// collage_3_51
	public final static int collage_3_51;

	// collage_3_52
	public final static int collage_3_52;

	// collage_3_53
	public final static int collage_3_53;

	// collage_3_6
	public final static int collage_3_6;

	// collage_3_7
	public final static int collage_3_7;

	// collage_3_8
	public final static int collage_3_8;

	// collage_3_9
	public final static int collage_3_9;

	// collage_4_0
	public final static int collage_4_0;

	// collage_4_1
	public final static int collage_4_1;

	// collage_4_10
	public final static int collage_4_10;

	// collage_4_11
	public final static int collage_4_11;

	// collage_4_12
	public final static int collage_4_12;

	// collage_4_13
	public final static int collage_4_13;

	// collage_4_14
	public final static int collage_4_14;

	// collage_4_15
	public final static int collage_4_15;

	// collage_4_16
	public final static int collage_4_16;

	// collage_4_17
	public final static int collage_4_17;

	// collage_4_18
	public final static int collage_4_18;

	// collage_4_19
	public final static int collage_4_19;

	// collage_4_2
	public final static int collage_4_2;

	// collage_4_20
	public final static int collage_4_20;

	// collage_4_21
	public final static int collage_4_21;

	// collage_4_22
	public final static int collage_4_22;

	// collage_4_23
	public final static int collage_4_23;

	// collage_4_24
	public final static int collage_4_24;

	// collage_4_25
	public final static int collage_4_25;

	// collage_4_26
	public final static int collage_4_26;

	// collage_4_27
	public final static int collage_4_27;

	// collage_4_28
	public final static int collage_4_28;

	// collage_4_29
	public final static int collage_4_29;

	// collage_4_3
	public final static int collage_4_3;

	// collage_4_30
	public final static int collage_4_30;

	// collage_4_31
	public final static int collage_4_31;

	// collage_4_32
	public final static int collage_4_32;

	// collage_4_33
	public final static int collage_4_33;

	// collage_4_34
	public final static int collage_4_34;

	// collage_4_35
	public final static int collage_4_35;

	// collage_4_36
	public final static int collage_4_36;

	// collage_4_4
	public final static int collage_4_4;

	// collage_4_5
	public final static int collage_4_5;

	// collage_4_6
	public final static int collage_4_6;

	// collage_4_7
	public final static int collage_4_7;

	// collage_4_8
	public final static int collage_4_8;

	// collage_4_9
	public final static int collage_4_9;

	// collage_5_0
	public final static int collage_5_0;

	// collage_5_1
	public final static int collage_5_1;

	// collage_5_10
	public final static int collage_5_10;

	// collage_5_11
	public final static int collage_5_11;

	// collage_5_12
	public final static int collage_5_12;

	// collage_5_13
	public final static int collage_5_13;

	// collage_5_14
	public final static int collage_5_14;

	// collage_5_15
	public final static int collage_5_15;

	// collage_5_16
	public final static int collage_5_16;

	// collage_5_17
	public final static int collage_5_17;

	// collage_5_18
	public final static int collage_5_18;

	// collage_5_19
	public final static int collage_5_19;

	// collage_5_2
	public final static int collage_5_2;

	// collage_5_20
	public final static int collage_5_20;

	// collage_5_21
	public final static int collage_5_21;

	// collage_5_22
	public final static int collage_5_22;

	// collage_5_23
	public final static int collage_5_23;

	// collage_5_24
	public final static int collage_5_24;

	// collage_5_25
	public final static int collage_5_25;

	// collage_5_26
	public final static int collage_5_26;

	// collage_5_27
	public final static int collage_5_27;

	// collage_5_28
	public final static int collage_5_28;

	// collage_5_29
	public final static int collage_5_29;

	// collage_5_3
	public final static int collage_5_3;

	// collage_5_30
	public final static int collage_5_30;

	// collage_5_31
	public final static int collage_5_31;

	// collage_5_32
	public final static int collage_5_32;

	// collage_5_33
	public final static int collage_5_33;

	// collage_5_34
	public final static int collage_5_34;

	// collage_5_35
	public final static int collage_5_35;

	// collage_5_36
	public final static int collage_5_36;

	// collage_5_4
	public final static int collage_5_4;

	// collage_5_5
	public final static int collage_5_5;

	// collage_5_6
	public final static int collage_5_6;

	// collage_5_7
	public final static int collage_5_7;

	// collage_5_8
	public final static int collage_5_8;

	// collage_5_9
	public final static int collage_5_9;

	// collage_6_0
	public final static int collage_6_0;

	// collage_6_1
	public final static int collage_6_1;

	// collage_6_10
	public final static int collage_6_10;

	// collage_6_11
	public final static int collage_6_11;

	// collage_6_12
	public final static int collage_6_12;

	// collage_6_13
	public final static int collage_6_13;

	// collage_6_14
	public final static int collage_6_14;

	// collage_6_15
	public final static int collage_6_15;

	// collage_6_16
	public final static int collage_6_16;

	// collage_6_2
	public final static int collage_6_2;

	// collage_6_3
	public final static int collage_6_3;

	// collage_6_4
	public final static int collage_6_4;

	// collage_6_5
	public final static int collage_6_5;

	// collage_6_6
	public final static int collage_6_6;

	// collage_6_7
	public final static int collage_6_7;

	// collage_6_8
	public final static int collage_6_8;

	// collage_6_9
	public final static int collage_6_9;

	// collage_7_0
	public final static int collage_7_0;

	// collage_7_1
	public final static int collage_7_1;

	// collage_7_10
	public final static int collage_7_10;

	// collage_7_11
	public final static int collage_7_11;

	// collage_7_12
	public final static int collage_7_12;

	// collage_7_2
	public final static int collage_7_2;

	// collage_7_3
	public final static int collage_7_3;

	// collage_7_4
	public final static int collage_7_4;

	// collage_7_5
	public final static int collage_7_5;

	// collage_7_6
	public final static int collage_7_6;

	// collage_7_7
	public final static int collage_7_7;

	// collage_7_8
	public final static int collage_7_8;

	// collage_8_0
	public final static int collage_8_0;

	// collage_8_1
	public final static int collage_8_1;

	// collage_8_10
	public final static int collage_8_10;

	// collage_8_11
	public final static int collage_8_11;

	// collage_8_12
	public final static int collage_8_12;

	// collage_8_13
	public final static int collage_8_13;

	// collage_8_14
	public final static int collage_8_14;

	// collage_8_15
	public final static int collage_8_15;

	// collage_8_16
	public final static int collage_8_16;

	// collage_8_2
	public final static int collage_8_2;

	// collage_8_3
	public final static int collage_8_3;

	// collage_8_4
	public final static int collage_8_4;

	// collage_8_5
	public final static int collage_8_5;

	// collage_8_6
	public final static int collage_8_6;

	// collage_8_7
	public final static int collage_8_7;

	// collage_8_8
	public final static int collage_8_8;

	// collage_8_9
	public final static int collage_8_9;

	// collage_9_0
	public final static int collage_9_0;

	// collage_9_1
	public final static int collage_9_1;

	// collage_9_10
	public final static int collage_9_10;

	// collage_9_11
	public final static int collage_9_11;

	// collage_9_12
	public final static int collage_9_12;

	// collage_9_13
	public final static int collage_9_13;

	// collage_9_2
	public final static int collage_9_2;

	// collage_9_3
	public final static int collage_9_3;

	// collage_9_4
	public final static int collage_9_4;

	// collage_9_5
	public final static int collage_9_5;

	// collage_9_6
	public final static int collage_9_6;

	// collage_9_7
	public final static int collage_9_7;

	// collage_9_8
	public final static int collage_9_8;

	// collage_9_9
	public final static int collage_9_9;

	// collage_adjustment
	public final static int collage_adjustment = 2131231304;

	// collage_blur
	public final static int collage_blur = 2131231305;

	// collage_border
	public final static int collage_border = 2131231306;

	// collage_cancel
	public final static int collage_cancel = 2131231307;

	// collage_cascade
	public final static int collage_cascade = 2131231308;

	// collage_context_crop
	public final static int collage_context_crop = 2131231309;

	// collage_context_delete_icon
	public final static int collage_context_delete_icon = 2131231310;

	// collage_context_effect
	public final static int collage_context_effect = 2131231311;

	// collage_context_fill
	public final static int collage_context_fill = 2131231312;

	// collage_context_flip_horizontal
	public final static int collage_context_flip_horizontal = 2131231313;

	// collage_context_flip_vertical
	public final static int collage_context_flip_vertical = 2131231314;

	// collage_context_inside
	public final static int collage_context_inside = 2131231315;

	// collage_context_move_down
	public final static int collage_context_move_down = 2131231316;

	// collage_context_move_left
	public final static int collage_context_move_left = 2131231317;

	// collage_context_move_right
	public final static int collage_context_move_right = 2131231318;

	// collage_context_move_up
	public final static int collage_context_move_up = 2131231319;

	// collage_context_rotate_left
	public final static int collage_context_rotate_left = 2131231320;

	// collage_context_rotate_right
	public final static int collage_context_rotate_right = 2131231321;

	// collage_context_swap
	public final static int collage_context_swap = 2131231322;

	// collage_context_zoom_in
	public final static int collage_context_zoom_in = 2131231323;

	// collage_context_zoom_out
	public final static int collage_context_zoom_out = 2131231324;

	// collage_footer_button
	public final static int collage_footer_button;

	// collage_frame
	public final static int collage_frame = 2131231326;

	// collage_mode_instagram
	public final static int collage_mode_instagram;

	// collage_mode_original
	public final static int collage_mode_original;

	// collage_ratio
	public final static int collage_ratio = 2131231329;

	// collage_ratio_bg
	public final static int collage_ratio_bg = 2131231330;

	// collage_ratio_bg_pressed
	public final static int collage_ratio_bg_pressed = 2131231331;

	// collage_save
	public final static int collage_save = 2131231332;

	// collage_text_icon
	public final static int collage_text_icon = 2131231333;

	// color_none
	public final static int color_none = 2131231335;

	// color_picker
	public final static int color_picker = 2131231336;

	// common_full_open_on_phone
	public final static int common_full_open_on_phone = 2131231337;

	// common_google_signin_btn_icon_dark
	public final static int common_google_signin_btn_icon_dark = 2131231338;

	// common_google_signin_btn_icon_dark_focused
	public final static int common_google_signin_btn_icon_dark_focused = 2131231339;

	// common_google_signin_btn_icon_dark_normal
	public final static int common_google_signin_btn_icon_dark_normal = 2131231340;

	// common_google_signin_btn_icon_dark_normal_background
	public final static int common_google_signin_btn_icon_dark_normal_background = 2131231341;

	// common_google_signin_btn_icon_disabled
	public final static int common_google_signin_btn_icon_disabled = 2131231342;

	// common_google_signin_btn_icon_light
	public final static int common_google_signin_btn_icon_light = 2131231343;

	// common_google_signin_btn_icon_light_focused
	public final static int common_google_signin_btn_icon_light_focused = 2131231344;

	// common_google_signin_btn_icon_light_normal
	public final static int common_google_signin_btn_icon_light_normal = 2131231345;

	// common_google_signin_btn_icon_light_normal_background
	public final static int common_google_signin_btn_icon_light_normal_background = 2131231346;

	// common_google_signin_btn_text_dark
	public final static int common_google_signin_btn_text_dark = 2131231347;

	// common_google_signin_btn_text_dark_focused
	public final static int common_google_signin_btn_text_dark_focused = 2131231348;

	// common_google_signin_btn_text_dark_normal
	public final static int common_google_signin_btn_text_dark_normal = 2131231349;

	// common_google_signin_btn_text_dark_normal_background
	public final static int common_google_signin_btn_text_dark_normal_background = 2131231350;

	// common_google_signin_btn_text_disabled
	public final static int common_google_signin_btn_text_disabled = 2131231351;

	// common_google_signin_btn_text_light
	public final static int common_google_signin_btn_text_light = 2131231352;

	// common_google_signin_btn_text_light_focused
	public final static int common_google_signin_btn_text_light_focused = 2131231353;

	// common_google_signin_btn_text_light_normal
	public final static int common_google_signin_btn_text_light_normal = 2131231354;

	// common_google_signin_btn_text_light_normal_background
	public final static int common_google_signin_btn_text_light_normal_background = 2131231355;

	// cute_selfies_sticker_1
	public final static int cute_selfies_sticker_1 = 2131231357;

	// cute_selfies_sticker_10
	public final static int cute_selfies_sticker_10 = 2131231358;

	// cute_selfies_sticker_100
	public final static int cute_selfies_sticker_100 = 2131231359;

	// cute_selfies_sticker_101
	public final static int cute_selfies_sticker_101 = 2131231360;

	// cute_selfies_sticker_102
	public final static int cute_selfies_sticker_102 = 2131231361;

	// cute_selfies_sticker_103
	public final static int cute_selfies_sticker_103 = 2131231362;

	// cute_selfies_sticker_104
	public final static int cute_selfies_sticker_104 = 2131231363;

	// cute_selfies_sticker_105
	public final static int cute_selfies_sticker_105 = 2131231364;

	// cute_selfies_sticker_106
	public final static int cute_selfies_sticker_106 = 2131231365;

	// cute_selfies_sticker_107
	public final static int cute_selfies_sticker_107 = 2131231366;

	// cute_selfies_sticker_108
	public final static int cute_selfies_sticker_108 = 2131231367;

	// cute_selfies_sticker_109
	public final static int cute_selfies_sticker_109 = 2131231368;

	// cute_selfies_sticker_11
	public final static int cute_selfies_sticker_11 = 2131231369;

	// cute_selfies_sticker_110
	public final static int cute_selfies_sticker_110 = 2131231370;

	// cute_selfies_sticker_111
	public final static int cute_selfies_sticker_111 = 2131231371;

	// cute_selfies_sticker_112
	public final static int cute_selfies_sticker_112 = 2131231372;

	// cute_selfies_sticker_113
	public final static int cute_selfies_sticker_113 = 2131231373;

	// cute_selfies_sticker_114
	public final static int cute_selfies_sticker_114 = 2131231374;

	// cute_selfies_sticker_115
	public final static int cute_selfies_sticker_115 = 2131231375;

	// cute_selfies_sticker_116
	public final static int cute_selfies_sticker_116 = 2131231376;

	// cute_selfies_sticker_117
	public final static int cute_selfies_sticker_117 = 2131231377;

	// cute_selfies_sticker_118
	public final static int cute_selfies_sticker_118 = 2131231378;

	// cute_selfies_sticker_119
	public final static int cute_selfies_sticker_119 = 2131231379;

	// cute_selfies_sticker_12
	public final static int cute_selfies_sticker_12 = 2131231380;

	// cute_selfies_sticker_120
	public final static int cute_selfies_sticker_120 = 2131231381;

	// cute_selfies_sticker_121
	public final static int cute_selfies_sticker_121 = 2131231382;

	// cute_selfies_sticker_122
	public final static int cute_selfies_sticker_122 = 2131231383;

	// cute_selfies_sticker_123
	public final static int cute_selfies_sticker_123 = 2131231384;

	// cute_selfies_sticker_124
	public final static int cute_selfies_sticker_124 = 2131231385;

	// cute_selfies_sticker_125
	public final static int cute_selfies_sticker_125 = 2131231386;

	// cute_selfies_sticker_126
	public final static int cute_selfies_sticker_126 = 2131231387;

	// cute_selfies_sticker_127
	public final static int cute_selfies_sticker_127 = 2131231388;

	// cute_selfies_sticker_128
	public final static int cute_selfies_sticker_128 = 2131231389;

	// cute_selfies_sticker_129
	public final static int cute_selfies_sticker_129 = 2131231390;

	// cute_selfies_sticker_13
	public final static int cute_selfies_sticker_13 = 2131231391;

	// cute_selfies_sticker_130
	public final static int cute_selfies_sticker_130 = 2131231392;

	// cute_selfies_sticker_131
	public final static int cute_selfies_sticker_131 = 2131231393;

	// cute_selfies_sticker_132
	public final static int cute_selfies_sticker_132 = 2131231394;

	// cute_selfies_sticker_133
	public final static int cute_selfies_sticker_133 = 2131231395;

	// cute_selfies_sticker_134
	public final static int cute_selfies_sticker_134 = 2131231396;

	// cute_selfies_sticker_135
	public final static int cute_selfies_sticker_135 = 2131231397;

	// cute_selfies_sticker_136
	public final static int cute_selfies_sticker_136 = 2131231398;

	// cute_selfies_sticker_137
	public final static int cute_selfies_sticker_137 = 2131231399;

	// cute_selfies_sticker_138
	public final static int cute_selfies_sticker_138 = 2131231400;

	// cute_selfies_sticker_139
	public final static int cute_selfies_sticker_139 = 2131231401;

	// cute_selfies_sticker_14
	public final static int cute_selfies_sticker_14 = 2131231402;

	// cute_selfies_sticker_140
	public final static int cute_selfies_sticker_140 = 2131231403;

	// cute_selfies_sticker_141
	public final static int cute_selfies_sticker_141 = 2131231404;

	// cute_selfies_sticker_142
	public final static int cute_selfies_sticker_142 = 2131231405;

	// cute_selfies_sticker_143
	public final static int cute_selfies_sticker_143 = 2131231406;

	// cute_selfies_sticker_15
	public final static int cute_selfies_sticker_15 = 2131231407;

	// cute_selfies_sticker_16
	public final static int cute_selfies_sticker_16 = 2131231408;

	// cute_selfies_sticker_17
	public final static int cute_selfies_sticker_17 = 2131231409;

	// cute_selfies_sticker_18
	public final static int cute_selfies_sticker_18 = 2131231410;

	// cute_selfies_sticker_19
	public final static int cute_selfies_sticker_19 = 2131231411;

	// cute_selfies_sticker_2
	public final static int cute_selfies_sticker_2 = 2131231412;

	// cute_selfies_sticker_20
	public final static int cute_selfies_sticker_20 = 2131231413;

	// cute_selfies_sticker_21
	public final static int cute_selfies_sticker_21 = 2131231414;

	// cute_selfies_sticker_22
	public final static int cute_selfies_sticker_22 = 2131231415;

	// cute_selfies_sticker_23
	public final static int cute_selfies_sticker_23 = 2131231416;

	// cute_selfies_sticker_24
	public final static int cute_selfies_sticker_24 = 2131231417;

	// cute_selfies_sticker_25
	public final static int cute_selfies_sticker_25 = 2131231418;

	// cute_selfies_sticker_26
	public final static int cute_selfies_sticker_26 = 2131231419;

	// cute_selfies_sticker_27
	public final static int cute_selfies_sticker_27 = 2131231420;

	// cute_selfies_sticker_28
	public final static int cute_selfies_sticker_28 = 2131231421;

	// cute_selfies_sticker_29
	public final static int cute_selfies_sticker_29 = 2131231422;

	// cute_selfies_sticker_3
	public final static int cute_selfies_sticker_3 = 2131231423;

	// cute_selfies_sticker_30
	public final static int cute_selfies_sticker_30 = 2131231424;

	// cute_selfies_sticker_31
	public final static int cute_selfies_sticker_31 = 2131231425;

	// cute_selfies_sticker_32
	public final static int cute_selfies_sticker_32 = 2131231426;

	// cute_selfies_sticker_33
	public final static int cute_selfies_sticker_33 = 2131231427;

	// cute_selfies_sticker_34
	public final static int cute_selfies_sticker_34 = 2131231428;

	// cute_selfies_sticker_35
	public final static int cute_selfies_sticker_35 = 2131231429;

	// cute_selfies_sticker_36
	public final static int cute_selfies_sticker_36 = 2131231430;

	// cute_selfies_sticker_37
	public final static int cute_selfies_sticker_37 = 2131231431;

	// cute_selfies_sticker_38
	public final static int cute_selfies_sticker_38 = 2131231432;

	// cute_selfies_sticker_39
	public final static int cute_selfies_sticker_39 = 2131231433;

	// cute_selfies_sticker_4
	public final static int cute_selfies_sticker_4 = 2131231434;

	// cute_selfies_sticker_40
	public final static int cute_selfies_sticker_40 = 2131231435;

	// cute_selfies_sticker_41
	public final static int cute_selfies_sticker_41 = 2131231436;

	// cute_selfies_sticker_42
	public final static int cute_selfies_sticker_42 = 2131231437;

	// cute_selfies_sticker_43
	public final static int cute_selfies_sticker_43 = 2131231438;

	// cute_selfies_sticker_44
	public final static int cute_selfies_sticker_44 = 2131231439;

	// cute_selfies_sticker_45
	public final static int cute_selfies_sticker_45 = 2131231440;

	// cute_selfies_sticker_46
	public final static int cute_selfies_sticker_46 = 2131231441;

	// cute_selfies_sticker_47
	public final static int cute_selfies_sticker_47 = 2131231442;

	// cute_selfies_sticker_48
	public final static int cute_selfies_sticker_48 = 2131231443;

	// cute_selfies_sticker_49
	public final static int cute_selfies_sticker_49 = 2131231444;

	// cute_selfies_sticker_5
	public final static int cute_selfies_sticker_5 = 2131231445;

	// cute_selfies_sticker_50
	public final static int cute_selfies_sticker_50 = 2131231446;

	// cute_selfies_sticker_51
	public final static int cute_selfies_sticker_51 = 2131231447;

	// cute_selfies_sticker_52
	public final static int cute_selfies_sticker_52 = 2131231448;

	// cute_selfies_sticker_53
	public final static int cute_selfies_sticker_53 = 2131231449;

	// cute_selfies_sticker_54
	public final static int cute_selfies_sticker_54 = 2131231450;

	// cute_selfies_sticker_55
	public final static int cute_selfies_sticker_55 = 2131231451;

	// cute_selfies_sticker_56
	public final static int cute_selfies_sticker_56 = 2131231452;

	// cute_selfies_sticker_57
	public final static int cute_selfies_sticker_57 = 2131231453;

	// cute_selfies_sticker_58
	public final static int cute_selfies_sticker_58 = 2131231454;

	// cute_selfies_sticker_59
	public final static int cute_selfies_sticker_59 = 2131231455;

	// cute_selfies_sticker_6
	public final static int cute_selfies_sticker_6 = 2131231456;

	// cute_selfies_sticker_60
	public final static int cute_selfies_sticker_60 = 2131231457;

	// cute_selfies_sticker_61
	public final static int cute_selfies_sticker_61 = 2131231458;

	// cute_selfies_sticker_62
	public final static int cute_selfies_sticker_62 = 2131231459;

	// cute_selfies_sticker_63
	public final static int cute_selfies_sticker_63 = 2131231460;

	// cute_selfies_sticker_64
	public final static int cute_selfies_sticker_64 = 2131231461;

	// cute_selfies_sticker_65
	public final static int cute_selfies_sticker_65 = 2131231462;

	// cute_selfies_sticker_66
	public final static int cute_selfies_sticker_66 = 2131231463;

	// cute_selfies_sticker_67
	public final static int cute_selfies_sticker_67 = 2131231464;

	// cute_selfies_sticker_68
	public final static int cute_selfies_sticker_68 = 2131231465;

	// cute_selfies_sticker_69
	public final static int cute_selfies_sticker_69 = 2131231466;

	// cute_selfies_sticker_7
	public final static int cute_selfies_sticker_7 = 2131231467;

	// cute_selfies_sticker_70
	public final static int cute_selfies_sticker_70 = 2131231468;

	// cute_selfies_sticker_71
	public final static int cute_selfies_sticker_71 = 2131231469;

	// cute_selfies_sticker_72
	public final static int cute_selfies_sticker_72 = 2131231470;

	// cute_selfies_sticker_73
	public final static int cute_selfies_sticker_73 = 2131231471;

	// cute_selfies_sticker_74
	public final static int cute_selfies_sticker_74 = 2131231472;

	// cute_selfies_sticker_75
	public final static int cute_selfies_sticker_75 = 2131231473;

	// cute_selfies_sticker_76
	public final static int cute_selfies_sticker_76 = 2131231474;

	// cute_selfies_sticker_77
	public final static int cute_selfies_sticker_77 = 2131231475;

	// cute_selfies_sticker_78
	public final static int cute_selfies_sticker_78 = 2131231476;

	// cute_selfies_sticker_79
	public final static int cute_selfies_sticker_79 = 2131231477;

	// cute_selfies_sticker_8
	public final static int cute_selfies_sticker_8 = 2131231478;

	// cute_selfies_sticker_80
	public final static int cute_selfies_sticker_80 = 2131231479;

	// cute_selfies_sticker_81
	public final static int cute_selfies_sticker_81 = 2131231480;

	// cute_selfies_sticker_82
	public final static int cute_selfies_sticker_82 = 2131231481;

	// cute_selfies_sticker_83
	public final static int cute_selfies_sticker_83 = 2131231482;

	// cute_selfies_sticker_84
	public final static int cute_selfies_sticker_84 = 2131231483;

	// cute_selfies_sticker_85
	public final static int cute_selfies_sticker_85 = 2131231484;

	// cute_selfies_sticker_86
	public final static int cute_selfies_sticker_86 = 2131231485;

	// cute_selfies_sticker_87
	public final static int cute_selfies_sticker_87 = 2131231486;

	// cute_selfies_sticker_88
	public final static int cute_selfies_sticker_88 = 2131231487;

	// cute_selfies_sticker_89
	public final static int cute_selfies_sticker_89 = 2131231488;

	// cute_selfies_sticker_9
	public final static int cute_selfies_sticker_9 = 2131231489;

	// cute_selfies_sticker_90
	public final static int cute_selfies_sticker_90 = 2131231490;

	// cute_selfies_sticker_91
	public final static int cute_selfies_sticker_91 = 2131231491;

	// cute_selfies_sticker_92
	public final static int cute_selfies_sticker_92 = 2131231492;

	// cute_selfies_sticker_93
	public final static int cute_selfies_sticker_93 = 2131231493;

	// cute_selfies_sticker_94
	public final static int cute_selfies_sticker_94 = 2131231494;

	// cute_selfies_sticker_95
	public final static int cute_selfies_sticker_95 = 2131231495;

	// cute_selfies_sticker_96
	public final static int cute_selfies_sticker_96 = 2131231496;

	// cute_selfies_sticker_97
	public final static int cute_selfies_sticker_97 = 2131231497;

	// cute_selfies_sticker_98
	public final static int cute_selfies_sticker_98 = 2131231498;

	// cute_selfies_sticker_99
	public final static int cute_selfies_sticker_99 = 2131231499;

	// design_fab_background
	public final static int design_fab_background = 2131231501;

	// design_ic_visibility
	public final static int design_ic_visibility = 2131231502;

	// design_ic_visibility_off
	public final static int design_ic_visibility_off = 2131231503;

	// design_password_eye
	public final static int design_password_eye = 2131231504;

	// design_snackbar_background
	public final static int design_snackbar_background = 2131231505;

	// dialogslib_ic_cancel
	public final static int dialogslib_ic_cancel = 2131231506;

	// dialogslib_ic_empty_star
	public final static int dialogslib_ic_empty_star = 2131231507;

	// dialogslib_ic_filled_star
	public final static int dialogslib_ic_filled_star = 2131231508;

	// dialogslib_ic_rate_star_corner
	public final static int dialogslib_ic_rate_star_corner = 2131231509;

	// dialogslib_rate_1_star_emoji
	public final static int dialogslib_rate_1_star_emoji = 2131231510;

	// dialogslib_rate_2_star_emoji
	public final static int dialogslib_rate_2_star_emoji = 2131231511;

	// dialogslib_rate_3_star_emoji
	public final static int dialogslib_rate_3_star_emoji = 2131231512;

	// dialogslib_rate_4_star_emoji
	public final static int dialogslib_rate_4_star_emoji = 2131231513;

	// dialogslib_rate_5_star_emoji
	public final static int dialogslib_rate_5_star_emoji = 2131231514;

	// dialogslib_rate_bg
	public final static int dialogslib_rate_bg = 2131231515;

	// dialogslib_rate_btn_bg
	public final static int dialogslib_rate_btn_bg = 2131231516;

	// dialogslib_rate_btn_bg_12dp
	public final static int dialogslib_rate_btn_bg_12dp = 2131231517;

	// dialogslib_rate_default_emoji
	public final static int dialogslib_rate_default_emoji = 2131231518;

	// dialogslib_rewarded_bg
	public final static int dialogslib_rewarded_bg = 2131231519;

	// done_big
	public final static int done_big = 2131231520;

	// dot_new
	public final static int dot_new = 2131231521;

	// double_arrow
	public final static int double_arrow;

	// dropshadow
	public final static int dropshadow = 2131231523;

	// emoji_icon_64x64
	public final static int emoji_icon_64x64 = 2131231526;

	// emojis_activity_sticker_1
	public final static int emojis_activity_sticker_1 = 2131231527;

	// emojis_activity_sticker_10
	public final static int emojis_activity_sticker_10 = 2131231528;

	// emojis_activity_sticker_11
	public final static int emojis_activity_sticker_11 = 2131231529;

	// emojis_activity_sticker_12
	public final static int emojis_activity_sticker_12 = 2131231530;

	// emojis_activity_sticker_13
	public final static int emojis_activity_sticker_13 = 2131231531;

	// emojis_activity_sticker_14
	public final static int emojis_activity_sticker_14 = 2131231532;

	// emojis_activity_sticker_15
	public final static int emojis_activity_sticker_15 = 2131231533;

	// emojis_activity_sticker_16
	public final static int emojis_activity_sticker_16 = 2131231534;

	// emojis_activity_sticker_17
	public final static int emojis_activity_sticker_17 = 2131231535;

	// emojis_activity_sticker_18
	public final static int emojis_activity_sticker_18 = 2131231536;

	// emojis_activity_sticker_19
	public final static int emojis_activity_sticker_19 = 2131231537;

	// emojis_activity_sticker_2
	public final static int emojis_activity_sticker_2 = 2131231538;

	// emojis_activity_sticker_20
	public final static int emojis_activity_sticker_20 = 2131231539;

	// emojis_activity_sticker_21
	public final static int emojis_activity_sticker_21 = 2131231540;

	// emojis_activity_sticker_22
	public final static int emojis_activity_sticker_22 = 2131231541;

	// emojis_activity_sticker_23
	public final static int emojis_activity_sticker_23 = 2131231542;

	// emojis_activity_sticker_24
	public final static int emojis_activity_sticker_24 = 2131231543;

	// emojis_activity_sticker_25
	public final static int emojis_activity_sticker_25 = 2131231544;

	// emojis_activity_sticker_26
	public final static int emojis_activity_sticker_26 = 2131231545;

	// emojis_activity_sticker_27
	public final static int emojis_activity_sticker_27 = 2131231546;

	// emojis_activity_sticker_28
	public final static int emojis_activity_sticker_28 = 2131231547;

	// emojis_activity_sticker_29
	public final static int emojis_activity_sticker_29 = 2131231548;

	// emojis_activity_sticker_3
	public final static int emojis_activity_sticker_3 = 2131231549;

	// emojis_activity_sticker_30
	public final static int emojis_activity_sticker_30 = 2131231550;

	// emojis_activity_sticker_31
	public final static int emojis_activity_sticker_31 = 2131231551;

	// emojis_activity_sticker_32
	public final static int emojis_activity_sticker_32 = 2131231552;

	// emojis_activity_sticker_33
	public final static int emojis_activity_sticker_33 = 2131231553;

	// emojis_activity_sticker_34
	public final static int emojis_activity_sticker_34 = 2131231554;

	// emojis_activity_sticker_35
	public final static int emojis_activity_sticker_35 = 2131231555;

	// emojis_activity_sticker_36
	public final static int emojis_activity_sticker_36 = 2131231556;

	// emojis_activity_sticker_37
	public final static int emojis_activity_sticker_37 = 2131231557;

	// emojis_activity_sticker_38
	public final static int emojis_activity_sticker_38 = 2131231558;

	// emojis_activity_sticker_39
	public final static int emojis_activity_sticker_39 = 2131231559;

	// emojis_activity_sticker_4
	public final static int emojis_activity_sticker_4 = 2131231560;

	// emojis_activity_sticker_40
	public final static int emojis_activity_sticker_40 = 2131231561;

	// emojis_activity_sticker_41
	public final static int emojis_activity_sticker_41 = 2131231562;

	// emojis_activity_sticker_42
	public final static int emojis_activity_sticker_42 = 2131231563;

	// emojis_activity_sticker_43
	public final static int emojis_activity_sticker_43 = 2131231564;

	// emojis_activity_sticker_44
	public final static int emojis_activity_sticker_44 = 2131231565;

	// emojis_activity_sticker_45
	public final static int emojis_activity_sticker_45 = 2131231566;

	// emojis_activity_sticker_46
	public final static int emojis_activity_sticker_46 = 2131231567;

	// emojis_activity_sticker_47
	public final static int emojis_activity_sticker_47 = 2131231568;

	// emojis_activity_sticker_48
	public final static int emojis_activity_sticker_48 = 2131231569;

	// emojis_activity_sticker_49
	public final static int emojis_activity_sticker_49 = 2131231570;

	// emojis_activity_sticker_5
	public final static int emojis_activity_sticker_5 = 2131231571;

	// emojis_activity_sticker_6
	public final static int emojis_activity_sticker_6 = 2131231572;

	// emojis_activity_sticker_7
	public final static int emojis_activity_sticker_7 = 2131231573;

	// emojis_activity_sticker_8
	public final static int emojis_activity_sticker_8 = 2131231574;

	// emojis_activity_sticker_9
	public final static int emojis_activity_sticker_9 = 2131231575;

	// emojis_animals_nature_sticker_1
	public final static int emojis_animals_nature_sticker_1 = 2131231576;

	// emojis_animals_nature_sticker_10
	public final static int emojis_animals_nature_sticker_10 = 2131231577;

	// emojis_animals_nature_sticker_100
	public final static int emojis_animals_nature_sticker_100 = 2131231578;

	// emojis_animals_nature_sticker_11
	public final static int emojis_animals_nature_sticker_11 = 2131231579;

	// emojis_animals_nature_sticker_12
	public final static int emojis_animals_nature_sticker_12 = 2131231580;

	// emojis_animals_nature_sticker_13
	public final static int emojis_animals_nature_sticker_13 = 2131231581;

	// emojis_animals_nature_sticker_14
	public final static int emojis_animals_nature_sticker_14 = 2131231582;

	// emojis_animals_nature_sticker_15
	public final static int emojis_animals_nature_sticker_15 = 2131231583;

	// emojis_animals_nature_sticker_16
	public final static int emojis_animals_nature_sticker_16 = 2131231584;

	// emojis_animals_nature_sticker_17
	public final static int emojis_animals_nature_sticker_17 = 2131231585;

	// emojis_animals_nature_sticker_18
	public final static int emojis_animals_nature_sticker_18 = 2131231586;

	// emojis_animals_nature_sticker_19
	public final static int emojis_animals_nature_sticker_19 = 2131231587;

	// emojis_animals_nature_sticker_2
	public final static int emojis_animals_nature_sticker_2 = 2131231588;

	// emojis_animals_nature_sticker_20
	public final static int emojis_animals_nature_sticker_20 = 2131231589;

	// emojis_animals_nature_sticker_21
	public final static int emojis_animals_nature_sticker_21 = 2131231590;

	// emojis_animals_nature_sticker_22
	public final static int emojis_animals_nature_sticker_22 = 2131231591;

	// emojis_animals_nature_sticker_23
	public final static int emojis_animals_nature_sticker_23 = 2131231592;

	// emojis_animals_nature_sticker_24
	public final static int emojis_animals_nature_sticker_24 = 2131231593;

	// emojis_animals_nature_sticker_25
	public final static int emojis_animals_nature_sticker_25 = 2131231594;

	// emojis_animals_nature_sticker_26
	public final static int emojis_animals_nature_sticker_26 = 2131231595;

	// emojis_animals_nature_sticker_27
	public final static int emojis_animals_nature_sticker_27 = 2131231596;

	// emojis_animals_nature_sticker_28
	public final static int emojis_animals_nature_sticker_28 = 2131231597;

	// emojis_animals_nature_sticker_29
	public final static int emojis_animals_nature_sticker_29 = 2131231598;

	// emojis_animals_nature_sticker_3
	public final static int emojis_animals_nature_sticker_3 = 2131231599;

	// emojis_animals_nature_sticker_30
	public final static int emojis_animals_nature_sticker_30 = 2131231600;

	// emojis_animals_nature_sticker_31
	public final static int emojis_animals_nature_sticker_31 = 2131231601;

	// emojis_animals_nature_sticker_32
	public final static int emojis_animals_nature_sticker_32 = 2131231602;

	// emojis_animals_nature_sticker_33
	public final static int emojis_animals_nature_sticker_33 = 2131231603;

	// emojis_animals_nature_sticker_34
	public final static int emojis_animals_nature_sticker_34 = 2131231604;

	// emojis_animals_nature_sticker_35
	public final static int emojis_animals_nature_sticker_35 = 2131231605;

	// emojis_animals_nature_sticker_36
	public final static int emojis_animals_nature_sticker_36 = 2131231606;

	// emojis_animals_nature_sticker_37
	public final static int emojis_animals_nature_sticker_37 = 2131231607;

	// emojis_animals_nature_sticker_38
	public final static int emojis_animals_nature_sticker_38 = 2131231608;

	// emojis_animals_nature_sticker_39
	public final static int emojis_animals_nature_sticker_39 = 2131231609;

	// emojis_animals_nature_sticker_4
	public final static int emojis_animals_nature_sticker_4 = 2131231610;

	// emojis_animals_nature_sticker_40
	public final static int emojis_animals_nature_sticker_40 = 2131231611;

	// emojis_animals_nature_sticker_41
	public final static int emojis_animals_nature_sticker_41 = 2131231612;

	// emojis_animals_nature_sticker_42
	public final static int emojis_animals_nature_sticker_42 = 2131231613;

	// emojis_animals_nature_sticker_43
	public final static int emojis_animals_nature_sticker_43 = 2131231614;

	// emojis_animals_nature_sticker_44
	public final static int emojis_animals_nature_sticker_44 = 2131231615;

	// emojis_animals_nature_sticker_45
	public final static int emojis_animals_nature_sticker_45 = 2131231616;

	// emojis_animals_nature_sticker_46
	public final static int emojis_animals_nature_sticker_46 = 2131231617;

	// emojis_animals_nature_sticker_47
	public final static int emojis_animals_nature_sticker_47 = 2131231618;

	// emojis_animals_nature_sticker_48
	public final static int emojis_animals_nature_sticker_48 = 2131231619;

	// emojis_animals_nature_sticker_49
	public final static int emojis_animals_nature_sticker_49 = 2131231620;

	// emojis_animals_nature_sticker_5
	public final static int emojis_animals_nature_sticker_5 = 2131231621;

	// emojis_animals_nature_sticker_50
	public final static int emojis_animals_nature_sticker_50 = 2131231622;

	// emojis_animals_nature_sticker_51
	public final static int emojis_animals_nature_sticker_51 = 2131231623;

	// emojis_animals_nature_sticker_52
	public final static int emojis_animals_nature_sticker_52 = 2131231624;

	// emojis_animals_nature_sticker_53
	public final static int emojis_animals_nature_sticker_53 = 2131231625;

	// emojis_animals_nature_sticker_54
	public final static int emojis_animals_nature_sticker_54 = 2131231626;

	// emojis_animals_nature_sticker_55
	public final static int emojis_animals_nature_sticker_55 = 2131231627;

	// emojis_animals_nature_sticker_56
	public final static int emojis_animals_nature_sticker_56 = 2131231628;

	// emojis_animals_nature_sticker_57
	public final static int emojis_animals_nature_sticker_57 = 2131231629;

	// emojis_animals_nature_sticker_58
	public final static int emojis_animals_nature_sticker_58 = 2131231630;

	// emojis_animals_nature_sticker_59
	public final static int emojis_animals_nature_sticker_59 = 2131231631;

	// emojis_animals_nature_sticker_6
	public final static int emojis_animals_nature_sticker_6 = 2131231632;

	// emojis_animals_nature_sticker_60
	public final static int emojis_animals_nature_sticker_60 = 2131231633;

	// emojis_animals_nature_sticker_61
	public final static int emojis_animals_nature_sticker_61 = 2131231634;

	// emojis_animals_nature_sticker_62
	public final static int emojis_animals_nature_sticker_62 = 2131231635;

	// emojis_animals_nature_sticker_63
	public final static int emojis_animals_nature_sticker_63 = 2131231636;

	// emojis_animals_nature_sticker_64
	public final static int emojis_animals_nature_sticker_64 = 2131231637;

	// emojis_animals_nature_sticker_65
	public final static int emojis_animals_nature_sticker_65 = 2131231638;

	// emojis_animals_nature_sticker_66
	public final static int emojis_animals_nature_sticker_66 = 2131231639;

	// emojis_animals_nature_sticker_67
	public final static int emojis_animals_nature_sticker_67 = 2131231640;

	// emojis_animals_nature_sticker_68
	public final static int emojis_animals_nature_sticker_68 = 2131231641;

	// emojis_animals_nature_sticker_69
	public final static int emojis_animals_nature_sticker_69 = 2131231642;

	// emojis_animals_nature_sticker_7
	public final static int emojis_animals_nature_sticker_7 = 2131231643;

	// emojis_animals_nature_sticker_70
	public final static int emojis_animals_nature_sticker_70 = 2131231644;

	// emojis_animals_nature_sticker_71
	public final static int emojis_animals_nature_sticker_71 = 2131231645;

	// emojis_animals_nature_sticker_72
	public final static int emojis_animals_nature_sticker_72 = 2131231646;

	// emojis_animals_nature_sticker_73
	public final static int emojis_animals_nature_sticker_73 = 2131231647;

	// emojis_animals_nature_sticker_74
	public final static int emojis_animals_nature_sticker_74 = 2131231648;

	// emojis_animals_nature_sticker_75
	public final static int emojis_animals_nature_sticker_75 = 2131231649;

	// emojis_animals_nature_sticker_76
	public final static int emojis_animals_nature_sticker_76 = 2131231650;

	// emojis_animals_nature_sticker_77
	public final static int emojis_animals_nature_sticker_77 = 2131231651;

	// emojis_animals_nature_sticker_78
	public final static int emojis_animals_nature_sticker_78 = 2131231652;

	// emojis_animals_nature_sticker_79
	public final static int emojis_animals_nature_sticker_79 = 2131231653;

	// emojis_animals_nature_sticker_8
	public final static int emojis_animals_nature_sticker_8 = 2131231654;

	// emojis_animals_nature_sticker_80
	public final static int emojis_animals_nature_sticker_80 = 2131231655;

	// emojis_animals_nature_sticker_81
	public final static int emojis_animals_nature_sticker_81 = 2131231656;

	// emojis_animals_nature_sticker_82
	public final static int emojis_animals_nature_sticker_82 = 2131231657;

	// emojis_animals_nature_sticker_83
	public final static int emojis_animals_nature_sticker_83 = 2131231658;

	// emojis_animals_nature_sticker_84
	public final static int emojis_animals_nature_sticker_84 = 2131231659;

	// emojis_animals_nature_sticker_85
	public final static int emojis_animals_nature_sticker_85 = 2131231660;

	// emojis_animals_nature_sticker_86
	public final static int emojis_animals_nature_sticker_86 = 2131231661;

	// emojis_animals_nature_sticker_87
	public final static int emojis_animals_nature_sticker_87 = 2131231662;

	// emojis_animals_nature_sticker_88
	public final static int emojis_animals_nature_sticker_88 = 2131231663;

	// emojis_animals_nature_sticker_89
	public final static int emojis_animals_nature_sticker_89 = 2131231664;

	// emojis_animals_nature_sticker_9
	public final static int emojis_animals_nature_sticker_9 = 2131231665;

	// emojis_animals_nature_sticker_90
	public final static int emojis_animals_nature_sticker_90 = 2131231666;

	// emojis_animals_nature_sticker_91
	public final static int emojis_animals_nature_sticker_91 = 2131231667;

	// emojis_animals_nature_sticker_92
	public final static int emojis_animals_nature_sticker_92 = 2131231668;

	// emojis_animals_nature_sticker_93
	public final static int emojis_animals_nature_sticker_93 = 2131231669;

	// emojis_animals_nature_sticker_94
	public final static int emojis_animals_nature_sticker_94 = 2131231670;

	// emojis_animals_nature_sticker_95
	public final static int emojis_animals_nature_sticker_95 = 2131231671;

	// emojis_animals_nature_sticker_96
	public final static int emojis_animals_nature_sticker_96 = 2131231672;

	// emojis_animals_nature_sticker_97
	public final static int emojis_animals_nature_sticker_97 = 2131231673;

	// emojis_animals_nature_sticker_98
	public final static int emojis_animals_nature_sticker_98 = 2131231674;

	// emojis_animals_nature_sticker_99
	public final static int emojis_animals_nature_sticker_99 = 2131231675;

	// emojis_face_sticker_1
	public final static int emojis_face_sticker_1 = 2131231676;

	// emojis_face_sticker_10
	public final static int emojis_face_sticker_10 = 2131231677;

	// emojis_face_sticker_100
	public final static int emojis_face_sticker_100 = 2131231678;

	// emojis_face_sticker_101
	public final static int emojis_face_sticker_101 = 2131231679;

	// emojis_face_sticker_102
	public final static int emojis_face_sticker_102 = 2131231680;

	// emojis_face_sticker_103
	public final static int emojis_face_sticker_103 = 2131231681;

	// emojis_face_sticker_104
	public final static int emojis_face_sticker_104 = 2131231682;

	// emojis_face_sticker_105
	public final static int emojis_face_sticker_105 = 2131231683;

	// emojis_face_sticker_106
	public final static int emojis_face_sticker_106 = 2131231684;

	// emojis_face_sticker_107
	public final static int emojis_face_sticker_107 = 2131231685;

	// emojis_face_sticker_108
	public final static int emojis_face_sticker_108 = 2131231686;

	// emojis_face_sticker_109
	public final static int emojis_face_sticker_109 = 2131231687;

	// emojis_face_sticker_11
	public final static int emojis_face_sticker_11 = 2131231688;

	// emojis_face_sticker_110
	public final static int emojis_face_sticker_110 = 2131231689;

	// emojis_face_sticker_111
	public final static int emojis_face_sticker_111 = 2131231690;

	// emojis_face_sticker_112
	public final static int emojis_face_sticker_112 = 2131231691;

	// emojis_face_sticker_113
	public final static int emojis_face_sticker_113 = 2131231692;

	// emojis_face_sticker_114
	public final static int emojis_face_sticker_114 = 2131231693;

	// emojis_face_sticker_115
	public final static int emojis_face_sticker_115 = 2131231694;

	// emojis_face_sticker_116
	public final static int emojis_face_sticker_116 = 2131231695;

	// emojis_face_sticker_117
	public final static int emojis_face_sticker_117 = 2131231696;

	// emojis_face_sticker_118
	public final static int emojis_face_sticker_118 = 2131231697;

	// emojis_face_sticker_119
	public final static int emojis_face_sticker_119 = 2131231698;

	// emojis_face_sticker_12
	public final static int emojis_face_sticker_12 = 2131231699;

	// emojis_face_sticker_120
	public final static int emojis_face_sticker_120 = 2131231700;

	// emojis_face_sticker_121
	public final static int emojis_face_sticker_121 = 2131231701;

	// emojis_face_sticker_122
	public final static int emojis_face_sticker_122 = 2131231702;

	// emojis_face_sticker_123
	public final static int emojis_face_sticker_123 = 2131231703;

	// emojis_face_sticker_124
	public final static int emojis_face_sticker_124 = 2131231704;

	// emojis_face_sticker_125
	public final static int emojis_face_sticker_125 = 2131231705;

	// emojis_face_sticker_126
	public final static int emojis_face_sticker_126 = 2131231706;

	// emojis_face_sticker_127
	public final static int emojis_face_sticker_127 = 2131231707;

	// emojis_face_sticker_128
	public final static int emojis_face_sticker_128 = 2131231708;

	// emojis_face_sticker_129
	public final static int emojis_face_sticker_129 = 2131231709;

	// emojis_face_sticker_13
	public final static int emojis_face_sticker_13 = 2131231710;

	// emojis_face_sticker_130
	public final static int emojis_face_sticker_130 = 2131231711;

	// emojis_face_sticker_131
	public final static int emojis_face_sticker_131 = 2131231712;

	// emojis_face_sticker_132
	public final static int emojis_face_sticker_132 = 2131231713;

	// emojis_face_sticker_133
	public final static int emojis_face_sticker_133 = 2131231714;

	// emojis_face_sticker_134
	public final static int emojis_face_sticker_134 = 2131231715;

	// emojis_face_sticker_135
	public final static int emojis_face_sticker_135 = 2131231716;

	// emojis_face_sticker_136
	public final static int emojis_face_sticker_136 = 2131231717;

	// emojis_face_sticker_137
	public final static int emojis_face_sticker_137 = 2131231718;

	// emojis_face_sticker_138
	public final static int emojis_face_sticker_138 = 2131231719;

	// emojis_face_sticker_139
	public final static int emojis_face_sticker_139 = 2131231720;

	// emojis_face_sticker_14
	public final static int emojis_face_sticker_14 = 2131231721;

	// emojis_face_sticker_15
	public final static int emojis_face_sticker_15 = 2131231722;

	// emojis_face_sticker_16
	public final static int emojis_face_sticker_16 = 2131231723;

	// emojis_face_sticker_17
	public final static int emojis_face_sticker_17 = 2131231724;

	// emojis_face_sticker_18
	public final static int emojis_face_sticker_18 = 2131231725;

	// emojis_face_sticker_19
	public final static int emojis_face_sticker_19 = 2131231726;

	// emojis_face_sticker_2
	public final static int emojis_face_sticker_2 = 2131231727;

	// emojis_face_sticker_20
	public final static int emojis_face_sticker_20 = 2131231728;

	// emojis_face_sticker_21
	public final static int emojis_face_sticker_21 = 2131231729;

	// emojis_face_sticker_22
	public final static int emojis_face_sticker_22 = 2131231730;

	// emojis_face_sticker_23
	public final static int emojis_face_sticker_23 = 2131231731;

	// emojis_face_sticker_24
	public final static int emojis_face_sticker_24 = 2131231732;

	// emojis_face_sticker_25
	public final static int emojis_face_sticker_25 = 2131231733;

	// emojis_face_sticker_26
	public final static int emojis_face_sticker_26 = 2131231734;

	// emojis_face_sticker_27
	public final static int emojis_face_sticker_27 = 2131231735;

	// emojis_face_sticker_28
	public final static int emojis_face_sticker_28 = 2131231736;

	// emojis_face_sticker_29
	public final static int emojis_face_sticker_29 = 2131231737;

	// emojis_face_sticker_3
	public final static int emojis_face_sticker_3 = 2131231738;

	// emojis_face_sticker_30
	public final static int emojis_face_sticker_30 = 2131231739;

	// emojis_face_sticker_31
	public final static int emojis_face_sticker_31 = 2131231740;

	// emojis_face_sticker_32
	public final static int emojis_face_sticker_32 = 2131231741;

	// emojis_face_sticker_33
	public final static int emojis_face_sticker_33 = 2131231742;

	// emojis_face_sticker_34
	public final static int emojis_face_sticker_34 = 2131231743;

	// emojis_face_sticker_35
	public final static int emojis_face_sticker_35 = 2131231744;

	// emojis_face_sticker_36
	public final static int emojis_face_sticker_36 = 2131231745;

	// emojis_face_sticker_37
	public final static int emojis_face_sticker_37 = 2131231746;

	// emojis_face_sticker_38
	public final static int emojis_face_sticker_38 = 2131231747;

	// emojis_face_sticker_39
	public final static int emojis_face_sticker_39 = 2131231748;

	// emojis_face_sticker_4
	public final static int emojis_face_sticker_4 = 2131231749;

	// emojis_face_sticker_40
	public final static int emojis_face_sticker_40 = 2131231750;

	// emojis_face_sticker_41
	public final static int emojis_face_sticker_41 = 2131231751;

	// emojis_face_sticker_42
	public final static int emojis_face_sticker_42 = 2131231752;

	// emojis_face_sticker_43
	public final static int emojis_face_sticker_43 = 2131231753;

	// emojis_face_sticker_44
	public final static int emojis_face_sticker_44 = 2131231754;

	// emojis_face_sticker_45
	public final static int emojis_face_sticker_45 = 2131231755;

	// emojis_face_sticker_46
	public final static int emojis_face_sticker_46 = 2131231756;

	// emojis_face_sticker_47
	public final static int emojis_face_sticker_47 = 2131231757;

	// emojis_face_sticker_48
	public final static int emojis_face_sticker_48 = 2131231758;

	// emojis_face_sticker_49
	public final static int emojis_face_sticker_49 = 2131231759;

	// emojis_face_sticker_5
	public final static int emojis_face_sticker_5 = 2131231760;

	// emojis_face_sticker_50
	public final static int emojis_face_sticker_50 = 2131231761;

	// emojis_face_sticker_51
	public final static int emojis_face_sticker_51 = 2131231762;

	// emojis_face_sticker_52
	public final static int emojis_face_sticker_52 = 2131231763;

	// emojis_face_sticker_53
	public final static int emojis_face_sticker_53 = 2131231764;

	// emojis_face_sticker_54
	public final static int emojis_face_sticker_54 = 2131231765;

	// emojis_face_sticker_55
	public final static int emojis_face_sticker_55 = 2131231766;

	// emojis_face_sticker_56
	public final static int emojis_face_sticker_56 = 2131231767;

	// emojis_face_sticker_57
	public final static int emojis_face_sticker_57 = 2131231768;

	// emojis_face_sticker_58
	public final static int emojis_face_sticker_58 = 2131231769;

	// emojis_face_sticker_59
	public final static int emojis_face_sticker_59 = 2131231770;

	// emojis_face_sticker_6
	public final static int emojis_face_sticker_6 = 2131231771;

	// emojis_face_sticker_60
	public final static int emojis_face_sticker_60 = 2131231772;

	// emojis_face_sticker_61
	public final static int emojis_face_sticker_61 = 2131231773;

	// emojis_face_sticker_62
	public final static int emojis_face_sticker_62 = 2131231774;

	// emojis_face_sticker_63
	public final static int emojis_face_sticker_63 = 2131231775;

	// emojis_face_sticker_64
	public final static int emojis_face_sticker_64 = 2131231776;

	// emojis_face_sticker_65
	public final static int emojis_face_sticker_65 = 2131231777;

	// emojis_face_sticker_66
	public final static int emojis_face_sticker_66 = 2131231778;

	// emojis_face_sticker_67
	public final static int emojis_face_sticker_67 = 2131231779;

	// emojis_face_sticker_68
	public final static int emojis_face_sticker_68 = 2131231780;

	// emojis_face_sticker_69
	public final static int emojis_face_sticker_69 = 2131231781;

	// emojis_face_sticker_7
	public final static int emojis_face_sticker_7 = 2131231782;

	// emojis_face_sticker_70
	public final static int emojis_face_sticker_70 = 2131231783;

	// emojis_face_sticker_71
	public final static int emojis_face_sticker_71 = 2131231784;

	// emojis_face_sticker_72
	public final static int emojis_face_sticker_72 = 2131231785;

	// emojis_face_sticker_73
	public final static int emojis_face_sticker_73 = 2131231786;

	// emojis_face_sticker_74
	public final static int emojis_face_sticker_74 = 2131231787;

	// emojis_face_sticker_75
	public final static int emojis_face_sticker_75 = 2131231788;

	// emojis_face_sticker_76
	public final static int emojis_face_sticker_76 = 2131231789;

	// emojis_face_sticker_77
	public final static int emojis_face_sticker_77 = 2131231790;

	// emojis_face_sticker_78
	public final static int emojis_face_sticker_78 = 2131231791;

	// emojis_face_sticker_79
	public final static int emojis_face_sticker_79 = 2131231792;

	// emojis_face_sticker_8
	public final static int emojis_face_sticker_8 = 2131231793;

	// emojis_face_sticker_80
	public final static int emojis_face_sticker_80 = 2131231794;

	// emojis_face_sticker_81
	public final static int emojis_face_sticker_81 = 2131231795;

	// emojis_face_sticker_82
	public final static int emojis_face_sticker_82 = 2131231796;

	// emojis_face_sticker_83
	public final static int emojis_face_sticker_83 = 2131231797;

	// emojis_face_sticker_84
	public final static int emojis_face_sticker_84 = 2131231798;

	// emojis_face_sticker_85
	public final static int emojis_face_sticker_85 = 2131231799;

	// emojis_face_sticker_86
	public final static int emojis_face_sticker_86 = 2131231800;

	// emojis_face_sticker_87
	public final static int emojis_face_sticker_87 = 2131231801;

	// emojis_face_sticker_88
	public final static int emojis_face_sticker_88 = 2131231802;

	// emojis_face_sticker_89
	public final static int emojis_face_sticker_89 = 2131231803;

	// emojis_face_sticker_9
	public final static int emojis_face_sticker_9 = 2131231804;

	// emojis_face_sticker_90
	public final static int emojis_face_sticker_90 = 2131231805;

	// emojis_face_sticker_91
	public final static int emojis_face_sticker_91 = 2131231806;

	// emojis_face_sticker_92
	public final static int emojis_face_sticker_92 = 2131231807;

	// emojis_face_sticker_93
	public final static int emojis_face_sticker_93 = 2131231808;

	// emojis_face_sticker_94
	public final static int emojis_face_sticker_94 = 2131231809;

	// emojis_face_sticker_95
	public final static int emojis_face_sticker_95 = 2131231810;

	// emojis_face_sticker_96
	public final static int emojis_face_sticker_96 = 2131231811;

	// emojis_face_sticker_97
	public final static int emojis_face_sticker_97 = 2131231812;

	// emojis_face_sticker_98
	public final static int emojis_face_sticker_98 = 2131231813;

	// emojis_face_sticker_99
	public final static int emojis_face_sticker_99 = 2131231814;

	// emojis_flags_sticker_1
	public final static int emojis_flags_sticker_1 = 2131231815;

	// emojis_flags_sticker_10
	public final static int emojis_flags_sticker_10 = 2131231816;

	// emojis_flags_sticker_11
	public final static int emojis_flags_sticker_11 = 2131231817;

	// emojis_flags_sticker_12
	public final static int emojis_flags_sticker_12 = 2131231818;

	// emojis_flags_sticker_13
	public final static int emojis_flags_sticker_13 = 2131231819;

	// emojis_flags_sticker_14
	public final static int emojis_flags_sticker_14 = 2131231820;

	// emojis_flags_sticker_15
	public final static int emojis_flags_sticker_15 = 2131231821;

	// emojis_flags_sticker_16
	public final static int emojis_flags_sticker_16 = 2131231822;

	// emojis_flags_sticker_17
	public final static int emojis_flags_sticker_17 = 2131231823;

	// emojis_flags_sticker_18
	public final static int emojis_flags_sticker_18 = 2131231824;

	// emojis_flags_sticker_19
	public final static int emojis_flags_sticker_19 = 2131231825;

	// emojis_flags_sticker_2
	public final static int emojis_flags_sticker_2 = 2131231826;

	// emojis_flags_sticker_20
	public final static int emojis_flags_sticker_20 = 2131231827;

	// emojis_flags_sticker_21
	public final static int emojis_flags_sticker_21 = 2131231828;

	// emojis_flags_sticker_22
	public final static int emojis_flags_sticker_22 = 2131231829;

	// emojis_flags_sticker_23
	public final static int emojis_flags_sticker_23 = 2131231830;

	// emojis_flags_sticker_24
	public final static int emojis_flags_sticker_24 = 2131231831;

	// emojis_flags_sticker_25
	public final static int emojis_flags_sticker_25 = 2131231832;

	// emojis_flags_sticker_26
	public final static int emojis_flags_sticker_26 = 2131231833;

	// emojis_flags_sticker_27
	public final static int emojis_flags_sticker_27 = 2131231834;

	// emojis_flags_sticker_28
	public final static int emojis_flags_sticker_28 = 2131231835;

	// emojis_flags_sticker_29
	public final static int emojis_flags_sticker_29 = 2131231836;

	// emojis_flags_sticker_3
	public final static int emojis_flags_sticker_3 = 2131231837;

	// emojis_flags_sticker_30
	public final static int emojis_flags_sticker_30 = 2131231838;

	// emojis_flags_sticker_31
	public final static int emojis_flags_sticker_31 = 2131231839;

	// emojis_flags_sticker_32
	public final static int emojis_flags_sticker_32 = 2131231840;

	// emojis_flags_sticker_33
	public final static int emojis_flags_sticker_33 = 2131231841;

	// emojis_flags_sticker_34
	public final static int emojis_flags_sticker_34 = 2131231842;

	// emojis_flags_sticker_35
	public final static int emojis_flags_sticker_35 = 2131231843;

	// emojis_flags_sticker_36
	public final static int emojis_flags_sticker_36 = 2131231844;

	// emojis_flags_sticker_37
	public final static int emojis_flags_sticker_37 = 2131231845;

	// emojis_flags_sticker_38
	public final static int emojis_flags_sticker_38 = 2131231846;

	// emojis_flags_sticker_39
	public final static int emojis_flags_sticker_39 = 2131231847;

	// emojis_flags_sticker_4
	public final static int emojis_flags_sticker_4 = 2131231848;

	// emojis_flags_sticker_40
	public final static int emojis_flags_sticker_40 = 2131231849;

	// emojis_flags_sticker_41
	public final static int emojis_flags_sticker_41 = 2131231850;

	// emojis_flags_sticker_42
	public final static int emojis_flags_sticker_42 = 2131231851;

	// emojis_flags_sticker_43
	public final static int emojis_flags_sticker_43 = 2131231852;

	// emojis_flags_sticker_44
	public final static int emojis_flags_sticker_44 = 2131231853;

	// emojis_flags_sticker_45
	public final static int emojis_flags_sticker_45 = 2131231854;

	// emojis_flags_sticker_46
	public final static int emojis_flags_sticker_46 = 2131231855;

	// emojis_flags_sticker_47
	public final static int emojis_flags_sticker_47 = 2131231856;

	// emojis_flags_sticker_48
	public final static int emojis_flags_sticker_48 = 2131231857;

	// emojis_flags_sticker_49
	public final static int emojis_flags_sticker_49 = 2131231858;

	// emojis_flags_sticker_5
	public final static int emojis_flags_sticker_5 = 2131231859;

	// emojis_flags_sticker_50
	public final static int emojis_flags_sticker_50 = 2131231860;

	// emojis_flags_sticker_51
	public final static int emojis_flags_sticker_51 = 2131231861;

	// emojis_flags_sticker_52
	public final static int emojis_flags_sticker_52 = 2131231862;

	// emojis_flags_sticker_53
	public final static int emojis_flags_sticker_53 = 2131231863;

	// emojis_flags_sticker_54
	public final static int emojis_flags_sticker_54 = 2131231864;

	// emojis_flags_sticker_55
	public final static int emojis_flags_sticker_55 = 2131231865;

	// emojis_flags_sticker_56
	public final static int emojis_flags_sticker_56 = 2131231866;

	// emojis_flags_sticker_57
	public final static int emojis_flags_sticker_57 = 2131231867;

	// emojis_flags_sticker_58
	public final static int emojis_flags_sticker_58 = 2131231868;

	// emojis_flags_sticker_59
	public final static int emojis_flags_sticker_59 = 2131231869;

	// emojis_flags_sticker_6
	public final static int emojis_flags_sticker_6 = 2131231870;

	// emojis_flags_sticker_60
	public final static int emojis_flags_sticker_60 = 2131231871;

	// emojis_flags_sticker_61
	public final static int emojis_flags_sticker_61 = 2131231872;

	// emojis_flags_sticker_62
	public final static int emojis_flags_sticker_62 = 2131231873;

	// emojis_flags_sticker_63
	public final static int emojis_flags_sticker_63 = 2131231874;

	// emojis_flags_sticker_64
	public final static int emojis_flags_sticker_64 = 2131231875;

	// emojis_flags_sticker_65
	public final static int emojis_flags_sticker_65 = 2131231876;

	// emojis_flags_sticker_66
	public final static int emojis_flags_sticker_66 = 2131231877;

	// emojis_flags_sticker_67
	public final static int emojis_flags_sticker_67 = 2131231878;

	// emojis_flags_sticker_68
	public final static int emojis_flags_sticker_68 = 2131231879;

	// emojis_flags_sticker_69
	public final static int emojis_flags_sticker_69 = 2131231880;

	// emojis_flags_sticker_7
	public final static int emojis_flags_sticker_7 = 2131231881;

	// emojis_flags_sticker_70
	public final static int emojis_flags_sticker_70 = 2131231882;

	// emojis_flags_sticker_71
	public final static int emojis_flags_sticker_71 = 2131231883;

	// emojis_flags_sticker_72
	public final static int emojis_flags_sticker_72 = 2131231884;

	// emojis_flags_sticker_73
	public final static int emojis_flags_sticker_73 = 2131231885;

	// emojis_flags_sticker_74
	public final static int emojis_flags_sticker_74 = 2131231886;

	// emojis_flags_sticker_75
	public final static int emojis_flags_sticker_75 = 2131231887;

	// emojis_flags_sticker_76
	public final static int emojis_flags_sticker_76 = 2131231888;

	// emojis_flags_sticker_77
	public final static int emojis_flags_sticker_77 = 2131231889;

	// emojis_flags_sticker_78
	public final static int emojis_flags_sticker_78 = 2131231890;

	// emojis_flags_sticker_79
	public final static int emojis_flags_sticker_79 = 2131231891;

	// emojis_flags_sticker_8
	public final static int emojis_flags_sticker_8 = 2131231892;

	// emojis_flags_sticker_9
	public final static int emojis_flags_sticker_9 = 2131231893;

	// emojis_food_drink_sticker_1
	public final static int emojis_food_drink_sticker_1 = 2131231894;

	// emojis_food_drink_sticker_10
	public final static int emojis_food_drink_sticker_10 = 2131231895;

	// emojis_food_drink_sticker_11
	public final static int emojis_food_drink_sticker_11 = 2131231896;

	// emojis_food_drink_sticker_12
	public final static int emojis_food_drink_sticker_12 = 2131231897;

	// emojis_food_drink_sticker_13
	public final static int emojis_food_drink_sticker_13 = 2131231898;

	// emojis_food_drink_sticker_14
	public final static int emojis_food_drink_sticker_14 = 2131231899;

	// emojis_food_drink_sticker_15
	public final static int emojis_food_drink_sticker_15 = 2131231900;

	// emojis_food_drink_sticker_16
	public final static int emojis_food_drink_sticker_16 = 2131231901;

	// emojis_food_drink_sticker_17
	public final static int emojis_food_drink_sticker_17 = 2131231902;

	// emojis_food_drink_sticker_18
	public final static int emojis_food_drink_sticker_18 = 2131231903;

	// emojis_food_drink_sticker_19
	public final static int emojis_food_drink_sticker_19 = 2131231904;

	// emojis_food_drink_sticker_2
	public final static int emojis_food_drink_sticker_2 = 2131231905;

	// emojis_food_drink_sticker_20
	public final static int emojis_food_drink_sticker_20 = 2131231906;

	// emojis_food_drink_sticker_21
	public final static int emojis_food_drink_sticker_21 = 2131231907;

	// emojis_food_drink_sticker_22
	public final static int emojis_food_drink_sticker_22 = 2131231908;

	// emojis_food_drink_sticker_23
	public final static int emojis_food_drink_sticker_23 = 2131231909;

	// emojis_food_drink_sticker_24
	public final static int emojis_food_drink_sticker_24 = 2131231910;

	// emojis_food_drink_sticker_25
	public final static int emojis_food_drink_sticker_25 = 2131231911;

	// emojis_food_drink_sticker_26
	public final static int emojis_food_drink_sticker_26 = 2131231912;

	// emojis_food_drink_sticker_27
	public final static int emojis_food_drink_sticker_27 = 2131231913;

	// emojis_food_drink_sticker_28
	public final static int emojis_food_drink_sticker_28 = 2131231914;

	// emojis_food_drink_sticker_29
	public final static int emojis_food_drink_sticker_29 = 2131231915;

	// emojis_food_drink_sticker_3
	public final static int emojis_food_drink_sticker_3 = 2131231916;

	// emojis_food_drink_sticker_30
	public final static int emojis_food_drink_sticker_30 = 2131231917;

	// emojis_food_drink_sticker_31
	public final static int emojis_food_drink_sticker_31 = 2131231918;

	// emojis_food_drink_sticker_32
	public final static int emojis_food_drink_sticker_32 = 2131231919;

	// emojis_food_drink_sticker_33
	public final static int emojis_food_drink_sticker_33 = 2131231920;

	// emojis_food_drink_sticker_34
	public final static int emojis_food_drink_sticker_34 = 2131231921;

	// emojis_food_drink_sticker_35
	public final static int emojis_food_drink_sticker_35 = 2131231922;

	// emojis_food_drink_sticker_36
	public final static int emojis_food_drink_sticker_36 = 2131231923;

	// emojis_food_drink_sticker_37
	public final static int emojis_food_drink_sticker_37 = 2131231924;

	// emojis_food_drink_sticker_38
	public final static int emojis_food_drink_sticker_38 = 2131231925;

	// emojis_food_drink_sticker_4
	public final static int emojis_food_drink_sticker_4 = 2131231926;

	// emojis_food_drink_sticker_5
	public final static int emojis_food_drink_sticker_5 = 2131231927;

	// emojis_food_drink_sticker_8
	public final static int emojis_food_drink_sticker_8 = 2131231928;

	// emojis_food_drink_sticker_9
	public final static int emojis_food_drink_sticker_9 = 2131231929;

	// emojis_objects_sticker_1
	public final static int emojis_objects_sticker_1 = 2131231930;

	// emojis_objects_sticker_10
	public final static int emojis_objects_sticker_10 = 2131231931;

	// emojis_objects_sticker_11
	public final static int emojis_objects_sticker_11 = 2131231932;

	// emojis_objects_sticker_12
	public final static int emojis_objects_sticker_12 = 2131231933;

	// emojis_objects_sticker_13
	public final static int emojis_objects_sticker_13 = 2131231934;

	// emojis_objects_sticker_14
	public final static int emojis_objects_sticker_14 = 2131231935;

	// emojis_objects_sticker_15
	public final static int emojis_objects_sticker_15 = 2131231936;

	// emojis_objects_sticker_16
	public final static int emojis_objects_sticker_16 = 2131231937;

	// emojis_objects_sticker_17
	public final static int emojis_objects_sticker_17 = 2131231938;

	// emojis_objects_sticker_18
	public final static int emojis_objects_sticker_18 = 2131231939;

	// emojis_objects_sticker_19
	public final static int emojis_objects_sticker_19 = 2131231940;

	// emojis_objects_sticker_2
	public final static int emojis_objects_sticker_2 = 2131231941;

	// emojis_objects_sticker_20
	public final static int emojis_objects_sticker_20 = 2131231942;

	// emojis_objects_sticker_21
	public final static int emojis_objects_sticker_21 = 2131231943;

	// emojis_objects_sticker_22
	public final static int emojis_objects_sticker_22 = 2131231944;

	// emojis_objects_sticker_23
	public final static int emojis_objects_sticker_23 = 2131231945;

	// emojis_objects_sticker_24
	public final static int emojis_objects_sticker_24 = 2131231946;

	// emojis_objects_sticker_25
	public final static int emojis_objects_sticker_25 = 2131231947;

	// emojis_objects_sticker_26
	public final static int emojis_objects_sticker_26 = 2131231948;

	// emojis_objects_sticker_27
	public final static int emojis_objects_sticker_27 = 2131231949;

	// emojis_objects_sticker_28
	public final static int emojis_objects_sticker_28 = 2131231950;

	// emojis_objects_sticker_29
	public final static int emojis_objects_sticker_29 = 2131231951;

	// emojis_objects_sticker_3
	public final static int emojis_objects_sticker_3 = 2131231952;

	// emojis_objects_sticker_30
	public final static int emojis_objects_sticker_30 = 2131231953;

	// emojis_objects_sticker_31
	public final static int emojis_objects_sticker_31 = 2131231954;

	// emojis_objects_sticker_32
	public final static int emojis_objects_sticker_32 = 2131231955;

	// emojis_objects_sticker_33
	public final static int emojis_objects_sticker_33 = 2131231956;

	// emojis_objects_sticker_34
	public final static int emojis_objects_sticker_34 = 2131231957;

	// emojis_objects_sticker_35
	public final static int emojis_objects_sticker_35 = 2131231958;

	// emojis_objects_sticker_36
	public final static int emojis_objects_sticker_36 = 2131231959;

	// emojis_objects_sticker_37
	public final static int emojis_objects_sticker_37 = 2131231960;

	// emojis_objects_sticker_38
	public final static int emojis_objects_sticker_38 = 2131231961;

	// emojis_objects_sticker_39
	public final static int emojis_objects_sticker_39 = 2131231962;

	// emojis_objects_sticker_4
	public final static int emojis_objects_sticker_4 = 2131231963;

	// emojis_objects_sticker_40
	public final static int emojis_objects_sticker_40 = 2131231964;

	// emojis_objects_sticker_41
	public final static int emojis_objects_sticker_41 = 2131231965;

	// emojis_objects_sticker_42
	public final static int emojis_objects_sticker_42 = 2131231966;

	// emojis_objects_sticker_43
	public final static int emojis_objects_sticker_43 = 2131231967;

	// emojis_objects_sticker_44
	public final static int emojis_objects_sticker_44 = 2131231968;

	// emojis_objects_sticker_5
	public final static int emojis_objects_sticker_5 = 2131231969;

	// emojis_objects_sticker_6
	public final static int emojis_objects_sticker_6 = 2131231970;

	// emojis_objects_sticker_7
	public final static int emojis_objects_sticker_7 = 2131231971;

	// emojis_objects_sticker_8
	public final static int emojis_objects_sticker_8 = 2131231972;

	// emojis_objects_sticker_9
	public final static int emojis_objects_sticker_9 = 2131231973;

	// emojis_symbols_sticker_1
	public final static int emojis_symbols_sticker_1 = 2131231974;

	// emojis_symbols_sticker_10
	public final static int emojis_symbols_sticker_10 = 2131231975;

	// emojis_symbols_sticker_11
	public final static int emojis_symbols_sticker_11 = 2131231976;

	// emojis_symbols_sticker_12
	public final static int emojis_symbols_sticker_12 = 2131231977;

	// emojis_symbols_sticker_13
	public final static int emojis_symbols_sticker_13 = 2131231978;

	// emojis_symbols_sticker_14
	public final static int emojis_symbols_sticker_14 = 2131231979;

	// emojis_symbols_sticker_15
	public final static int emojis_symbols_sticker_15 = 2131231980;

	// emojis_symbols_sticker_16
	public final static int emojis_symbols_sticker_16 = 2131231981;

	// emojis_symbols_sticker_17
	public final static int emojis_symbols_sticker_17 = 2131231982;

	// emojis_symbols_sticker_18
	public final static int emojis_symbols_sticker_18 = 2131231983;

	// emojis_symbols_sticker_19
	public final static int emojis_symbols_sticker_19 = 2131231984;

	// emojis_symbols_sticker_2
	public final static int emojis_symbols_sticker_2 = 2131231985;

	// emojis_symbols_sticker_20
	public final static int emojis_symbols_sticker_20 = 2131231986;

	// emojis_symbols_sticker_21
	public final static int emojis_symbols_sticker_21 = 2131231987;

	// emojis_symbols_sticker_22
	public final static int emojis_symbols_sticker_22 = 2131231988;

	// emojis_symbols_sticker_23
	public final static int emojis_symbols_sticker_23 = 2131231989;

	// emojis_symbols_sticker_24
	public final static int emojis_symbols_sticker_24 = 2131231990;

	// emojis_symbols_sticker_25
	public final static int emojis_symbols_sticker_25 = 2131231991;

	// emojis_symbols_sticker_26
	public final static int emojis_symbols_sticker_26 = 2131231992;

	// emojis_symbols_sticker_27
	public final static int emojis_symbols_sticker_27 = 2131231993;

	// emojis_symbols_sticker_28
	public final static int emojis_symbols_sticker_28 = 2131231994;

	// emojis_symbols_sticker_29
	public final static int emojis_symbols_sticker_29 = 2131231995;

	// emojis_symbols_sticker_3
	public final static int emojis_symbols_sticker_3 = 2131231996;

	// emojis_symbols_sticker_30
	public final static int emojis_symbols_sticker_30 = 2131231997;

	// emojis_symbols_sticker_31
	public final static int emojis_symbols_sticker_31 = 2131231998;

	// emojis_symbols_sticker_32
	public final static int emojis_symbols_sticker_32 = 2131231999;

	// emojis_symbols_sticker_33
	public final static int emojis_symbols_sticker_33 = 2131232000;

	// emojis_symbols_sticker_34
	public final static int emojis_symbols_sticker_34 = 2131232001;

	// emojis_symbols_sticker_35
	public final static int emojis_symbols_sticker_35 = 2131232002;

	// emojis_symbols_sticker_36
	public final static int emojis_symbols_sticker_36 = 2131232003;

	// emojis_symbols_sticker_37
	public final static int emojis_symbols_sticker_37 = 2131232004;

	// emojis_symbols_sticker_38
	public final static int emojis_symbols_sticker_38 = 2131232005;

	// emojis_symbols_sticker_39
	public final static int emojis_symbols_sticker_39 = 2131232006;

	// emojis_symbols_sticker_4
	public final static int emojis_symbols_sticker_4 = 2131232007;

	// emojis_symbols_sticker_40
	public final static int emojis_symbols_sticker_40 = 2131232008;

	// emojis_symbols_sticker_41
	public final static int emojis_symbols_sticker_41 = 2131232009;

	// emojis_symbols_sticker_42
	public final static int emojis_symbols_sticker_42 = 2131232010;

	// emojis_symbols_sticker_43
	public final static int emojis_symbols_sticker_43 = 2131232011;

	// emojis_symbols_sticker_44
	public final static int emojis_symbols_sticker_44 = 2131232012;

	// emojis_symbols_sticker_45
	public final static int emojis_symbols_sticker_45 = 2131232013;

	// emojis_symbols_sticker_46
	public final static int emojis_symbols_sticker_46 = 2131232014;

	// emojis_symbols_sticker_47
	public final static int emojis_symbols_sticker_47 = 2131232015;

	// emojis_symbols_sticker_48
	public final static int emojis_symbols_sticker_48 = 2131232016;

	// emojis_symbols_sticker_49
	public final static int emojis_symbols_sticker_49 = 2131232017;

	// emojis_symbols_sticker_5
	public final static int emojis_symbols_sticker_5 = 2131232018;

	// emojis_symbols_sticker_50
	public final static int emojis_symbols_sticker_50 = 2131232019;

	// emojis_symbols_sticker_51
	public final static int emojis_symbols_sticker_51 = 2131232020;

	// emojis_symbols_sticker_52
	public final static int emojis_symbols_sticker_52 = 2131232021;

	// emojis_symbols_sticker_53
	public final static int emojis_symbols_sticker_53 = 2131232022;

	// emojis_symbols_sticker_54
	public final static int emojis_symbols_sticker_54 = 2131232023;

	// emojis_symbols_sticker_55
	public final static int emojis_symbols_sticker_55 = 2131232024;

	// emojis_symbols_sticker_56
	public final static int emojis_symbols_sticker_56 = 2131232025;

	// emojis_symbols_sticker_57
	public final static int emojis_symbols_sticker_57 = 2131232026;

	// emojis_symbols_sticker_58
	public final static int emojis_symbols_sticker_58 = 2131232027;

	// emojis_symbols_sticker_59
	public final static int emojis_symbols_sticker_59 = 2131232028;

	// emojis_symbols_sticker_6
	public final static int emojis_symbols_sticker_6 = 2131232029;

	// emojis_symbols_sticker_60
	public final static int emojis_symbols_sticker_60 = 2131232030;

	// emojis_symbols_sticker_61
	public final static int emojis_symbols_sticker_61 = 2131232031;

	// emojis_symbols_sticker_62
	public final static int emojis_symbols_sticker_62 = 2131232032;

	// emojis_symbols_sticker_63
	public final static int emojis_symbols_sticker_63 = 2131232033;

	// emojis_symbols_sticker_64
	public final static int emojis_symbols_sticker_64 = 2131232034;

	// emojis_symbols_sticker_65
	public final static int emojis_symbols_sticker_65 = 2131232035;

	// emojis_symbols_sticker_66
	public final static int emojis_symbols_sticker_66 = 2131232036;

	// emojis_symbols_sticker_67
	public final static int emojis_symbols_sticker_67 = 2131232037;

	// emojis_symbols_sticker_68
	public final static int emojis_symbols_sticker_68 = 2131232038;

	// emojis_symbols_sticker_69
	public final static int emojis_symbols_sticker_69 = 2131232039;

	// emojis_symbols_sticker_7
	public final static int emojis_symbols_sticker_7 = 2131232040;

	// emojis_symbols_sticker_70
	public final static int emojis_symbols_sticker_70 = 2131232041;

	// emojis_symbols_sticker_71
	public final static int emojis_symbols_sticker_71 = 2131232042;

	// emojis_symbols_sticker_72
	public final static int emojis_symbols_sticker_72 = 2131232043;

	// emojis_symbols_sticker_73
	public final static int emojis_symbols_sticker_73 = 2131232044;

	// emojis_symbols_sticker_74
	public final static int emojis_symbols_sticker_74 = 2131232045;

	// emojis_symbols_sticker_75
	public final static int emojis_symbols_sticker_75 = 2131232046;

	// emojis_symbols_sticker_76
	public final static int emojis_symbols_sticker_76 = 2131232047;

	// emojis_symbols_sticker_77
	public final static int emojis_symbols_sticker_77 = 2131232048;

	// emojis_symbols_sticker_78
	public final static int emojis_symbols_sticker_78 = 2131232049;

	// emojis_symbols_sticker_79
	public final static int emojis_symbols_sticker_79 = 2131232050;

	// emojis_symbols_sticker_8
	public final static int emojis_symbols_sticker_8 = 2131232051;

	// emojis_symbols_sticker_80
	public final static int emojis_symbols_sticker_80 = 2131232052;

	// emojis_symbols_sticker_81
	public final static int emojis_symbols_sticker_81 = 2131232053;

	// emojis_symbols_sticker_82
	public final static int emojis_symbols_sticker_82 = 2131232054;

	// emojis_symbols_sticker_83
	public final static int emojis_symbols_sticker_83 = 2131232055;

	// emojis_symbols_sticker_84
	public final static int emojis_symbols_sticker_84 = 2131232056;

	// emojis_symbols_sticker_85
	public final static int emojis_symbols_sticker_85 = 2131232057;

	// emojis_symbols_sticker_9
	public final static int emojis_symbols_sticker_9 = 2131232058;

	// emojis_travel_places_sticker_1
	public final static int emojis_travel_places_sticker_1 = 2131232059;

	// emojis_travel_places_sticker_10
	public final static int emojis_travel_places_sticker_10 = 2131232060;

	// emojis_travel_places_sticker_11
	public final static int emojis_travel_places_sticker_11 = 2131232061;

	// emojis_travel_places_sticker_12
	public final static int emojis_travel_places_sticker_12 = 2131232062;

	// emojis_travel_places_sticker_13
	public final static int emojis_travel_places_sticker_13 = 2131232063;

	// emojis_travel_places_sticker_14
	public final static int emojis_travel_places_sticker_14 = 2131232064;

	// emojis_travel_places_sticker_15
	public final static int emojis_travel_places_sticker_15 = 2131232065;

	// emojis_travel_places_sticker_16
	public final static int emojis_travel_places_sticker_16 = 2131232066;

	// emojis_travel_places_sticker_17
	public final static int emojis_travel_places_sticker_17 = 2131232067;

	// emojis_travel_places_sticker_18
	public final static int emojis_travel_places_sticker_18 = 2131232068;

	// emojis_travel_places_sticker_19
	public final static int emojis_travel_places_sticker_19 = 2131232069;

	// emojis_travel_places_sticker_2
	public final static int emojis_travel_places_sticker_2 = 2131232070;

	// emojis_travel_places_sticker_20
	public final static int emojis_travel_places_sticker_20 = 2131232071;

	// emojis_travel_places_sticker_21
	public final static int emojis_travel_places_sticker_21 = 2131232072;

	// emojis_travel_places_sticker_22
	public final static int emojis_travel_places_sticker_22 = 2131232073;

	// emojis_travel_places_sticker_23
	public final static int emojis_travel_places_sticker_23 = 2131232074;

	// emojis_travel_places_sticker_24
	public final static int emojis_travel_places_sticker_24 = 2131232075;

	// emojis_travel_places_sticker_25
	public final static int emojis_travel_places_sticker_25 = 2131232076;

	// emojis_travel_places_sticker_26
	public final static int emojis_travel_places_sticker_26 = 2131232077;

	// emojis_travel_places_sticker_27
	public final static int emojis_travel_places_sticker_27 = 2131232078;

	// emojis_travel_places_sticker_28
	public final static int emojis_travel_places_sticker_28 = 2131232079;

	// emojis_travel_places_sticker_29
	public final static int emojis_travel_places_sticker_29 = 2131232080;

	// emojis_travel_places_sticker_3
	public final static int emojis_travel_places_sticker_3 = 2131232081;

	// emojis_travel_places_sticker_30
	public final static int emojis_travel_places_sticker_30 = 2131232082;

	// emojis_travel_places_sticker_33
	public final static int emojis_travel_places_sticker_33 = 2131232083;

	// emojis_travel_places_sticker_34
	public final static int emojis_travel_places_sticker_34 = 2131232084;

	// emojis_travel_places_sticker_35
	public final static int emojis_travel_places_sticker_35 = 2131232085;

	// emojis_travel_places_sticker_36
	public final static int emojis_travel_places_sticker_36 = 2131232086;

	// emojis_travel_places_sticker_37
	public final static int emojis_travel_places_sticker_37 = 2131232087;

	// emojis_travel_places_sticker_38
	public final static int emojis_travel_places_sticker_38 = 2131232088;

	// emojis_travel_places_sticker_39
	public final static int emojis_travel_places_sticker_39 = 2131232089;

	// emojis_travel_places_sticker_4
	public final static int emojis_travel_places_sticker_4 = 2131232090;

	// emojis_travel_places_sticker_40
	public final static int emojis_travel_places_sticker_40 = 2131232091;

	// emojis_travel_places_sticker_41
	public final static int emojis_travel_places_sticker_41 = 2131232092;

	// emojis_travel_places_sticker_42
	public final static int emojis_travel_places_sticker_42 = 2131232093;

	// emojis_travel_places_sticker_43
	public final static int emojis_travel_places_sticker_43 = 2131232094;

	// emojis_travel_places_sticker_44
	public final static int emojis_travel_places_sticker_44 = 2131232095;

	// emojis_travel_places_sticker_45
	public final static int emojis_travel_places_sticker_45 = 2131232096;

	// emojis_travel_places_sticker_46
	public final static int emojis_travel_places_sticker_46 = 2131232097;

	// emojis_travel_places_sticker_47
	public final static int emojis_travel_places_sticker_47 = 2131232098;

	// emojis_travel_places_sticker_48
	public final static int emojis_travel_places_sticker_48 = 2131232099;

	// emojis_travel_places_sticker_49
	public final static int emojis_travel_places_sticker_49 = 2131232100;

	// emojis_travel_places_sticker_5
	public final static int emojis_travel_places_sticker_5 = 2131232101;

	// emojis_travel_places_sticker_50
	public final static int emojis_travel_places_sticker_50 = 2131232102;

	// emojis_travel_places_sticker_51
	public final static int emojis_travel_places_sticker_51 = 2131232103;

	// emojis_travel_places_sticker_52
	public final static int emojis_travel_places_sticker_52 = 2131232104;

	// emojis_travel_places_sticker_53
	public final static int emojis_travel_places_sticker_53 = 2131232105;

	// emojis_travel_places_sticker_54
	public final static int emojis_travel_places_sticker_54 = 2131232106;

	// emojis_travel_places_sticker_55
	public final static int emojis_travel_places_sticker_55 = 2131232107;

	// emojis_travel_places_sticker_56
	public final static int emojis_travel_places_sticker_56 = 2131232108;

	// emojis_travel_places_sticker_57
	public final static int emojis_travel_places_sticker_57 = 2131232109;

	// emojis_travel_places_sticker_58
	public final static int emojis_travel_places_sticker_58 = 2131232110;

	// emojis_travel_places_sticker_59
	public final static int emojis_travel_places_sticker_59 = 2131232111;

	// emojis_travel_places_sticker_6
	public final static int emojis_travel_places_sticker_6 = 2131232112;

	// emojis_travel_places_sticker_60
	public final static int emojis_travel_places_sticker_60 = 2131232113;

	// emojis_travel_places_sticker_7
	public final static int emojis_travel_places_sticker_7 = 2131232114;

	// emojis_travel_places_sticker_8
	public final static int emojis_travel_places_sticker_8 = 2131232115;

	// emojis_travel_places_sticker_9
	public final static int emojis_travel_places_sticker_9 = 2131232116;

	// empty_photo
	public final static int empty_photo = 2131232117;

	// error
	public final static int error = 2131232118;

	// exit_ad_border_bg
	public final static int exit_ad_border_bg = 2131232119;

	// gallery_back_arrow
	public final static int gallery_back_arrow = 2131232121;

	// googleg_disabled_color_18
	public final static int googleg_disabled_color_18 = 2131232125;

	// googleg_standard_color_18
	public final static int googleg_standard_color_18 = 2131232126;

	// gradient_icon
	public final static int gradient_icon = 2131232127;

	// greenprogress
	public final static int greenprogress = 2131232128;

	// grid
	public final static int grid = 2131232129;

	// grid_locked
	public final static int grid_locked;

	// grid_unlocked
	public final static int grid_unlocked;

	// grime_art_sticker_1
	public final static int grime_art_sticker_1 = 2131232132;

	// grime_art_sticker_10
	public final static int grime_art_sticker_10 = 2131232133;

	// grime_art_sticker_11
	public final static int grime_art_sticker_11 = 2131232134;

	// grime_art_sticker_12
	public final static int grime_art_sticker_12 = 2131232135;

	// grime_art_sticker_13
	public final static int grime_art_sticker_13 = 2131232136;

	// grime_art_sticker_14
	public final static int grime_art_sticker_14 = 2131232137;

	// grime_art_sticker_15
	public final static int grime_art_sticker_15 = 2131232138;

	// grime_art_sticker_16
	public final static int grime_art_sticker_16 = 2131232139;

	// grime_art_sticker_17
	public final static int grime_art_sticker_17 = 2131232140;

	// grime_art_sticker_18
	public final static int grime_art_sticker_18 = 2131232141;

	// grime_art_sticker_19
	public final static int grime_art_sticker_19 = 2131232142;

	// grime_art_sticker_2
	public final static int grime_art_sticker_2 = 2131232143;

	// grime_art_sticker_20
	public final static int grime_art_sticker_20 = 2131232144;

	// grime_art_sticker_21
	public final static int grime_art_sticker_21 = 2131232145;

	// grime_art_sticker_22
	public final static int grime_art_sticker_22 = 2131232146;

	// grime_art_sticker_23
	public final static int grime_art_sticker_23 = 2131232147;

	// grime_art_sticker_24
	public final static int grime_art_sticker_24 = 2131232148;

	// grime_art_sticker_25
	public final static int grime_art_sticker_25 = 2131232149;

	// grime_art_sticker_26
	public final static int grime_art_sticker_26 = 2131232150;

	// grime_art_sticker_27
	public final static int grime_art_sticker_27 = 2131232151;

	// grime_art_sticker_28
	public final static int grime_art_sticker_28 = 2131232152;

	// grime_art_sticker_29
	public final static int grime_art_sticker_29 = 2131232153;

	// grime_art_sticker_3
	public final static int grime_art_sticker_3 = 2131232154;

	// grime_art_sticker_30
	public final static int grime_art_sticker_30 = 2131232155;

	// grime_art_sticker_4
	public final static int grime_art_sticker_4 = 2131232156;

	// grime_art_sticker_5
	public final static int grime_art_sticker_5 = 2131232157;

	// grime_art_sticker_6
	public final static int grime_art_sticker_6 = 2131232158;

	// grime_art_sticker_7
	public final static int grime_art_sticker_7 = 2131232159;

	// grime_art_sticker_8
	public final static int grime_art_sticker_8 = 2131232160;

	// grime_art_sticker_9
	public final static int grime_art_sticker_9 = 2131232161;

	// ic_action_play_store
	public final static int ic_action_play_store = 2131232162;

	// ic_action_remove
	public final static int ic_action_remove = 2131232163;

	// ic_animated_check
	public final static int ic_animated_check = 2131232166;

	// ic_animated_cross
	public final static int ic_animated_cross = 2131232167;

	// ic_arrow_back
	public final static int ic_arrow_back = 2131232168;

	// ic_arrow_back_24px
	public final static int ic_arrow_back_24px = 2131232169;

	// ic_arrow_back_black_24
	public final static int ic_arrow_back_black_24 = 2131232170;

	// ic_aspect_icon_facebook
	public final static int ic_aspect_icon_facebook = 2131232171;

	// ic_aspect_icon_free
	public final static int ic_aspect_icon_free = 2131232172;

	// ic_aspect_icon_instagram
	public final static int ic_aspect_icon_instagram = 2131232173;

	// ic_aspect_icon_pinterest
	public final static int ic_aspect_icon_pinterest = 2131232174;

	// ic_aspect_icon_twitter
	public final static int ic_aspect_icon_twitter = 2131232175;

	// ic_aspect_icon_youtube
	public final static int ic_aspect_icon_youtube = 2131232176;

	// ic_blur_circular_24px
	public final static int ic_blur_circular_24px = 2131232181;

	// ic_brightness
	public final static int ic_brightness = 2131232182;

	// ic_brightness_7_24px
	public final static int ic_brightness_7_24px = 2131232183;

	// ic_call_answer
	public final static int ic_call_answer = 2131232185;

	// ic_call_answer_low
	public final static int ic_call_answer_low = 2131232186;

	// ic_call_answer_video
	public final static int ic_call_answer_video = 2131232187;

	// ic_call_answer_video_low
	public final static int ic_call_answer_video_low = 2131232188;

	// ic_call_decline
	public final static int ic_call_decline = 2131232189;

	// ic_call_decline_low
	public final static int ic_call_decline_low = 2131232190;

	// ic_cancel
	public final static int ic_cancel = 2131232192;

	// ic_cancel_circle
	public final static int ic_cancel_circle = 2131232193;

	// ic_check
	public final static int ic_check = 2131232194;

	// ic_check_circle_24px
	public final static int ic_check_circle_24px = 2131232196;

	// ic_check_lib
	public final static int ic_check_lib = 2131232197;

	// ic_clear_24px
	public final static int ic_clear_24px = 2131232200;

	// ic_clear_black_24
	public final static int ic_clear_black_24 = 2131232201;

	// ic_clock_black_24dp
	public final static int ic_clock_black_24dp = 2131232202;

	// ic_cloud_download_24px
	public final static int ic_cloud_download_24px = 2131232204;

	// ic_colorize_24px
	public final static int ic_colorize_24px = 2131232207;

	// ic_compare_24px
	public final static int ic_compare_24px = 2131232208;

	// ic_crop_24px
	public final static int ic_crop_24px = 2131232211;

	// ic_crop_square_24px
	public final static int ic_crop_square_24px = 2131232213;

	// ic_crown_premium_lib
	public final static int ic_crown_premium_lib = 2131232219;

	// ic_dashboard_24px
	public final static int ic_dashboard_24px = 2131232223;

	// ic_details_24px
	public final static int ic_details_24px = 2131232224;

	// ic_diamond
	public final static int ic_diamond = 2131232225;

	// ic_diff
	public final static int ic_diff = 2131232226;

	// ic_done_white
	public final static int ic_done_white = 2131232228;

	// ic_edit_24px
	public final static int ic_edit_24px = 2131232234;

	// ic_exposure_24px
	public final static int ic_exposure_24px = 2131232237;

	// ic_fast_tab_activity_24px
	public final static int ic_fast_tab_activity_24px = 2131232239;

	// ic_fast_tab_animal_24px
	public final static int ic_fast_tab_animal_24px = 2131232240;

	// ic_fast_tab_emoji_24px
	public final static int ic_fast_tab_emoji_24px = 2131232241;

	// ic_fast_tab_flag_24px
	public final static int ic_fast_tab_flag_24px = 2131232242;

	// ic_fast_tab_food_24px
	public final static int ic_fast_tab_food_24px = 2131232243;

	// ic_fast_tab_object_24px
	public final static int ic_fast_tab_object_24px = 2131232244;

	// ic_fast_tab_symbol_24px
	public final static int ic_fast_tab_symbol_24px = 2131232245;

	// ic_fast_tab_travel_24px
	public final static int ic_fast_tab_travel_24px = 2131232246;

	// ic_filter
	public final static int ic_filter = 2131232247;

	// ic_filter_hue_24px
	public final static int ic_filter_hue_24px = 2131232248;

	// ic_flare_24px
	public final static int ic_flare_24px = 2131232254;

	// ic_flip_horizontal
	public final static int ic_flip_horizontal = 2131232255;

	// ic_flip_vertical
	public final static int ic_flip_vertical = 2131232256;

	// ic_gesture_24px
	public final static int ic_gesture_24px = 2131232262;

	// ic_grain_24px
	public final static int ic_grain_24px = 2131232263;

	// ic_highlight
	public final static int ic_highlight = 2131232265;

	// ic_keyboard_black_24dp
	public final static int ic_keyboard_black_24dp = 2131232297;

	// ic_launcher
	public final static int ic_launcher = 2131232298;

	// ic_local_mall_24px
	public final static int ic_local_mall_24px = 2131232302;

	// ic_m3_chip_check
	public final static int ic_m3_chip_check = 2131232304;

	// ic_m3_chip_checked_circle
	public final static int ic_m3_chip_checked_circle = 2131232305;

	// ic_m3_chip_close
	public final static int ic_m3_chip_close = 2131232306;

	// ic_magic_black_24dp
	public final static int ic_magic_black_24dp = 2131232307;

	// ic_mtrl_checked_circle
	public final static int ic_mtrl_checked_circle = 2131232315;

	// ic_mtrl_chip_checked_black
	public final static int ic_mtrl_chip_checked_black = 2131232316;

	// ic_mtrl_chip_checked_circle
	public final static int ic_mtrl_chip_checked_circle = 2131232317;

	// ic_mtrl_chip_close_circle
	public final static int ic_mtrl_chip_close_circle = 2131232318;

	// ic_no_connection
	public final static int ic_no_connection = 2131232319;

	// ic_opacity_24px
	public final static int ic_opacity_24px = 2131232322;

	// ic_open_camera
	public final static int ic_open_camera = 2131232323;

	// ic_open_gallery
	public final static int ic_open_gallery = 2131232324;

	// ic_original_24px
	public final static int ic_original_24px = 2131232325;

	// ic_photo_black_24dp
	public final static int ic_photo_black_24dp = 2131232328;

	// ic_pip_black_24dp
	public final static int ic_pip_black_24dp = 2131232329;

	// ic_play_circle_filled_24px
	public final static int ic_play_circle_filled_24px = 2131232330;

	// ic_playstore
	public final static int ic_playstore = 2131232331;

	// ic_portrait_24px
	public final static int ic_portrait_24px = 2131232332;

	// ic_premium_item
	public final static int ic_premium_item = 2131232334;

	// ic_rate_review_white_24dp
	public final static int ic_rate_review_white_24dp = 2131232336;

	// ic_rotate_90_24px
	public final static int ic_rotate_90_24px = 2131232341;

	// ic_round_check_24px
	public final static int ic_round_check_24px = 2131232342;

	// ic_save_24px
	public final static int ic_save_24px = 2131232344;

	// ic_scrapbook
	public final static int ic_scrapbook = 2131232345;

	// ic_search_black_24
	public final static int ic_search_black_24 = 2131232346;

	// ic_seekbar_24px
	public final static int ic_seekbar_24px = 2131232347;

	// ic_shadow
	public final static int ic_shadow = 2131232349;

	// ic_sketch
	public final static int ic_sketch = 2131232350;

	// ic_tag_faces_24px
	public final static int ic_tag_faces_24px = 2131232361;

	// ic_text_bg_color
	public final static int ic_text_bg_color = 2131232363;

	// ic_text_black_bar
	public final static int ic_text_black_bar = 2131232364;

	// ic_text_fields_24px
	public final static int ic_text_fields_24px = 2131232366;

	// ic_text_lib_align_center
	public final static int ic_text_lib_align_center = 2131232367;

	// ic_text_lib_align_left
	public final static int ic_text_lib_align_left = 2131232368;

	// ic_text_lib_align_right
	public final static int ic_text_lib_align_right = 2131232369;

	// ic_text_lib_done
	public final static int ic_text_lib_done = 2131232370;

	// ic_text_lib_font
	public final static int ic_text_lib_font = 2131232371;

	// ic_text_lib_keyboard
	public final static int ic_text_lib_keyboard = 2131232372;

	// ic_text_lib_palette
	public final static int ic_text_lib_palette = 2131232373;

	// ic_text_snap_edit2
	public final static int ic_text_snap_edit2 = 2131232374;

	// ic_text_snap_switch
	public final static int ic_text_snap_switch = 2131232375;

	// ic_texture_24px
	public final static int ic_texture_24px = 2131232376;

	// ic_tonality_24px
	public final static int ic_tonality_24px = 2131232382;

	// ic_vignette_24px
	public final static int ic_vignette_24px = 2131232389;

	// ic_warmth
	public final static int ic_warmth = 2131232390;

	// ic_wb_auto_24px
	public final static int ic_wb_auto_24px = 2131232391;

	// icon_crown
	public final static int icon_crown = 2131232394;

	// image_share_lib_back_icon
	public final static int image_share_lib_back_icon = 2131232401;

	// image_share_lib_check_icon
	public final static int image_share_lib_check_icon = 2131232402;

	// image_share_lib_home_icon
	public final static int image_share_lib_home_icon = 2131232403;

	// image_share_lib_save_icon
	public final static int image_share_lib_save_icon = 2131232404;

	// image_share_lib_share_icon
	public final static int image_share_lib_share_icon = 2131232405;

	// image_share_lib_zoom_icon
	public final static int image_share_lib_zoom_icon = 2131232406;

	// indicator_seekbar
	public final static int indicator_seekbar = 2131232407;

	// launch_screen
	public final static int launch_screen = 2131232408;

	// layout
	public final static int layout = 2131232409;

	// list_icon_accesory
	public final static int list_icon_accesory = 2131232410;

	// list_icon_animal
	public final static int list_icon_animal = 2131232411;

	// list_icon_beard
	public final static int list_icon_beard = 2131232412;

	// list_icon_candy
	public final static int list_icon_candy = 2131232413;

	// list_icon_cat
	public final static int list_icon_cat = 2131232414;

	// list_icon_comic
	public final static int list_icon_comic = 2131232415;

	// list_icon_emoji
	public final static int list_icon_emoji = 2131232416;

	// list_icon_emoji_2
	public final static int list_icon_emoji_2 = 2131232417;

	// list_icon_emotion_1
	public final static int list_icon_emotion_1 = 2131232418;

	// list_icon_flag
	public final static int list_icon_flag = 2131232419;

	// list_icon_flower_crown
	public final static int list_icon_flower_crown = 2131232420;

	// list_icon_glasses
	public final static int list_icon_glasses = 2131232421;

	// list_icon_hat
	public final static int list_icon_hat = 2131232422;

	// list_icon_love
	public final static int list_icon_love = 2131232423;

	// list_icon_love_bird
	public final static int list_icon_love_bird = 2131232424;

	// list_icon_monster
	public final static int list_icon_monster = 2131232425;

	// list_icon_new_arrival
	public final static int list_icon_new_arrival = 2131232426;

	// list_icon_rainbow
	public final static int list_icon_rainbow = 2131232427;

	// list_icon_snap
	public final static int list_icon_snap = 2131232428;

	// list_icon_snap_4
	public final static int list_icon_snap_4 = 2131232429;

	// list_icon_wig
	public final static int list_icon_wig = 2131232430;

	// love_air1_1
	public final static int love_air1_1 = 2131232431;

	// love_air1_10
	public final static int love_air1_10 = 2131232432;

	// love_air1_11
	public final static int love_air1_11 = 2131232433;

	// love_air1_12
	public final static int love_air1_12 = 2131232434;

	// love_air1_13
	public final static int love_air1_13 = 2131232435;

	// love_air1_14
	public final static int love_air1_14 = 2131232436;

	// love_air1_15
	public final static int love_air1_15 = 2131232437;

	// love_air1_16
	public final static int love_air1_16 = 2131232438;

	// love_air1_17
	public final static int love_air1_17 = 2131232439;

	// love_air1_18
	public final static int love_air1_18 = 2131232440;

	// love_air1_19
	public final static int love_air1_19 = 2131232441;

	// love_air1_2
	public final static int love_air1_2 = 2131232442;

	// love_air1_20
	public final static int love_air1_20 = 2131232443;

	// love_air1_21
	public final static int love_air1_21 = 2131232444;

	// love_air1_22
	public final static int love_air1_22 = 2131232445;

	// love_air1_23
	public final static int love_air1_23 = 2131232446;

	// love_air1_24
	public final static int love_air1_24 = 2131232447;

	// love_air1_25
	public final static int love_air1_25 = 2131232448;

	// love_air1_26
	public final static int love_air1_26 = 2131232449;

	// love_air1_27
	public final static int love_air1_27 = 2131232450;

	// love_air1_28
	public final static int love_air1_28 = 2131232451;

	// love_air1_29
	public final static int love_air1_29 = 2131232452;

	// love_air1_3
	public final static int love_air1_3 = 2131232453;

	// love_air1_30
	public final static int love_air1_30 = 2131232454;

	// love_air1_4
	public final static int love_air1_4 = 2131232455;

	// love_air1_5
	public final static int love_air1_5 = 2131232456;

	// love_air1_6
	public final static int love_air1_6 = 2131232457;

	// love_air1_7
	public final static int love_air1_7 = 2131232458;

	// love_air1_8
	public final static int love_air1_8 = 2131232459;

	// love_air1_9
	public final static int love_air1_9 = 2131232460;

	// lut
	public final static int lut = 2131232461;

	/**
	 * Has a literal initializer like its neighbours, so the compiler inlines 2131232462 into
	 * readers. The value is one above lut's 2131232461 and one below m3_appbar_background's
	 * 2131232463.
	 */
	public final static int lyrebird_logo = 2131232462;

	// m3_appbar_background
	public final static int m3_appbar_background = 2131232463;

	// m3_avd_hide_password
	public final static int m3_avd_hide_password = 2131232464;

	// m3_avd_show_password
	public final static int m3_avd_show_password = 2131232465;

	// m3_password_eye
	public final static int m3_password_eye = 2131232466;

	// m3_popupmenu_background_overlay
	public final static int m3_popupmenu_background_overlay = 2131232467;

	// m3_radiobutton_ripple
	public final static int m3_radiobutton_ripple = 2131232468;

	// m3_selection_control_ripple
	public final static int m3_selection_control_ripple = 2131232469;

	// m3_tabs_background
	public final static int m3_tabs_background = 2131232470;

	// m3_tabs_line_indicator
	public final static int m3_tabs_line_indicator = 2131232471;

	// m3_tabs_rounded_line_indicator
	public final static int m3_tabs_rounded_line_indicator = 2131232472;

	// m3_tabs_transparent_background
	public final static int m3_tabs_transparent_background = 2131232473;

	// market_detail_progress_horizontal
	public final static int market_detail_progress_horizontal = 2131232486;

	// material_cursor_drawable
	public final static int material_cursor_drawable = 2131232487;

	// material_ic_calendar_black_24dp
	public final static int material_ic_calendar_black_24dp = 2131232488;

	// material_ic_clear_black_24dp
	public final static int material_ic_clear_black_24dp = 2131232489;

	// material_ic_edit_black_24dp
	public final static int material_ic_edit_black_24dp = 2131232490;

	// material_ic_keyboard_arrow_left_black_24dp
	public final static int material_ic_keyboard_arrow_left_black_24dp = 2131232491;

	// material_ic_keyboard_arrow_next_black_24dp
	public final static int material_ic_keyboard_arrow_next_black_24dp = 2131232492;

	// material_ic_keyboard_arrow_previous_black_24dp
	public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131232493;

	// material_ic_keyboard_arrow_right_black_24dp
	public final static int material_ic_keyboard_arrow_right_black_24dp = 2131232494;

	// material_ic_menu_arrow_down_black_24dp
	public final static int material_ic_menu_arrow_down_black_24dp = 2131232495;

	// material_ic_menu_arrow_up_black_24dp
	public final static int material_ic_menu_arrow_up_black_24dp = 2131232496;

	// md_btn_selected
	public final static int md_btn_selected = 2131232497;

	// md_btn_selector
	public final static int md_btn_selector = 2131232498;

	// md_transparent
	public final static int md_transparent = 2131232499;

	// mtrl_bottomsheet_drag_handle
	public final static int mtrl_bottomsheet_drag_handle = 2131232562;

	// mtrl_checkbox_button
	public final static int mtrl_checkbox_button = 2131232563;

	// mtrl_checkbox_button_checked_unchecked
	public final static int mtrl_checkbox_button_checked_unchecked = 2131232564;

	// mtrl_checkbox_button_icon
	public final static int mtrl_checkbox_button_icon = 2131232565;

	// mtrl_checkbox_button_icon_checked_indeterminate
	public final static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232566;

	// mtrl_checkbox_button_icon_checked_unchecked
	public final static int mtrl_checkbox_button_icon_checked_unchecked = 2131232567;

	// mtrl_checkbox_button_icon_indeterminate_checked
	public final static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232568;

	// mtrl_checkbox_button_icon_indeterminate_unchecked
	public final static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232569;

	// mtrl_checkbox_button_icon_unchecked_checked
	public final static int mtrl_checkbox_button_icon_unchecked_checked = 2131232570;

	// mtrl_checkbox_button_icon_unchecked_indeterminate
	public final static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232571;

	// mtrl_checkbox_button_unchecked_checked
	public final static int mtrl_checkbox_button_unchecked_checked = 2131232572;

	// mtrl_dialog_background
	public final static int mtrl_dialog_background = 2131232573;

	// mtrl_dropdown_arrow
	public final static int mtrl_dropdown_arrow = 2131232574;

	// mtrl_ic_arrow_drop_down
	public final static int mtrl_ic_arrow_drop_down = 2131232575;

	// mtrl_ic_arrow_drop_up
	public final static int mtrl_ic_arrow_drop_up = 2131232576;

	// mtrl_ic_cancel
	public final static int mtrl_ic_cancel = 2131232577;

	// mtrl_ic_check_mark
	public final static int mtrl_ic_check_mark = 2131232578;

	// mtrl_ic_checkbox_checked
	public final static int mtrl_ic_checkbox_checked = 2131232579;

	// mtrl_ic_checkbox_unchecked
	public final static int mtrl_ic_checkbox_unchecked = 2131232580;

	// mtrl_ic_error
	public final static int mtrl_ic_error = 2131232581;

	// mtrl_ic_indeterminate
	public final static int mtrl_ic_indeterminate = 2131232582;

	// mtrl_navigation_bar_item_background
	public final static int mtrl_navigation_bar_item_background = 2131232583;

	// mtrl_popupmenu_background
	public final static int mtrl_popupmenu_background = 2131232584;

	// mtrl_popupmenu_background_overlay
	public final static int mtrl_popupmenu_background_overlay = 2131232585;

	// mtrl_switch_thumb
	public final static int mtrl_switch_thumb = 2131232586;

	// mtrl_switch_thumb_checked
	public final static int mtrl_switch_thumb_checked = 2131232587;

	// mtrl_switch_thumb_checked_pressed
	public final static int mtrl_switch_thumb_checked_pressed = 2131232588;

	// mtrl_switch_thumb_checked_unchecked
	public final static int mtrl_switch_thumb_checked_unchecked = 2131232589;

	// mtrl_switch_thumb_pressed
	public final static int mtrl_switch_thumb_pressed = 2131232590;

	// mtrl_switch_thumb_pressed_checked
	public final static int mtrl_switch_thumb_pressed_checked = 2131232591;

	// mtrl_switch_thumb_pressed_unchecked
	public final static int mtrl_switch_thumb_pressed_unchecked = 2131232592;

	// mtrl_switch_thumb_unchecked
	public final static int mtrl_switch_thumb_unchecked = 2131232593;

	// mtrl_switch_thumb_unchecked_checked
	public final static int mtrl_switch_thumb_unchecked_checked = 2131232594;

	// mtrl_switch_thumb_unchecked_pressed
	public final static int mtrl_switch_thumb_unchecked_pressed = 2131232595;

	// mtrl_switch_track
	public final static int mtrl_switch_track = 2131232596;

	// mtrl_switch_track_decoration
	public final static int mtrl_switch_track_decoration = 2131232597;

	// mtrl_tabs_default_indicator
	public final static int mtrl_tabs_default_indicator = 2131232598;

	// native_ad_border_bg
	public final static int native_ad_border_bg = 2131232599;

	// nav_listitem_selector
	public final static int nav_listitem_selector = 2131232600;

	// navigation_empty_icon
	public final static int navigation_empty_icon = 2131232601;

	// no_pattern
	public final static int no_pattern = 2131232602;

	// notification_action_background
	public final static int notification_action_background = 2131232603;

	// notification_bg
	public final static int notification_bg = 2131232604;

	// notification_bg_low
	public final static int notification_bg_low = 2131232605;

	// notification_bg_low_normal
	public final static int notification_bg_low_normal = 2131232606;

	// notification_bg_low_pressed
	public final static int notification_bg_low_pressed = 2131232607;

	// notification_bg_normal
	public final static int notification_bg_normal = 2131232608;

	// notification_bg_normal_pressed
	public final static int notification_bg_normal_pressed = 2131232609;

	// notification_icon_background
	public final static int notification_icon_background = 2131232610;

	// notification_template_icon_bg
	public final static int notification_template_icon_bg = 2131232611;

	// notification_template_icon_low_bg
	public final static int notification_template_icon_low_bg = 2131232612;

	// notification_tile_bg
	public final static int notification_tile_bg = 2131232613;

	// notify_panel_notification_icon_bg
	public final static int notify_panel_notification_icon_bg = 2131232614;

	// pattern_01
	public final static int pattern_01 = 2131232615;

	// pattern_02
	public final static int pattern_02 = 2131232616;

	// pattern_03
	public final static int pattern_03 = 2131232617;

	// pattern_04
	public final static int pattern_04 = 2131232618;

	// pattern_05
	public final static int pattern_05 = 2131232619;

	// pattern_058
	public final static int pattern_058 = 2131232620;

	// pattern_059
	public final static int pattern_059 = 2131232621;

	// pattern_06
	public final static int pattern_06 = 2131232622;

	// pattern_060
	public final static int pattern_060 = 2131232623;

	// pattern_061
	public final static int pattern_061 = 2131232624;

	// pattern_062
	public final static int pattern_062 = 2131232625;

	// pattern_063
	public final static int pattern_063 = 2131232626;

	// pattern_064
	public final static int pattern_064 = 2131232627;

	// pattern_065
	public final static int pattern_065 = 2131232628;

	// pattern_066
	public final static int pattern_066 = 2131232629;

	// pattern_067
	public final static int pattern_067 = 2131232630;

	// pattern_068
	public final static int pattern_068 = 2131232631;

	// pattern_069
	public final static int pattern_069 = 2131232632;

	// pattern_07
	public final static int pattern_07 = 2131232633;

	// pattern_070
	public final static int pattern_070 = 2131232634;

	// pattern_071
	public final static int pattern_071 = 2131232635;

	// pattern_072
	public final static int pattern_072 = 2131232636;

	// pattern_073
	public final static int pattern_073 = 2131232637;

	// pattern_074
	public final static int pattern_074 = 2131232638;

	// pattern_075
	public final static int pattern_075 = 2131232639;

	// pattern_076
	public final static int pattern_076 = 2131232640;

	// pattern_077
	public final static int pattern_077 = 2131232641;

	// pattern_078
	public final static int pattern_078 = 2131232642;

	// pattern_079
	public final static int pattern_079 = 2131232643;

	// pattern_08
	public final static int pattern_08 = 2131232644;

	// pattern_080
	public final static int pattern_080 = 2131232645;

	// pattern_081
	public final static int pattern_081 = 2131232646;

	// pattern_082
	public final static int pattern_082 = 2131232647;

	// pattern_083
	public final static int pattern_083 = 2131232648;

	// pattern_084
	public final static int pattern_084 = 2131232649;

	// pattern_085
	public final static int pattern_085 = 2131232650;

	// pattern_086
	public final static int pattern_086 = 2131232651;

	// pattern_087
	public final static int pattern_087 = 2131232652;

	// pattern_088
	public final static int pattern_088 = 2131232653;

	// pattern_089
	public final static int pattern_089 = 2131232654;

	// pattern_09
	public final static int pattern_09 = 2131232655;

	// pattern_090
	public final static int pattern_090 = 2131232656;

	// pattern_091
	public final static int pattern_091 = 2131232657;

	// pattern_092
	public final static int pattern_092 = 2131232658;

	// pattern_093
	public final static int pattern_093 = 2131232659;

	// pattern_094
	public final static int pattern_094 = 2131232660;

	// pattern_095
	public final static int pattern_095 = 2131232661;

	// pattern_096
	public final static int pattern_096 = 2131232662;

	// pattern_097
	public final static int pattern_097 = 2131232663;

	// pattern_098
	public final static int pattern_098 = 2131232664;

	// pattern_099
	public final static int pattern_099 = 2131232665;

	// pattern_10
	public final static int pattern_10 = 2131232666;

	// pattern_100
	public final static int pattern_100 = 2131232667;

	// pattern_101
	public final static int pattern_101 = 2131232668;

	// pattern_102
	public final static int pattern_102 = 2131232669;

	// pattern_103
	public final static int pattern_103 = 2131232670;

	// pattern_104
	public final static int pattern_104 = 2131232671;

	// pattern_105
	public final static int pattern_105 = 2131232672;

	// pattern_106
	public final static int pattern_106 = 2131232673;

	// pattern_107
	public final static int pattern_107 = 2131232674;

	// pattern_108
	public final static int pattern_108 = 2131232675;

	// pattern_109
	public final static int pattern_109 = 2131232676;

	// pattern_11
	public final static int pattern_11 = 2131232677;

	// pattern_110
	public final static int pattern_110 = 2131232678;

	// pattern_111
	public final static int pattern_111 = 2131232679;

	// pattern_112
	public final static int pattern_112 = 2131232680;

	// pattern_113
	public final static int pattern_113 = 2131232681;

	// pattern_114
	public final static int pattern_114 = 2131232682;

	// pattern_115
	public final static int pattern_115 = 2131232683;

	// pattern_116
	public final static int pattern_116 = 2131232684;

	// pattern_117
	public final static int pattern_117 = 2131232685;

	// pattern_118
	public final static int pattern_118 = 2131232686;

	// pattern_119
	public final static int pattern_119 = 2131232687;

	// pattern_12
	public final static int pattern_12 = 2131232688;

	// pattern_120
	public final static int pattern_120 = 2131232689;

	// pattern_121
	public final static int pattern_121 = 2131232690;

	// pattern_122
	public final static int pattern_122 = 2131232691;

	// pattern_123
	public final static int pattern_123 = 2131232692;

	// pattern_124
	public final static int pattern_124 = 2131232693;

	// pattern_125
	public final static int pattern_125 = 2131232694;

	// pattern_126
	public final static int pattern_126 = 2131232695;

	// pattern_127
	public final static int pattern_127 = 2131232696;

	// pattern_128
	public final static int pattern_128 = 2131232697;

	// pattern_129
	public final static int pattern_129 = 2131232698;

	// pattern_13
	public final static int pattern_13 = 2131232699;

	// pattern_130
	public final static int pattern_130 = 2131232700;

	// pattern_131
	public final static int pattern_131 = 2131232701;

	// pattern_132
	public final static int pattern_132 = 2131232702;

	// pattern_133
	public final static int pattern_133 = 2131232703;

	// pattern_134
	public final static int pattern_134 = 2131232704;

	// pattern_135
	public final static int pattern_135 = 2131232705;

	// pattern_136
	public final static int pattern_136 = 2131232706;

	// pattern_137
	public final static int pattern_137 = 2131232707;

	// pattern_138
	public final static int pattern_138 = 2131232708;

	// pattern_139
	public final static int pattern_139 = 2131232709;

	// pattern_14
	public final static int pattern_14 = 2131232710;

	// pattern_140
	public final static int pattern_140 = 2131232711;

	// pattern_141
	public final static int pattern_141 = 2131232712;

	// pattern_142
	public final static int pattern_142 = 2131232713;

	// pattern_15
	public final static int pattern_15 = 2131232714;

	// pattern_16
	public final static int pattern_16 = 2131232715;

	// pattern_17
	public final static int pattern_17 = 2131232716;

	// pattern_18
	public final static int pattern_18 = 2131232717;

	// pattern_19
	public final static int pattern_19 = 2131232718;

	// pattern_20
	public final static int pattern_20 = 2131232719;

	// pattern_21
	public final static int pattern_21 = 2131232720;

	// pattern_22
	public final static int pattern_22 = 2131232721;

	// pattern_23
	public final static int pattern_23 = 2131232722;

	// pattern_24
	public final static int pattern_24 = 2131232723;

	// pattern_25
	public final static int pattern_25 = 2131232724;

	// pattern_26
	public final static int pattern_26 = 2131232725;

	// pattern_27
	public final static int pattern_27 = 2131232726;

	// pattern_28
	public final static int pattern_28 = 2131232727;

	// pattern_29
	public final static int pattern_29 = 2131232728;

	// pattern_30
	public final static int pattern_30 = 2131232729;

	// pattern_31
	public final static int pattern_31 = 2131232730;

	// pattern_32
	public final static int pattern_32 = 2131232731;

	// pattern_33
	public final static int pattern_33 = 2131232732;

	// pattern_34
	public final static int pattern_34 = 2131232733;

	// pattern_35
	public final static int pattern_35 = 2131232734;

	// pattern_36
	public final static int pattern_36 = 2131232735;

	// pattern_37
	public final static int pattern_37 = 2131232736;

	// pattern_38
	public final static int pattern_38 = 2131232737;

	// pattern_39
	public final static int pattern_39 = 2131232738;

	// pattern_40
	public final static int pattern_40 = 2131232739;

	// pattern_41
	public final static int pattern_41 = 2131232740;

	// pattern_42
	public final static int pattern_42 = 2131232741;

	// pattern_43
	public final static int pattern_43 = 2131232742;

	// pattern_44
	public final static int pattern_44 = 2131232743;

	// pattern_45
	public final static int pattern_45 = 2131232744;

	// pattern_46
	public final static int pattern_46 = 2131232745;

	// pattern_47
	public final static int pattern_47 = 2131232746;

	// pattern_48
	public final static int pattern_48 = 2131232747;

	// pattern_49
	public final static int pattern_49 = 2131232748;

	// pattern_50
	public final static int pattern_50 = 2131232749;

	// pattern_51
	public final static int pattern_51 = 2131232750;

	// pattern_52
	public final static int pattern_52 = 2131232751;

	// pattern_53
	public final static int pattern_53 = 2131232752;

	// pattern_54
	public final static int pattern_54 = 2131232753;

	// pattern_55
	public final static int pattern_55 = 2131232754;

	// pattern_56
	public final static int pattern_56 = 2131232755;

	// pattern_57
	public final static int pattern_57 = 2131232756;

	// pattern_delete_icon
	public final static int pattern_delete_icon = 2131232757;

	// pattern_download_icon
	public final static int pattern_download_icon = 2131232758;

	// pattern_downloaded_icon
	public final static int pattern_downloaded_icon = 2131232759;

	// pattern_downloaded_icon_pressed
	public final static int pattern_downloaded_icon_pressed = 2131232760;

	// pattern_icon_01
	public final static int pattern_icon_01 = 2131232761;

	// pattern_icon_02
	public final static int pattern_icon_02 = 2131232762;

	// pattern_icon_03
	public final static int pattern_icon_03 = 2131232763;

	// pattern_icon_04
	public final static int pattern_icon_04 = 2131232764;

	// pattern_icon_05
	public final static int pattern_icon_05 = 2131232765;

	// pattern_icon_06
	public final static int pattern_icon_06 = 2131232766;

	// pattern_icon_07
	public final static int pattern_icon_07 = 2131232767;

	// pattern_icon_08
	public final static int pattern_icon_08 = 2131232768;

	// pattern_icon_09
	public final static int pattern_icon_09 = 2131232769;

	// pattern_icon_10
	public final static int pattern_icon_10 = 2131232770;

	// pattern_icon_11
	public final static int pattern_icon_11 = 2131232771;

	// pattern_icon_12
	public final static int pattern_icon_12 = 2131232772;

	// pattern_place_holder
	public final static int pattern_place_holder = 2131232773;

	// pattern_settings
	public final static int pattern_settings = 2131232774;

	// placeholder
	public final static int placeholder = 2131232779;

	// placeholder_gray
	public final static int placeholder_gray = 2131232780;

	// progress_horizontal
	public final static int progress_horizontal = 2131232781;

	// rectangle_border_blue
	public final static int rectangle_border_blue = 2131232788;

	// remove_text
	public final static int remove_text = 2131232789;

	// round_redeem_24
	public final static int round_redeem_24 = 2131232791;

	// saveimage_makeup
	public final static int saveimage_makeup = 2131232792;

	// scale_text
	public final static int scale_text = 2131232793;

	// scrapbook_remove
	public final static int scrapbook_remove;

	// scrapbook_scale
	public final static int scrapbook_scale;

	// selector_collage_blue
	public final static int selector_collage_blue = 2131232799;

	// selector_collage_green
	public final static int selector_collage_green = 2131232800;

	// selector_collage_pink
	public final static int selector_collage_pink = 2131232801;

	// selector_collage_ratio_button
	public final static int selector_collage_ratio_button = 2131232802;

	// selector_collage_selector
	public final static int selector_collage_selector = 2131232803;

	// selector_collage_yellow
	public final static int selector_collage_yellow = 2131232804;

	// selector_hide_button
	public final static int selector_hide_button = 2131232806;

	// selector_pattern_delete_bg
	public final static int selector_pattern_delete_bg = 2131232807;

	// selector_pattern_downloaded
	public final static int selector_pattern_downloaded = 2131232808;

	// selector_text_view_bg
	public final static int selector_text_view_bg = 2131232809;

	// shadow_7
	public final static int shadow_7;

	// shadow_button_selector
	public final static int shadow_button_selector = 2131232812;

	// shape_dialog_indicator_dark
	public final static int shape_dialog_indicator_dark = 2131232816;

	// shape_dialog_indicator_light
	public final static int shape_dialog_indicator_light = 2131232817;

	// space
	public final static int space = 2131232828;

	// square_beauty
	public final static int square_beauty = 2131232829;

	// square_eraser
	public final static int square_eraser = 2131232830;

	// square_music_note
	public final static int square_music_note = 2131232831;

	// sticker_back
	public final static int sticker_back = 2131232832;

	// sticker_flip
	public final static int sticker_flip = 2131232833;

	// sticker_item_selected
	public final static int sticker_item_selected = 2131232834;

	// sticker_new
	public final static int sticker_new = 2131232835;

	// sticker_remove_text
	public final static int sticker_remove_text = 2131232836;

	// sticker_scale_text
	public final static int sticker_scale_text = 2131232837;

	// sticker_snap
	public final static int sticker_snap = 2131232838;

	// subscribe_logo
	public final static int subscribe_logo = 2131232905;

	// swipe_right
	public final static int swipe_right = 2131232906;

	// tab_indicator_bottom
	public final static int tab_indicator_bottom = 2131232908;

	// test_level_drawable
	public final static int test_level_drawable = 2131232909;

	// text_lib_toolbar_button_selector
	public final static int text_lib_toolbar_button_selector = 2131232910;

	// thick_seekbar_background
	public final static int thick_seekbar_background = 2131232925;

	// thick_seekbar_thumb
	public final static int thick_seekbar_thumb = 2131232926;

	// tooltip_frame_dark
	public final static int tooltip_frame_dark = 2131232929;

	// tooltip_frame_light
	public final static int tooltip_frame_light = 2131232930;

	// upshadow
	public final static int upshadow = 2131233117;

	// watercolor1_sticker_1
	public final static int watercolor1_sticker_1 = 2131233118;

	// watercolor1_sticker_10
	public final static int watercolor1_sticker_10 = 2131233119;

	// watercolor1_sticker_11
	public final static int watercolor1_sticker_11 = 2131233120;

	// watercolor1_sticker_12
	public final static int watercolor1_sticker_12 = 2131233121;

	// watercolor1_sticker_13
	public final static int watercolor1_sticker_13 = 2131233122;

	// watercolor1_sticker_14
	public final static int watercolor1_sticker_14 = 2131233123;

	// watercolor1_sticker_15
	public final static int watercolor1_sticker_15 = 2131233124;

	// watercolor1_sticker_16
	public final static int watercolor1_sticker_16 = 2131233125;

	// watercolor1_sticker_17
	public final static int watercolor1_sticker_17 = 2131233126;

	// watercolor1_sticker_18
	public final static int watercolor1_sticker_18 = 2131233127;

	// watercolor1_sticker_19
	public final static int watercolor1_sticker_19 = 2131233128;

	// watercolor1_sticker_2
	public final static int watercolor1_sticker_2 = 2131233129;

	// watercolor1_sticker_20
	public final static int watercolor1_sticker_20 = 2131233130;

	// watercolor1_sticker_21
	public final static int watercolor1_sticker_21 = 2131233131;

	// watercolor1_sticker_22
	public final static int watercolor1_sticker_22 = 2131233132;

	// watercolor1_sticker_23
	public final static int watercolor1_sticker_23 = 2131233133;

	// watercolor1_sticker_24
	public final static int watercolor1_sticker_24 = 2131233134;

	// watercolor1_sticker_25
	public final static int watercolor1_sticker_25 = 2131233135;

	// watercolor1_sticker_26
	public final static int watercolor1_sticker_26 = 2131233136;

	// watercolor1_sticker_27
	public final static int watercolor1_sticker_27 = 2131233137;

	// watercolor1_sticker_28
	public final static int watercolor1_sticker_28 = 2131233138;

	// watercolor1_sticker_29
	public final static int watercolor1_sticker_29 = 2131233139;

	// watercolor1_sticker_3
	public final static int watercolor1_sticker_3 = 2131233140;

	// watercolor1_sticker_30
	public final static int watercolor1_sticker_30 = 2131233141;

	// watercolor1_sticker_4
	public final static int watercolor1_sticker_4 = 2131233142;

	// watercolor1_sticker_5
	public final static int watercolor1_sticker_5 = 2131233143;

	// watercolor1_sticker_6
	public final static int watercolor1_sticker_6 = 2131233144;

	// watercolor1_sticker_7
	public final static int watercolor1_sticker_7 = 2131233145;

	// watercolor1_sticker_8
	public final static int watercolor1_sticker_8 = 2131233146;

	// watercolor1_sticker_9
	public final static int watercolor1_sticker_9 = 2131233147;

	// Assigned at class initialization, so these ids are not compile-time constants.
	static {
		// Runs once, when the class is first initialized, and any other class reading one of these
		// fields triggers that initialization first. None of these names can serve as a switch
		// case label, because a case label needs a constant expression. Each blank final must be
		// assigned exactly once here, so dropping or doubling a line fails to compile.
		// collage_10_0 gets 2131230949, one above circle_white's 2131230948. From here to
		// collage_9_9 each line adds one.
		collage_10_0 = 2131230949;
		// 2131230949 + 1 for collage_10_1, the second of ten collage_10 names, one step above the
		// assignment before it.
		collage_10_1 = 2131230950;
		// 2131230949 + 2 for collage_10_2. This group has only single-digit suffixes, so string
		// order and numeric order agree and 10_0 to 10_9 run straight.
		collage_10_2 = 2131230951;
		// Fourth collage_10 entry, 2131230949 + 3. Reading it from another class first runs this
		// whole block if the class is not yet initialized.
		collage_10_3 = 2131230952;
		// 2131230949 + 4, fifth in the collage_10 run. Because this is a run-time assignment,
		// callers read the current value instead of a copied literal.
		collage_10_4 = 2131230953;
		// Sixth collage_10 value, 2131230949 + 5. Removing this line would leave a blank final
		// unassigned, and the class would not compile.
		collage_10_5 = 2131230954;
		// 2131230949 + 6 for collage_10_6. A second assignment to the same field anywhere in this
		// block would also fail to compile.
		collage_10_6 = 2131230955;
		// Eighth of ten in the collage_10 group, 2131230949 + 7, still one per line with no
		// skipped value.
		collage_10_7 = 2131230956;
		// 2131230949 + 8 for collage_10_8. The next line closes the collage_10 group at
		// 2131230958.
		collage_10_8 = 2131230957;
		// Last collage_10 entry, 2131230949 + 9 = 2131230958. The collage_11 group starts at the
		// next value, 2131230959.
		collage_10_9 = 2131230958;
		// collage_11 starts at 2131230949 + 10. The collage_1x groups come before collage_1_*
		// because in ASCII the digits sort below the underscore ('0' is 48, '_' is 95).
		collage_11_0 = 2131230959;
		// Second collage_11 entry, 2131230960. The next line is collage_11_10, not collage_11_2,
		// because the names follow string order.
		collage_11_1 = 2131230960;
		// collage_11_10 gets 2131230961, just after collage_11_1's 2131230960. "collage_11_1" is a
		// prefix of "collage_11_10", and the shorter string sorts first.
		collage_11_10 = 2131230961;
		// collage_11_11 at 2131230949 + 13. The two-digit suffixes 10, 11 and 12 all precede
		// suffix 2, because '1' sorts below '2'.
		collage_11_11 = 2131230962;
		// 2131230963 for collage_11_12, the last two-digit suffix in this group. The single digits
		// 2 to 9 follow.
		collage_11_12 = 2131230963;
		// collage_11_2 lands at 2131230964, four above collage_11_1's 2131230960, because
		// collage_11_10 to collage_11_12 sit between them in string order.
		collage_11_2 = 2131230964;
		// 2131230949 + 16 for collage_11_3. From here to collage_11_9, string order and numeric
		// order match again.
		collage_11_3 = 2131230965;
		// collage_11_4 at 2131230966, the eighth of the thirteen collage_11 entries in this block.
		collage_11_4 = 2131230966;
		// 2131230949 + 18 for collage_11_5, one above collage_11_4's 2131230966.
		collage_11_5 = 2131230967;
		// collage_11_6 is 2131230968, the tenth of the thirteen collage_11 values, each assigned
		// once in this block.
		collage_11_6 = 2131230968;
		// 2131230949 + 20 for collage_11_7. The distance from collage_11_2's 2131230964 to here is
		// five, matching the five lines between them.
		collage_11_7 = 2131230969;
		// collage_11_8 at 2131230970, between its neighbours' 2131230969 and 2131230971.
		collage_11_8 = 2131230970;
		// Last collage_11 entry, 2131230971 = 2131230949 + 22. The thirteen names span 2131230959
		// to 2131230971.
		collage_11_9 = 2131230971;
		// collage_12 begins at 2131230972. This group has nine names, suffixes 0 to 8, all single
		// digit, so the order is plain.
		collage_12_0 = 2131230972;
		// 2131230949 + 24 for collage_12_1, the second of nine collage_12 names.
		collage_12_1 = 2131230973;
		// collage_12_2 at 2131230974. The group has no two-digit suffix, so it follows
		// collage_12_1 directly.
		collage_12_2 = 2131230974;
		// 2131230949 + 26, the fourth collage_12 entry, one above collage_12_2.
		collage_12_3 = 2131230975;
		// collage_12_4 at 2131230976, the middle of the nine collage_12 values 2131230972 to
		// 2131230980.
		collage_12_4 = 2131230976;
		// 2131230949 + 28 for collage_12_5, one step above collage_12_4's 2131230976.
		collage_12_5 = 2131230977;
		// collage_12_6 at 2131230978. Two entries of this group remain after it.
		collage_12_6 = 2131230978;
		// 2131230949 + 30 for collage_12_7, the second to last of the collage_12 group.
		collage_12_7 = 2131230979;
		// Last collage_12 entry, 2131230980. The group holds 2131230980 − 2131230972 + 1 = 9
		// values.
		collage_12_8 = 2131230980;
		// collage_13 starts at 2131230981, continuing the count with no gap after collage_12_8.
		collage_13_0 = 2131230981;
		// 2131230949 + 33 for collage_13_1, the second of ten collage_13 names.
		collage_13_1 = 2131230982;
		// collage_13_2 at 2131230983. Its suffixes stay single digit, so it follows collage_13_1
		// directly.
		collage_13_2 = 2131230983;
		// 2131230949 + 35, the fourth collage_13 value, one above collage_13_2's 2131230983.
		collage_13_3 = 2131230984;
		// collage_13_4 is 2131230981 + 4 = 2131230985, counting from the group's first value.
		collage_13_4 = 2131230985;
		// 2131230949 + 37 for collage_13_5, the sixth in the collage_13 group.
		collage_13_5 = 2131230986;
		// collage_13_6 at 2131230987. The group ends three lines later.
		collage_13_6 = 2131230987;
		// 2131230949 + 39 for collage_13_7, one below collage_13_8's 2131230989.
		collage_13_7 = 2131230988;
		// collage_13_8 is 2131230989, one below the group's last value of 2131230990.
		collage_13_8 = 2131230989;
		// Last collage_13 entry, 2131230990. The ten names cover 2131230981 to 2131230990.
		collage_13_9 = 2131230990;
		// collage_14 starts at 2131230991. Like collage_11 it has thirteen names, so the same
		// order 0, 1, 10, 11, 12, 2 … 9 returns.
		collage_14_0 = 2131230991;
		// 2131230949 + 43 for collage_14_1. collage_14_10 comes next in string order.
		collage_14_1 = 2131230992;
		// collage_14_10 at 2131230993 sits before collage_14_2 because '1' sorts below '2' at the
		// first character that differs.
		collage_14_10 = 2131230993;
		// 2131230949 + 45 for collage_14_11, the middle of the three two-digit suffixes.
		collage_14_11 = 2131230994;
		// collage_14_12 at 2131230995, the last two-digit suffix in the collage_14 group.
		collage_14_12 = 2131230995;
		// collage_14_2 is 2131230996, four above collage_14_1's 2131230992, since three two-digit
		// names sit between them.
		collage_14_2 = 2131230996;
		// 2131230949 + 48 for collage_14_3. From here the suffixes rise numerically to 9.
		collage_14_3 = 2131230997;
		// collage_14_4 at 2131230998, two below the point where the count reaches 2131231000.
		collage_14_4 = 2131230998;
		// 2131230949 + 50 = 2131230999 for collage_14_5.
		collage_14_5 = 2131230999;
		// collage_14_6 at 2131231000. The round value changes nothing; it is still one above the
		// line before.
		collage_14_6 = 2131231000;
		// 2131230949 + 52 for collage_14_7, the eleventh of thirteen collage_14 names.
		collage_14_7 = 2131231001;
		// collage_14_8 at 2131231002, one below the group's final value.
		collage_14_8 = 2131231002;
		// Last collage_14 entry, 2131231003. The thirteen names span 2131230991 to 2131231003.
		collage_14_9 = 2131231003;
		// collage_15 starts at 2131231004: ten names with single-digit suffixes 0 to 9.
		collage_15_0 = 2131231004;
		// 2131230949 + 56 for collage_15_1, the second collage_15 value.
		collage_15_1 = 2131231005;
		// collage_15_2 at 2131231006, which is 2131231004 + 2 counted from the group's start.
		collage_15_2 = 2131231006;
		// 2131230949 + 58 for collage_15_3, the fourth of ten.
		collage_15_3 = 2131231007;
		// collage_15_4 at 2131231008, in the middle of the collage_15 range.
		collage_15_4 = 2131231008;
		// 2131230949 + 60 for collage_15_5, the sixth collage_15 value.
		collage_15_5 = 2131231009;
		// collage_15_6 at 2131231010. Three collage_15 names follow it.
		collage_15_6 = 2131231010;
		// 2131230949 + 62 for collage_15_7, one above collage_15_6.
		collage_15_7 = 2131231011;
		// collage_15_8 at 2131231012, one below the close of the collage_15 group.
		collage_15_8 = 2131231012;
		// Last collage_15 value, 2131231013, which ends the collage_1x groups. collage_1_0 follows
		// at 2131231014.
		collage_15_9 = 2131231013;
		// collage_1_0 at 2131231014 = 2131230949 + 65, after all sixty-five collage_10 to
		// collage_15 values. This is the largest group: seventy-one names, suffixes 0 to 70.
		collage_1_0 = 2131231014;
		// collage_1_1 at 2131231015. String order sends the next ten lines to suffixes 10 through
		// 19.
		collage_1_1 = 2131231015;
		// collage_1_10 at 2131231016, right after collage_1_1, because "collage_1_1" is a prefix
		// of "collage_1_10" and sorts first.
		collage_1_10 = 2131231016;
		// 2131230949 + 68 for collage_1_11, the second of the ten collage_1_1x names.
		collage_1_11 = 2131231017;
		// collage_1_12 at 2131231018, continuing the 10–19 stretch of collage_1.
		collage_1_12 = 2131231018;
		// 2131230949 + 70 for collage_1_13, one above collage_1_12.
		collage_1_13 = 2131231019;
		// collage_1_14 at 2131231020, halfway through the collage_1_1x stretch.
		collage_1_14 = 2131231020;
		// 2131230949 + 72 for collage_1_15, which is 2131231016 + 5 counted from collage_1_10.
		collage_1_15 = 2131231021;
		// collage_1_16 at 2131231022, the seventh of the 10–19 suffixes.
		collage_1_16 = 2131231022;
		// 2131230949 + 74 for collage_1_17, one below collage_1_18.
		collage_1_17 = 2131231023;
		// collage_1_18 at 2131231024, the second to last of the collage_1_1x names.
		collage_1_18 = 2131231024;
		// collage_1_19 at 2131231025 ends the 10–19 run. The single-digit collage_1_2 follows.
		collage_1_19 = 2131231025;
		// collage_1_2 at 2131231026, eleven above collage_1_1's 2131231015, with suffixes 10 to 19
		// in between.
		collage_1_2 = 2131231026;
		// collage_1_20 at 2131231027, right after collage_1_2, since "collage_1_2" is a prefix of
		// "collage_1_20".
		collage_1_20 = 2131231027;
		// 2131230949 + 79 for collage_1_21, the second of the 20–29 names.
		collage_1_21 = 2131231028;
		// collage_1_22 at 2131231029, continuing the collage_1_2x stretch.
		collage_1_22 = 2131231029;
		// 2131230949 + 81 for collage_1_23, one above collage_1_22.
		collage_1_23 = 2131231030;
		// collage_1_24 at 2131231031, which is 2131231027 + 4 counted from collage_1_20.
		collage_1_24 = 2131231031;
		// 2131230949 + 83 for collage_1_25, the sixth of the 20–29 suffixes.
		collage_1_25 = 2131231032;
		// collage_1_26 at 2131231033, in the second half of the collage_1_2x stretch.
		collage_1_26 = 2131231033;
		// 2131230949 + 85 for collage_1_27, one below collage_1_28.
		collage_1_27 = 2131231034;
		// collage_1_28 at 2131231035, the second to last of the 20–29 names.
		collage_1_28 = 2131231035;
		// collage_1_29 at 2131231036 ends the 20–29 run. collage_1_3 comes next.
		collage_1_29 = 2131231036;
		// collage_1_3 at 2131231037, eleven above collage_1_2's 2131231026, because the ten 2x
		// suffixes come between them.
		collage_1_3 = 2131231037;
		// collage_1_30 at 2131231038, right after collage_1_3 by the same prefix rule.
		collage_1_30 = 2131231038;
		// 2131230949 + 90 for collage_1_31, the second of the 30–39 names.
		collage_1_31 = 2131231039;
		// collage_1_32 at 2131231040, continuing the collage_1_3x stretch.
		collage_1_32 = 2131231040;
		// 2131230949 + 92 for collage_1_33, one above collage_1_32.
		collage_1_33 = 2131231041;
		// collage_1_34 at 2131231042, which is 2131231038 + 4 counted from collage_1_30.
		collage_1_34 = 2131231042;
		// 2131230949 + 94 for collage_1_35, the middle of the 30–39 suffixes.
		collage_1_35 = 2131231043;
		// collage_1_36 at 2131231044, three names before collage_1_3x ends.
		collage_1_36 = 2131231044;
		// 2131230949 + 96 for collage_1_37, one below collage_1_38.
		collage_1_37 = 2131231045;
		// collage_1_38 at 2131231046, the second to last of the 30–39 names.
		collage_1_38 = 2131231046;
		// collage_1_39 at 2131231047 ends the 30–39 run. collage_1_4 follows at 2131231048.
		collage_1_39 = 2131231047;
		// collage_1_4 at 2131231048, eleven above collage_1_3's 2131231037.
		collage_1_4 = 2131231048;
		// collage_1_40 at 2131231049 = 2131230949 + 100, directly after collage_1_4.
		collage_1_40 = 2131231049;
		// 2131230949 + 101 for collage_1_41, the second of the 40–49 names.
		collage_1_41 = 2131231050;
		// collage_1_42 at 2131231051, continuing the collage_1_4x stretch.
		collage_1_42 = 2131231051;
		// 2131230949 + 103 for collage_1_43, one above collage_1_42.
		collage_1_43 = 2131231052;
		// collage_1_44 at 2131231053, which is 2131231049 + 4 counted from collage_1_40.
		collage_1_44 = 2131231053;
		// 2131230949 + 105 for collage_1_45, the sixth of the 40–49 suffixes.
		collage_1_45 = 2131231054;
		// collage_1_46 at 2131231055, in the later half of the collage_1_4x names.
		collage_1_46 = 2131231055;
		// 2131230949 + 107 for collage_1_47, one below collage_1_48.
		collage_1_47 = 2131231056;
		// collage_1_48 at 2131231057, the second to last of the 40–49 stretch.
		collage_1_48 = 2131231057;
		// collage_1_49 at 2131231058 ends the 40–49 run. collage_1_5 comes next.
		collage_1_49 = 2131231058;
		// collage_1_5 at 2131231059, eleven above collage_1_4's 2131231048.
		collage_1_5 = 2131231059;
		// collage_1_50 at 2131231060, directly after collage_1_5 by the prefix rule.
		collage_1_50 = 2131231060;
		// 2131230949 + 112 for collage_1_51, the second of the 50–59 names.
		collage_1_51 = 2131231061;
		// collage_1_52 at 2131231062, continuing the collage_1_5x stretch.
		collage_1_52 = 2131231062;
		// 2131230949 + 114 for collage_1_53, one above collage_1_52.
		collage_1_53 = 2131231063;
		// collage_1_54 at 2131231064, which is 2131231060 + 4 counted from collage_1_50.
		collage_1_54 = 2131231064;
		// 2131230949 + 116 for collage_1_55, the middle of the 50–59 suffixes.
		collage_1_55 = 2131231065;
		// collage_1_56 at 2131231066. Three collage_1_5x names follow it.
		collage_1_56 = 2131231066;
		// 2131230949 + 118 for collage_1_57, one below collage_1_58.
		collage_1_57 = 2131231067;
		// collage_1_58 at 2131231068, the second to last of the 50–59 names.
		collage_1_58 = 2131231068;
		// collage_1_59 at 2131231069 ends the 50–59 run. collage_1_6 follows at 2131231070.
		collage_1_59 = 2131231069;
		// collage_1_6 at 2131231070, eleven above collage_1_5's 2131231059.
		collage_1_6 = 2131231070;
		// collage_1_60 at 2131231071, directly after collage_1_6.
		collage_1_60 = 2131231071;
		// 2131230949 + 123 for collage_1_61, the second of the 60–69 names.
		collage_1_61 = 2131231072;
		// collage_1_62 at 2131231073, continuing the collage_1_6x stretch.
		collage_1_62 = 2131231073;
		// 2131230949 + 125 for collage_1_63, one above collage_1_62.
		collage_1_63 = 2131231074;
		// collage_1_64 at 2131231075, which is 2131231071 + 4 counted from collage_1_60.
		collage_1_64 = 2131231075;
		// 2131230949 + 127 for collage_1_65, the sixth of the 60–69 suffixes.
		collage_1_65 = 2131231076;
		// collage_1_66 at 2131231077. Three collage_1_6x names remain after it.
		collage_1_66 = 2131231077;
		// 2131230949 + 129 for collage_1_67, one below collage_1_68.
		collage_1_67 = 2131231078;
		// collage_1_68 at 2131231079, the second to last of the 60–69 names.
		collage_1_68 = 2131231079;
		// collage_1_69 at 2131231080 ends the 60–69 run. collage_1_7 comes next.
		collage_1_69 = 2131231080;
		// collage_1_7 at 2131231081, eleven above collage_1_6's 2131231070.
		collage_1_7 = 2131231081;
		// collage_1_70 at 2131231082, the only 70s suffix, so collage_1_8 follows it immediately.
		collage_1_70 = 2131231082;
		// collage_1_8 at 2131231083, just two above collage_1_7, because only collage_1_70 sits
		// between them.
		collage_1_8 = 2131231083;
		// Last collage_1 entry, collage_1_9 at 2131231084. The seventy-one names span 2131231014
		// to 2131231084.
		collage_1_9 = 2131231084;
		// collage_2 starts at 2131231085 = 2131230949 + 136. The group has thirty-one names,
		// suffixes 0 to 30.
		collage_2_0 = 2131231085;
		// collage_2_1 at 2131231086. Suffixes 10 through 19 come next in string order.
		collage_2_1 = 2131231086;
		// collage_2_10 at 2131231087, directly after collage_2_1 because "collage_2_1" is its
		// prefix.
		collage_2_10 = 2131231087;
		// 2131230949 + 139 for collage_2_11, the second of the 10–19 names in collage_2.
		collage_2_11 = 2131231088;
		// collage_2_12 at 2131231089, continuing the collage_2_1x stretch.
		collage_2_12 = 2131231089;
		// 2131230949 + 141 for collage_2_13, one above collage_2_12.
		collage_2_13 = 2131231090;
		// collage_2_14 at 2131231091, which is 2131231087 + 4 counted from collage_2_10.
		collage_2_14 = 2131231091;
		// 2131230949 + 143 for collage_2_15, the sixth of the 10–19 suffixes.
		collage_2_15 = 2131231092;
		// collage_2_16 at 2131231093. Three collage_2_1x names follow it.
		collage_2_16 = 2131231093;
		// 2131230949 + 145 for collage_2_17, one below collage_2_18.
		collage_2_17 = 2131231094;
		// collage_2_18 at 2131231095, the second to last of the 10–19 names.
		collage_2_18 = 2131231095;
		// collage_2_19 at 2131231096 ends that stretch. collage_2_2 follows.
		collage_2_19 = 2131231096;
		// collage_2_2 at 2131231097, eleven above collage_2_1's 2131231086.
		collage_2_2 = 2131231097;
		// collage_2_20 at 2131231098, directly after collage_2_2.
		collage_2_20 = 2131231098;
		// 2131230949 + 150 for collage_2_21, the second of the 20–29 names.
		collage_2_21 = 2131231099;
		// collage_2_22 at 2131231100, continuing the collage_2_2x stretch.
		collage_2_22 = 2131231100;
		// 2131230949 + 152 for collage_2_23, one above collage_2_22.
		collage_2_23 = 2131231101;
		// collage_2_24 at 2131231102, which is 2131231098 + 4 counted from collage_2_20.
		collage_2_24 = 2131231102;
		// 2131230949 + 154 for collage_2_25, the sixth of the 20–29 suffixes.
		collage_2_25 = 2131231103;
		// collage_2_26 at 2131231104. Three collage_2_2x names remain after it.
		collage_2_26 = 2131231104;
		// 2131230949 + 156 for collage_2_27, one below collage_2_28.
		collage_2_27 = 2131231105;
		// collage_2_28 at 2131231106, the second to last of the 20–29 names.
		collage_2_28 = 2131231106;
		// collage_2_29 at 2131231107 ends the 20–29 run. collage_2_3 comes next.
		collage_2_29 = 2131231107;
		// collage_2_3 at 2131231108, eleven above collage_2_2's 2131231097.
		collage_2_3 = 2131231108;
		// collage_2_30 at 2131231109, the only 30s suffix in collage_2, so collage_2_4 follows
		// directly.
		collage_2_30 = 2131231109;
		// collage_2_4 at 2131231110, two above collage_2_3, with only collage_2_30 between them.
		collage_2_4 = 2131231110;
		// collage_2_5 at 2131231111. From here to collage_2_9, string order and numeric order
		// match.
		collage_2_5 = 2131231111;
		// 2131230949 + 163 for collage_2_6, one above collage_2_5.
		collage_2_6 = 2131231112;
		// collage_2_7 at 2131231113, three lines before the end of the collage_2 group.
		collage_2_7 = 2131231113;
		// 2131230949 + 165 for collage_2_8, one below collage_2_9.
		collage_2_8 = 2131231114;
		// Last collage_2 entry, 2131231115. The thirty-one names span 2131231085 to 2131231115.
		collage_2_9 = 2131231115;
		// collage_3 starts at 2131231116 = 2131230949 + 167. It has fifty-four names, suffixes 0
		// to 53.
		collage_3_0 = 2131231116;
		// collage_3_1 at 2131231117. The ten collage_3_1x names come next.
		collage_3_1 = 2131231117;
		// collage_3_10 at 2131231118, directly after collage_3_1 by the prefix rule.
		collage_3_10 = 2131231118;
		// 2131230949 + 170 for collage_3_11, the second of the 10–19 names in collage_3.
		collage_3_11 = 2131231119;
		// collage_3_12 at 2131231120, continuing the collage_3_1x stretch.
		collage_3_12 = 2131231120;
		// 2131230949 + 172 for collage_3_13, one above collage_3_12.
		collage_3_13 = 2131231121;
		// collage_3_14 at 2131231122, which is 2131231118 + 4 counted from collage_3_10.
		collage_3_14 = 2131231122;
		// 2131230949 + 174 for collage_3_15, the sixth of the 10–19 suffixes.
		collage_3_15 = 2131231123;
		// collage_3_16 at 2131231124. Three collage_3_1x names follow it.
		collage_3_16 = 2131231124;
		// 2131230949 + 176 for collage_3_17, one below collage_3_18.
		collage_3_17 = 2131231125;
		// collage_3_18 at 2131231126, the second to last of the 10–19 names.
		collage_3_18 = 2131231126;
		// collage_3_19 at 2131231127 ends that stretch. collage_3_2 follows.
		collage_3_19 = 2131231127;
		// collage_3_2 at 2131231128, eleven above collage_3_1's 2131231117.
		collage_3_2 = 2131231128;
		// collage_3_20 at 2131231129, directly after collage_3_2.
		collage_3_20 = 2131231129;
		// 2131230949 + 181 for collage_3_21, the second of the 20–29 names.
		collage_3_21 = 2131231130;
		// collage_3_22 at 2131231131, continuing the collage_3_2x stretch.
		collage_3_22 = 2131231131;
		// 2131230949 + 183 for collage_3_23, one above collage_3_22.
		collage_3_23 = 2131231132;
		// collage_3_24 at 2131231133, which is 2131231129 + 4 counted from collage_3_20.
		collage_3_24 = 2131231133;
		// 2131230949 + 185 for collage_3_25, the sixth of the 20–29 suffixes.
		collage_3_25 = 2131231134;
		// collage_3_26 at 2131231135. Three collage_3_2x names remain after it.
		collage_3_26 = 2131231135;
		// 2131230949 + 187 for collage_3_27, one below collage_3_28.
		collage_3_27 = 2131231136;
		// collage_3_28 at 2131231137, the second to last of the 20–29 names.
		collage_3_28 = 2131231137;
		// collage_3_29 at 2131231138 ends the 20–29 run. collage_3_3 comes next.
		collage_3_29 = 2131231138;
		// collage_3_3 at 2131231139, eleven above collage_3_2's 2131231128.
		collage_3_3 = 2131231139;
		// collage_3_30 at 2131231140, directly after collage_3_3.
		collage_3_30 = 2131231140;
		// 2131230949 + 192 for collage_3_31, the second of the 30–39 names.
		collage_3_31 = 2131231141;
		// collage_3_32 at 2131231142, continuing the collage_3_3x stretch.
		collage_3_32 = 2131231142;
		// 2131230949 + 194 for collage_3_33, one above collage_3_32.
		collage_3_33 = 2131231143;
		// collage_3_34 at 2131231144, which is 2131231140 + 4 counted from collage_3_30.
		collage_3_34 = 2131231144;
		// 2131230949 + 196 for collage_3_35, the sixth of the 30–39 suffixes.
		collage_3_35 = 2131231145;
		// collage_3_36 at 2131231146. Three collage_3_3x names follow it.
		collage_3_36 = 2131231146;
		// 2131230949 + 198 for collage_3_37, one below collage_3_38.
		collage_3_37 = 2131231147;
		// collage_3_38 at 2131231148, the second to last of the 30–39 names.
		collage_3_38 = 2131231148;
		// collage_3_39 at 2131231149 ends the 30–39 run. collage_3_4 follows.
		collage_3_39 = 2131231149;
		// collage_3_4 at 2131231150, eleven above collage_3_3's 2131231139.
		collage_3_4 = 2131231150;
		// collage_3_40 at 2131231151, directly after collage_3_4.
		collage_3_40 = 2131231151;
		// 2131230949 + 203 for collage_3_41, the second of the 40–49 names.
		collage_3_41 = 2131231152;
		// collage_3_42 at 2131231153, continuing the collage_3_4x stretch.
		collage_3_42 = 2131231153;
		// 2131230949 + 205 for collage_3_43, one above collage_3_42.
		collage_3_43 = 2131231154;
		// collage_3_44 at 2131231155, which is 2131231151 + 4 counted from collage_3_40.
		collage_3_44 = 2131231155;
		// 2131230949 + 207 for collage_3_45, the sixth of the 40–49 suffixes.
		collage_3_45 = 2131231156;
		// collage_3_46 at 2131231157. Three collage_3_4x names remain after it.
		collage_3_46 = 2131231157;
		// 2131230949 + 209 for collage_3_47, one below collage_3_48.
		collage_3_47 = 2131231158;
		// collage_3_48 at 2131231159, the second to last of the 40–49 names.
		collage_3_48 = 2131231159;
		// collage_3_49 at 2131231160 ends the 40–49 run. collage_3_5 comes next.
		collage_3_49 = 2131231160;
		// collage_3_5 at 2131231161, eleven above collage_3_4's 2131231150.
		collage_3_5 = 2131231161;
		// collage_3_50 at 2131231162, the first of only four 50s suffixes, 50 to 53.
		collage_3_50 = 2131231162;
		// 2131230949 + 214 for collage_3_51, the second of the four collage_3_5x names.
		collage_3_51 = 2131231163;
		// collage_3_52 at 2131231164, one below collage_3_53.
		collage_3_52 = 2131231164;
		// collage_3_53 at 2131231165, the highest suffix in collage_3. collage_3_6 follows.
		collage_3_53 = 2131231165;
		// collage_3_6 at 2131231166, five above collage_3_5's 2131231161, since only 50 to 53 sit
		// between them.
		collage_3_6 = 2131231166;
		// 2131230949 + 218 for collage_3_7. The remaining suffixes are single digit and run in
		// numeric order.
		collage_3_7 = 2131231167;
		// collage_3_8 at 2131231168, one below the end of the collage_3 group.
		collage_3_8 = 2131231168;
		// Last collage_3 entry, 2131231169. The fifty-four names span 2131231116 to 2131231169.
		collage_3_9 = 2131231169;
		// collage_4 starts at 2131231170 = 2131230949 + 221. It has thirty-seven names, suffixes 0
		// to 36.
		collage_4_0 = 2131231170;
		// collage_4_1 at 2131231171. The ten collage_4_1x names come next.
		collage_4_1 = 2131231171;
		// collage_4_10 at 2131231172, directly after collage_4_1 by the prefix rule.
		collage_4_10 = 2131231172;
		// 2131230949 + 224 for collage_4_11, the second of the 10–19 names in collage_4.
		collage_4_11 = 2131231173;
		// collage_4_12 at 2131231174, continuing the collage_4_1x stretch.
		collage_4_12 = 2131231174;
		// 2131230949 + 226 for collage_4_13, one above collage_4_12.
		collage_4_13 = 2131231175;
		// collage_4_14 at 2131231176, which is 2131231172 + 4 counted from collage_4_10.
		collage_4_14 = 2131231176;
		// 2131230949 + 228 for collage_4_15, the sixth of the 10–19 suffixes.
		collage_4_15 = 2131231177;
		// collage_4_16 at 2131231178. Three collage_4_1x names follow it.
		collage_4_16 = 2131231178;
		// 2131230949 + 230 for collage_4_17, one below collage_4_18.
		collage_4_17 = 2131231179;
		// collage_4_18 at 2131231180, the second to last of the 10–19 names.
		collage_4_18 = 2131231180;
		// collage_4_19 at 2131231181 ends that stretch. collage_4_2 follows.
		collage_4_19 = 2131231181;
		// collage_4_2 at 2131231182, eleven above collage_4_1's 2131231171.
		collage_4_2 = 2131231182;
		// collage_4_20 at 2131231183, directly after collage_4_2.
		collage_4_20 = 2131231183;
		// 2131230949 + 235 for collage_4_21, the second of the 20–29 names.
		collage_4_21 = 2131231184;
		// collage_4_22 at 2131231185, continuing the collage_4_2x stretch.
		collage_4_22 = 2131231185;
		// 2131230949 + 237 for collage_4_23, one above collage_4_22.
		collage_4_23 = 2131231186;
		// collage_4_24 at 2131231187, which is 2131231183 + 4 counted from collage_4_20.
		collage_4_24 = 2131231187;
		// 2131230949 + 239 for collage_4_25, the sixth of the 20–29 suffixes.
		collage_4_25 = 2131231188;
		// collage_4_26 at 2131231189. Three collage_4_2x names remain after it.
		collage_4_26 = 2131231189;
		// 2131230949 + 241 for collage_4_27, one below collage_4_28.
		collage_4_27 = 2131231190;
		// collage_4_28 at 2131231191, the second to last of the 20–29 names.
		collage_4_28 = 2131231191;
		// collage_4_29 at 2131231192 ends the 20–29 run. collage_4_3 comes next.
		collage_4_29 = 2131231192;
		// collage_4_3 at 2131231193, eleven above collage_4_2's 2131231182.
		collage_4_3 = 2131231193;
		// collage_4_30 at 2131231194, the first of seven 30s suffixes, 30 to 36.
		collage_4_30 = 2131231194;
		// 2131230949 + 246 for collage_4_31, the second of the collage_4_3x names.
		collage_4_31 = 2131231195;
		// collage_4_32 at 2131231196, continuing the 30–36 stretch.
		collage_4_32 = 2131231196;
		// 2131230949 + 248 for collage_4_33, the middle of the seven 30s suffixes.
		collage_4_33 = 2131231197;
		// collage_4_34 at 2131231198, which is 2131231194 + 4 counted from collage_4_30.
		collage_4_34 = 2131231198;
		// 2131230949 + 250 for collage_4_35, one below collage_4_36.
		collage_4_35 = 2131231199;
		// collage_4_36 at 2131231200, the highest suffix in collage_4. collage_4_4 follows.
		collage_4_36 = 2131231200;
		// collage_4_4 at 2131231201, eight above collage_4_3's 2131231193, since suffixes 30 to 36
		// sit between them.
		collage_4_4 = 2131231201;
		// 2131230949 + 253 for collage_4_5. The remaining suffixes run in numeric order.
		collage_4_5 = 2131231202;
		// collage_4_6 at 2131231203, one above collage_4_5.
		collage_4_6 = 2131231203;
		// 2131230949 + 255 for collage_4_7, two lines before the end of the collage_4 group.
		collage_4_7 = 2131231204;
		// collage_4_8 at 2131231205, one below the last collage_4 value.
		collage_4_8 = 2131231205;
		// Last collage_4 entry, 2131231206. The thirty-seven names span 2131231170 to 2131231206.
		collage_4_9 = 2131231206;
		// collage_5 starts at 2131231207 = 2131230949 + 258. It has the same thirty-seven suffixes
		// as collage_4, so the same ordering pattern repeats.
		collage_5_0 = 2131231207;
		// collage_5_1 at 2131231208. The ten collage_5_1x names come next.
		collage_5_1 = 2131231208;
		// collage_5_10 at 2131231209, directly after collage_5_1 by the prefix rule.
		collage_5_10 = 2131231209;
		// 2131230949 + 261 for collage_5_11, the second of the 10–19 names in collage_5.
		collage_5_11 = 2131231210;
		// collage_5_12 at 2131231211, continuing the collage_5_1x stretch.
		collage_5_12 = 2131231211;
		// 2131230949 + 263 for collage_5_13, one above collage_5_12.
		collage_5_13 = 2131231212;
		// collage_5_14 at 2131231213, which is 2131231209 + 4 counted from collage_5_10.
		collage_5_14 = 2131231213;
		// 2131230949 + 265 for collage_5_15, the sixth of the 10–19 suffixes.
		collage_5_15 = 2131231214;
		// collage_5_16 at 2131231215. Three collage_5_1x names follow it.
		collage_5_16 = 2131231215;
		// 2131230949 + 267 for collage_5_17, one below collage_5_18.
		collage_5_17 = 2131231216;
		// collage_5_18 at 2131231217, the second to last of the 10–19 names.
		collage_5_18 = 2131231217;
		// collage_5_19 at 2131231218 ends that stretch. collage_5_2 follows.
		collage_5_19 = 2131231218;
		// collage_5_2 at 2131231219, eleven above collage_5_1's 2131231208.
		collage_5_2 = 2131231219;
		// collage_5_20 at 2131231220, directly after collage_5_2.
		collage_5_20 = 2131231220;
		// 2131230949 + 272 for collage_5_21, the second of the 20–29 names.
		collage_5_21 = 2131231221;
		// collage_5_22 at 2131231222, continuing the collage_5_2x stretch.
		collage_5_22 = 2131231222;
		// 2131230949 + 274 for collage_5_23, one above collage_5_22.
		collage_5_23 = 2131231223;
		// collage_5_24 at 2131231224, which is 2131231220 + 4 counted from collage_5_20.
		collage_5_24 = 2131231224;
		// 2131230949 + 276 for collage_5_25, the sixth of the 20–29 suffixes.
		collage_5_25 = 2131231225;
		// collage_5_26 at 2131231226. Three collage_5_2x names remain after it.
		collage_5_26 = 2131231226;
		// 2131230949 + 278 for collage_5_27, one below collage_5_28.
		collage_5_27 = 2131231227;
		// collage_5_28 at 2131231228, the second to last of the 20–29 names.
		collage_5_28 = 2131231228;
		// collage_5_29 at 2131231229 ends the 20–29 run. collage_5_3 comes next.
		collage_5_29 = 2131231229;
		// collage_5_3 at 2131231230, eleven above collage_5_2's 2131231219.
		collage_5_3 = 2131231230;
		// collage_5_30 at 2131231231, the first of seven 30s suffixes, 30 to 36.
		collage_5_30 = 2131231231;
		// 2131230949 + 283 for collage_5_31, the second of the collage_5_3x names.
		collage_5_31 = 2131231232;
		// collage_5_32 at 2131231233, continuing the 30–36 stretch.
		collage_5_32 = 2131231233;
		// 2131230949 + 285 for collage_5_33, the middle of the seven 30s suffixes.
		collage_5_33 = 2131231234;
		// collage_5_34 at 2131231235, which is 2131231231 + 4 counted from collage_5_30.
		collage_5_34 = 2131231235;
		// 2131230949 + 287 for collage_5_35, one below collage_5_36.
		collage_5_35 = 2131231236;
		// collage_5_36 at 2131231237, the highest suffix in collage_5. collage_5_4 follows.
		collage_5_36 = 2131231237;
		// collage_5_4 at 2131231238, eight above collage_5_3's 2131231230, since suffixes 30 to 36
		// sit between them.
		collage_5_4 = 2131231238;
		// 2131230949 + 290 for collage_5_5. The remaining suffixes run in numeric order.
		collage_5_5 = 2131231239;
		// collage_5_6 at 2131231240, one above collage_5_5.
		collage_5_6 = 2131231240;
		// 2131230949 + 292 for collage_5_7, two lines before the end of the collage_5 group.
		collage_5_7 = 2131231241;
		// collage_5_8 at 2131231242, one below the last collage_5 value.
		collage_5_8 = 2131231242;
		// Last collage_5 entry, 2131231243. The thirty-seven names span 2131231207 to 2131231243.
		collage_5_9 = 2131231243;
		// collage_6 starts at 2131231244 = 2131230949 + 295. It has seventeen names, suffixes 0 to
		// 16.
		collage_6_0 = 2131231244;
		// collage_6_1 at 2131231245. The seven collage_6_1x names, 10 to 16, come next.
		collage_6_1 = 2131231245;
		// collage_6_10 at 2131231246, directly after collage_6_1 by the prefix rule.
		collage_6_10 = 2131231246;
		// 2131230949 + 298 for collage_6_11, the second of the 10–16 names.
		collage_6_11 = 2131231247;
		// collage_6_12 at 2131231248, continuing the collage_6_1x stretch.
		collage_6_12 = 2131231248;
		// 2131230949 + 300 for collage_6_13, the middle of the seven two-digit suffixes.
		collage_6_13 = 2131231249;
		// collage_6_14 at 2131231250, which is 2131231246 + 4 counted from collage_6_10.
		collage_6_14 = 2131231250;
		// 2131230949 + 302 for collage_6_15, one below collage_6_16.
		collage_6_15 = 2131231251;
		// collage_6_16 at 2131231252, the highest suffix in collage_6. collage_6_2 follows.
		collage_6_16 = 2131231252;
		// collage_6_2 at 2131231253, eight above collage_6_1's 2131231245, because suffixes 10 to
		// 16 sit between them.
		collage_6_2 = 2131231253;
		// collage_6_3 at 2131231254. From here to collage_6_9, string order and numeric order
		// match.
		collage_6_3 = 2131231254;
		// 2131230949 + 306 for collage_6_4, one above collage_6_3.
		collage_6_4 = 2131231255;
		// collage_6_5 at 2131231256, which is 2131231253 + 3 counted from collage_6_2.
		collage_6_5 = 2131231256;
		// 2131230949 + 308 for collage_6_6, the middle of the single-digit tail.
		collage_6_6 = 2131231257;
		// collage_6_7 at 2131231258. Two collage_6 names remain after it.
		collage_6_7 = 2131231258;
		// 2131230949 + 310 for collage_6_8, one below the last collage_6 value.
		collage_6_8 = 2131231259;
		// Last collage_6 entry, 2131231260. The seventeen names span 2131231244 to 2131231260.
		collage_6_9 = 2131231260;
		// collage_7 starts at 2131231261 = 2131230949 + 312. Its twelve names end at collage_7_8,
		// not collage_7_9.
		collage_7_0 = 2131231261;
		// collage_7_1 at 2131231262. The three collage_7_1x names, 10 to 12, come next.
		collage_7_1 = 2131231262;
		// collage_7_10 at 2131231263, directly after collage_7_1 by the prefix rule.
		collage_7_10 = 2131231263;
		// 2131230949 + 315 for collage_7_11, the middle of the three two-digit suffixes.
		collage_7_11 = 2131231264;
		// collage_7_12 at 2131231265, the highest suffix in collage_7. collage_7_2 follows.
		collage_7_12 = 2131231265;
		// collage_7_2 at 2131231266, four above collage_7_1's 2131231262, since 10 to 12 sit
		// between them.
		collage_7_2 = 2131231266;
		// 2131230949 + 318 for collage_7_3. The rest of the group runs in numeric order.
		collage_7_3 = 2131231267;
		// collage_7_4 at 2131231268, which is 2131231266 + 2 counted from collage_7_2.
		collage_7_4 = 2131231268;
		// 2131230949 + 320 for collage_7_5, the ninth of twelve collage_7 names.
		collage_7_5 = 2131231269;
		// collage_7_6 at 2131231270. Two collage_7 names remain after it.
		collage_7_6 = 2131231270;
		// 2131230949 + 322 for collage_7_7, one below collage_7_8.
		collage_7_7 = 2131231271;
		// Last collage_7 entry, collage_7_8 at 2131231272. The twelve names span 2131231261 to
		// 2131231272, and collage_8_0 takes the next value.
		collage_7_8 = 2131231272;
		// collage_8 starts at 2131231273 = 2131230949 + 324. Like collage_6 it has seventeen
		// names, suffixes 0 to 16.
		collage_8_0 = 2131231273;
		// collage_8_1 at 2131231274. The seven collage_8_1x names come next.
		collage_8_1 = 2131231274;
		// collage_8_10 at 2131231275, directly after collage_8_1 by the prefix rule.
		collage_8_10 = 2131231275;
		// 2131230949 + 327 for collage_8_11, the second of the 10–16 names.
		collage_8_11 = 2131231276;
		// collage_8_12 at 2131231277, continuing the collage_8_1x stretch.
		collage_8_12 = 2131231277;
		// 2131230949 + 329 for collage_8_13, the middle of the seven two-digit suffixes.
		collage_8_13 = 2131231278;
		// collage_8_14 at 2131231279, which is 2131231275 + 4 counted from collage_8_10.
		collage_8_14 = 2131231279;
		// 2131230949 + 331 for collage_8_15, one below collage_8_16.
		collage_8_15 = 2131231280;
		// collage_8_16 at 2131231281, the highest suffix in collage_8. collage_8_2 follows.
		collage_8_16 = 2131231281;
		// collage_8_2 at 2131231282, eight above collage_8_1's 2131231274, because 10 to 16 sit
		// between them.
		collage_8_2 = 2131231282;
		// collage_8_3 at 2131231283. From here to collage_8_9, string order and numeric order
		// match.
		collage_8_3 = 2131231283;
		// 2131230949 + 335 for collage_8_4, one above collage_8_3.
		collage_8_4 = 2131231284;
		// collage_8_5 at 2131231285, which is 2131231282 + 3 counted from collage_8_2.
		collage_8_5 = 2131231285;
		// 2131230949 + 337 for collage_8_6, the middle of the single-digit tail.
		collage_8_6 = 2131231286;
		// collage_8_7 at 2131231287. Two collage_8 names remain after it.
		collage_8_7 = 2131231287;
		// 2131230949 + 339 for collage_8_8, one below the last collage_8 value.
		collage_8_8 = 2131231288;
		// Last collage_8 entry, 2131231289. The seventeen names span 2131231273 to 2131231289.
		collage_8_9 = 2131231289;
		// collage_9 starts at 2131231290 = 2131230949 + 341. It has fourteen names, suffixes 0 to
		// 13.
		collage_9_0 = 2131231290;
		// collage_9_1 at 2131231291. The four collage_9_1x names, 10 to 13, come next.
		collage_9_1 = 2131231291;
		// collage_9_10 at 2131231292, directly after collage_9_1 by the prefix rule.
		collage_9_10 = 2131231292;
		// 2131230949 + 344 for collage_9_11, the second of the four two-digit suffixes.
		collage_9_11 = 2131231293;
		// collage_9_12 at 2131231294, one below collage_9_13.
		collage_9_12 = 2131231294;
		// collage_9_13 at 2131231295, the highest suffix in collage_9. collage_9_2 follows.
		collage_9_13 = 2131231295;
		// collage_9_2 at 2131231296, five above collage_9_1's 2131231291, since 10 to 13 sit
		// between them.
		collage_9_2 = 2131231296;
		// collage_9_3 at 2131231297. The rest of the group runs in numeric order.
		collage_9_3 = 2131231297;
		// 2131230949 + 349 for collage_9_4, one above collage_9_3.
		collage_9_4 = 2131231298;
		// collage_9_5 at 2131231299, which is 2131231296 + 3 counted from collage_9_2.
		collage_9_5 = 2131231299;
		// 2131230949 + 351 = 2131231300 for collage_9_6.
		collage_9_6 = 2131231300;
		// collage_9_7 at 2131231301. Two collage names remain in the run.
		collage_9_7 = 2131231301;
		// 2131230949 + 353 for collage_9_8, one below the last value of the run.
		collage_9_8 = 2131231302;
		// collage_9_9 at 2131231303 = 2131230949 + 354 closes the 355-line run, one below
		// collage_adjustment's 2131231304.
		collage_9_9 = 2131231303;
		// Leaves the one-per-line run. 2131231325 falls between collage_context_zoom_out's
		// 2131231324 and collage_frame's 2131231326, both of which keep literal initializers.
		collage_footer_button = 2131231325;
		// Takes 2131231327, one above collage_frame's 2131231326; the next line takes 2131231328.
		collage_mode_instagram = 2131231327;
		// 2131231328 sits directly below collage_ratio's 2131231329, which has a literal
		// initializer.
		collage_mode_original = 2131231328;
		// 2131231522 lies between dot_new's 2131231521 and dropshadow's 2131231523. The field is
		// declared among the d names but is assigned here.
		double_arrow = 2131231522;
		// 2131232130, one above grid's 2131232129, which is declared with a literal.
		grid_locked = 2131232130;
		// 2131232131, one below grime_art_sticker_1's 2131232132, so grid, this field and
		// grid_locked are consecutive.
		grid_unlocked = 2131232131;
		// 2131232794, one above scale_text's 2131232793. Like every assignment in this block, it
		// is read at run time, so editing it needs no recompiling of callers.
		scrapbook_remove = 2131232794;
		// 2131232795 follows scrapbook_remove's 2131232794 by one.
		scrapbook_scale = 2131232795;
		// Last assignment in the block. 2131232810 is one above selector_text_view_bg's 2131232809
		// and below shadow_button_selector's 2131232812.
		shadow_7 = 2131232810;
	}

}
