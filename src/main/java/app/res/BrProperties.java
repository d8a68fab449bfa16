// Data-binding variable ids of the duotone bindings, written from the ids they use.
package app.res;

public final class BrProperties {
    /**
     * 0 is the data-binding id for all properties; the others must match the bindings' variables.
     */
    public static final int _all = 0;
    public static final int cardData = 1;
    public static final int itemState = 2;
    public static final int listState = 3;
    public static final int viewModel = 4;
}
