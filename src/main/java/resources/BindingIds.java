// Data-binding property ids of the text editor's item and controller bindings (as a BR class).
package resources;

public final class BindingIds {
    /**
     * Id 0 is data binding's id for all properties; every other id must be distinct.
     */
    public static final int _all = 0;
    public static final int presetItemViewState = 1;
    public static final int textControllerType = 2;
    public static final int viewState = 3;
}
