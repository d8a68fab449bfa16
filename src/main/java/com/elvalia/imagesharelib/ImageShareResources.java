/*
 * Holds integer resource ids for named resources as compile-time constants. The ids are literal
 * numbers rather than references. They stay correct only while the app's resource table gives the
 * same ids to the same names, so renumbering resources without updating these makes lookups read
 * the wrong entries.
 */
package com.elvalia.imagesharelib;

public final class ImageShareResources {

    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int banner_day_test = 2131034114;
    public static final int collage_exit = 2131034115;
    public static final int enable_system_alarm_service_default = 2131034116;
    public static final int enable_system_foreground_service_default = 2131034117;
    public static final int enable_system_job_service_default = 2131034118;
    public static final int isImageShareLibHomeButtonVisible = 2131034119;
    public static final int mtrl_btn_textappearance_all_caps = 2131034121;
    public static final int native_front_day_test = 2131034122;
    public static final int new_ad_inter_enabled = 2131034123;
    public static final int new_ad_native_enabled = 2131034124;
    public static final int showNativeAds = 2131034126;
    public static final int show_collage_exit_menu = 2131034127;
    public static final int show_inter_in_edit = 2131034129;
    public static final int workmanager_test_configuration = 2131034132;
}
