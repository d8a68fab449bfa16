/*
 * Declares a holder of Android view id values: every field is a public static final int marked
 * with androidx @IdRes, and the class has no methods or instance state, so callers simply read the
 * fields, for instance to pass one to View.findViewById. Most fields hold a literal number, which
 * javac copies into each class that reads it. The rest copy a field of R.id in this package, so
 * they carry whatever that generated class holds when this class initializes. Fields appear in the
 * character-code order of their names, capitals before lowercase, and the literal values rise
 * strictly along that order.
 */
package com.elvalia.imagesharelib;

import androidx.annotation.IdRes;

/**
 * Declared final so no subclass can add to or shadow these constants. Every member is static, so
 * reading a value needs no instance. Reading a literal-valued field does not even start class
 * initialization, because javac inlines such constant variables into the reading class.
 */
public final class ShareLibViewIds {
  /**
   * BOTTOM_END is a constant variable, so javac copies 2131361793 into every class that reads it.
   * An edit to the number here reaches a caller only after that caller is recompiled. A caller
   * built earlier keeps the old value.
   */
  @IdRes
  public static final int BOTTOM_END = 2131361793;

  @IdRes
  public static final int BOTTOM_START = 2131361794;

  /**
   * Values are not contiguous: BOTTOM_START is 2131361794 and NO_DEBUG is 2131361798, skipping
   * three numbers. An id therefore cannot be derived from its neighbour by adding one.
   */
  @IdRes
  public static final int NO_DEBUG = 2131361798;

  @IdRes
  public static final int SHOW_ALL = 2131361800;

  @IdRes
  public static final int SHOW_PATH = 2131361801;

  @IdRes
  public static final int SHOW_PROGRESS = 2131361802;

  @IdRes
  public static final int TOP_END = 2131361804;

  @IdRes
  public static final int TOP_START = 2131361805;

  /**
   * Capitals sort before lowercase letters in character order, which is why SHOW_PROGRESS
   * (2131361802) and TOP_START (2131361805) come before accelerate (2131361809), even though a
   * case-blind alphabet would put accelerate first.
   */
  @IdRes
  public static final int accelerate = 2131361809;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131361810;

  /**
   * The accessibility_custom_action series takes consecutive values 2131361811 through 2131361842,
   * but in text order of the names rather than numeric order of the suffix: _0, _1, then _10 to
   * _19, then _2, and so on. The suffix number is not an offset from _0.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131361811;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131361812;

  @IdRes
  public static final int accessibility_custom_action_10 = 2131361813;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131361814;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131361815;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131361816;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131361817;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131361818;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131361819;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131361820;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131361821;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131361822;

  /**
   * Worked example of the text ordering: _19 is 2131361822, then _2 is 2131361823 and _20 is
   * 2131361824. Computing _2 as _0 plus 2 would give 2131361813, which is the value of _10.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131361823;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131361824;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131361825;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131361826;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131361827;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131361828;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131361829;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131361830;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131361831;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131361832;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131361833;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131361834;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131361835;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131361836;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131361837;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131361838;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131361839;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131361840;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131361841;

  /**
   * The series ends here at 2131361842. The next field, actionDown, jumps to 2131361845, so the
   * run does not continue into the following names.
   */
  @IdRes
  public static final int accessibility_custom_action_9 = 2131361842;

  /**
   * actionDown, actionDownUp and actionUp precede action_bar because 'D' and 'U' have lower
   * character codes than '_'. The same rule places camelCase names ahead of underscore names that
   * share a prefix throughout the class.
   */
  @IdRes
  public static final int actionDown = 2131361845;

  @IdRes
  public static final int actionDownUp = 2131361846;

  @IdRes
  public static final int actionUp = 2131361847;

  @IdRes
  public static final int action_bar = 2131361849;

  @IdRes
  public static final int action_bar_activity_content = 2131361850;

  @IdRes
  public static final int action_bar_container = 2131361851;

  @IdRes
  public static final int action_bar_root = 2131361852;

  @IdRes
  public static final int action_bar_spinner = 2131361853;

  @IdRes
  public static final int action_bar_subtitle = 2131361854;

  @IdRes
  public static final int action_bar_title = 2131361855;

  @IdRes
  public static final int action_container = 2131361856;

  @IdRes
  public static final int action_context_bar = 2131361857;

  @IdRes
  public static final int action_divider = 2131361858;

  @IdRes
  public static final int action_image = 2131361860;

  @IdRes
  public static final int action_menu_divider = 2131361862;

  @IdRes
  public static final int action_menu_presenter = 2131361863;

  @IdRes
  public static final int action_mode_bar = 2131361864;

  @IdRes
  public static final int action_mode_bar_stub = 2131361865;

  @IdRes
  public static final int action_mode_close_button = 2131361866;

  @IdRes
  public static final int action_text = 2131361873;

  @IdRes
  public static final int actions = 2131361875;

  @IdRes
  public static final int activity_chooser_view_content = 2131361876;

  @IdRes
  public static final int adUnit = 2131361877;

  @IdRes
  public static final int ad_badge = 2131361878;

  @IdRes
  public static final int add = 2131361880;

  @IdRes
  public static final int adjust_height = 2131361883;

  @IdRes
  public static final int adjust_width = 2131361884;

  @IdRes
  public static final int alertTitle = 2131361886;

  @IdRes
  public static final int aligned = 2131361887;

  @IdRes
  public static final int allStates = 2131361890;

  @IdRes
  public static final int animateToEnd = 2131361894;

  @IdRes
  public static final int animateToStart = 2131361895;

  @IdRes
  public static final int antiClockwise = 2131361896;

  @IdRes
  public static final int anticipate = 2131361897;

  /**
   * appinstall_app_icon through appinstall_media hold five consecutive values, 2131361899 to
   * 2131361903. No field here is computed from another, so editing one number changes only that
   * field and leaves the run's other members as written.
   */
  @IdRes
  public static final int appinstall_app_icon = 2131361899;

  @IdRes
  public static final int appinstall_body = 2131361900;

  @IdRes
  public static final int appinstall_call_to_action = 2131361901;

  @IdRes
  public static final int appinstall_headline = 2131361902;

  @IdRes
  public static final int appinstall_media = 2131361903;

  @IdRes
  public static final int arc = 2131361907;

  @IdRes
  public static final int asConfigured = 2131361908;

  @IdRes
  public static final int async = 2131361909;

  @IdRes
  public static final int auto = 2131361910;

  @IdRes
  public static final int autoComplete = 2131361911;

  @IdRes
  public static final int autoCompleteToEnd = 2131361912;

  @IdRes
  public static final int autoCompleteToStart = 2131361913;

  @IdRes
  public static final int barrier = 2131361924;

  @IdRes
  public static final int baseline = 2131361927;

  @IdRes
  public static final int bestChoice = 2131361930;

  @IdRes
  public static final int blocking = 2131361931;

  @IdRes
  public static final int bottom = 2131361934;

  @IdRes
  public static final int bottomSheetRoot = 2131361935;

  @IdRes
  public static final int bottom_panel_native = 2131361936;

  @IdRes
  public static final int bounce = 2131361937;

  @IdRes
  public static final int browser_actions_header_text = 2131361941;

  @IdRes
  public static final int browser_actions_menu_item_icon = 2131361942;

  @IdRes
  public static final int browser_actions_menu_item_text = 2131361943;

  @IdRes
  public static final int browser_actions_menu_items = 2131361944;

  @IdRes
  public static final int browser_actions_menu_view = 2131361945;

  @IdRes
  public static final int btnRate = 2131361946;

  @IdRes
  public static final int btn_primary = 2131361947;

  @IdRes
  public static final int btn_secondary = 2131361948;

  @IdRes
  public static final int buttonPanel = 2131361958;

  /**
   * Takes its value from R.id.button_back when this class initializes. Unlike the literal fields,
   * it is a compile-time constant only if that R.id field is one. If it is not, this field cannot
   * serve as a switch case label and is read at run time instead of being inlined.
   */
  @IdRes
  public static final int button_back = R.id.button_back;

  @IdRes
  public static final int button_home = 2131362001;

  /**
   * Its place between button_home (2131362001) and callMeasure (2131362011) follows name order
   * only. The rising sequence of literal values says nothing about this field, whose value comes
   * from R.id.button_zoom.
   */
  @IdRes
  public static final int button_zoom = R.id.button_zoom;

  @IdRes
  public static final int callMeasure = 2131362011;

  @IdRes
  public static final int cancel_button = 2131362014;

  /**
   * Removing or renaming the card_saved id in the resources makes this line fail to compile. A
   * literal-valued field, by contrast, keeps compiling with a number that may then match no view.
   */
  @IdRes
  public static final int card_saved = R.id.card_saved;

  @IdRes
  public static final int carryVelocity = 2131362022;

  @IdRes
  public static final int center = 2131362023;

  @IdRes
  public static final int centerCrop = 2131362024;

  @IdRes
  public static final int centerInside = 2131362025;

  @IdRes
  public static final int chain = 2131362028;

  @IdRes
  public static final int chain2 = 2131362029;

  @IdRes
  public static final int checkbox = 2131362032;

  @IdRes
  public static final int checked = 2131362033;

  @IdRes
  public static final int chronometer = 2131362034;

  @IdRes
  public static final int circle_center = 2131362035;

  @IdRes
  public static final int clear_text = 2131362037;

  @IdRes
  public static final int clockwise = 2131362040;

  @IdRes
  public static final int closest = 2131362041;

  @IdRes
  public static final int compress = 2131362063;

  @IdRes
  public static final int confirm_button = 2131362064;

  @IdRes
  public static final int constraint = 2131362065;

  @IdRes
  public static final int container = 2131362066;

  /**
   * Holds the same int as R.id.container_preview, so comparing a view's getId() against either
   * field gives the same answer.
   */
  @IdRes
  public static final int container_preview = R.id.container_preview;

  @IdRes
  public static final int container_share_items = R.id.container_share_items;

  @IdRes
  public static final int content = 2131362078;

  @IdRes
  public static final int contentPanel = 2131362079;

  @IdRes
  public static final int contiguous = 2131362081;

  @IdRes
  public static final int continuousVelocity = 2131362082;

  @IdRes
  public static final int coordinator = 2131362083;

  @IdRes
  public static final int cos = 2131362084;

  @IdRes
  public static final int counterclockwise = 2131362085;

  @IdRes
  public static final int cradle = 2131362086;

  @IdRes
  public static final int currentState = 2131362089;

  @IdRes
  public static final int custom = 2131362090;

  @IdRes
  public static final int customPanel = 2131362091;

  @IdRes
  public static final int cut = 2131362092;

  @IdRes
  public static final int dark = 2131362093;

  @IdRes
  public static final int dataBinding = 2131362094;

  @IdRes
  public static final int date_picker_actions = 2131362095;

  @IdRes
  public static final int decelerate = 2131362096;

  @IdRes
  public static final int decelerateAndComplete = 2131362097;

  @IdRes
  public static final int decor_content_parent = 2131362098;

  @IdRes
  public static final int default_activity_button = 2131362099;

  @IdRes
  public static final int deltaRelative = 2131362100;

  @IdRes
  public static final int design_bottom_sheet = 2131362102;

  @IdRes
  public static final int design_menu_item_action_area = 2131362103;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131362104;

  @IdRes
  public static final int design_menu_item_text = 2131362105;

  @IdRes
  public static final int design_navigation_view = 2131362106;

  @IdRes
  public static final int dialog_button = 2131362107;

  @IdRes
  public static final int dialogslib_rate_subtitle = 2131362108;

  @IdRes
  public static final int dialogslib_rate_title = 2131362109;

  @IdRes
  public static final int disjoint = 2131362116;

  @IdRes
  public static final int dragAnticlockwise = 2131362123;

  @IdRes
  public static final int dragClockwise = 2131362124;

  @IdRes
  public static final int dragDown = 2131362125;

  @IdRes
  public static final int dragEnd = 2131362126;

  @IdRes
  public static final int dragLeft = 2131362127;

  @IdRes
  public static final int dragRight = 2131362128;

  @IdRes
  public static final int dragStart = 2131362129;

  @IdRes
  public static final int dragUp = 2131362130;

  @IdRes
  public static final int dropdown_menu = 2131362134;

  @IdRes
  public static final int dummy_view = 2131362135;

  @IdRes
  public static final int easeIn = 2131362138;

  @IdRes
  public static final int easeInOut = 2131362139;

  @IdRes
  public static final int easeOut = 2131362140;

  @IdRes
  public static final int east = 2131362141;

  @IdRes
  public static final int edge = 2131362142;

  @IdRes
  public static final int edit_query = 2131362145;

  @IdRes
  public static final int elastic = 2131362149;

  @IdRes
  public static final int embed = 2131362150;

  @IdRes
  public static final int end = 2131362151;

  @IdRes
  public static final int endToStart = 2131362152;

  @IdRes
  public static final int exit_nativeAdContainer = 2131362157;

  @IdRes
  public static final int exit_screen_cancel = 2131362158;

  @IdRes
  public static final int exit_screen_ok = 2131362159;

  @IdRes
  public static final int exit_screen_save = 2131362160;

  @IdRes
  public static final int expand_activities_button = 2131362161;

  @IdRes
  public static final int expanded_menu = 2131362162;

  @IdRes
  public static final int fade = 2131362163;

  @IdRes
  public static final int fanlinearlayout = 2131362164;

  @IdRes
  public static final int fill = 2131362165;

  @IdRes
  public static final int filled = 2131362168;

  @IdRes
  public static final int fitCenter = 2131362171;

  @IdRes
  public static final int fitEnd = 2131362172;

  @IdRes
  public static final int fitStart = 2131362173;

  @IdRes
  public static final int fitXY = 2131362175;

  @IdRes
  public static final int fixed = 2131362176;

  @IdRes
  public static final int flip = 2131362177;

  @IdRes
  public static final int floating = 2131362178;

  @IdRes
  public static final int forever = 2131362182;

  @IdRes
  public static final int fragmentContainer = R.id.fragmentContainer;

  @IdRes
  public static final int fragment_container_view_tag = 2131362185;

  @IdRes
  public static final int frost = 2131362188;

  @IdRes
  public static final int fullscreen_header = 2131362189;

  @IdRes
  public static final int ghost_view = 2131362200;

  @IdRes
  public static final int ghost_view_holder = 2131362201;

  @IdRes
  public static final int gone = 2131362204;

  @IdRes
  public static final int group_divider = 2131362218;

  @IdRes
  public static final int header_title = 2131362224;

  @IdRes
  public static final int home = 2131362230;

  @IdRes
  public static final int honorRequest = 2131362233;

  @IdRes
  public static final int horizontal_only = 2131362235;

  @IdRes
  public static final int icon = 2131362236;

  @IdRes
  public static final int icon_group = 2131362237;

  @IdRes
  public static final int icon_only = 2131362238;

  @IdRes
  public static final int ignore = 2131362240;

  @IdRes
  public static final int ignoreRequest = 2131362241;

  @IdRes
  public static final int image = 2131362242;

  @IdRes
  public static final int imageViewActionIcon = 2131362252;

  /**
   * View.findViewById returns null when no view in the searched hierarchy carries the id. A lookup
   * with 2131362277 therefore yields a view only if the inflated layout assigned exactly that
   * number.
   */
  @IdRes
  public static final int imageViewPreview = 2131362277;

  @IdRes
  public static final int imageViewPromote = 2131362278;

  @IdRes
  public static final int imageViewPromotion = 2131362280;

  /**
   * image_view_preview is a separate field from imageViewPreview. imageViewPreview is the literal
   * 2131362277, while this one mirrors R.id.image_view_preview. Swapping one for the other changes
   * which view is looked up unless the two values happen to coincide.
   */
  @IdRes
  public static final int image_view_preview = R.id.image_view_preview;

  @IdRes
  public static final int imgCancel = 2131362301;

  @IdRes
  public static final int imgIcon = 2131362306;

  @IdRes
  public static final int imgRateEmoji = 2131362311;

  /**
   * imgStar1 to imgStar5 run consecutively from 2131362320 to 2131362324, so imgStar3 equals
   * imgStar1 + 2 as written. Code that computes imgStar1 + i relies on that spacing surviving any
   * edit to these numbers.
   */
  @IdRes
  public static final int imgStar1 = 2131362320;

  @IdRes
  public static final int imgStar2 = 2131362321;

  @IdRes
  public static final int imgStar3 = 2131362322;

  @IdRes
  public static final int imgStar4 = 2131362323;

  @IdRes
  public static final int imgStar5 = 2131362324;

  @IdRes
  public static final int imgStarCorner = 2131362325;

  @IdRes
  public static final int immediateStop = 2131362329;

  @IdRes
  public static final int included = 2131362331;

  @IdRes
  public static final int indeterminate = 2131362332;

  @IdRes
  public static final int info = 2131362333;

  @IdRes
  public static final int inter_splash_layout = 2131362334;

  @IdRes
  public static final int inter_splash_text = 2131362335;

  @IdRes
  public static final int invisible = 2131362336;

  @IdRes
  public static final int inward = 2131362337;

  @IdRes
  public static final int italic = 2131362339;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131362346;

  @IdRes
  public static final int jumpToEnd = 2131362347;

  @IdRes
  public static final int jumpToStart = 2131362348;

  @IdRes
  public static final int labeled = 2131362349;

  @IdRes
  public static final int layout = 2131362350;

  @IdRes
  public static final int layoutActionButton = 2131362353;

  @IdRes
  public static final int layoutActionCrop = 2131362354;

  @IdRes
  public static final int layoutBackground = R.id.layoutBackground;

  @IdRes
  public static final int layoutContinueEditing = 2131362373;

  @IdRes
  public static final int layoutPrimaryButton = 2131362391;

  @IdRes
  public static final int layoutPromotionCountdown = 2131362393;

  @IdRes
  public static final int layoutRoot = 2131362395;

  @IdRes
  public static final int layoutSaveToGallery = 2131362397;

  @IdRes
  public static final int layoutSecondaryButton = 2131362399;

  @IdRes
  public static final int layoutSelectPhoto = 2131362402;

  @IdRes
  public static final int layoutTakePhoto = 2131362408;

  @IdRes
  public static final int layout_admob_native_exit = 2131362415;

  @IdRes
  public static final int left = 2131362419;

  @IdRes
  public static final int leftToRight = 2131362420;

  @IdRes
  public static final int legacy = 2131362421;

  @IdRes
  public static final int light = 2131362422;

  @IdRes
  public static final int line1 = 2131362423;

  @IdRes
  public static final int line3 = 2131362424;

  @IdRes
  public static final int linear = 2131362426;

  @IdRes
  public static final int listMode = 2131362429;

  @IdRes
  public static final int list_item = 2131362430;

  /**
   * lySaveContainer and lyShareContainer both mirror R.id fields and sit side by side only by
   * name. Their order here says nothing about which value is larger.
   */
  @IdRes
  public static final int lySaveContainer = R.id.lySaveContainer;

  @IdRes
  public static final int lyShareContainer = R.id.lyShareContainer;

  @IdRes
  public static final int m3_side_sheet = 2131362435;

  @IdRes
  public static final int marquee = 2131362441;

  @IdRes
  public static final int masked = 2131362447;

  @IdRes
  public static final int match_constraint = 2131362448;

  @IdRes
  public static final int match_parent = 2131362449;

  /**
   * The material_clock, material_hour, material_minute, material_timepicker and related names fill
   * one consecutive block from 2131362450 to 2131362470. A gap then follows, and message resumes
   * at 2131362480.
   */
  @IdRes
  public static final int material_clock_display = 2131362450;

  @IdRes
  public static final int material_clock_display_and_toggle = 2131362451;

  @IdRes
  public static final int material_clock_face = 2131362452;

  @IdRes
  public static final int material_clock_hand = 2131362453;

  @IdRes
  public static final int material_clock_level = 2131362454;

  @IdRes
  public static final int material_clock_period_am_button = 2131362455;

  @IdRes
  public static final int material_clock_period_pm_button = 2131362456;

  @IdRes
  public static final int material_clock_period_toggle = 2131362457;

  @IdRes
  public static final int material_hour_text_input = 2131362458;

  @IdRes
  public static final int material_hour_tv = 2131362459;

  @IdRes
  public static final int material_label = 2131362460;

  @IdRes
  public static final int material_minute_text_input = 2131362461;

  @IdRes
  public static final int material_minute_tv = 2131362462;

  @IdRes
  public static final int material_textinput_timepicker = 2131362463;

  @IdRes
  public static final int material_timepicker_cancel_button = 2131362464;

  @IdRes
  public static final int material_timepicker_container = 2131362465;

  @IdRes
  public static final int material_timepicker_mode_button = 2131362466;

  @IdRes
  public static final int material_timepicker_ok_button = 2131362467;

  @IdRes
  public static final int material_timepicker_view = 2131362468;

  @IdRes
  public static final int material_value_index = 2131362469;

  @IdRes
  public static final int matrix = 2131362470;

  @IdRes
  public static final int message = 2131362480;

  @IdRes
  public static final int middle = 2131362481;

  @IdRes
  public static final int mini = 2131362482;

  @IdRes
  public static final int month_grid = 2131362486;

  @IdRes
  public static final int month_navigation_bar = 2131362487;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131362488;

  @IdRes
  public static final int month_navigation_next = 2131362489;

  @IdRes
  public static final int month_navigation_previous = 2131362490;

  @IdRes
  public static final int month_title = 2131362491;

  @IdRes
  public static final int motion_base = 2131362493;

  @IdRes
  public static final int mtrl_anchor_parent = 2131362494;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131362495;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131362496;

  @IdRes
  public static final int mtrl_calendar_frame = 2131362497;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131362498;

  @IdRes
  public static final int mtrl_calendar_months = 2131362499;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131362500;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131362501;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131362502;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131362503;

  @IdRes
  public static final int mtrl_child_content_container = 2131362504;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131362505;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 2131362506;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131362507;

  @IdRes
  public static final int mtrl_picker_header = 2131362508;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131362509;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131362510;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131362511;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131362512;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131362513;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131362514;

  @IdRes
  public static final int mtrl_picker_title_text = 2131362515;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 2131362516;

  @IdRes
  public static final int multiply = 2131362517;

  @IdRes
  public static final int nativeAdBody = 2131362519;

  @IdRes
  public static final int nativeAdCallToAction = 2131362520;

  /**
   * nativeAdContainerFront mirrors R.id, while native_ad_container_front further down is the
   * literal 2131362526. They are distinct fields, and only this one follows the generated R class.
   */
  @IdRes
  public static final int nativeAdContainerFront = R.id.nativeAdContainerFront;

  @IdRes
  public static final int nativeAdIcon = 2131362522;

  @IdRes
  public static final int nativeAdMedia = 2131362523;

  @IdRes
  public static final int nativeAdTitle = 2131362524;

  @IdRes
  public static final int native_ad_container = 2131362525;

  @IdRes
  public static final int native_ad_container_front = 2131362526;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 2131362531;

  @IdRes
  public static final int navigation_bar_item_icon_container = 2131362532;

  @IdRes
  public static final int navigation_bar_item_icon_view = 2131362533;

  @IdRes
  public static final int navigation_bar_item_labels_group = 2131362534;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 2131362535;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 2131362536;

  @IdRes
  public static final int navigation_header_container = 2131362537;

  @IdRes
  public static final int neverCompleteToEnd = 2131362539;

  @IdRes
  public static final int neverCompleteToStart = 2131362540;

  /**
   * None of the literal values equals View.NO_ID, which is -1. Comparing the getId() of a view
   * that has no id against any literal field here therefore yields false.
   */
  @IdRes
  public static final int noState = 2131362542;

  @IdRes
  public static final int none = 2131362543;

  @IdRes
  public static final int normal = 2131362544;

  @IdRes
  public static final int north = 2131362545;

  @IdRes
  public static final int notification_background = 2131362546;

  @IdRes
  public static final int notification_main_column = 2131362547;

  @IdRes
  public static final int notification_main_column_container = 2131362548;

  @IdRes
  public static final int off = 2131362549;

  @IdRes
  public static final int on = 2131362550;

  @IdRes
  public static final int onAttachStateChangeListener = 2131362551;

  @IdRes
  public static final int onDateChanged = 2131362553;

  @IdRes
  public static final int outline = 2131362555;

  @IdRes
  public static final int outward = 2131362556;

  @IdRes
  public static final int overshoot = 2131362560;

  @IdRes
  public static final int packed = 2131362561;

  @IdRes
  public static final int parallax = 2131362564;

  @IdRes
  public static final int parent = 2131362565;

  @IdRes
  public static final int parentPanel = 2131362566;

  @IdRes
  public static final int parentRelative = 2131362567;

  @IdRes
  public static final int parent_matrix = 2131362568;

  @IdRes
  public static final int password_toggle = 2131362569;

  @IdRes
  public static final int path = 2131362570;

  @IdRes
  public static final int pathRelative = 2131362571;

  @IdRes
  public static final int percent = 2131362585;

  @IdRes
  public static final int pin = 2131362586;

  @IdRes
  public static final int position = 2131362593;

  @IdRes
  public static final int postLayout = 2131362594;

  @IdRes
  public static final int pressed = 2131362597;

  @IdRes
  public static final int proHolder = 2131362598;

  @IdRes
  public static final int proItemsContainer = 2131362599;

  @IdRes
  public static final int progressBar = 2131362600;

  @IdRes
  public static final int progress_circular = 2131362608;

  @IdRes
  public static final int progress_horizontal = 2131362610;

  @IdRes
  public static final int radio = 2131362614;

  @IdRes
  public static final int rectangles = 2131362616;

  /**
   * The literal values rise strictly, so no two literal fields share a value. Any group of them
   * can appear together as case labels in one switch without a duplicate-label compile error.
   */
  @IdRes
  public static final int recyclerViewActions = 2131362617;

  @IdRes
  public static final int report_drawn = 2131362645;

  @IdRes
  public static final int reverseSawtooth = 2131362648;

  @IdRes
  public static final int rewardedBg = 2131362649;

  @IdRes
  public static final int right = 2131362650;

  @IdRes
  public static final int rightToLeft = 2131362651;

  @IdRes
  public static final int right_icon = 2131362652;

  @IdRes
  public static final int right_side = 2131362653;

  @IdRes
  public static final int root = 2131362654;

  @IdRes
  public static final int rounded = 2131362660;

  @IdRes
  public static final int row_index_key = 2131362661;

  @IdRes
  public static final int save_non_transition_alpha = 2131362663;

  @IdRes
  public static final int save_overlay_view = 2131362664;

  @IdRes
  public static final int sawtooth = 2131362665;

  @IdRes
  public static final int scale = 2131362666;

  @IdRes
  public static final int screen = 2131362668;

  @IdRes
  public static final int scrollIndicatorDown = 2131362670;

  @IdRes
  public static final int scrollIndicatorUp = 2131362671;

  @IdRes
  public static final int scrollView = 2131362672;

  @IdRes
  public static final int scrollable = 2131362673;

  /**
   * The search_ fields form one consecutive run of 24 values, from 2131362674 to 2131362697. After
   * it, select_dialog_listview jumps to 2131362735, a gap of 38.
   */
  @IdRes
  public static final int search_badge = 2131362674;

  @IdRes
  public static final int search_bar = 2131362675;

  @IdRes
  public static final int search_bar_text_view = 2131362676;

  @IdRes
  public static final int search_button = 2131362677;

  @IdRes
  public static final int search_close_btn = 2131362678;

  @IdRes
  public static final int search_edit_frame = 2131362679;

  @IdRes
  public static final int search_go_btn = 2131362680;

  @IdRes
  public static final int search_mag_icon = 2131362681;

  @IdRes
  public static final int search_plate = 2131362682;

  @IdRes
  public static final int search_src_text = 2131362683;

  @IdRes
  public static final int search_view_background = 2131362684;

  @IdRes
  public static final int search_view_clear_button = 2131362685;

  @IdRes
  public static final int search_view_content_container = 2131362686;

  @IdRes
  public static final int search_view_divider = 2131362687;

  @IdRes
  public static final int search_view_dummy_toolbar = 2131362688;

  @IdRes
  public static final int search_view_edit_text = 2131362689;

  @IdRes
  public static final int search_view_header_container = 2131362690;

  @IdRes
  public static final int search_view_root = 2131362691;

  @IdRes
  public static final int search_view_scrim = 2131362692;

  @IdRes
  public static final int search_view_search_prefix = 2131362693;

  @IdRes
  public static final int search_view_status_bar_spacer = 2131362694;

  @IdRes
  public static final int search_view_toolbar = 2131362695;

  @IdRes
  public static final int search_view_toolbar_container = 2131362696;

  @IdRes
  public static final int search_voice_btn = 2131362697;

  @IdRes
  public static final int select_dialog_listview = 2131362735;

  @IdRes
  public static final int selected = 2131362740;

  @IdRes
  public static final int selection_type = 2131362742;

  @IdRes
  public static final int sharedValueSet = 2131362748;

  @IdRes
  public static final int sharedValueUnset = 2131362749;

  @IdRes
  public static final int shortcut = 2131362750;

  @IdRes
  public static final int sin = 2131362754;

  @IdRes
  public static final int skipped = 2131362765;

  @IdRes
  public static final int slide = 2131362766;

  @IdRes
  public static final int snackbar_action = 2131362767;

  @IdRes
  public static final int snackbar_text = 2131362768;

  @IdRes
  public static final int south = 2131362772;

  @IdRes
  public static final int spaceBottom = 2131362773;

  /**
   * spaceBottom above is the literal 2131362773, while spaceTop mirrors R.id.spaceTop. A change in
   * the compiled resources can therefore move spaceTop but never spaceBottom.
   */
  @IdRes
  public static final int spaceTop = R.id.spaceTop;

  @IdRes
  public static final int spacer = 2131362776;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131362777;

  @IdRes
  public static final int spline = 2131362784;

  @IdRes
  public static final int split_action_bar = 2131362785;

  @IdRes
  public static final int spread = 2131362786;

  @IdRes
  public static final int spread_inside = 2131362787;

  @IdRes
  public static final int spring = 2131362788;

  @IdRes
  public static final int square = 2131362789;

  @IdRes
  public static final int src_atop = 2131362790;

  @IdRes
  public static final int src_in = 2131362791;

  @IdRes
  public static final int src_over = 2131362792;

  @IdRes
  public static final int standard = 2131362793;

  @IdRes
  public static final int starGroup = 2131362794;

  @IdRes
  public static final int start = 2131362795;

  @IdRes
  public static final int startHorizontal = 2131362796;

  @IdRes
  public static final int startToEnd = 2131362798;

  @IdRes
  public static final int startVertical = 2131362799;

  @IdRes
  public static final int staticLayout = 2131362800;

  @IdRes
  public static final int staticPostLayout = 2131362801;

  @IdRes
  public static final int stop = 2131362808;

  @IdRes
  public static final int stretch = 2131362810;

  @IdRes
  public static final int submenuarrow = 2131362812;

  @IdRes
  public static final int submit_area = 2131362813;

  @IdRes
  public static final int tabMode = 2131362828;

  /**
   * If an id such as this one is used as a key in View.setTag(int, Object), the platform throws
   * IllegalArgumentException for keys that are not application resource ids. An arbitrary small
   * int cannot replace these values in that role.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131362829;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131362830;

  @IdRes
  public static final int tag_accessibility_heading = 2131362831;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131362832;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131362833;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131362834;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131362835;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131362836;

  @IdRes
  public static final int tag_state_description = 2131362837;

  @IdRes
  public static final int tag_transition_group = 2131362838;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131362839;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131362840;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131362841;

  /**
   * text (2131362842) precedes text2 (2131362843) because a name sorts before any longer name it
   * prefixes. The same rule orders line1 before line3 and chain before chain2.
   */
  @IdRes
  public static final int text = 2131362842;

  @IdRes
  public static final int text2 = 2131362843;

  @IdRes
  public static final int textSpacerNoButtons = 2131362846;

  @IdRes
  public static final int textSpacerNoTitle = 2131362847;

  @IdRes
  public static final int textViewAction = 2131362850;

  @IdRes
  public static final int textViewActionText = 2131362851;

  @IdRes
  public static final int textViewProItem = 2131362869;

  @IdRes
  public static final int textWatcher = 2131362881;

  @IdRes
  public static final int text_input_end_icon = 2131362882;

  @IdRes
  public static final int text_input_error_icon = 2131362883;

  @IdRes
  public static final int text_input_start_icon = 2131362884;

  /**
   * textinput_counter (2131362915) comes after text_input_start_icon (2131362884) because 'i' has
   * a higher character code than '_'. The two name families do not interleave even though they
   * read alike.
   */
  @IdRes
  public static final int textinput_counter = 2131362915;

  @IdRes
  public static final int textinput_error = 2131362916;

  @IdRes
  public static final int textinput_helper_text = 2131362917;

  @IdRes
  public static final int textinput_placeholder = 2131362918;

  @IdRes
  public static final int textinput_prefix_text = 2131362919;

  @IdRes
  public static final int textinput_suffix_text = 2131362920;

  @IdRes
  public static final int time = 2131362926;

  @IdRes
  public static final int title = 2131362927;

  @IdRes
  public static final int titleDividerNoCustom = 2131362928;

  @IdRes
  public static final int title_template = 2131362929;

  @IdRes
  public static final int toolbar = R.id.toolbar;

  @IdRes
  public static final int top = 2131362939;

  @IdRes
  public static final int topPanel = 2131362940;

  @IdRes
  public static final int touch_outside = 2131362941;

  @IdRes
  public static final int transition_current_scene = 2131362945;

  @IdRes
  public static final int transition_layout_save = 2131362946;

  @IdRes
  public static final int transition_position = 2131362947;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131362948;

  @IdRes
  public static final int transition_transform = 2131362949;

  @IdRes
  public static final int triangle = 2131362950;

  /**
   * The largest gap between neighbouring literal values in the class is here. triangle is
   * 2131362950 and tvAppNamePro is 2131363244, a difference of 294.
   */
  @IdRes
  public static final int tvAppNamePro = 2131363244;

  @IdRes
  public static final int tvInfo = 2131363249;

  @IdRes
  public static final int tvRateInfo = 2131363251;

  @IdRes
  public static final int tvTitle = 2131363254;

  @IdRes
  public static final int tvWatch = 2131363256;

  @IdRes
  public static final int unchecked = 2131363257;

  @IdRes
  public static final int uniform = 2131363259;

  @IdRes
  public static final int unlabeled = 2131363260;

  @IdRes
  public static final int up = 2131363261;

  @IdRes
  public static final int vertical_only = 2131363264;

  /**
   * Mirrors R.id.videoViewPreview, whereas the following videoViewerRoot is the literal
   * 2131363266. If the resources are rebuilt with new numbering, only this one of the two follows.
   */
  @IdRes
  public static final int videoViewPreview = R.id.videoViewPreview;

  @IdRes
  public static final int videoViewerRoot = 2131363266;

  @IdRes
  public static final int viewPagerPromotion = 2131363277;

  @IdRes
  public static final int view_offset_helper = 2131363283;

  @IdRes
  public static final int view_transition = 2131363284;

  @IdRes
  public static final int view_tree_lifecycle_owner = 2131363285;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363286;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131363287;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131363288;

  @IdRes
  public static final int visible = 2131363289;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131363290;

  @IdRes
  public static final int west = 2131363292;

  @IdRes
  public static final int wide = 2131363293;

  @IdRes
  public static final int with_icon = 2131363295;

  @IdRes
  public static final int withinBounds = 2131363296;

  @IdRes
  public static final int wrap = 2131363298;

  @IdRes
  public static final int wrap_content = 2131363299;

  @IdRes
  public static final int wrap_content_constrained = 2131363300;

  @IdRes
  public static final int x_left = 2131363301;

  /**
   * x_right holds the largest literal value, 2131363302. It ends a consecutive run that starts at
   * wrap (2131363298) and passes through wrap_content, wrap_content_constrained and x_left
   * (2131363301).
   */
  @IdRes
  public static final int x_right = 2131363302;
}
