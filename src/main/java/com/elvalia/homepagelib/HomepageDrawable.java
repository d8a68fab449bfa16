/*
 * Maps each symbolic name to a fixed int identifier and has no methods, instance state or
 * initialization logic, so callers need no particular call order. Values strictly increase in
 * declaration order, from 0x7f070030 to 0x7f0708a2, which also makes every value distinct, but
 * runs of consecutive values are broken by gaps of different sizes. Every field is a static final
 * int set from a constant, so the compiler copies the value into each class that reads it, and a
 * change here reaches already compiled callers only once they are rebuilt. The same property lets
 * these names serve as switch case labels.
 */
package com.elvalia.homepagelib;

/**
 * Being final, the class cannot be subclassed. With no constructor declared, Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static.
 */
public final class HomepageDrawable {
  /**
   * Starts a run of 84 consecutive values, 0x7f070030 through 0x7f070083, the longest unbroken run
   * in the class. Within it a name's value is the run start plus its position:
   * abc_btn_check_material is at position 3, so it is 0x7f070030 + 3 = 0x7f070033.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070030;

  public static final int abc_action_bar_item_background_material=0x7f070031;

  public static final int abc_btn_borderless_material=0x7f070032;

  public static final int abc_btn_check_material=0x7f070033;

  public static final int abc_btn_check_material_anim=0x7f070034;

  /**
   * The suffixes 000 and 015 here and on the next constant are part of the names only. The two
   * values are adjacent, 0x7f070035 and 0x7f070036, so adding a suffix to a base value does not
   * reach a frame.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f070035;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f070036;

  public static final int abc_btn_colored_material=0x7f070037;

  public static final int abc_btn_default_mtrl_shape=0x7f070038;

  public static final int abc_btn_radio_material=0x7f070039;

  public static final int abc_btn_radio_material_anim=0x7f07003a;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f07003b;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f07003c;

  /**
   * The same holds for the suffixes 00001 and 00012: their values, 0x7f07003d and 0x7f07003e,
   * differ by one, not by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f07003d;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f07003e;

  public static final int abc_cab_background_internal_bg=0x7f07003f;

  public static final int abc_cab_background_top_material=0x7f070040;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f070041;

  public static final int abc_control_background_material=0x7f070042;

  public static final int abc_dialog_material_background=0x7f070043;

  public static final int abc_edit_text_material=0x7f070044;

  public static final int abc_ic_ab_back_material=0x7f070045;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f070046;

  public static final int abc_ic_clear_material=0x7f070047;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070048;

  public static final int abc_ic_go_search_api_material=0x7f070049;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f07004a;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f07004b;

  public static final int abc_ic_menu_overflow_material=0x7f07004c;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f07004d;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f07004e;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f07004f;

  public static final int abc_ic_search_api_material=0x7f070050;

  public static final int abc_ic_voice_search_api_material=0x7f070051;

  public static final int abc_item_background_holo_dark=0x7f070052;

  public static final int abc_item_background_holo_light=0x7f070053;

  public static final int abc_list_divider_material=0x7f070054;

  public static final int abc_list_divider_mtrl_alpha=0x7f070055;

  public static final int abc_list_focused_holo=0x7f070056;

  public static final int abc_list_longpressed_holo=0x7f070057;

  public static final int abc_list_pressed_holo_dark=0x7f070058;

  public static final int abc_list_pressed_holo_light=0x7f070059;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f07005a;

  public static final int abc_list_selector_background_transition_holo_light=0x7f07005b;

  public static final int abc_list_selector_disabled_holo_dark=0x7f07005c;

  public static final int abc_list_selector_disabled_holo_light=0x7f07005d;

  public static final int abc_list_selector_holo_dark=0x7f07005e;

  public static final int abc_list_selector_holo_light=0x7f07005f;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070060;

  public static final int abc_popup_background_mtrl_mult=0x7f070061;

  public static final int abc_ratingbar_indicator_material=0x7f070062;

  public static final int abc_ratingbar_material=0x7f070063;

  public static final int abc_ratingbar_small_material=0x7f070064;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070065;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070066;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070067;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070068;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f070069;

  public static final int abc_seekbar_thumb_material=0x7f07006a;

  public static final int abc_seekbar_tick_mark_material=0x7f07006b;

  public static final int abc_seekbar_track_material=0x7f07006c;

  public static final int abc_spinner_mtrl_am_alpha=0x7f07006d;

  public static final int abc_spinner_textfield_background_material=0x7f07006e;

  public static final int abc_star_black_48dp=0x7f07006f;

  public static final int abc_star_half_black_48dp=0x7f070070;

  public static final int abc_switch_thumb_material=0x7f070071;

  public static final int abc_switch_track_mtrl_alpha=0x7f070072;

  public static final int abc_tab_indicator_material=0x7f070073;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f070074;

  public static final int abc_text_cursor_material=0x7f070075;

  public static final int abc_text_select_handle_left_mtrl=0x7f070076;

  public static final int abc_text_select_handle_middle_mtrl=0x7f070077;

  public static final int abc_text_select_handle_right_mtrl=0x7f070078;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f070079;

  public static final int abc_textfield_default_mtrl_alpha=0x7f07007a;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f07007b;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f07007c;

  public static final int abc_textfield_search_material=0x7f07007d;

  public static final int abc_vector_test=0x7f07007e;

  /**
   * ad_badge_house, adbadge and adbadge_dialog continue the run without a break (0x7f07007f to
   * 0x7f070081), so one contiguous run can mix several name prefixes.
   */
  public static final int ad_badge_house=0x7f07007f;

  public static final int adbadge=0x7f070080;

  public static final int adbadge_dialog=0x7f070081;

  public static final int admob_close_button_black_circle_white_cross=0x7f070082;

  public static final int admob_close_button_white_circle_black_cross=0x7f070083;

  /**
   * Ends the first run. After 0x7f070083 the next value is 0x7f07009e, so the 26 values 0x84
   * through 0x9d in the low byte belong to no name in this class, and stepping by one from the
   * previous constant does not land here.
   */
  public static final int avd_hide_password=0x7f07009e;

  public static final int avd_show_password=0x7f07009f;

  /**
   * Skips 0x7f0700a0 after avd_show_password at 0x7f07009f, so the two password animations and
   * this background do not form one block.
   */
  public static final int background_call_to_action=0x7f0700a1;

  public static final int background_try_now=0x7f0700a9;

  /**
   * The five bg_ colour constants are spaced irregularly, with low bytes 0xb0, 0xc0, 0xc3, 0xc4
   * and 0xd4. A fixed step cannot walk them, so code that picks among them needs each name or a
   * table of them.
   */
  public static final int bg_blue=0x7f0700b0;

  public static final int bg_green=0x7f0700c0;

  public static final int bg_orange=0x7f0700c3;

  public static final int bg_pink=0x7f0700c4;

  public static final int bg_turquoise=0x7f0700d4;

  /**
   * Eight consecutive values run from 0x7f0700d5 to 0x7f0700dc, alternating a still state with its
   * animated transition, checkbox first and radio second.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0700d5;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0700d6;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0700d7;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700d8;

  public static final int btn_radio_off_mtrl=0x7f0700d9;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0700da;

  public static final int btn_radio_on_mtrl=0x7f0700db;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0700dc;

  public static final int circle_story=0x7f0700e2;

  public static final int circle_white=0x7f0700e4;

  /**
   * Follows the largest jump so far, from circle_white at 0x7f0700e4 to 0x7f070269, and starts a
   * run of 19 consecutive values that ends at 0x7f07027b, just before the design_ constants.
   */
  public static final int common_full_open_on_phone=0x7f070269;

  /**
   * The sign-in button constants come as icon and then text. Each half holds nine names in the
   * order dark, dark_focused, dark_normal, dark_normal_background, disabled, light, light_focused,
   * light_normal, light_normal_background, for 18 in all.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f07026a;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f07026b;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f07026c;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f07026d;

  public static final int common_google_signin_btn_icon_disabled=0x7f07026e;

  public static final int common_google_signin_btn_icon_light=0x7f07026f;

  public static final int common_google_signin_btn_icon_light_focused=0x7f070270;

  public static final int common_google_signin_btn_icon_light_normal=0x7f070271;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f070272;

  public static final int common_google_signin_btn_text_dark=0x7f070273;

  public static final int common_google_signin_btn_text_dark_focused=0x7f070274;

  public static final int common_google_signin_btn_text_dark_normal=0x7f070275;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f070276;

  public static final int common_google_signin_btn_text_disabled=0x7f070277;

  public static final int common_google_signin_btn_text_light=0x7f070278;

  public static final int common_google_signin_btn_text_light_focused=0x7f070279;

  public static final int common_google_signin_btn_text_light_normal=0x7f07027a;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f07027b;

  /**
   * Five consecutive design_ values, 0x7f07030d to 0x7f070311.
   */
  public static final int design_fab_background=0x7f07030d;

  public static final int design_ic_visibility=0x7f07030e;

  public static final int design_ic_visibility_off=0x7f07030f;

  public static final int design_password_eye=0x7f070310;

  public static final int design_snackbar_background=0x7f070311;

  /**
   * Stands alone at 0x7f070577. The next two constants start at 0x7f07057d, not at the next value.
   */
  public static final int exit_ad_border_bg=0x7f070577;

  public static final int googleg_disabled_color_18=0x7f07057d;

  public static final int googleg_standard_color_18=0x7f07057e;

  /**
   * From here the ic_ constants are scattered. For example ic_arrow_back_black_24 is 0x7f0705aa,
   * while the next one, ic_audiotrack_24px, is 0x7f0705b1, seven higher.
   */
  public static final int ic_arrow_back_black_24=0x7f0705aa;

  public static final int ic_audiotrack_24px=0x7f0705b1;

  public static final int ic_blur_circular=0x7f0705b4;

  /**
   * Six consecutive values run from 0x7f0705b9 to 0x7f0705be: answer comes before decline, each is
   * followed by its _low variant, and the video answer pair sits between them. ic_camera_24px
   * continues the run at 0x7f0705bf.
   */
  public static final int ic_call_answer=0x7f0705b9;

  public static final int ic_call_answer_low=0x7f0705ba;

  public static final int ic_call_answer_video=0x7f0705bb;

  public static final int ic_call_answer_video_low=0x7f0705bc;

  public static final int ic_call_decline=0x7f0705bd;

  public static final int ic_call_decline_low=0x7f0705be;

  public static final int ic_camera_24px=0x7f0705bf;

  public static final int ic_clear_black_24=0x7f0705c9;

  public static final int ic_clock_black_24dp=0x7f0705ca;

  public static final int ic_cover=0x7f0705d1;

  /**
   * ic_crown_premium and ic_crown_premium_circle are adjacent (0x7f0705d7, 0x7f0705d8), but
   * ic_crown_premium_yellow jumps to 0x7f0705de, so the three crown variants do not form one
   * block.
   */
  public static final int ic_crown_premium=0x7f0705d7;

  public static final int ic_crown_premium_circle=0x7f0705d8;

  public static final int ic_crown_premium_yellow=0x7f0705de;

  public static final int ic_filter_vintage_24px=0x7f0705fa;

  /**
   * Starts a contiguous block of 25 ic_homepage_ values, 0x7f07060a through 0x7f070622, so within
   * it a name's value is 0x7f07060a plus its position. For example ic_homepage_text, at position
   * 24, is 0x7f07060a + 24 = 0x7f070622.
   */
  public static final int ic_homepage_background=0x7f07060a;

  public static final int ic_homepage_brush=0x7f07060b;

  public static final int ic_homepage_camera=0x7f07060c;

  public static final int ic_homepage_collage=0x7f07060d;

  public static final int ic_homepage_collage_blur=0x7f07060e;

  public static final int ic_homepage_double_exposure=0x7f07060f;

  public static final int ic_homepage_drip=0x7f070610;

  public static final int ic_homepage_duotone=0x7f070611;

  public static final int ic_homepage_edit=0x7f070612;

  public static final int ic_homepage_face_camera=0x7f070613;

  public static final int ic_homepage_filter=0x7f070614;

  public static final int ic_homepage_fit=0x7f070615;

  public static final int ic_homepage_light_fx=0x7f070616;

  public static final int ic_homepage_magic=0x7f070617;

  public static final int ic_homepage_make_up=0x7f070618;

  public static final int ic_homepage_mirror=0x7f070619;

  public static final int ic_homepage_motion=0x7f07061a;

  public static final int ic_homepage_pip=0x7f07061b;

  /**
   * ic_homepage_cysatix sits between ic_homepage_pip and ic_homepage_poster rather than in
   * alphabetical place. story_cysatix_1 likewise comes right after story_pip_icon, so code must
   * not assume that values follow alphabetical name order.
   */
  public static final int ic_homepage_cysatix=0x7f07061c;

  public static final int ic_homepage_poster=0x7f07061d;

  public static final int ic_homepage_scrap_book=0x7f07061e;

  public static final int ic_homepage_sketch=0x7f07061f;

  public static final int ic_homepage_spiral=0x7f070620;

  public static final int ic_homepage_sticker=0x7f070621;

  public static final int ic_homepage_text=0x7f070622;

  public static final int ic_keyboard_arrow_up_24px=0x7f070628;

  public static final int ic_keyboard_black_24dp=0x7f070629;

  public static final int ic_launcher=0x7f07062a;

  public static final int ic_lyrebird=0x7f07062f;

  /**
   * Three m3 chip constants run from 0x7f070630 to 0x7f070632. ic_makeup after them jumps to
   * 0x7f070636.
   */
  public static final int ic_m3_chip_check=0x7f070630;

  public static final int ic_m3_chip_checked_circle=0x7f070631;

  public static final int ic_m3_chip_close=0x7f070632;

  /**
   * ic_makeup is a separate constant from ic_homepage_make_up (0x7f070618) and story_make_up_icon
   * (0x7f070866), so the three spellings map to three different values.
   */
  public static final int ic_makeup=0x7f070636;

  public static final int ic_movie_24px=0x7f07063a;

  public static final int ic_mtrl_checked_circle=0x7f07063b;

  public static final int ic_mtrl_chip_checked_black=0x7f07063c;

  public static final int ic_mtrl_chip_checked_circle=0x7f07063d;

  public static final int ic_mtrl_chip_close_circle=0x7f07063e;

  public static final int ic_photo_24px=0x7f070647;

  public static final int ic_search_black_24=0x7f07065a;

  public static final int ic_thumb_up_24px=0x7f07067c;

  /**
   * Eleven consecutive m3_ values, 0x7f0706cf to 0x7f0706d9.
   */
  public static final int m3_appbar_background=0x7f0706cf;

  public static final int m3_avd_hide_password=0x7f0706d0;

  public static final int m3_avd_show_password=0x7f0706d1;

  public static final int m3_password_eye=0x7f0706d2;

  public static final int m3_popupmenu_background_overlay=0x7f0706d3;

  public static final int m3_radiobutton_ripple=0x7f0706d4;

  public static final int m3_selection_control_ripple=0x7f0706d5;

  public static final int m3_tabs_background=0x7f0706d6;

  public static final int m3_tabs_line_indicator=0x7f0706d7;

  public static final int m3_tabs_rounded_line_indicator=0x7f0706d8;

  public static final int m3_tabs_transparent_background=0x7f0706d9;

  /**
   * Ten consecutive material_ values, 0x7f0706e7 to 0x7f0706f0, with the keyboard arrows in the
   * order left, next, previous, right.
   */
  public static final int material_cursor_drawable=0x7f0706e7;

  public static final int material_ic_calendar_black_24dp=0x7f0706e8;

  public static final int material_ic_clear_black_24dp=0x7f0706e9;

  public static final int material_ic_edit_black_24dp=0x7f0706ea;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0706eb;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0706ec;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0706ed;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0706ee;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0706ef;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0706f0;

  /**
   * Starts 37 consecutive mtrl_ values, 0x7f070732 through 0x7f070756 at
   * mtrl_tabs_default_indicator. native_ad_border_bg then continues the run at 0x7f070757.
   */
  public static final int mtrl_bottomsheet_drag_handle=0x7f070732;

  public static final int mtrl_checkbox_button=0x7f070733;

  public static final int mtrl_checkbox_button_checked_unchecked=0x7f070734;

  public static final int mtrl_checkbox_button_icon=0x7f070735;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f070736;

  /**
   * Checkbox transition names pair a from-state with a to-state. checked_unchecked and
   * unchecked_checked have different values (0x7f070737 and 0x7f07073a), so the direction of a
   * transition selects a different constant.
   */
  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f070737;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f070738;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f070739;

  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f07073a;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f07073b;

  public static final int mtrl_checkbox_button_unchecked_checked=0x7f07073c;

  public static final int mtrl_dialog_background=0x7f07073d;

  public static final int mtrl_dropdown_arrow=0x7f07073e;

  public static final int mtrl_ic_arrow_drop_down=0x7f07073f;

  public static final int mtrl_ic_arrow_drop_up=0x7f070740;

  public static final int mtrl_ic_cancel=0x7f070741;

  public static final int mtrl_ic_check_mark=0x7f070742;

  public static final int mtrl_ic_checkbox_checked=0x7f070743;

  public static final int mtrl_ic_checkbox_unchecked=0x7f070744;

  public static final int mtrl_ic_error=0x7f070745;

  public static final int mtrl_ic_indeterminate=0x7f070746;

  public static final int mtrl_navigation_bar_item_background=0x7f070747;

  public static final int mtrl_popupmenu_background=0x7f070748;

  public static final int mtrl_popupmenu_background_overlay=0x7f070749;

  /**
   * Ten switch-thumb constants run from 0x7f07074a to 0x7f070753. pressed_checked and
   * checked_pressed are different names with different values, 0x7f07074f and 0x7f07074c.
   */
  public static final int mtrl_switch_thumb=0x7f07074a;

  public static final int mtrl_switch_thumb_checked=0x7f07074b;

  public static final int mtrl_switch_thumb_checked_pressed=0x7f07074c;

  public static final int mtrl_switch_thumb_checked_unchecked=0x7f07074d;

  public static final int mtrl_switch_thumb_pressed=0x7f07074e;

  public static final int mtrl_switch_thumb_pressed_checked=0x7f07074f;

  public static final int mtrl_switch_thumb_pressed_unchecked=0x7f070750;

  public static final int mtrl_switch_thumb_unchecked=0x7f070751;

  public static final int mtrl_switch_thumb_unchecked_checked=0x7f070752;

  public static final int mtrl_switch_thumb_unchecked_pressed=0x7f070753;

  public static final int mtrl_switch_track=0x7f070754;

  public static final int mtrl_switch_track_decoration=0x7f070755;

  public static final int mtrl_tabs_default_indicator=0x7f070756;

  public static final int native_ad_border_bg=0x7f070757;

  /**
   * navigation_empty_icon at 0x7f070759 skips 0x7f070758, and the notification constants then skip
   * 0x7f07075a before resuming.
   */
  public static final int navigation_empty_icon=0x7f070759;

  /**
   * Twelve consecutive notification values, 0x7f07075b to 0x7f070766, ending at
   * notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background=0x7f07075b;

  public static final int notification_bg=0x7f07075c;

  public static final int notification_bg_low=0x7f07075d;

  public static final int notification_bg_low_normal=0x7f07075e;

  public static final int notification_bg_low_pressed=0x7f07075f;

  public static final int notification_bg_normal=0x7f070760;

  public static final int notification_bg_normal_pressed=0x7f070761;

  public static final int notification_icon_background=0x7f070762;

  public static final int notification_template_icon_bg=0x7f070763;

  public static final int notification_template_icon_low_bg=0x7f070764;

  public static final int notification_tile_bg=0x7f070765;

  public static final int notify_panel_notification_icon_bg=0x7f070766;

  /**
   * Jumps from 0x7f070766 to 0x7f07080f. progressbar_story and the three promo_icon_ constants
   * after it are four consecutive values ending at 0x7f070812.
   */
  public static final int progressbar_story=0x7f07080f;

  public static final int promo_icon_instasquare=0x7f070810;

  public static final int promo_icon_montagen=0x7f070811;

  public static final int promo_icon_no_crop=0x7f070812;

  /**
   * ripple (0x7f070816), selector_text_view_bg (0x7f070829) and the two shadow constants
   * (0x7f07082b, 0x7f07082f) are separated by gaps, so none of them can be derived from its
   * neighbour.
   */
  public static final int ripple=0x7f070816;

  public static final int selector_text_view_bg=0x7f070829;

  public static final int shadow_bottom_top=0x7f07082b;

  public static final int shadow_top_bottom=0x7f07082f;

  /**
   * square_eraser and square_music_note are adjacent at 0x7f07083e and 0x7f07083f. The story_
   * block starts eight values later, at 0x7f070847.
   */
  public static final int square_eraser=0x7f07083e;

  public static final int square_music_note=0x7f07083f;

  /**
   * Each story_<feature> group is ordered as _1, _2, optionally _3, then _icon, with consecutive
   * values. For example, story_cysatix_1..3 and story_cysatix_icon are 0x7f07086e to 0x7f070871.
   * Groups differ in size, so the icon is not always at a fixed offset from _1.
   */
  public static final int story_background_1=0x7f070847;

  /**
   * In a two-image group the icon is _1 + 2: story_background_1 is 0x7f070847 and
   * story_background_icon is 0x7f070849.
   */
  public static final int story_background_2=0x7f070848;

  public static final int story_background_icon=0x7f070849;

  /**
   * story_camera_icon has no numbered images before it, so the next group's _1 follows directly at
   * 0x7f07084b.
   */
  public static final int story_camera_icon=0x7f07084a;

  public static final int story_collage_1=0x7f07084b;

  public static final int story_collage_2=0x7f07084c;

  /**
   * story_collage_blur_icon, at 0x7f07084d, falls between story_collage_2 and story_collage_icon.
   * As a result the collage icon is story_collage_1 + 3 (0x7f07084b + 3 = 0x7f07084e), even though
   * the group has only two numbered images.
   */
  public static final int story_collage_blur_icon=0x7f07084d;

  public static final int story_collage_icon=0x7f07084e;

  /**
   * A three-image group: the icon is _1 + 3, here 0x7f07084f + 3 = 0x7f070852.
   */
  public static final int story_double_exposure_1=0x7f07084f;

  public static final int story_double_exposure_2=0x7f070850;

  public static final int story_double_exposure_3=0x7f070851;

  public static final int story_double_exposure_icon=0x7f070852;

  public static final int story_drip_1=0x7f070853;

  public static final int story_drip_2=0x7f070854;

  public static final int story_drip_icon=0x7f070855;

  public static final int story_duotone_1=0x7f070856;

  public static final int story_duotone_2=0x7f070857;

  public static final int story_duotone_3=0x7f070858;

  public static final int story_duotone_icon=0x7f070859;

  public static final int story_edit_1=0x7f07085a;

  public static final int story_edit_2=0x7f07085b;

  public static final int story_edit_icon=0x7f07085c;

  /**
   * Three icon-only groups in a row, face_camera, filter and fit, take the values 0x7f07085d to
   * 0x7f07085f.
   */
  public static final int story_face_camera_icon=0x7f07085d;

  public static final int story_filter_icon=0x7f07085e;

  public static final int story_fit_icon=0x7f07085f;

  /**
   * This effect group is named story_fx, while the matching homepage name is ic_homepage_light_fx.
   * A lookup that builds one name from the other by swapping prefixes therefore does not match
   * this pair.
   */
  public static final int story_fx_1=0x7f070860;

  public static final int story_fx_2=0x7f070861;

  public static final int story_fx_icon=0x7f070862;

  public static final int story_magic_1=0x7f070863;

  public static final int story_magic_2=0x7f070864;

  public static final int story_magic_icon=0x7f070865;

  /**
   * story_make_up_icon is another icon-only entry. It sits between the magic group, which ends at
   * 0x7f070865, and story_mirror_1 at 0x7f070867.
   */
  public static final int story_make_up_icon=0x7f070866;

  public static final int story_mirror_1=0x7f070867;

  public static final int story_mirror_2=0x7f070868;

  public static final int story_mirror_icon=0x7f070869;

  public static final int story_motion_1=0x7f07086a;

  public static final int story_motion_2=0x7f07086b;

  public static final int story_motion_icon=0x7f07086c;

  /**
   * story_pip_icon stands alone between story_motion_icon and story_cysatix_1. No story_pip_1
   * exists in this class.
   */
  public static final int story_pip_icon=0x7f07086d;

  public static final int story_cysatix_1=0x7f07086e;

  public static final int story_cysatix_2=0x7f07086f;

  public static final int story_cysatix_3=0x7f070870;

  public static final int story_cysatix_icon=0x7f070871;

  /**
   * story_portrait_ has no ic_homepage_portrait counterpart in this class, and ic_homepage_brush
   * has no story_ group, so the two sets of feature names do not pair one-to-one.
   */
  public static final int story_portrait_1=0x7f070872;

  public static final int story_portrait_2=0x7f070873;

  public static final int story_portrait_3=0x7f070874;

  public static final int story_portrait_icon=0x7f070875;

  public static final int story_poster_1=0x7f070876;

  public static final int story_poster_2=0x7f070877;

  public static final int story_poster_3=0x7f070878;

  public static final int story_poster_icon=0x7f070879;

  /**
   * story_scrap_book_icon is icon-only at 0x7f07087a and is followed directly by story_sketch_1 at
   * 0x7f07087b.
   */
  public static final int story_scrap_book_icon=0x7f07087a;

  public static final int story_sketch_1=0x7f07087b;

  public static final int story_sketch_2=0x7f07087c;

  public static final int story_sketch_icon=0x7f07087d;

  public static final int story_spiral_1=0x7f07087e;

  public static final int story_spiral_2=0x7f07087f;

  public static final int story_spiral_icon=0x7f070880;

  public static final int story_sticker_1=0x7f070881;

  public static final int story_sticker_2=0x7f070882;

  public static final int story_sticker_icon=0x7f070883;

  public static final int story_text_1=0x7f070884;

  public static final int story_text_2=0x7f070885;

  public static final int story_text_3=0x7f070886;

  /**
   * Last value of the story_ block, 0x7f070887. The block spans 0x7f070847 to here with no gap, 65
   * consecutive values.
   */
  public static final int story_text_icon=0x7f070887;

  /**
   * test_level_drawable jumps six past the end of the story_ block, to 0x7f07088d.
   */
  public static final int test_level_drawable=0x7f07088d;

  /**
   * tooltip_frame_dark and tooltip_frame_light are adjacent, and tooltip_frame_light holds the
   * largest value in the class, 0x7f0708a2.
   */
  public static final int tooltip_frame_dark=0x7f0708a1;

  public static final int tooltip_frame_light=0x7f0708a2;
}
