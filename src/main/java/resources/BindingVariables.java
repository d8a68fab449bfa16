// Data-binding variable ids of the text editor's bindings (as a BR class).
package resources;

public final class BindingVariables {
    /**
     * Id 0 is reserved for _all, so variable ids start at 1.
     */
    public static final int _all = 0;
    public static final int fontFragment = 1;
    public static final int itemViewState = 2;
    public static final int stickerStyleFragment = 3;
}
