package resources;

/** Styleables of the transform screen's angle badge, read from the generated R. */
public final class StyleableIds {
    /**
     * The index constants below are positions in this array, used when reading the obtained styled
     * attributes.
     */
    public static final int[] AngleTextView = R.styleable.AngleTextView;
    public static final int AngleTextView_circleRadius = R.styleable.AngleTextView_circleRadius;
    public static final int AngleTextView_textSize = R.styleable.AngleTextView_textSize;
    public static final int AngleTextView_textWidth = R.styleable.AngleTextView_textWidth;
}
