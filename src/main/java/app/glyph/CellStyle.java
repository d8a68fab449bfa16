package app.glyph;

/**
 * The style number given to one polygon of a PolygonLayout.
 */
public class CellStyle {

    /**
     * Both fields are final, so a style pairing never changes once built.
     */
    public final int index;
    public final int style;

    public CellStyle(int index, int style) {
        this.index = index;
        this.style = style;
    }
}
