// Layout ids of the magic screen, its items and its download sheet.
package ui;

/**
 * Each field holds the R.layout id of the same name, read when the class is initialised.
 */
public final class AppLayoutIds {
    public static final int admob_native_ad_app_install_front = R.layout.admob_native_ad_app_install_front;
    public static final int activity_magic = R.layout.activity_magic;
    public static final int fragment_image_download_dialog = R.layout.fragment_image_download_dialog;
    public static final int fragment_magic_image = R.layout.fragment_magic_image;
    public static final int item_magic = R.layout.item_magic;
    public static final int item_none = R.layout.item_none;
}
