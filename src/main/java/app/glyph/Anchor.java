package app.glyph;

/**
 * One entry of a layout cell's items: the polygon it belongs to and a value for that polygon
 * (the number given with it in the layout tables).
 */
public class Anchor {

    /**
     * Both fields are final, so an Anchor never changes once built.
     */
    public final int index;
    public final int value;

    public Anchor(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
