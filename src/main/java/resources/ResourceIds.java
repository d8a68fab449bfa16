/*
 * Gathers view identifiers from the generated R.id class into int constants, one per binding,
 * which callers can reference instead of R.
 */
package resources;

/** View ids of the mirror screen's bindings, read from the generated R. */
public final class ResourceIds {
    /**
     * Each constant is copied from the matching R.id entry when this class initializes, so it
     * holds the value from that same build.
     */
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int imageViewBack = R.id.imageViewBack;
    public static final int layoutAppBarActions = R.id.layoutAppBarActions;
    public static final int layoutApply = R.id.layoutApply;
    public static final int layoutBottom = R.id.layoutBottom;
    public static final int layoutImages = R.id.layoutImages;
    public static final int recyclerViewMirrorPreviews = R.id.recyclerViewMirrorPreviews;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int viewPager = R.id.viewPager;
}
