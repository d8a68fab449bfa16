package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout cell of GlyphSheet: its polygons, whether its borders may be moved, whether it is
 * drawn rotated, and the style numbers of its polygons.
 */
public class PolygonLayout extends LayoutCell {

    /**
     * A new layout starts adjustable, unrotated and with no styles; callers set these fields after
     * construction.
     */
    public boolean adjustable = true;
    public boolean rotated = false;
    public List<CellStyle> cellStyles = new ArrayList<>();

    public PolygonLayout(List<PointF[]> points) {
        super(points);
    }
}
