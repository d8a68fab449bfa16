/*
 * Holds a flat table of named int identifiers in a class whose members are all static, so no
 * instance is needed to read them. Names run in ASCII order, with uppercase letters first, then
 * underscore, then lowercase letters, and the values rise strictly in that same order, so no two
 * constants share a value. Most constants get their value in the declaration, which makes them
 * compile-time constants whose numbers are copied into the code of classes that use them. Thirteen
 * are blank finals filled in by the static initializer at the end. Their values are read from this
 * class at run time, and the first such read initializes the class.
 */
package com.elvalia.imageposterlib;

/**
 * Being final, the class cannot be subclassed, so no subtype can add identifiers or hide these
 * ones with fields of the same name. No constructor is declared, so Java supplies the default one,
 * but an instance would carry no state because every field is static.
 */
public final class ImagePosterResourceIds {
    /**
     * Uppercase names come first because uppercase letters sort below lowercase ones in ASCII, and
     * the values follow the same order. An inline initializer like this one makes the field a
     * constant variable under Java rules. Other classes compile the number itself into their own
     * code, so a changed value here reaches them only after they are recompiled.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Values are not contiguous. BOTTOM_START is 2131361794 and NO_DEBUG is 2131361798, a gap of
     * 4, so one constant cannot be derived from its neighbour by adding one; each must be read by
     * its name.
     */
    public static final int NO_DEBUG = 2131361798;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS step by exactly one (2131361800, 2131361801,
     * 2131361802). The gaps elsewhere in the table show that such single steps are not a rule of
     * the table.
     */
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * Lowercase names start here, after every uppercase one. The rising order carries across the
     * change of case: accelerate's 2131361809 is above TOP_START's 2131361805.
     */
    public static final int accelerate = 2131361809;
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * The thirty-two numbered accessibility_custom_action constants, suffixes 0 through 31, follow
     * string order rather than numeric order. Their values therefore cannot be computed from the
     * suffix by adding it to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    /**
     * As a worked case, _10 is 2131361813, only 2 above _0 at 2131361811, because _1 is the only
     * name that sorts between them.
     */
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
     * Here _2 comes after _19 because the character '2' sorts after '1'. Its value 2131361823 is
     * one above _19's 2131361822 and one below _20's 2131361824, even though 2 is numerically the
     * smaller suffix.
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
    public static final int accessibility_custom_action_9 = 2131361842;
    /**
     * actionDown sorts before action_bar because 'D' (68) is below '_' (95) in ASCII. The values
     * agree with that order: 2131361845 against 2131361849.
     */
    public static final int actionDown = 2131361845;
    public static final int actionDownUp = 2131361846;
    public static final int actionUp = 2131361847;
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
    public static final int action_image = 2131361860;
    public static final int action_menu_divider = 2131361862;
    public static final int action_menu_presenter = 2131361863;
    public static final int action_mode_bar = 2131361864;
    public static final int action_mode_bar_stub = 2131361865;
    public static final int action_mode_close_button = 2131361866;
    public static final int action_text = 2131361873;
    public static final int actions = 2131361875;
    public static final int activity_chooser_view_content = 2131361876;
    public static final int adUnit = 2131361877;
    public static final int ad_badge = 2131361878;
    public static final int add = 2131361880;
    public static final int adjust_height = 2131361883;
    public static final int adjust_width = 2131361884;
    public static final int alertTitle = 2131361886;
    public static final int aligned = 2131361887;
    public static final int allStates = 2131361890;
    public static final int animateToEnd = 2131361894;
    public static final int animateToStart = 2131361895;
    public static final int antiClockwise = 2131361896;
    public static final int anticipate = 2131361897;
    /**
     * Declared without an initializer, this is a blank final, and Java requires the static
     * initializer to assign it exactly once. Leaving out that assignment, or adding a second one,
     * is a compile error. The value it receives there, 2131361898, sits between anticipate's
     * 2131361897 and appinstall_app_icon's 2131361899, so the rising order holds.
     */
    public static final int appBarLayout;
    public static final int appinstall_app_icon = 2131361899;
    public static final int appinstall_body = 2131361900;
    public static final int appinstall_call_to_action = 2131361901;
    public static final int appinstall_headline = 2131361902;
    public static final int appinstall_media = 2131361903;
    public static final int arc = 2131361907;
    public static final int asConfigured = 2131361908;
    public static final int async = 2131361909;
    public static final int auto = 2131361910;
    public static final int autoComplete = 2131361911;
    public static final int autoCompleteToEnd = 2131361912;
    public static final int autoCompleteToStart = 2131361913;
    public static final int barrier = 2131361924;
    public static final int barrier_header_bottom = 2131361925;
    public static final int barrier_header_content_bottom = 2131361926;
    public static final int baseline = 2131361927;
    public static final int bestChoice = 2131361930;
    public static final int blocking = 2131361931;
    public static final int bottom = 2131361934;
    public static final int bottomSheetRoot = 2131361935;
    public static final int bottom_panel_native = 2131361936;
    public static final int bounce = 2131361937;
    public static final int browser_actions_header_text = 2131361941;
    public static final int browser_actions_menu_item_icon = 2131361942;
    public static final int browser_actions_menu_item_text = 2131361943;
    public static final int browser_actions_menu_items = 2131361944;
    public static final int browser_actions_menu_view = 2131361945;
    public static final int btnRate = 2131361946;
    public static final int btn_primary = 2131361947;
    public static final int btn_secondary = 2131361948;
    public static final int buttonPanel = 2131361958;
    public static final int button_back = 2131361966;
    public static final int button_cancel = 2131361967;
    /**
     * button_home's 2131362001 is 34 above button_cancel's 2131361967. This is another of the gaps
     * that keep neighbouring names from being a fixed distance apart.
     */
    public static final int button_home = 2131362001;
    public static final int button_purchase = 2131362007;
    public static final int button_retry = 2131362008;
    public static final int button_zoom = 2131362009;
    public static final int callMeasure = 2131362011;
    public static final int cancel_button = 2131362014;
    public static final int cardViewActionButton = 2131362017;
    public static final int cardViewRoot = 2131362018;
    public static final int card_saved = 2131362019;
    public static final int carryVelocity = 2131362022;
    public static final int center = 2131362023;
    public static final int centerCrop = 2131362024;
    public static final int centerInside = 2131362025;
    public static final int chain = 2131362028;
    public static final int chain2 = 2131362029;
    public static final int check = 2131362031;
    public static final int checkbox = 2131362032;
    public static final int checked = 2131362033;
    public static final int chronometer = 2131362034;
    public static final int circle_center = 2131362035;
    public static final int clearHolder = 2131362036;
    public static final int clear_text = 2131362037;
    public static final int clockwise = 2131362040;
    public static final int closest = 2131362041;
    public static final int color = 2131362054;
    public static final int compress = 2131362063;
    public static final int confirm_button = 2131362064;
    public static final int constraint = 2131362065;
    public static final int container = 2131362066;
    /**
     * Another blank final. Because it is not a constant variable, it cannot appear as a switch
     * case label or as an annotation element value, unlike inline neighbours such as container.
     * The static initializer gives it 2131362067, one above container's 2131362066.
     */
    public static final int containerItem;
    public static final int containerSelectedMode = 2131362070;
    /**
     * containerSubscription (2131362072) and container_subscription (2131362075) are separate
     * constants with separate values. Java treats the two names as unrelated, so a caller gets
     * whichever one it names.
     */
    public static final int containerSubscription = 2131362072;
    public static final int container_preview = 2131362073;
    public static final int container_share_items = 2131362074;
    public static final int container_subscription = 2131362075;
    public static final int container_subscription_option_one = 2131362076;
    public static final int container_subscription_option_two = 2131362077;
    public static final int content = 2131362078;
    public static final int contentPanel = 2131362079;
    public static final int contiguous = 2131362081;
    public static final int continuousVelocity = 2131362082;
    public static final int coordinator = 2131362083;
    public static final int cos = 2131362084;
    public static final int counterclockwise = 2131362085;
    public static final int cradle = 2131362086;
    public static final int currentState = 2131362089;
    public static final int custom = 2131362090;
    public static final int customPanel = 2131362091;
    public static final int cut = 2131362092;
    public static final int dark = 2131362093;
    public static final int dataBinding = 2131362094;
    public static final int date_picker_actions = 2131362095;
    public static final int decelerate = 2131362096;
    public static final int decelerateAndComplete = 2131362097;
    public static final int decor_content_parent = 2131362098;
    public static final int default_activity_button = 2131362099;
    public static final int deltaRelative = 2131362100;
    public static final int design_bottom_sheet = 2131362102;
    public static final int design_menu_item_action_area = 2131362103;
    public static final int design_menu_item_action_area_stub = 2131362104;
    public static final int design_menu_item_text = 2131362105;
    public static final int design_navigation_view = 2131362106;
    public static final int dialog_button = 2131362107;
    public static final int dialogslib_rate_subtitle = 2131362108;
    public static final int dialogslib_rate_title = 2131362109;
    public static final int disjoint = 2131362116;
    public static final int dragAnticlockwise = 2131362123;
    public static final int dragClockwise = 2131362124;
    public static final int dragDown = 2131362125;
    public static final int dragEnd = 2131362126;
    public static final int dragLeft = 2131362127;
    public static final int dragRight = 2131362128;
    public static final int dragStart = 2131362129;
    public static final int dragUp = 2131362130;
    public static final int drop = 2131362133;
    public static final int dropdown_menu = 2131362134;
    public static final int dummy_view = 2131362135;
    public static final int easeIn = 2131362138;
    public static final int easeInOut = 2131362139;
    public static final int easeOut = 2131362140;
    public static final int east = 2131362141;
    public static final int edge = 2131362142;
    public static final int edit_query = 2131362145;
    public static final int elastic = 2131362149;
    public static final int embed = 2131362150;
    public static final int end = 2131362151;
    public static final int endToStart = 2131362152;
    public static final int exit_nativeAdContainer = 2131362157;
    public static final int exit_screen_cancel = 2131362158;
    public static final int exit_screen_ok = 2131362159;
    public static final int exit_screen_save = 2131362160;
    public static final int expand_activities_button = 2131362161;
    public static final int expanded_menu = 2131362162;
    public static final int fade = 2131362163;
    public static final int fanlinearlayout = 2131362164;
    public static final int fill = 2131362165;
    public static final int filled = 2131362168;
    public static final int fitCenter = 2131362171;
    public static final int fitEnd = 2131362172;
    public static final int fitStart = 2131362173;
    public static final int fitXY = 2131362175;
    public static final int fixed = 2131362176;
    public static final int flip = 2131362177;
    public static final int floating = 2131362178;
    public static final int forever = 2131362182;
    public static final int fragmentContainer = 2131362183;
    public static final int fragment_container_view_tag = 2131362185;
    public static final int frost = 2131362188;
    public static final int fullscreen_header = 2131362189;
    public static final int ghost_view = 2131362200;
    public static final int ghost_view_holder = 2131362201;
    public static final int gone = 2131362204;
    public static final int group_divider = 2131362218;
    public static final int header_title = 2131362224;
    public static final int header_view = 2131362225;
    public static final int home = 2131362230;
    public static final int honorRequest = 2131362233;
    public static final int horizontal = 2131362234;
    public static final int horizontal_only = 2131362235;
    public static final int icon = 2131362236;
    public static final int icon_group = 2131362237;
    public static final int icon_only = 2131362238;
    public static final int ignore = 2131362240;
    public static final int ignoreRequest = 2131362241;
    public static final int image = 2131362242;
    /**
     * imagePosterFragmentContainer and imagePosterView are both blank finals. The static
     * initializer gives them 2131362248 and 2131362249, inside the gap between image at 2131362242
     * and imageViewActionIcon at 2131362252.
     */
    public static final int imagePosterFragmentContainer;
    public static final int imagePosterView;
    public static final int imageViewActionIcon = 2131362252;
    public static final int imageViewApply = 2131362253;
    /**
     * imageViewBack receives 2131362255 from the static initializer, above imageViewApply's
     * 2131362253 and below imageViewMaskEdit's 2131362272. imageViewPreview, two lines below,
     * receives 2131362277, one below imageViewPromote.
     */
    public static final int imageViewBack;
    public static final int imageViewMaskEdit = 2131362272;
    public static final int imageViewPreview;
    public static final int imageViewPromote = 2131362278;
    public static final int imageViewPromoteTrial = 2131362279;
    public static final int imageViewPromotion = 2131362280;
    public static final int image_view_cover = 2131362295;
    /**
     * image_view_preview (2131362298) and the blank final imageViewPreview (2131362277) are
     * distinct constants despite their similar names. Only the second is read at run time rather
     * than copied into callers.
     */
    public static final int image_view_preview = 2131362298;
    public static final int imgCancel = 2131362301;
    public static final int imgClear = 2131362303;
    public static final int imgIcon = 2131362306;
    public static final int imgPaint = 2131362309;
    public static final int imgRateEmoji = 2131362311;
    public static final int imgRedo = 2131362312;
    /**
     * imgRewarded is assigned 2131362313, the next value after imgRedo's 2131362312. Another class
     * reading it fetches the value from this class at run time instead of using a copied number,
     * so a change here reaches that reader without recompiling it.
     */
    public static final int imgRewarded;
    public static final int imgStar1 = 2131362320;
    public static final int imgStar2 = 2131362321;
    public static final int imgStar3 = 2131362322;
    public static final int imgStar4 = 2131362323;
    public static final int imgStar5 = 2131362324;
    public static final int imgStarCorner = 2131362325;
    public static final int imgUndo = 2131362328;
    public static final int immediateStop = 2131362329;
    public static final int inAppProductsContainer = 2131362330;
    public static final int included = 2131362331;
    public static final int indeterminate = 2131362332;
    public static final int info = 2131362333;
    public static final int inter_splash_layout = 2131362334;
    public static final int inter_splash_text = 2131362335;
    public static final int invisible = 2131362336;
    public static final int inward = 2131362337;
    public static final int italic = 2131362339;
    public static final int item_touch_helper_previous_elevation = 2131362346;
    public static final int jumpToEnd = 2131362347;
    public static final int jumpToStart = 2131362348;
    public static final int labeled = 2131362349;
    public static final int layout = 2131362350;
    public static final int layoutActionButton = 2131362353;
    public static final int layoutActionCrop = 2131362354;
    /**
     * layoutAppBarActions is assigned 2131362362, just below layoutApply's 2131362363. No other
     * name in the class takes a value in the gap of 8 above layoutActionCrop's 2131362354.
     */
    public static final int layoutAppBarActions;
    public static final int layoutApply = 2131362363;
    public static final int layoutBackground = 2131362366;
    public static final int layoutContinue = 2131362372;
    public static final int layoutContinueEditing = 2131362373;
    public static final int layoutMainLoading = 2131362386;
    public static final int layoutPrimaryButton = 2131362391;
    public static final int layoutPro = 2131362392;
    public static final int layoutPromotionCountdown = 2131362393;
    public static final int layoutRewardedAd = 2131362394;
    public static final int layoutRoot = 2131362395;
    public static final int layoutSaveToGallery = 2131362397;
    public static final int layoutSavingLoading = 2131362398;
    public static final int layoutSecondaryButton = 2131362399;
    public static final int layoutSelectPhoto = 2131362402;
    public static final int layoutTakePhoto = 2131362408;
    public static final int layout_admob_native_exit = 2131362415;
    public static final int left = 2131362419;
    public static final int leftToRight = 2131362420;
    public static final int legacy = 2131362421;
    public static final int light = 2131362422;
    public static final int line1 = 2131362423;
    public static final int line3 = 2131362424;
    public static final int linear = 2131362426;
    public static final int listMode = 2131362429;
    public static final int list_item = 2131362430;
    public static final int lySaveContainer = 2131362433;
    public static final int lyShareContainer = 2131362434;
    public static final int m3_side_sheet = 2131362435;
    public static final int marquee = 2131362441;
    public static final int maskEditView = 2131362444;
    /**
     * maskSelectionView receives 2131362446, between maskEditView's 2131362444 and masked's
     * 2131362447. It sorts before masked because 'S' is below 'e'.
     */
    public static final int maskSelectionView;
    public static final int masked = 2131362447;
    public static final int match_constraint = 2131362448;
    public static final int match_parent = 2131362449;
    public static final int material_clock_display = 2131362450;
    public static final int material_clock_display_and_toggle = 2131362451;
    public static final int material_clock_face = 2131362452;
    public static final int material_clock_hand = 2131362453;
    public static final int material_clock_level = 2131362454;
    public static final int material_clock_period_am_button = 2131362455;
    public static final int material_clock_period_pm_button = 2131362456;
    public static final int material_clock_period_toggle = 2131362457;
    public static final int material_hour_text_input = 2131362458;
    public static final int material_hour_tv = 2131362459;
    public static final int material_label = 2131362460;
    public static final int material_minute_text_input = 2131362461;
    public static final int material_minute_tv = 2131362462;
    public static final int material_textinput_timepicker = 2131362463;
    public static final int material_timepicker_cancel_button = 2131362464;
    public static final int material_timepicker_container = 2131362465;
    public static final int material_timepicker_mode_button = 2131362466;
    public static final int material_timepicker_ok_button = 2131362467;
    public static final int material_timepicker_view = 2131362468;
    public static final int material_value_index = 2131362469;
    public static final int matrix = 2131362470;
    public static final int message = 2131362480;
    public static final int middle = 2131362481;
    public static final int mini = 2131362482;
    public static final int month_grid = 2131362486;
    public static final int month_navigation_bar = 2131362487;
    public static final int month_navigation_fragment_toggle = 2131362488;
    public static final int month_navigation_next = 2131362489;
    public static final int month_navigation_previous = 2131362490;
    public static final int month_title = 2131362491;
    public static final int motion_base = 2131362493;
    public static final int mtrl_anchor_parent = 2131362494;
    public static final int mtrl_calendar_day_selector_frame = 2131362495;
    public static final int mtrl_calendar_days_of_week = 2131362496;
    public static final int mtrl_calendar_frame = 2131362497;
    public static final int mtrl_calendar_main_pane = 2131362498;
    public static final int mtrl_calendar_months = 2131362499;
    public static final int mtrl_calendar_selection_frame = 2131362500;
    public static final int mtrl_calendar_text_input_frame = 2131362501;
    public static final int mtrl_calendar_year_selector_frame = 2131362502;
    public static final int mtrl_card_checked_layer_id = 2131362503;
    public static final int mtrl_child_content_container = 2131362504;
    public static final int mtrl_internal_children_alpha_tag = 2131362505;
    public static final int mtrl_motion_snapshot_view = 2131362506;
    public static final int mtrl_picker_fullscreen = 2131362507;
    public static final int mtrl_picker_header = 2131362508;
    public static final int mtrl_picker_header_selection_text = 2131362509;
    public static final int mtrl_picker_header_title_and_selection = 2131362510;
    public static final int mtrl_picker_header_toggle = 2131362511;
    public static final int mtrl_picker_text_input_date = 2131362512;
    public static final int mtrl_picker_text_input_range_end = 2131362513;
    public static final int mtrl_picker_text_input_range_start = 2131362514;
    public static final int mtrl_picker_title_text = 2131362515;
    public static final int mtrl_view_tag_bottom_padding = 2131362516;
    public static final int multiply = 2131362517;
    public static final int nativeAdBody = 2131362519;
    public static final int nativeAdCallToAction = 2131362520;
    public static final int nativeAdIcon = 2131362522;
    public static final int nativeAdMedia = 2131362523;
    public static final int nativeAdTitle = 2131362524;
    public static final int native_ad_container = 2131362525;
    public static final int native_ad_container_front = 2131362526;
    public static final int navigation_bar_item_active_indicator_view = 2131362531;
    public static final int navigation_bar_item_icon_container = 2131362532;
    public static final int navigation_bar_item_icon_view = 2131362533;
    public static final int navigation_bar_item_labels_group = 2131362534;
    public static final int navigation_bar_item_large_label_view = 2131362535;
    public static final int navigation_bar_item_small_label_view = 2131362536;
    public static final int navigation_header_container = 2131362537;
    public static final int neverCompleteToEnd = 2131362539;
    public static final int neverCompleteToStart = 2131362540;
    public static final int noState = 2131362542;
    public static final int none = 2131362543;
    public static final int normal = 2131362544;
    public static final int north = 2131362545;
    public static final int notification_background = 2131362546;
    public static final int notification_main_column = 2131362547;
    public static final int notification_main_column_container = 2131362548;
    public static final int off = 2131362549;
    public static final int on = 2131362550;
    public static final int onAttachStateChangeListener = 2131362551;
    /**
     * onBoardingGestureView is assigned 2131362552. That value sits directly between
     * onAttachStateChangeListener's 2131362551 and onDateChanged's 2131362553, with no gap on
     * either side.
     */
    public static final int onBoardingGestureView;
    public static final int onDateChanged = 2131362553;
    public static final int outline = 2131362555;
    public static final int outward = 2131362556;
    public static final int overshoot = 2131362560;
    public static final int packed = 2131362561;
    public static final int pageIndicatorView = 2131362562;
    public static final int paintHolder = 2131362563;
    public static final int parallax = 2131362564;
    public static final int parent = 2131362565;
    public static final int parentPanel = 2131362566;
    public static final int parentRelative = 2131362567;
    public static final int parent_matrix = 2131362568;
    public static final int password_toggle = 2131362569;
    public static final int path = 2131362570;
    public static final int pathRelative = 2131362571;
    public static final int percent = 2131362585;
    public static final int pin = 2131362586;
    public static final int position = 2131362593;
    public static final int postLayout = 2131362594;
    /**
     * posterItemRecyclerView is assigned 2131362595, between postLayout's 2131362594 and pressed's
     * 2131362597. It follows postLayout because 'L' in that name sorts below 'e'.
     */
    public static final int posterItemRecyclerView;
    public static final int pressed = 2131362597;
    public static final int proHolder = 2131362598;
    public static final int proItemsContainer = 2131362599;
    public static final int progressBar = 2131362600;
    public static final int progress_circular = 2131362608;
    public static final int progress_horizontal = 2131362610;
    public static final int progress_purchase = 2131362612;
    public static final int purchasableProductFragmentContainer = 2131362613;
    public static final int radio = 2131362614;
    public static final int rectangles = 2131362616;
    public static final int recyclerViewActions = 2131362617;
    public static final int redoHolder = 2131362644;
    public static final int report_drawn = 2131362645;
    public static final int reverseSawtooth = 2131362648;
    public static final int rewardedBg = 2131362649;
    public static final int right = 2131362650;
    public static final int rightToLeft = 2131362651;
    public static final int right_icon = 2131362652;
    public static final int right_side = 2131362653;
    public static final int root = 2131362654;
    public static final int rounded = 2131362660;
    public static final int row_index_key = 2131362661;
    public static final int save_non_transition_alpha = 2131362663;
    public static final int save_overlay_view = 2131362664;
    public static final int sawtooth = 2131362665;
    public static final int scale = 2131362666;
    public static final int scale_down = 2131362667;
    public static final int screen = 2131362668;
    public static final int scrollIndicatorDown = 2131362670;
    public static final int scrollIndicatorUp = 2131362671;
    public static final int scrollView = 2131362672;
    public static final int scrollable = 2131362673;
    public static final int search_badge = 2131362674;
    public static final int search_bar = 2131362675;
    public static final int search_bar_text_view = 2131362676;
    public static final int search_button = 2131362677;
    public static final int search_close_btn = 2131362678;
    public static final int search_edit_frame = 2131362679;
    public static final int search_go_btn = 2131362680;
    public static final int search_mag_icon = 2131362681;
    public static final int search_plate = 2131362682;
    public static final int search_src_text = 2131362683;
    public static final int search_view_background = 2131362684;
    public static final int search_view_clear_button = 2131362685;
    public static final int search_view_content_container = 2131362686;
    public static final int search_view_divider = 2131362687;
    public static final int search_view_dummy_toolbar = 2131362688;
    public static final int search_view_edit_text = 2131362689;
    public static final int search_view_header_container = 2131362690;
    public static final int search_view_root = 2131362691;
    public static final int search_view_scrim = 2131362692;
    public static final int search_view_search_prefix = 2131362693;
    public static final int search_view_status_bar_spacer = 2131362694;
    public static final int search_view_toolbar = 2131362695;
    public static final int search_view_toolbar_container = 2131362696;
    public static final int search_voice_btn = 2131362697;
    public static final int seekBarThickness = 2131362712;
    public static final int select_dialog_listview = 2131362735;
    public static final int selected = 2131362740;
    public static final int selection_type = 2131362742;
    public static final int sharedValueSet = 2131362748;
    public static final int sharedValueUnset = 2131362749;
    public static final int shortcut = 2131362750;
    public static final int sin = 2131362754;
    public static final int skipped = 2131362765;
    public static final int slide = 2131362766;
    public static final int snackbar_action = 2131362767;
    public static final int snackbar_text = 2131362768;
    public static final int south = 2131362772;
    public static final int spaceBottom = 2131362773;
    public static final int spaceTop = 2131362775;
    public static final int spacer = 2131362776;
    public static final int special_effects_controller_view_tag = 2131362777;
    public static final int spline = 2131362784;
    public static final int split_action_bar = 2131362785;
    public static final int spread = 2131362786;
    public static final int spread_inside = 2131362787;
    public static final int spring = 2131362788;
    public static final int square = 2131362789;
    public static final int src_atop = 2131362790;
    public static final int src_in = 2131362791;
    public static final int src_over = 2131362792;
    public static final int standard = 2131362793;
    public static final int starGroup = 2131362794;
    public static final int start = 2131362795;
    public static final int startHorizontal = 2131362796;
    public static final int startToEnd = 2131362798;
    public static final int startVertical = 2131362799;
    public static final int staticLayout = 2131362800;
    public static final int staticPostLayout = 2131362801;
    public static final int stop = 2131362808;
    public static final int stretch = 2131362810;
    public static final int submenuarrow = 2131362812;
    public static final int submit_area = 2131362813;
    public static final int subscriptionProductsContainer = 2131362814;
    public static final int surface_view = 2131362817;
    public static final int swap = 2131362818;
    public static final int tabMode = 2131362828;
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
    /**
     * text sorts before text2 because a string that is a prefix of another comes first. text2
     * sorts before textSpacerNoButtons because '2' is below 'S'. Their values, 2131362842 and
     * 2131362843, follow the same order.
     */
    public static final int text = 2131362842;
    public static final int text2 = 2131362843;
    public static final int textSpacerNoButtons = 2131362846;
    public static final int textSpacerNoTitle = 2131362847;
    public static final int textViewAction = 2131362850;
    public static final int textViewActionText = 2131362851;
    public static final int textViewProItem = 2131362869;
    public static final int textViewSavePercent = 2131362871;
    public static final int textViewThickness = 2131362875;
    public static final int textViewTitle = 2131362876;
    public static final int textWatcher = 2131362881;
    public static final int text_input_end_icon = 2131362882;
    public static final int text_input_error_icon = 2131362883;
    public static final int text_input_start_icon = 2131362884;
    public static final int text_view_access_all_features = 2131362896;
    public static final int text_view_app_name = 2131362899;
    public static final int text_view_cancel_anytime = 2131362905;
    public static final int text_view_most_popular = 2131362906;
    public static final int text_view_option_one_free_trial = 2131362908;
    public static final int text_view_option_one_period = 2131362909;
    public static final int text_view_option_one_price_with_period = 2131362910;
    public static final int text_view_privacy_policy = 2131362912;
    public static final int text_view_restore = 2131362913;
    public static final int text_view_terms_of_use = 2131362914;
    public static final int textinput_counter = 2131362915;
    public static final int textinput_error = 2131362916;
    public static final int textinput_helper_text = 2131362917;
    public static final int textinput_placeholder = 2131362918;
    public static final int textinput_prefix_text = 2131362919;
    public static final int textinput_suffix_text = 2131362920;
    public static final int texture_view = 2131362924;
    public static final int thinWorm = 2131362925;
    public static final int time = 2131362926;
    public static final int title = 2131362927;
    public static final int titleDividerNoCustom = 2131362928;
    public static final int title_template = 2131362929;
    public static final int toolbar = 2131362934;
    /**
     * toolbarTitle is assigned 2131362937 in the static initializer, between toolbar's 2131362934
     * and top's 2131362939.
     */
    public static final int toolbarTitle;
    public static final int top = 2131362939;
    public static final int topPanel = 2131362940;
    public static final int touch_outside = 2131362941;
    public static final int transition_current_scene = 2131362945;
    public static final int transition_layout_save = 2131362946;
    public static final int transition_position = 2131362947;
    public static final int transition_scene_layoutid_cache = 2131362948;
    public static final int transition_transform = 2131362949;
    public static final int triangle = 2131362950;
    /**
     * The widest gap in the table falls here. tvAppNamePro's 2131363244 is 294 above triangle's
     * 2131362950, so the distance between two values says nothing about how many names lie between
     * them.
     */
    public static final int tvAppNamePro = 2131363244;
    public static final int tvClear = 2131363247;
    public static final int tvInfo = 2131363249;
    public static final int tvPaint = 2131363250;
    public static final int tvRateInfo = 2131363251;
    public static final int tvRedo = 2131363252;
    public static final int tvTitle = 2131363254;
    public static final int tvUndo = 2131363255;
    public static final int tvWatch = 2131363256;
    public static final int unchecked = 2131363257;
    public static final int undoHolder = 2131363258;
    public static final int uniform = 2131363259;
    public static final int unlabeled = 2131363260;
    public static final int up = 2131363261;
    public static final int vertical = 2131363263;
    public static final int vertical_only = 2131363264;
    public static final int videoViewPreview = 2131363265;
    public static final int videoViewerRoot = 2131363266;
    public static final int viewPagerOnBoarding = 2131363276;
    public static final int viewPagerPromotion = 2131363277;
    public static final int view_offset_helper = 2131363283;
    public static final int view_transition = 2131363284;
    public static final int view_tree_lifecycle_owner = 2131363285;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363286;
    public static final int view_tree_saved_state_registry_owner = 2131363287;
    public static final int view_tree_view_model_store_owner = 2131363288;
    public static final int visible = 2131363289;
    public static final int visible_removing_fragment_view_tag = 2131363290;
    /**
     * wait_layout is the last blank final. The static initializer gives it 2131363291, between
     * visible_removing_fragment_view_tag's 2131363290 and west's 2131363292.
     */
    public static final int wait_layout;
    public static final int west = 2131363292;
    public static final int wide = 2131363293;
    public static final int with_icon = 2131363295;
    public static final int withinBounds = 2131363296;
    public static final int worm = 2131363297;
    public static final int wrap = 2131363298;
    public static final int wrap_content = 2131363299;
    public static final int wrap_content_constrained = 2131363300;
    public static final int x_left = 2131363301;
    /**
     * x_right holds 2131363302, the largest value in the class, while BOTTOM_END's 2131361793 is
     * the smallest. Their difference, 1509, is far above the 612 constants declared, because of
     * the gaps between values.
     */
    public static final int x_right = 2131363302;

    static {
        // The static initializer runs once, when the class is initialized. Java triggers that on
        // the first read of a static field that is not a constant variable, such as appBarLayout.
        // Reads of the inline constants from other classes are compiled away and do not trigger
        // it. Each blank final gets its single assignment here, in the same name order as the
        // declarations. The order of these statements does not change any result, since none of
        // them reads another field.
        appBarLayout = 2131361898;
        containerItem = 2131362067;
        imagePosterFragmentContainer = 2131362248;
        imagePosterView = 2131362249;
        imageViewBack = 2131362255;
        imageViewPreview = 2131362277;
        imgRewarded = 2131362313;
        layoutAppBarActions = 2131362362;
        maskSelectionView = 2131362446;
        onBoardingGestureView = 2131362552;
        posterItemRecyclerView = 2131362595;
        toolbarTitle = 2131362937;
        // This is the last of the thirteen assignments, one for each blank final declared above.
        // Code that runs during this class's own initialization, before these assignments, would
        // see 0, Java's default for int.
        wait_layout = 2131363291;
    }
}
