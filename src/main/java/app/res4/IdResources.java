/*
 * Holds integer identifiers for view ids and tag keys as named static final fields. Most fields
 * take a literal; the rest are blank finals filled in by the static block at the end when the
 * class is initialized. Names are ordered by character code, so uppercase letters sort before the
 * underscore and the underscore before lowercase. Values rise in that same order, with gaps, so
 * every value is distinct. The whole range lies above every value in DrawableResources, so the two
 * tables never share a number.
 */
package app.res4;

/**
 * Final class whose members are all static fields, read through the class name.
 */
public final class IdResources {

    /**
     * Smallest value in the table, 2131361810. The custom actions start one above it.
     */
    public static final int accessibility_action_clickable_span = 2131361810;

    /**
     * The 32 custom-action ids, 2131361811 to 2131361842, follow text order, not numeric order. _1
     * is 2131361812 and _10 is the very next value, 2131361813, while _2 only comes after _19, at
     * 2131361823.
     */
    public static final int accessibility_custom_action_0 = 2131361811;

    public static final int accessibility_custom_action_1 = 2131361812;

    public static final int accessibility_custom_action_10 = 2131361813;

    public static final int accessibility_custom_action_11 = 2131361814;

    public static final int accessibility_custom_action_12 = 2131361815;

    public static final int accessibility_custom_action_13 = 2131361816;

    public static final int accessibility_custom_action_14 = 2131361817;

    public static final int accessibility_custom_action_15 = 2131361818;

    public static final int accessibility_custom_action_16 = 2131361819;

    public static final int accessibility_custom_action_17 = 2131361820;

    public static final int accessibility_custom_action_18 = 2131361821;

    public static final int accessibility_custom_action_19 = 2131361822;

    /**
     * _2 at 2131361823 is the 13th of the series (0, 1, 10 to 19, then 2), so its value is
     * 2131361811 plus 12 and not plus 2.
     */
    public static final int accessibility_custom_action_2 = 2131361823;

    public static final int accessibility_custom_action_20 = 2131361824;

    public static final int accessibility_custom_action_21 = 2131361825;

    public static final int accessibility_custom_action_22 = 2131361826;

    public static final int accessibility_custom_action_23 = 2131361827;

    public static final int accessibility_custom_action_24 = 2131361828;

    public static final int accessibility_custom_action_25 = 2131361829;

    public static final int accessibility_custom_action_26 = 2131361830;

    public static final int accessibility_custom_action_27 = 2131361831;

    public static final int accessibility_custom_action_28 = 2131361832;

    public static final int accessibility_custom_action_29 = 2131361833;

    public static final int accessibility_custom_action_3 = 2131361834;

    public static final int accessibility_custom_action_30 = 2131361835;

    public static final int accessibility_custom_action_31 = 2131361836;

    public static final int accessibility_custom_action_4 = 2131361837;

    public static final int accessibility_custom_action_5 = 2131361838;

    public static final int accessibility_custom_action_6 = 2131361839;

    public static final int accessibility_custom_action_7 = 2131361840;

    public static final int accessibility_custom_action_8 = 2131361841;

    /**
     * _9 is last in text order and takes the series' top value, 2131361842, instead of 2131361811
     * plus 9.
     */
    public static final int accessibility_custom_action_9 = 2131361842;

    /**
     * After the custom actions the values skip from 2131361842 to 2131361849. From here on, gaps
     * appear between many neighbours.
     */
    public static final int action_bar = 2131361849;

    public static final int action_bar_activity_content = 2131361850;

    public static final int action_bar_container = 2131361851;

    public static final int action_bar_root = 2131361852;

    public static final int action_bar_spinner = 2131361853;

    public static final int action_bar_subtitle = 2131361854;

    public static final int action_bar_title = 2131361855;

    public static final int action_container = 2131361856;

    public static final int action_context_bar = 2131361857;

    public static final int action_divider = 2131361858;

    /**
     * action_image is 2131361860 while action_divider is 2131361858. The missing 2131361859 shows
     * that a value cannot be inferred from the fields around it.
     */
    public static final int action_image = 2131361860;

    public static final int action_menu_divider = 2131361862;

    public static final int action_menu_presenter = 2131361863;

    public static final int action_mode_bar = 2131361864;

    public static final int action_mode_bar_stub = 2131361865;

    public static final int action_mode_close_button = 2131361866;

    public static final int action_text = 2131361873;

    public static final int actions = 2131361875;

    public static final int activity_chooser_view_content = 2131361876;

    public static final int add = 2131361880;

    /**
     * Mixed-case names sort by character code. alertTitle, 2131361886, follows add, 2131361880,
     * because its second letter l comes after d.
     */
    public static final int alertTitle = 2131361886;

    public static final int async = 2131361909;

    public static final int blocking = 2131361931;

    public static final int bottom = 2131361934;

    public static final int buttonPanel = 2131361958;

    public static final int checkbox = 2131362032;

    public static final int checked = 2131362033;

    public static final int chronometer = 2131362034;

    public static final int content = 2131362078;

    public static final int contentPanel = 2131362079;

    public static final int custom = 2131362090;

    public static final int customPanel = 2131362091;

    public static final int decor_content_parent = 2131362098;

    public static final int default_activity_button = 2131362099;

    public static final int dialog_button = 2131362107;

    public static final int edit_query = 2131362145;

    public static final int end = 2131362151;

    public static final int expand_activities_button = 2131362161;

    public static final int expanded_menu = 2131362162;

    public static final int forever = 2131362182;

    public static final int fragment_container_view_tag = 2131362185;

    /**
     * Five gridView blank finals get 2131362208 to 2131362212 in the static block. They sort
     * before grid_content_layout, 2131362214, because V comes before the underscore.
     */
    public static final int gridView;

    public static final int gridViewBackgroundColor;

    public static final int gridViewBackgroundColorContainer;

    public static final int gridViewColor;

    public static final int gridViewColorContainer;

    public static final int grid_content_layout = 2131362214;

    public static final int grid_header = 2131362215;

    /**
     * gridview_font is set to 2131362217, between grid_header at 2131362215 and group_divider at
     * 2131362218. Lowercase v sorts after the underscore, so this field comes after the grid_
     * names.
     */
    public static final int gridview_font;

    public static final int group_divider = 2131362218;

    public static final int home = 2131362230;

    public static final int icon = 2131362236;

    public static final int icon_group = 2131362237;

    public static final int image = 2131362242;

    /**
     * imageView is 2131362250 and image_view_item_selected is 2131362296, both set in the static
     * block. They sort apart because uppercase V comes before the underscore.
     */
    public static final int imageView;

    public static final int image_view_item_selected;

    public static final int info = 2131362333;

    public static final int italic = 2131362339;

    public static final int item_text;

    /**
     * Of this pair, only the drawer id is a blank final, set to 2131362417.
     * layout_gallery_fragment_main is the literal 2131362418 directly after it.
     */
    public static final int layout_gallery_fragment_drawer;

    public static final int layout_gallery_fragment_main = 2131362418;

    public static final int left = 2131362419;

    public static final int line1 = 2131362423;

    public static final int line3 = 2131362424;

    public static final int listMode = 2131362429;

    public static final int list_item = 2131362430;

    public static final int message = 2131362480;

    public static final int multiply = 2131362517;

    /**
     * The three nav_list_ ids are set to the consecutive values 2131362528 to 2131362530.
     */
    public static final int nav_list_image;

    public static final int nav_list_new_badge;

    public static final int nav_list_text;

    public static final int none = 2131362543;

    public static final int normal = 2131362544;

    public static final int notification_background = 2131362546;

    public static final int notification_main_column = 2131362547;

    public static final int notification_main_column_container = 2131362548;

    public static final int off = 2131362549;

    public static final int on = 2131362550;

    public static final int parentPanel = 2131362566;

    public static final int progress_circular = 2131362608;

    /**
     * progress_download is 2131362609 and falls between the literals progress_circular at
     * 2131362608 and progress_horizontal at 2131362610. The static block must keep it inside that
     * window.
     */
    public static final int progress_download;

    public static final int progress_horizontal = 2131362610;

    public static final int radio = 2131362614;

    public static final int right = 2131362650;

    public static final int right_icon = 2131362652;

    public static final int right_side = 2131362653;

    public static final int screen = 2131362668;

    public static final int scrollIndicatorDown = 2131362670;

    public static final int scrollIndicatorUp = 2131362671;

    public static final int scrollView = 2131362672;

    public static final int search_badge = 2131362674;

    public static final int search_bar = 2131362675;

    public static final int search_button = 2131362677;

    public static final int search_close_btn = 2131362678;

    public static final int search_edit_frame = 2131362679;

    public static final int search_go_btn = 2131362680;

    public static final int search_mag_icon = 2131362681;

    public static final int search_plate = 2131362682;

    public static final int search_src_text = 2131362683;

    public static final int search_voice_btn = 2131362697;

    /**
     * The two seekbar ids get 2131362730 and 2131362731. The background id comes first because
     * "background" sorts before "color".
     */
    public static final int seekbar_text_background_color_opacity;

    public static final int seekbar_text_color_opacity;

    public static final int select_dialog_listview = 2131362735;

    public static final int shortcut = 2131362750;

    public static final int spacer = 2131362776;

    public static final int special_effects_controller_view_tag = 2131362777;

    public static final int split_action_bar = 2131362785;

    public static final int src_atop = 2131362790;

    public static final int src_in = 2131362791;

    public static final int src_over = 2131362792;

    public static final int start = 2131362795;

    /**
     * sticker_gallery_ok and sticker_nav_drawer are set to 2131362804 and 2131362805.
     * sticker_nav_header, the literal that follows, is 2131362806.
     */
    public static final int sticker_gallery_ok;

    public static final int sticker_nav_drawer;

    public static final int sticker_nav_header = 2131362806;

    public static final int submenuarrow = 2131362812;

    public static final int submit_area = 2131362813;

    public static final int tabMode = 2131362828;

    /**
     * Starts thirteen consecutive tag_ values, 2131362829 to 2131362841. text, 2131362842, comes
     * straight after the last of them.
     */
    public static final int tag_accessibility_actions = 2131362829;

    public static final int tag_accessibility_clickable_spans = 2131362830;

    public static final int tag_accessibility_heading = 2131362831;

    public static final int tag_accessibility_pane_title = 2131362832;

    public static final int tag_on_apply_window_listener = 2131362833;

    public static final int tag_on_receive_content_listener = 2131362834;

    public static final int tag_on_receive_content_mime_types = 2131362835;

    public static final int tag_screen_reader_focusable = 2131362836;

    public static final int tag_state_description = 2131362837;

    public static final int tag_transition_group = 2131362838;

    public static final int tag_unhandled_key_event_manager = 2131362839;

    public static final int tag_unhandled_key_listeners = 2131362840;

    public static final int tag_window_insets_animation_callback = 2131362841;

    public static final int text = 2131362842;

    public static final int text2 = 2131362843;

    public static final int textSpacerNoButtons = 2131362846;

    public static final int textSpacerNoTitle = 2131362847;

    /**
     * textView_header is 2131362879. Uppercase V places it after textSpacerNoTitle at 2131362847
     * and before the text_lib_ names.
     */
    public static final int textView_header;

    /**
     * Nine text_lib_ blank finals take the consecutive values 2131362885 to 2131362893 in the
     * static block. text_lib_toolbar continues the run as the literal 2131362894.
     */
    public static final int text_lib_align;

    public static final int text_lib_bg_color;

    public static final int text_lib_color;

    public static final int text_lib_container;

    public static final int text_lib_edittext;

    public static final int text_lib_font;

    public static final int text_lib_keyboard;

    public static final int text_lib_main_layout;

    public static final int text_lib_ok;

    public static final int text_lib_toolbar = 2131362894;

    public static final int time = 2131362926;

    public static final int title = 2131362927;

    public static final int titleDividerNoCustom = 2131362928;

    public static final int title_template = 2131362929;

    /**
     * toggle_button is 2131362931. It sits between title_template at 2131362929 and toolbar_shadow
     * at 2131362938.
     */
    public static final int toggle_button;

    public static final int toolbar_shadow = 2131362938;

    public static final int top = 2131362939;

    public static final int topPanel = 2131362940;

    /**
     * Values jump from topPanel at 2131362940 to 2131363257 here.
     */
    public static final int unchecked = 2131363257;

    public static final int uniform = 2131363259;

    public static final int up = 2131363261;

    public static final int view_tree_lifecycle_owner = 2131363285;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363286;

    public static final int view_tree_saved_state_registry_owner = 2131363287;

    public static final int view_tree_view_model_store_owner = 2131363288;

    public static final int visible_removing_fragment_view_tag = 2131363290;

    /**
     * Largest value in the table, 2131363299. It is still above the largest DrawableResources
     * value, 2131233117, by more than one hundred thousand.
     */
    public static final int wrap_content = 2131363299;

    static {
        // Runs once during class initialization. Each blank final declared above gets exactly one
        // assignment here, as Java requires for a static final without an initializer. Fields set
        // here are not constant variables, so they cannot be used as switch case labels.
        gridView = 2131362208;
        gridViewBackgroundColor = 2131362209;
        gridViewBackgroundColorContainer = 2131362210;
        gridViewColor = 2131362211;
        gridViewColorContainer = 2131362212;
        gridview_font = 2131362217;
        imageView = 2131362250;
        image_view_item_selected = 2131362296;
        item_text = 2131362345;
        layout_gallery_fragment_drawer = 2131362417;
        nav_list_image = 2131362528;
        nav_list_new_badge = 2131362529;
        nav_list_text = 2131362530;
        progress_download = 2131362609;
        seekbar_text_background_color_opacity = 2131362730;
        seekbar_text_color_opacity = 2131362731;
        sticker_gallery_ok = 2131362804;
        sticker_nav_drawer = 2131362805;
        textView_header = 2131362879;
        text_lib_align = 2131362885;
        text_lib_bg_color = 2131362886;
        text_lib_color = 2131362887;
        text_lib_container = 2131362888;
        text_lib_edittext = 2131362889;
        text_lib_font = 2131362890;
        text_lib_keyboard = 2131362891;
        text_lib_main_layout = 2131362892;
        text_lib_ok = 2131362893;
        // The final assignment completes every field left blank above.
        toggle_button = 2131362931;
    }
}
