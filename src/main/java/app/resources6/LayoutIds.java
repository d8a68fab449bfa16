/*
 * Lists the photo editor's activity, fragment, tab and controller layouts by resource name. Each
 * value is copied from the editor library's R, so callers inflate through these fields.
 */
package app.resources6;

import com.elvalia.photoeditorlib.R;

/**
 * Layouts of the photo editor.
 */
public final class LayoutIds {
    public static final int activity_photo_editor = R.layout.activity_photo_editor;
    public static final int fragment_photo_editor = R.layout.fragment_photo_editor;
    public static final int tab_item = R.layout.tab_item;
    public static final int view_crop_controller = R.layout.view_crop_controller;
    public static final int view_effect_controller = R.layout.view_effect_controller;
    public static final int view_main_bottom = R.layout.view_main_bottom;
}
