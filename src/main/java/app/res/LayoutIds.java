// Layout ids that the duotone item holder inflates.
package app.res;

public final class LayoutIds {
    /**
     * This comes from the duotone library's R, not the app's.
     */
    public static final int item_filter_duo = com.elvalia.duotonelib.R.layout.item_filter_duo;
}
