// Style ids of the magic download sheet.
package ui;

public final class AppStyleIds {
    /**
     * Holds the R.style id of the same name, read when the class is initialised.
     */
    public static final int MagicLibBottomSheetDialogTheme = R.style.MagicLibBottomSheetDialogTheme;
}
