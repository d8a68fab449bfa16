/*
 * Holds int identifiers as public static final fields in one final class, with no methods and no
 * state beyond these values. Other code reads each field by its exact name and compares or passes
 * the int it holds. Most fields get their value where they are declared. Twenty-one are declared
 * without a value and get it once in the static block at the end, so only those are read at run
 * time, after the class initializes.
 */
package app.resources5;

/**
 * Declared final and holding only static fields, so it serves only as a namespace for the
 * constants. Every value shown shares the upper bits 0x7f0a, so only the full int tells two fields
 * apart; comparing just the low bits is not enough.
 */
public final class ViewIds {
  /**
   * The values are distinct but not consecutive. BOTTOM_START is 0x7f0a0002, and the next field,
   * NO_DEBUG, is 0x7f0a0006. Code must not derive one id from another by adding an offset.
   */
  public static final int BOTTOM_END = 0x7f0a0001;
  public static final int BOTTOM_START = 0x7f0a0002;
  public static final int NO_DEBUG = 0x7f0a0006;
  public static final int SHOW_ALL = 0x7f0a0008;
  public static final int SHOW_PATH = 0x7f0a0009;
  public static final int SHOW_PROGRESS = 0x7f0a000a;
  public static final int TOP_END = 0x7f0a000c;
  public static final int TOP_START = 0x7f0a000d;
  /**
   * The upper-case names above come before the lower-case names, and their values are lower. Both
   * spellings are kept as they stand because callers refer to each field by its exact name.
   */
  public static final int accelerate = 0x7f0a0011;
  public static final int accessibility_action_clickable_span = 0x7f0a0012;
  /**
   * The numbered fields follow the text order of their names, not their numeric suffix. _0 is
   * 0x7f0a0013, _1 is 0x7f0a0014 and _10 is 0x7f0a0015, so action n is not the base plus n.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0013;
  public static final int accessibility_custom_action_1 = 0x7f0a0014;
  public static final int accessibility_custom_action_10 = 0x7f0a0015;
  public static final int accessibility_custom_action_11 = 0x7f0a0016;
  public static final int accessibility_custom_action_12 = 0x7f0a0017;
  public static final int accessibility_custom_action_13 = 0x7f0a0018;
  public static final int accessibility_custom_action_14 = 0x7f0a0019;
  public static final int accessibility_custom_action_15 = 0x7f0a001a;
  public static final int accessibility_custom_action_16 = 0x7f0a001b;
  public static final int accessibility_custom_action_17 = 0x7f0a001c;
  public static final int accessibility_custom_action_18 = 0x7f0a001d;
  public static final int accessibility_custom_action_19 = 0x7f0a001e;
  /**
   * _2 comes after _19 and holds 0x7f0a001f. A naive base-plus-index lookup would compute
   * 0x7f0a0013 + 2 = 0x7f0a0015, which is the value of _10.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a001f;
  public static final int accessibility_custom_action_20 = 0x7f0a0020;
  public static final int accessibility_custom_action_21 = 0x7f0a0021;
  public static final int accessibility_custom_action_22 = 0x7f0a0022;
  public static final int accessibility_custom_action_23 = 0x7f0a0023;
  public static final int accessibility_custom_action_24 = 0x7f0a0024;
  public static final int accessibility_custom_action_25 = 0x7f0a0025;
  public static final int accessibility_custom_action_26 = 0x7f0a0026;
  public static final int accessibility_custom_action_27 = 0x7f0a0027;
  public static final int accessibility_custom_action_28 = 0x7f0a0028;
  public static final int accessibility_custom_action_29 = 0x7f0a0029;
  /**
   * _3 (0x7f0a002a) likewise sits after _29 and before _30. An index-to-id mapping has to list
   * each field explicitly.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a002a;
  public static final int accessibility_custom_action_30 = 0x7f0a002b;
  public static final int accessibility_custom_action_31 = 0x7f0a002c;
  /**
   * _4 through _9 close the run from 0x7f0a002d to 0x7f0a0032, after _31 at 0x7f0a002c. The run
   * has thirty-two fields in all, for suffixes 0 to 31, with no gaps in their values.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a002d;
  public static final int accessibility_custom_action_5 = 0x7f0a002e;
  public static final int accessibility_custom_action_6 = 0x7f0a002f;
  public static final int accessibility_custom_action_7 = 0x7f0a0030;
  public static final int accessibility_custom_action_8 = 0x7f0a0031;
  public static final int accessibility_custom_action_9 = 0x7f0a0032;
  /**
   * These three hold consecutive values 0x7f0a0035 to 0x7f0a0037, but a gap of two values
   * separates them from the accessibility run that ends at 0x7f0a0032.
   */
  public static final int actionDown = 0x7f0a0035;
  public static final int actionDownUp = 0x7f0a0036;
  public static final int actionUp = 0x7f0a0037;
  public static final int action_bar = 0x7f0a0039;
  public static final int action_bar_activity_content = 0x7f0a003a;
  public static final int action_bar_container = 0x7f0a003b;
  public static final int action_bar_root = 0x7f0a003c;
  public static final int action_bar_spinner = 0x7f0a003d;
  public static final int action_bar_subtitle = 0x7f0a003e;
  public static final int action_bar_title = 0x7f0a003f;
  public static final int action_container = 0x7f0a0040;
  public static final int action_context_bar = 0x7f0a0041;
  public static final int action_divider = 0x7f0a0042;
  /**
   * action_image (0x7f0a0044) follows action_divider (0x7f0a0042) with one value skipped.
   * Neighbouring names do not promise neighbouring values.
   */
  public static final int action_image = 0x7f0a0044;
  public static final int action_menu_divider = 0x7f0a0046;
  public static final int action_menu_presenter = 0x7f0a0047;
  public static final int action_mode_bar = 0x7f0a0048;
  public static final int action_mode_bar_stub = 0x7f0a0049;
  public static final int action_mode_close_button = 0x7f0a004a;
  public static final int action_text = 0x7f0a0051;
  public static final int actions = 0x7f0a0053;
  public static final int activity_chooser_view_content = 0x7f0a0054;
  public static final int add = 0x7f0a0058;
  public static final int adjust_height = 0x7f0a005b;
  public static final int adjust_width = 0x7f0a005c;
  public static final int alertTitle = 0x7f0a005e;
  public static final int aligned = 0x7f0a005f;
  public static final int allStates = 0x7f0a0062;
  public static final int animateToEnd = 0x7f0a0066;
  public static final int animateToStart = 0x7f0a0067;
  public static final int antiClockwise = 0x7f0a0068;
  public static final int anticipate = 0x7f0a0069;
  public static final int arc = 0x7f0a0073;
  public static final int asConfigured = 0x7f0a0074;
  public static final int async = 0x7f0a0075;
  public static final int auto = 0x7f0a0076;
  public static final int autoComplete = 0x7f0a0077;
  public static final int autoCompleteToEnd = 0x7f0a0078;
  public static final int autoCompleteToStart = 0x7f0a0079;
  public static final int barrier = 0x7f0a0084;
  public static final int baseline = 0x7f0a0087;
  public static final int bestChoice = 0x7f0a008a;
  public static final int blocking = 0x7f0a008b;
  public static final int bottom = 0x7f0a008e;
  public static final int bounce = 0x7f0a0091;
  public static final int browser_actions_header_text = 0x7f0a0095;
  public static final int browser_actions_menu_item_icon = 0x7f0a0096;
  public static final int browser_actions_menu_item_text = 0x7f0a0097;
  public static final int browser_actions_menu_items = 0x7f0a0098;
  public static final int browser_actions_menu_view = 0x7f0a0099;
  public static final int buttonPanel = 0x7f0a00a6;
  /**
   * Declared without a value; the static block at the end assigns it 0x7f0a00d3. Java requires a
   * blank static final to be assigned exactly once in a static initializer. Because the field is
   * not a constant expression, it cannot be a switch case label or an annotation value, unlike the
   * initialized fields around it.
   */
  public static final int button_pattern_delete;
  /**
   * Assigned 0x7f0a00d4 in the static block, one above button_pattern_delete. The same blank-final
   * rules apply.
   */
  public static final int button_pattern_detail_back;
  /**
   * Assigned 0x7f0a00d5 in the static block.
   */
  public static final int button_pattern_download;
  /**
   * Assigned 0x7f0a00d6 in the static block. The four button_pattern fields form a contiguous run
   * from 0x7f0a00d3, which sits between buttonPanel (0x7f0a00a6) and callMeasure (0x7f0a00db).
   */
  public static final int button_pattern_online_back;
  public static final int callMeasure = 0x7f0a00db;
  public static final int cancel_button = 0x7f0a00de;
  public static final int carryVelocity = 0x7f0a00e6;
  public static final int center = 0x7f0a00e7;
  public static final int centerCrop = 0x7f0a00e8;
  public static final int centerInside = 0x7f0a00e9;
  public static final int chain = 0x7f0a00ec;
  public static final int chain2 = 0x7f0a00ed;
  public static final int checkbox = 0x7f0a00f0;
  public static final int checked = 0x7f0a00f1;
  public static final int chronometer = 0x7f0a00f2;
  public static final int circle_center = 0x7f0a00f3;
  public static final int clear_text = 0x7f0a00f5;
  public static final int clockwise = 0x7f0a00f8;
  public static final int closest = 0x7f0a00f9;
  /**
   * Assigned 0x7f0a010e in the static block, one below compress (0x7f0a010f) on the next line. Its
   * value fits the order of the names even though it is set later.
   */
  public static final int color_picker_view;
  public static final int compress = 0x7f0a010f;
  public static final int confirm_button = 0x7f0a0110;
  public static final int constraint = 0x7f0a0111;
  public static final int container = 0x7f0a0112;
  public static final int content = 0x7f0a011e;
  public static final int contentPanel = 0x7f0a011f;
  public static final int contiguous = 0x7f0a0121;
  public static final int continuousVelocity = 0x7f0a0122;
  public static final int coordinator = 0x7f0a0123;
  public static final int cos = 0x7f0a0124;
  public static final int counterclockwise = 0x7f0a0125;
  public static final int cradle = 0x7f0a0126;
  public static final int currentState = 0x7f0a0129;
  public static final int custom = 0x7f0a012a;
  public static final int customPanel = 0x7f0a012b;
  public static final int cut = 0x7f0a012c;
  public static final int dark = 0x7f0a012d;
  public static final int dataBinding = 0x7f0a012e;
  public static final int date_picker_actions = 0x7f0a012f;
  public static final int decelerate = 0x7f0a0130;
  public static final int decelerateAndComplete = 0x7f0a0131;
  public static final int decor_content_parent = 0x7f0a0132;
  public static final int default_activity_button = 0x7f0a0133;
  public static final int deltaRelative = 0x7f0a0134;
  public static final int design_bottom_sheet = 0x7f0a0136;
  public static final int design_menu_item_action_area = 0x7f0a0137;
  public static final int design_menu_item_action_area_stub = 0x7f0a0138;
  public static final int design_menu_item_text = 0x7f0a0139;
  public static final int design_navigation_view = 0x7f0a013a;
  public static final int dialog_button = 0x7f0a013b;
  public static final int disjoint = 0x7f0a0144;
  public static final int dragAnticlockwise = 0x7f0a014b;
  public static final int dragClockwise = 0x7f0a014c;
  public static final int dragDown = 0x7f0a014d;
  public static final int dragEnd = 0x7f0a014e;
  public static final int dragLeft = 0x7f0a014f;
  public static final int dragRight = 0x7f0a0150;
  public static final int dragStart = 0x7f0a0151;
  public static final int dragUp = 0x7f0a0152;
  public static final int dropdown_menu = 0x7f0a0156;
  public static final int easeIn = 0x7f0a015a;
  public static final int easeInOut = 0x7f0a015b;
  public static final int easeOut = 0x7f0a015c;
  public static final int east = 0x7f0a015d;
  public static final int edge = 0x7f0a015e;
  public static final int edit_query = 0x7f0a0161;
  public static final int elastic = 0x7f0a0165;
  public static final int embed = 0x7f0a0166;
  public static final int end = 0x7f0a0167;
  public static final int endToStart = 0x7f0a0168;
  public static final int expand_activities_button = 0x7f0a0171;
  public static final int expanded_menu = 0x7f0a0172;
  public static final int fade = 0x7f0a0173;
  public static final int fill = 0x7f0a0175;
  public static final int filled = 0x7f0a0178;
  public static final int fitCenter = 0x7f0a017b;
  public static final int fitEnd = 0x7f0a017c;
  public static final int fitStart = 0x7f0a017d;
  public static final int fitXY = 0x7f0a017f;
  public static final int fixed = 0x7f0a0180;
  public static final int flip = 0x7f0a0181;
  public static final int floating = 0x7f0a0182;
  public static final int forever = 0x7f0a0186;
  public static final int fragment_container_view_tag = 0x7f0a0189;
  public static final int frost = 0x7f0a018c;
  public static final int fullscreen_header = 0x7f0a018d;
  public static final int ghost_view = 0x7f0a0198;
  public static final int ghost_view_holder = 0x7f0a0199;
  public static final int gone = 0x7f0a019c;
  public static final int gridViewColors = 0x7f0a01a5;
  public static final int group_divider = 0x7f0a01aa;
  public static final int header_title = 0x7f0a01b0;
  public static final int home = 0x7f0a01b6;
  public static final int honorRequest = 0x7f0a01b9;
  public static final int horizontal_only = 0x7f0a01bb;
  public static final int icon = 0x7f0a01bc;
  public static final int icon_group = 0x7f0a01bd;
  public static final int icon_only = 0x7f0a01be;
  public static final int ignore = 0x7f0a01c0;
  public static final int ignoreRequest = 0x7f0a01c1;
  public static final int image = 0x7f0a01c2;
  /**
   * Assigned 0x7f0a01f6 in the static block. Its value lies between image (0x7f0a01c2) and
   * immediateStop (0x7f0a0219), matching its place among the names.
   */
  public static final int image_view_collage_icon;
  /**
   * Assigned 0x7f0a01f9 in the static block, three above image_view_collage_icon. The values
   * between them belong to no field here.
   */
  public static final int image_view_pattern_detail;
  public static final int immediateStop = 0x7f0a0219;
  public static final int included = 0x7f0a021b;
  public static final int indeterminate = 0x7f0a021c;
  public static final int info = 0x7f0a021d;
  public static final int invisible = 0x7f0a0220;
  public static final int inward = 0x7f0a0221;
  public static final int italic = 0x7f0a0223;
  public static final int item_touch_helper_previous_elevation = 0x7f0a022a;
  public static final int jumpToEnd = 0x7f0a022b;
  public static final int jumpToStart = 0x7f0a022c;
  public static final int labeled = 0x7f0a022d;
  public static final int layout = 0x7f0a022e;
  public static final int left = 0x7f0a0273;
  public static final int leftToRight = 0x7f0a0274;
  public static final int legacy = 0x7f0a0275;
  public static final int light = 0x7f0a0276;
  /**
   * line1 and line3 hold consecutive values 0x7f0a0277 and 0x7f0a0278, and no line2 field exists.
   * The digits in a name are not offsets into the values.
   */
  public static final int line1 = 0x7f0a0277;
  public static final int line3 = 0x7f0a0278;
  public static final int linear = 0x7f0a027a;
  public static final int listMode = 0x7f0a027d;
  public static final int list_item = 0x7f0a027e;
  public static final int loading_view_id = 0x7f0a027f;
  public static final int m3_side_sheet = 0x7f0a0283;
  public static final int main_content = 0x7f0a0287;
  public static final int marquee = 0x7f0a0289;
  public static final int masked = 0x7f0a028f;
  public static final int match_constraint = 0x7f0a0290;
  public static final int match_parent = 0x7f0a0291;
  public static final int material_clock_display = 0x7f0a0292;
  public static final int material_clock_display_and_toggle = 0x7f0a0293;
  public static final int material_clock_face = 0x7f0a0294;
  public static final int material_clock_hand = 0x7f0a0295;
  public static final int material_clock_level = 0x7f0a0296;
  public static final int material_clock_period_am_button = 0x7f0a0297;
  public static final int material_clock_period_pm_button = 0x7f0a0298;
  public static final int material_clock_period_toggle = 0x7f0a0299;
  public static final int material_hour_text_input = 0x7f0a029a;
  public static final int material_hour_tv = 0x7f0a029b;
  public static final int material_label = 0x7f0a029c;
  public static final int material_minute_text_input = 0x7f0a029d;
  public static final int material_minute_tv = 0x7f0a029e;
  public static final int material_textinput_timepicker = 0x7f0a029f;
  public static final int material_timepicker_cancel_button = 0x7f0a02a0;
  public static final int material_timepicker_container = 0x7f0a02a1;
  public static final int material_timepicker_mode_button = 0x7f0a02a2;
  public static final int material_timepicker_ok_button = 0x7f0a02a3;
  public static final int material_timepicker_view = 0x7f0a02a4;
  public static final int material_value_index = 0x7f0a02a5;
  public static final int matrix = 0x7f0a02a6;
  /**
   * Assigned 0x7f0a02a7 in the static block. This field starts an unbroken run of md_ values up to
   * 0x7f0a02ad.
   */
  public static final int md_positive_button;
  /**
   * Assigned 0x7f0a02a8 in the static block.
   */
  public static final int md_styled_dialog_description;
  /**
   * Initialized inline with 0x7f0a02a9, between two fields assigned in the static block. The way a
   * field gets its value does not affect where its value falls.
   */
  public static final int md_styled_dialog_divider = 0x7f0a02a9;
  /**
   * Assigned 0x7f0a02aa in the static block. It fills the slot between md_styled_dialog_divider
   * and md_styled_header, so the run 0x7f0a02a7 to 0x7f0a02ad has no gaps.
   */
  public static final int md_styled_dialog_title;
  public static final int md_styled_header = 0x7f0a02ab;
  public static final int md_styled_header_color = 0x7f0a02ac;
  public static final int md_styled_header_pic = 0x7f0a02ad;
  public static final int message = 0x7f0a02b0;
  public static final int middle = 0x7f0a02b1;
  public static final int mini = 0x7f0a02b2;
  public static final int month_grid = 0x7f0a02b6;
  public static final int month_navigation_bar = 0x7f0a02b7;
  public static final int month_navigation_fragment_toggle = 0x7f0a02b8;
  public static final int month_navigation_next = 0x7f0a02b9;
  public static final int month_navigation_previous = 0x7f0a02ba;
  public static final int month_title = 0x7f0a02bb;
  public static final int motion_base = 0x7f0a02bd;
  public static final int mtrl_anchor_parent = 0x7f0a02be;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a02bf;
  public static final int mtrl_calendar_days_of_week = 0x7f0a02c0;
  public static final int mtrl_calendar_frame = 0x7f0a02c1;
  public static final int mtrl_calendar_main_pane = 0x7f0a02c2;
  public static final int mtrl_calendar_months = 0x7f0a02c3;
  public static final int mtrl_calendar_selection_frame = 0x7f0a02c4;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a02c5;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a02c6;
  public static final int mtrl_card_checked_layer_id = 0x7f0a02c7;
  public static final int mtrl_child_content_container = 0x7f0a02c8;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a02c9;
  public static final int mtrl_motion_snapshot_view = 0x7f0a02ca;
  public static final int mtrl_picker_fullscreen = 0x7f0a02cb;
  public static final int mtrl_picker_header = 0x7f0a02cc;
  public static final int mtrl_picker_header_selection_text = 0x7f0a02cd;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a02ce;
  public static final int mtrl_picker_header_toggle = 0x7f0a02cf;
  public static final int mtrl_picker_text_input_date = 0x7f0a02d0;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a02d1;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a02d2;
  public static final int mtrl_picker_title_text = 0x7f0a02d3;
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a02d4;
  public static final int multiply = 0x7f0a02d5;
  /**
   * Assigned 0x7f0a02d6 in the static block, one above multiply (0x7f0a02d5). Like every blank
   * final here, it is read only after the class has initialized.
   */
  public static final int my_recycler_view;
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a02e3;
  public static final int navigation_bar_item_icon_container = 0x7f0a02e4;
  public static final int navigation_bar_item_icon_view = 0x7f0a02e5;
  public static final int navigation_bar_item_labels_group = 0x7f0a02e6;
  public static final int navigation_bar_item_large_label_view = 0x7f0a02e7;
  public static final int navigation_bar_item_small_label_view = 0x7f0a02e8;
  public static final int navigation_header_container = 0x7f0a02e9;
  public static final int neverCompleteToEnd = 0x7f0a02eb;
  public static final int neverCompleteToStart = 0x7f0a02ec;
  public static final int noState = 0x7f0a02ee;
  public static final int none = 0x7f0a02ef;
  public static final int normal = 0x7f0a02f0;
  public static final int north = 0x7f0a02f1;
  public static final int notification_background = 0x7f0a02f2;
  public static final int notification_main_column = 0x7f0a02f3;
  public static final int notification_main_column_container = 0x7f0a02f4;
  public static final int off = 0x7f0a02f5;
  public static final int on = 0x7f0a02f6;
  public static final int onAttachStateChangeListener = 0x7f0a02f7;
  public static final int onDateChanged = 0x7f0a02f9;
  public static final int outline = 0x7f0a02fb;
  public static final int outward = 0x7f0a02fc;
  public static final int overshoot = 0x7f0a0300;
  public static final int packed = 0x7f0a0301;
  public static final int parallax = 0x7f0a0304;
  public static final int parent = 0x7f0a0305;
  public static final int parentPanel = 0x7f0a0306;
  public static final int parentRelative = 0x7f0a0307;
  public static final int parent_matrix = 0x7f0a0308;
  public static final int password_toggle = 0x7f0a0309;
  public static final int path = 0x7f0a030a;
  public static final int pathRelative = 0x7f0a030b;
  public static final int pattern_delete_header = 0x7f0a030e;
  /**
   * Assigned 0x7f0a030f in the static block, one above pattern_delete_header (0x7f0a030e). Inline
   * and block-assigned pattern_ fields interleave into one run from 0x7f0a030e to 0x7f0a0317.
   */
  public static final int pattern_delete_image_view;
  /**
   * Assigned 0x7f0a0310 in the static block.
   */
  public static final int pattern_delete_row_button;
  public static final int pattern_detail_footer = 0x7f0a0311;
  /**
   * Assigned 0x7f0a0312 in the static block, one above pattern_detail_footer (0x7f0a0311).
   */
  public static final int pattern_detail_grid_image_view;
  public static final int pattern_detail_header = 0x7f0a0313;
  /**
   * Assigned 0x7f0a0314 in the static block, one above pattern_detail_header (0x7f0a0313).
   */
  public static final int pattern_detail_progress_container;
  /**
   * Assigned 0x7f0a0315 in the static block.
   */
  public static final int pattern_fragment_container;
  public static final int pattern_online_header = 0x7f0a0316;
  /**
   * Assigned 0x7f0a0317 in the static block, one above pattern_online_header (0x7f0a0316). This
   * ends the pattern_ run; percent follows at 0x7f0a0319.
   */
  public static final int pattern_online_image_view;
  public static final int percent = 0x7f0a0319;
  public static final int pin = 0x7f0a031a;
  public static final int position = 0x7f0a0321;
  public static final int postLayout = 0x7f0a0322;
  public static final int pressed = 0x7f0a0325;
  /**
   * Assigned 0x7f0a032f in the static block, one below progress_circular (0x7f0a0330). The names
   * sort in the same order.
   */
  public static final int progress_bar_pattern_download;
  public static final int progress_circular = 0x7f0a0330;
  public static final int progress_horizontal = 0x7f0a0332;
  public static final int radio = 0x7f0a0336;
  public static final int rectangles = 0x7f0a0338;
  /**
   * Assigned 0x7f0a0353 in the static block. It falls between rectangles (0x7f0a0338) and
   * report_drawn (0x7f0a0355).
   */
  public static final int recycler_view_pattern_detail;
  public static final int report_drawn = 0x7f0a0355;
  public static final int reverseSawtooth = 0x7f0a0358;
  public static final int right = 0x7f0a035a;
  public static final int rightToLeft = 0x7f0a035b;
  public static final int right_icon = 0x7f0a035c;
  public static final int right_side = 0x7f0a035d;
  public static final int rounded = 0x7f0a0364;
  public static final int row_index_key = 0x7f0a0365;
  public static final int save_non_transition_alpha = 0x7f0a0367;
  public static final int save_overlay_view = 0x7f0a0368;
  public static final int sawtooth = 0x7f0a0369;
  public static final int scale = 0x7f0a036a;
  public static final int screen = 0x7f0a036c;
  public static final int scrollIndicatorDown = 0x7f0a036e;
  public static final int scrollIndicatorUp = 0x7f0a036f;
  public static final int scrollView = 0x7f0a0370;
  public static final int scrollable = 0x7f0a0371;
  public static final int search_badge = 0x7f0a0372;
  public static final int search_bar = 0x7f0a0373;
  public static final int search_bar_text_view = 0x7f0a0374;
  public static final int search_button = 0x7f0a0375;
  public static final int search_close_btn = 0x7f0a0376;
  public static final int search_edit_frame = 0x7f0a0377;
  public static final int search_go_btn = 0x7f0a0378;
  public static final int search_mag_icon = 0x7f0a0379;
  public static final int search_plate = 0x7f0a037a;
  public static final int search_src_text = 0x7f0a037b;
  public static final int search_view_background = 0x7f0a037c;
  public static final int search_view_clear_button = 0x7f0a037d;
  public static final int search_view_content_container = 0x7f0a037e;
  public static final int search_view_divider = 0x7f0a037f;
  public static final int search_view_dummy_toolbar = 0x7f0a0380;
  public static final int search_view_edit_text = 0x7f0a0381;
  public static final int search_view_header_container = 0x7f0a0382;
  public static final int search_view_root = 0x7f0a0383;
  public static final int search_view_scrim = 0x7f0a0384;
  public static final int search_view_search_prefix = 0x7f0a0385;
  public static final int search_view_status_bar_spacer = 0x7f0a0386;
  public static final int search_view_toolbar = 0x7f0a0387;
  public static final int search_view_toolbar_container = 0x7f0a0388;
  public static final int search_voice_btn = 0x7f0a0389;
  public static final int select_dialog_listview = 0x7f0a03af;
  public static final int selected = 0x7f0a03b4;
  public static final int selection_type = 0x7f0a03b6;
  public static final int sharedValueSet = 0x7f0a03bc;
  public static final int sharedValueUnset = 0x7f0a03bd;
  public static final int shortcut = 0x7f0a03be;
  public static final int sin = 0x7f0a03c2;
  public static final int skipped = 0x7f0a03cd;
  public static final int slide = 0x7f0a03ce;
  public static final int snackbar_action = 0x7f0a03cf;
  public static final int snackbar_text = 0x7f0a03d0;
  public static final int south = 0x7f0a03d4;
  public static final int spacer = 0x7f0a03d8;
  public static final int special_effects_controller_view_tag = 0x7f0a03d9;
  public static final int spline = 0x7f0a03e0;
  public static final int split_action_bar = 0x7f0a03e1;
  public static final int spread = 0x7f0a03e2;
  public static final int spread_inside = 0x7f0a03e3;
  public static final int spring = 0x7f0a03e4;
  public static final int square = 0x7f0a03e5;
  public static final int src_atop = 0x7f0a03e6;
  public static final int src_in = 0x7f0a03e7;
  public static final int src_over = 0x7f0a03e8;
  public static final int standard = 0x7f0a03e9;
  public static final int start = 0x7f0a03eb;
  public static final int startHorizontal = 0x7f0a03ec;
  public static final int startToEnd = 0x7f0a03ee;
  public static final int startVertical = 0x7f0a03ef;
  public static final int staticLayout = 0x7f0a03f0;
  public static final int staticPostLayout = 0x7f0a03f1;
  public static final int stop = 0x7f0a03f8;
  public static final int stretch = 0x7f0a03fa;
  public static final int submenuarrow = 0x7f0a03fc;
  public static final int submit_area = 0x7f0a03fd;
  public static final int tabMode = 0x7f0a040c;
  public static final int tag_accessibility_actions = 0x7f0a040d;
  public static final int tag_accessibility_clickable_spans = 0x7f0a040e;
  public static final int tag_accessibility_heading = 0x7f0a040f;
  public static final int tag_accessibility_pane_title = 0x7f0a0410;
  public static final int tag_on_apply_window_listener = 0x7f0a0411;
  public static final int tag_on_receive_content_listener = 0x7f0a0412;
  public static final int tag_on_receive_content_mime_types = 0x7f0a0413;
  public static final int tag_screen_reader_focusable = 0x7f0a0414;
  public static final int tag_state_description = 0x7f0a0415;
  public static final int tag_transition_group = 0x7f0a0416;
  public static final int tag_unhandled_key_event_manager = 0x7f0a0417;
  public static final int tag_unhandled_key_listeners = 0x7f0a0418;
  public static final int tag_window_insets_animation_callback = 0x7f0a0419;
  /**
   * text and text2 hold consecutive values 0x7f0a041a and 0x7f0a041b. The suffix 2 is part of the
   * name, not an arithmetic step.
   */
  public static final int text = 0x7f0a041a;
  public static final int text2 = 0x7f0a041b;
  public static final int textSpacerNoButtons = 0x7f0a041e;
  public static final int textSpacerNoTitle = 0x7f0a041f;
  public static final int textWatcher = 0x7f0a0441;
  public static final int text_input_end_icon = 0x7f0a0442;
  public static final int text_input_error_icon = 0x7f0a0443;
  public static final int text_input_start_icon = 0x7f0a0444;
  /**
   * Assigned 0x7f0a045b in the static block. It lies between text_input_start_icon (0x7f0a0444)
   * and textinput_counter (0x7f0a0463), because an underscore sorts before a lower-case letter.
   */
  public static final int text_view_name_pattern_detail;
  /**
   * Assigned 0x7f0a045f in the static block, four above text_view_name_pattern_detail. This is the
   * last blank final declared.
   */
  public static final int text_view_pattern_download;
  public static final int textinput_counter = 0x7f0a0463;
  public static final int textinput_error = 0x7f0a0464;
  public static final int textinput_helper_text = 0x7f0a0465;
  public static final int textinput_placeholder = 0x7f0a0466;
  public static final int textinput_prefix_text = 0x7f0a0467;
  public static final int textinput_suffix_text = 0x7f0a0468;
  public static final int time = 0x7f0a046e;
  public static final int title = 0x7f0a046f;
  public static final int titleDividerNoCustom = 0x7f0a0470;
  public static final int title_template = 0x7f0a0471;
  public static final int top = 0x7f0a047b;
  public static final int topPanel = 0x7f0a047c;
  public static final int touch_outside = 0x7f0a047d;
  public static final int transition_current_scene = 0x7f0a0481;
  public static final int transition_layout_save = 0x7f0a0482;
  public static final int transition_position = 0x7f0a0483;
  public static final int transition_scene_layoutid_cache = 0x7f0a0484;
  public static final int transition_transform = 0x7f0a0485;
  public static final int triangle = 0x7f0a0486;
  /**
   * The values jump from triangle at 0x7f0a0486 to unchecked at 0x7f0a05b9. The numeric range says
   * nothing about how many fields exist between two values.
   */
  public static final int unchecked = 0x7f0a05b9;
  public static final int uniform = 0x7f0a05bb;
  public static final int unlabeled = 0x7f0a05bc;
  public static final int up = 0x7f0a05bd;
  public static final int vertical_only = 0x7f0a05c0;
  public static final int view_offset_helper = 0x7f0a05d3;
  public static final int view_transition = 0x7f0a05d4;
  public static final int view_tree_lifecycle_owner = 0x7f0a05d5;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a05d6;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a05d7;
  public static final int view_tree_view_model_store_owner = 0x7f0a05d8;
  public static final int visible = 0x7f0a05d9;
  public static final int visible_removing_fragment_view_tag = 0x7f0a05da;
  public static final int west = 0x7f0a05dc;
  public static final int wide = 0x7f0a05dd;
  public static final int with_icon = 0x7f0a05df;
  public static final int withinBounds = 0x7f0a05e0;
  public static final int wrap = 0x7f0a05e2;
  public static final int wrap_content = 0x7f0a05e3;
  public static final int wrap_content_constrained = 0x7f0a05e4;
  public static final int x_left = 0x7f0a05e5;
  /**
   * x_right holds the largest value shown, 0x7f0a05e6. A table sized from the lowest value to this
   * one would hold many unused slots.
   */
  public static final int x_right = 0x7f0a05e6;

  static {
    // Runs once, when the class is initialized and before any field of the class can be read. Each
    // assignment gives a value to exactly one blank final above. Dropping a line leaves that field
    // unassigned, which Java rejects, and assigning a field twice is rejected too. The order of
    // these statements has no effect on the values.
    button_pattern_delete = 0x7f0a00d3;
    button_pattern_detail_back = 0x7f0a00d4;
    button_pattern_download = 0x7f0a00d5;
    button_pattern_online_back = 0x7f0a00d6;
    color_picker_view = 0x7f0a010e;
    image_view_collage_icon = 0x7f0a01f6;
    image_view_pattern_detail = 0x7f0a01f9;
    md_positive_button = 0x7f0a02a7;
    md_styled_dialog_description = 0x7f0a02a8;
    md_styled_dialog_title = 0x7f0a02aa;
    // my_recycler_view is set here to 0x7f0a02d6. Code that needs this id as a constant
    // expression, such as a case label, has to compare at run time instead.
    my_recycler_view = 0x7f0a02d6;
    pattern_delete_image_view = 0x7f0a030f;
    pattern_delete_row_button = 0x7f0a0310;
    pattern_detail_grid_image_view = 0x7f0a0312;
    pattern_detail_progress_container = 0x7f0a0314;
    pattern_fragment_container = 0x7f0a0315;
    pattern_online_image_view = 0x7f0a0317;
    progress_bar_pattern_download = 0x7f0a032f;
    recycler_view_pattern_detail = 0x7f0a0353;
    text_view_name_pattern_detail = 0x7f0a045b;
    // The last assignment gives text_view_pattern_download 0x7f0a045f. After this line, all
    // twenty-one blank finals hold their values and none can change.
    text_view_pattern_download = 0x7f0a045f;
  }
}
