/*
 * Maps names to fixed integer identifiers, with every field a public static final int and no
 * methods or instance state. The first group gets its values in the field declarations, so they
 * are compile-time constants that a compiler copies into any class that reads them. The second
 * group is declared without values and filled in by the static block at the end, so readers fetch
 * those values at run time, after this class is initialized. No two fields in the file share a
 * value.
 */
package app.resources8;

/**
 * Callers read every field through the class name, and final stops any subclass from adding names
 * here.
 */
public final class ViewIds {

    /**
     * Names are sorted by character code, so the upper-case names come before every lower-case
     * one, and the values rise in the same order as the names, from 2131361798 here to 2131363302
     * at x_right.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int accelerate = 2131361809;
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * The numbers follow the sorted names, not the numeric suffix. _0 is 2131361811, _1 is
     * 2131361812, _10 is 2131361813, and _2 only comes at 2131361823. So adding n to the _0 value
     * does not give action n: adding 2 lands on _10.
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
     * Sorted as text, _2 comes after _19, so its value 2131361823 is one past _19's 2131361822 and
     * one before _20's.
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
     * The three action names are one apart, but the next value, at action_bar, skips 2131361848.
     * The gaps are not even, so no field can be found by its offset from a neighbour.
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
    /**
     * Between the names kept here and the ones in the static block, the value range has holes,
     * such as 2131361913 to 2131361927 around this group.
     */
    public static final int add = 2131361880;
    public static final int alertTitle = 2131361886;
    public static final int aligned = 2131361887;
    public static final int allStates = 2131361890;
    public static final int animateToEnd = 2131361894;
    public static final int animateToStart = 2131361895;
    public static final int antiClockwise = 2131361896;
    public static final int anticipate = 2131361897;
    public static final int asConfigured = 2131361908;
    public static final int async = 2131361909;
    public static final int auto = 2131361910;
    public static final int autoComplete = 2131361911;
    public static final int autoCompleteToEnd = 2131361912;
    public static final int autoCompleteToStart = 2131361913;

    public static final int baseline = 2131361927;
    public static final int bestChoice = 2131361930;
    public static final int blocking = 2131361931;
    public static final int bottom = 2131361934;
    public static final int bounce = 2131361937;

    /**
     * From buttonPanel at 2131361958 to button_purchase at 2131362007 the values jump by 49. Only
     * names that this class holds appear in that range.
     */
    public static final int buttonPanel = 2131361958;

    public static final int button_purchase = 2131362007;
    public static final int button_retry = 2131362008;

    public static final int callMeasure = 2131362011;

    public static final int carryVelocity = 2131362022;
    public static final int center = 2131362023;

    public static final int chain = 2131362028;
    /**
     * chain2 is one more than chain. Names that look alike often sit at neighbouring values, but
     * nothing in the class depends on that.
     */
    public static final int chain2 = 2131362029;
    public static final int check = 2131362031;
    public static final int checkbox = 2131362032;
    public static final int checked = 2131362033;
    public static final int chronometer = 2131362034;

    public static final int clockwise = 2131362040;

    public static final int closest = 2131362041;

    public static final int color = 2131362054;

    public static final int constraint = 2131362065;
    /**
     * The two option fields are compile-time constants, while container_subscription, with no
     * suffix, is set in the static block. The compiler treats the two kinds differently even
     * though the names share a prefix.
     */
    public static final int container_subscription_option_one = 2131362076;
    public static final int container_subscription_option_two = 2131362077;
    public static final int content = 2131362078;

    public static final int contentPanel = 2131362079;

    public static final int continuousVelocity = 2131362082;

    public static final int cos = 2131362084;

    public static final int currentState = 2131362089;
    public static final int custom = 2131362090;

    public static final int customPanel = 2131362091;

    public static final int dataBinding = 2131362094;

    public static final int decelerate = 2131362096;
    public static final int decelerateAndComplete = 2131362097;
    public static final int decor_content_parent = 2131362098;
    public static final int default_activity_button = 2131362099;

    public static final int deltaRelative = 2131362100;

    public static final int dialog_button = 2131362107;

    public static final int dragAnticlockwise = 2131362123;
    public static final int dragClockwise = 2131362124;
    public static final int dragDown = 2131362125;
    public static final int dragEnd = 2131362126;
    public static final int dragLeft = 2131362127;
    public static final int dragRight = 2131362128;

    public static final int dragStart = 2131362129;

    public static final int dragUp = 2131362130;

    public static final int drop = 2131362133;

    public static final int easeIn = 2131362138;
    public static final int easeInOut = 2131362139;
    public static final int easeOut = 2131362140;
    public static final int east = 2131362141;
    public static final int edit_query = 2131362145;
    public static final int end = 2131362151;
    public static final int expand_activities_button = 2131362161;
    public static final int expanded_menu = 2131362162;
    public static final int fill = 2131362165;

    public static final int flip = 2131362177;

    public static final int forever = 2131362182;

    public static final int fragment_container_view_tag = 2131362185;

    public static final int frost = 2131362188;

    public static final int gone = 2131362204;

    public static final int group_divider = 2131362218;
    public static final int home = 2131362230;

    public static final int honorRequest = 2131362233;
    public static final int horizontal = 2131362234;
    public static final int horizontal_only = 2131362235;
    public static final int icon = 2131362236;
    public static final int icon_group = 2131362237;
    public static final int ignore = 2131362240;
    public static final int ignoreRequest = 2131362241;

    public static final int image = 2131362242;

    /**
     * The value jumps by 87, from image at 2131362242 to immediateStop at 2131362329. Several
     * names from the static block, such as imageViewPromoteTrial at 2131362279, fall in that gap.
     */
    public static final int immediateStop = 2131362329;

    public static final int included = 2131362331;
    public static final int info = 2131362333;
    public static final int invisible = 2131362336;
    public static final int italic = 2131362339;
    public static final int item_touch_helper_previous_elevation = 2131362346;
    public static final int jumpToEnd = 2131362347;
    public static final int jumpToStart = 2131362348;
    public static final int layout = 2131362350;

    public static final int layoutPromotionCountdown = 2131362393;

    public static final int left = 2131362419;
    /**
     * line1 and line3 have consecutive values, 2131362423 and 2131362424, even though the names
     * skip a number. Use each field by name and do not work out the value from the suffix.
     */
    public static final int line1 = 2131362423;
    public static final int line3 = 2131362424;
    public static final int linear = 2131362426;
    public static final int listMode = 2131362429;
    public static final int list_item = 2131362430;
    public static final int match_constraint = 2131362448;
    public static final int match_parent = 2131362449;

    public static final int message = 2131362480;
    public static final int middle = 2131362481;

    public static final int motion_base = 2131362493;

    public static final int multiply = 2131362517;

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

    /**
     * onAttachStateChangeListener and onDateChanged are two apart, 2131362551 and 2131362553. The
     * skipped value belongs to no field in this class.
     */
    public static final int onAttachStateChangeListener = 2131362551;

    public static final int onDateChanged = 2131362553;
    public static final int overshoot = 2131362560;
    public static final int packed = 2131362561;

    public static final int parent = 2131362565;

    public static final int parentPanel = 2131362566;

    public static final int parentRelative = 2131362567;
    public static final int path = 2131362570;

    public static final int pathRelative = 2131362571;

    public static final int percent = 2131362585;
    public static final int position = 2131362593;

    public static final int postLayout = 2131362594;

    public static final int progress_circular = 2131362608;

    public static final int progress_horizontal = 2131362610;

    public static final int progress_purchase = 2131362612;

    public static final int radio = 2131362614;
    public static final int rectangles = 2131362616;
    public static final int reverseSawtooth = 2131362648;

    public static final int right = 2131362650;
    public static final int right_icon = 2131362652;
    public static final int right_side = 2131362653;

    public static final int sawtooth = 2131362665;
    public static final int scale = 2131362666;
    public static final int scale_down = 2131362667;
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
    public static final int select_dialog_listview = 2131362735;
    public static final int sharedValueSet = 2131362748;
    public static final int sharedValueUnset = 2131362749;
    public static final int shortcut = 2131362750;
    public static final int sin = 2131362754;
    public static final int skipped = 2131362765;
    public static final int slide = 2131362766;
    public static final int south = 2131362772;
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
    public static final int start = 2131362795;
    public static final int startHorizontal = 2131362796;
    public static final int startVertical = 2131362799;
    public static final int staticLayout = 2131362800;
    public static final int staticPostLayout = 2131362801;
    public static final int stop = 2131362808;
    public static final int submenuarrow = 2131362812;
    public static final int submit_area = 2131362813;

    public static final int swap = 2131362818;
    public static final int tabMode = 2131362828;
    /**
     * The tag_ fields form one block with consecutive values, from 2131362829 to 2131362841. Like
     * every field here, each is a bare int, so the compiler cannot catch one being passed where
     * another was meant.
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
    /**
     * text and text2 are consecutive, 2131362842 and 2131362843. The next value, at
     * textSpacerNoButtons, is 2131362846.
     */
    public static final int text = 2131362842;
    public static final int text2 = 2131362843;
    public static final int textSpacerNoButtons = 2131362846;
    public static final int textSpacerNoTitle = 2131362847;

    public static final int textViewSavePercent = 2131362871;
    public static final int textViewTitle = 2131362876;
    public static final int textWatcher = 2131362881;

    /**
     * The text_view_ names here are compile-time constants. Other text_view_ names, such as
     * privacy policy and terms of use, are filled in by the static block. Their values, 2131362912
     * to 2131362914, fall just after text_view_option_one_price_with_period at 2131362910.
     */
    public static final int text_view_cancel_anytime = 2131362905;
    public static final int text_view_most_popular = 2131362906;
    public static final int text_view_option_one_free_trial = 2131362908;
    public static final int text_view_option_one_period = 2131362909;
    public static final int text_view_option_one_price_with_period = 2131362910;

    public static final int thinWorm = 2131362925;
    public static final int time = 2131362926;
    public static final int title = 2131362927;
    public static final int titleDividerNoCustom = 2131362928;
    public static final int title_template = 2131362929;

    public static final int top = 2131362939;
    public static final int topPanel = 2131362940;
    public static final int triangle = 2131362950;

    /**
     * The largest gap in this group is here, 307 values from triangle at 2131362950 to unchecked
     * at 2131363257.
     */
    public static final int unchecked = 2131363257;
    public static final int uniform = 2131363259;
    public static final int up = 2131363261;
    public static final int vertical = 2131363263;
    public static final int vertical_only = 2131363264;

    public static final int view_transition = 2131363284;
    public static final int view_tree_lifecycle_owner = 2131363285;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363286;
    public static final int view_tree_saved_state_registry_owner = 2131363287;
    public static final int view_tree_view_model_store_owner = 2131363288;
    public static final int visible = 2131363289;

    public static final int visible_removing_fragment_view_tag = 2131363290;

    public static final int west = 2131363292;
    public static final int worm = 2131363297;

    public static final int wrap = 2131363298;
    public static final int wrap_content = 2131363299;

    public static final int wrap_content_constrained = 2131363300;
    /**
     * x_right, at 2131363302, holds the largest value in the file. Every value in the static block
     * is smaller.
     */
    public static final int x_left = 2131363301;
    public static final int x_right = 2131363302;

    /**
     * These fields are declared with no value, so the language needs each one assigned exactly
     * once, in the static block, before class initialization ends. Leaving out an assignment, or
     * adding a second one, is a compile error.
     */
    public static final int barrier_header_bottom;
    public static final int barrier_header_content_bottom;

    public static final int button_cancel;

    public static final int cardViewActionButton;

    /**
     * container_subscription and containerSubscription differ only in the underscore, but they are
     * separate fields with different values, 2131362075 and 2131362072. Check which spelling a
     * caller uses.
     */
    public static final int container_subscription;

    /**
     * The static block assigns this field before container_subscription, the reverse of the
     * declaration order. Both are set once before any outside reader can see them, so the order
     * does no harm.
     */
    public static final int containerSubscription;
    public static final int header_view;

    public static final int image_view_cover;

    /**
     * imageViewPromoteTrial gets 2131362279 in the static block. That lies between image and
     * immediateStop from the first group.
     */
    public static final int imageViewPromoteTrial;

    public static final int inAppProductsContainer;

    public static final int layoutActionButton;

    public static final int layoutContinue;

    public static final int pageIndicatorView;

    /**
     * purchasableProductFragmentContainer gets 2131362613. That falls between progress_purchase at
     * 2131362612 and radio at 2131362614 in the first group.
     */
    public static final int purchasableProductFragmentContainer;

    public static final int subscriptionProductsContainer;

    public static final int textViewAction;

    public static final int text_view_access_all_features;

    public static final int text_view_app_name;


    public static final int text_view_privacy_policy;

    public static final int text_view_restore;

    public static final int text_view_terms_of_use;

    /**
     * viewPagerOnBoarding is the last deferred field. Its value, 2131363276, comes before
     * view_transition at 2131363284.
     */
    public static final int viewPagerOnBoarding;

    static {
        // Runs once, when the class is first initialized. It fills each deferred field in
        // ascending order of value, from 2131361925 to 2131363276. Those values sit in gaps of the
        // first group: this one and the next sit between autoCompleteToStart (2131361913) and
        // baseline (2131361927), and none matches an existing value.
        barrier_header_bottom = 2131361925;
        barrier_header_content_bottom = 2131361926;
        button_cancel = 2131361967;
        cardViewActionButton = 2131362017;
        // The two container fields are set three values apart, 2131362072 and 2131362075.
        // containerSubscription is assigned first because its value is smaller, not because of
        // where it is declared.
        containerSubscription = 2131362072;
        container_subscription = 2131362075;
        header_view = 2131362225;
        imageViewPromoteTrial = 2131362279;
        image_view_cover = 2131362295;
        inAppProductsContainer = 2131362330;
        layoutActionButton = 2131362353;
        layoutContinue = 2131362372;
        pageIndicatorView = 2131362562;
        // 2131362613 is one more than progress_purchase and one less than radio. A new value
        // chosen here must not match any value in the first group, because no field in the file
        // shares one.
        purchasableProductFragmentContainer = 2131362613;
        subscriptionProductsContainer = 2131362814;
        textViewAction = 2131362850;
        // The three text_view_ assignments that follow skip 2131362897, 2131362898 and 2131362911.
        // Those values belong to no field in this class.
        text_view_access_all_features = 2131362896;
        text_view_app_name = 2131362899;
        text_view_privacy_policy = 2131362912;
        text_view_restore = 2131362913;
        text_view_terms_of_use = 2131362914;
        // Last assignment in the block. When it finishes, every deferred field holds its value,
        // and reads from other classes can go ahead.
        viewPagerOnBoarding = 2131363276;
    }

}
