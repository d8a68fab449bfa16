package app.glyph;

import java.util.ArrayList;

/**
 * One-photo layouts: one cell per icon of the first row of cellIdTable, each the whole area.
 */
public class CellLayout extends CollageLayout {

    public CellLayout(int width, int height) {
        cells = new ArrayList<>();
        // There is one cell per entry of cellIdTable's first row, and each is a single full-area
        // rectangle.
        for (int i = 0; i < cellIdTable[0].length; i++) {
            cells.add(GridCells.rows(width, height, 1));
        }
    }
}
