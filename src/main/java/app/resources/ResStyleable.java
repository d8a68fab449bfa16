package app.resources;

/** Styleable of the mirror list view, read from the generated R. */
public final class ResStyleable {
    /**
     * This is the attribute array; the two ints below are indexes into it.
     */
    public static final int[] MirrorListView = R.styleable.MirrorListView;
    public static final int MirrorListView_is2D = R.styleable.MirrorListView_is2D;
    public static final int MirrorListView_is3D = R.styleable.MirrorListView_is3D;
}
