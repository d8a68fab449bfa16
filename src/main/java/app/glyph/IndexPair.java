package app.glyph;

/**
 * A polygon index of a layout cell paired with a second index (the layout tables give both).
 */
public class IndexPair {

    /**
     * Both indexes are final, so the pair never changes once built.
     */
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
