/*
 * Holds one cell's point arrays with selection and visibility flags, anchors and index pairs.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class LayoutCell {

    public List<PointF[]> points;
    public int selectedIndex = -1;
    public boolean selected = false;
    public boolean visible = true;

    public List<Anchor> items = new ArrayList<>();
    public List<IndexPair> indexPairs = new ArrayList<>();

    public LayoutCell() {

    }

    public LayoutCell(List<PointF[]> points) {
        this.points = points;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Out-of-range values, including -1, are ignored, so a selection cannot be cleared here;
        // with three point arrays, 2 is kept and 3 dropped.
        if(selectedIndex < 0 || points == null || selectedIndex >= points.size()) {
            return;
        }
        this.selectedIndex = selectedIndex;
    }
}
