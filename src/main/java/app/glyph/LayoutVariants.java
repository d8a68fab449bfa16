package app.glyph;

import java.util.ArrayList;

/**
 * The single-cell variants that CollageLayout.createVariant picks from (cells 0 to 11), each the
 * whole area.
 */
public class LayoutVariants extends CollageLayout {

    public LayoutVariants(int width, int height) {
        cells = new ArrayList<>();
        // Twelve cells, one for each index from 0 to 11, each a single full-area rectangle.
        for (int i = 0; i < 12; i++) {
            cells.add(GridCells.rows(width, height, 1));
        }
    }
}
