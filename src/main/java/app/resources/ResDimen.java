package app.resources;

/** Dimension ids of the mirror screen, read from the generated R. */
public final class ResDimen {
    /**
     * Both ids come from app.resources.R, resolved without an import.
     */
    public static final int radiusMirrorItem = R.dimen.radiusMirrorItem;
    public static final int strokeMirrorItem = R.dimen.strokeMirrorItem;
}
