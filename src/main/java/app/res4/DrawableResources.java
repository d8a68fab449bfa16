/*
 * Holds integer identifiers for drawable resources as named static final fields. Most fields get
 * their value from an inline initializer. A group of blank finals is filled in by the static block
 * at the end, which runs once when the class is initialized. Fields are declared in name order,
 * and their values rise in that same order with gaps between some runs, so every value in the
 * table is distinct. After initialization nothing here can change.
 */
package app.res4;

/**
 * Declared final, so it cannot be subclassed, and every member is a static field read through the
 * class name.
 */
public final class DrawableResources {

    /**
     * Smallest value in the table. The run that starts here rises by exactly one per field up to
     * abc_vector_test at 2131230846, so abc_btn_check_material, three fields further down, is
     * 2131230771.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;

    public static final int abc_action_bar_item_background_material = 2131230769;

    public static final int abc_btn_borderless_material = 2131230770;

    public static final int abc_btn_check_material = 2131230771;

    public static final int abc_btn_check_material_anim = 2131230772;

    /**
     * The _000 and _015 variants hold adjacent values, 2131230773 and 2131230774, so the value
     * follows the field's place in the name order, not the number in its suffix.
     */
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

    /**
     * Last field of the first consecutive run. The next value, back_white at 2131230880, jumps by
     * 34, so a value can never be worked out from a field's position in the file.
     */
    public static final int abc_vector_test = 2131230846;

    public static final int back_white = 2131230880;

    /**
     * Opens a run of eight consecutive values, 2131230933 to 2131230940, through
     * btn_radio_on_to_off_mtrl_animation.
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
     * Blank final with no initializer; its value, 2131231335, is assigned in the static block. A
     * field like this is not a constant variable, so users read it at run time rather than having
     * it copied in, it cannot serve as a switch case label, and reading it forces the class to
     * initialize.
     */
    public static final int color_none;

    /**
     * Initialized with a literal, so this is a compile-time constant that Java copies into every
     * class using it. A new value here reaches those classes only when they are recompiled.
     */
    public static final int done_big = 2131231520;

    public static final int dropshadow = 2131231523;

    /**
     * empty_photo and error get 2131232117 and 2131232118 in the static block. That keeps them in
     * rising order between dropshadow at 2131231523 and gallery_back_arrow at 2131232121.
     */
    public static final int empty_photo;

    public static final int error;

    public static final int gallery_back_arrow = 2131232121;

    public static final int ic_launcher = 2131232298;

    /**
     * The ic_text_ fields mix both forms. bg_color is the literal 2131232363 and black_bar is
     * 2131232364, set later. The three align fields are 2131232367 to 2131232369, also set later.
     * done takes the literal 2131232370. Any edit must keep the order across both places.
     */
    public static final int ic_text_bg_color = 2131232363;

    public static final int ic_text_black_bar;

    public static final int ic_text_lib_align_center;

    public static final int ic_text_lib_align_left;

    public static final int ic_text_lib_align_right;

    public static final int ic_text_lib_done = 2131232370;

    public static final int ic_text_lib_font = 2131232371;

    public static final int ic_text_lib_keyboard = 2131232372;

    public static final int ic_text_lib_palette = 2131232373;

    /**
     * ic_text_snap_edit2 and ic_text_snap_switch take 2131232374 and 2131232375 in the static
     * block, directly after ic_text_lib_palette at 2131232373.
     */
    public static final int ic_text_snap_edit2;

    public static final int ic_text_snap_switch;

    /**
     * First of 21 list_icon_ fields, all assigned in the static block to the consecutive values
     * 2131232410 through 2131232430. The name is used exactly as it is spelled here.
     */
    public static final int list_icon_accesory;

    public static final int list_icon_animal;

    public static final int list_icon_beard;

    public static final int list_icon_candy;

    public static final int list_icon_cat;

    public static final int list_icon_comic;

    public static final int list_icon_emoji;

    /**
     * list_icon_emoji_2 at 2131232417 comes right after list_icon_emoji at 2131232416, because the
     * longer name sorts after its own prefix.
     */
    public static final int list_icon_emoji_2;

    public static final int list_icon_emotion_1;

    public static final int list_icon_flag;

    public static final int list_icon_flower_crown;

    public static final int list_icon_glasses;

    public static final int list_icon_hat;

    public static final int list_icon_love;

    public static final int list_icon_love_bird;

    public static final int list_icon_monster;

    public static final int list_icon_new_arrival;

    public static final int list_icon_rainbow;

    public static final int list_icon_snap;

    public static final int list_icon_snap_4;

    public static final int list_icon_wig;

    public static final int nav_listitem_selector = 2131232600;

    /**
     * Starts a run of twelve consecutive values, 2131232603 to 2131232614. The run ends with
     * notify_panel_notification_icon_bg.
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
     * placeholder, remove_text and scale_text are assigned 2131232779, 2131232789 and 2131232793.
     * The uneven steps show that gaps fall inside groups as well as between them.
     */
    public static final int placeholder;

    public static final int remove_text;

    public static final int scale_text;

    public static final int shadow_button_selector = 2131232812;

    public static final int sticker_back = 2131232832;

    public static final int sticker_flip = 2131232833;

    public static final int sticker_item_selected = 2131232834;

    /**
     * sticker_new holds the literal 2131232835. The two blank finals that follow take 2131232836
     * and 2131232837 in the static block, so the sticker_ names form one unbroken run of six.
     */
    public static final int sticker_new = 2131232835;

    public static final int sticker_remove_text;

    public static final int sticker_scale_text;

    public static final int swipe_right = 2131232906;

    public static final int test_level_drawable = 2131232909;

    /**
     * Set to 2131232910 in the static block, one above test_level_drawable at 2131232909. It stays
     * below tooltip_frame_dark at 2131232929.
     */
    public static final int text_lib_toolbar_button_selector;

    public static final int tooltip_frame_dark = 2131232929;

    public static final int tooltip_frame_light = 2131232930;

    /**
     * Largest value in the table, 2131233117.
     */
    public static final int upshadow = 2131233117;

    static {
        // Runs once while the class is initialized, before any outside code can read the blank
        // finals. Java requires each blank final above to be assigned exactly once here, so a
        // missing or repeated line stops the class from compiling. A new line needs a matching
        // field declaration without an initializer.
        color_none = 2131231335;
        empty_photo = 2131232117;
        error = 2131232118;
        ic_text_black_bar = 2131232364;
        ic_text_lib_align_center = 2131232367;
        ic_text_lib_align_left = 2131232368;
        ic_text_lib_align_right = 2131232369;
        ic_text_snap_edit2 = 2131232374;
        ic_text_snap_switch = 2131232375;
        list_icon_accesory = 2131232410;
        list_icon_animal = 2131232411;
        list_icon_beard = 2131232412;
        list_icon_candy = 2131232413;
        list_icon_cat = 2131232414;
        list_icon_comic = 2131232415;
        list_icon_emoji = 2131232416;
        list_icon_emoji_2 = 2131232417;
        list_icon_emotion_1 = 2131232418;
        list_icon_flag = 2131232419;
        list_icon_flower_crown = 2131232420;
        list_icon_glasses = 2131232421;
        list_icon_hat = 2131232422;
        list_icon_love = 2131232423;
        list_icon_love_bird = 2131232424;
        list_icon_monster = 2131232425;
        list_icon_new_arrival = 2131232426;
        list_icon_rainbow = 2131232427;
        list_icon_snap = 2131232428;
        list_icon_snap_4 = 2131232429;
        list_icon_wig = 2131232430;
        placeholder = 2131232779;
        remove_text = 2131232789;
        scale_text = 2131232793;
        sticker_remove_text = 2131232836;
        sticker_scale_text = 2131232837;
        // The final assignment completes the set. After it, every field declared without an
        // initializer holds its value.
        text_lib_toolbar_button_selector = 2131232910;
    }
}
