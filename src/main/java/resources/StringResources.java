/*
 * Int constants: the two set inline are compile-time constants that callers inline, while the four
 * set in the static block are read from this class at run time.
 */
package resources;

public final class StringResources {

    public static final int directory = 2131952012;
    public static final int image_format_error_message;
    public static final int loading_image;
    public static final int save_image_directory_error_message = 2131952928;
    public static final int select_more_apps;
    public static final int tag_is_from_user_lock;

    static {
        image_format_error_message = 2131952244;
        loading_image = 2131952371;
        select_more_apps = 2131953015;
        tag_is_from_user_lock = 2131953110;
    }
}
