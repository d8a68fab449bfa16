package app.glyph;

import android.graphics.PointF;

import java.util.List;

/**
 * A layout cell built from an untyped list of polygons (BlockFont's templates).
 */
public class CellPlaceholder extends LayoutCell {

    @SuppressWarnings("unchecked")
    public CellPlaceholder(List pieces) {
        // This cast is unchecked: an element that is not a PointF[] fails only when it is later
        // read as one.
        super((List<PointF[]>) pieces);
    }
}
