/*
 * Builds a fixed catalogue of 37 collage templates for a canvas of a given width and height, and
 * stores them in the inherited cells list. Each template is a LayoutCell made from exactly five
 * polygons. Every polygon vertex is a fraction of the canvas multiplied by the width or the
 * height, so all coordinates are worked out once, in the constructor, and do not follow later size
 * changes. Templates are appended in source order, so each one's position in cells is set by where
 * its block sits in the constructor. Before being added, some templates are made invisible or
 * pre-selected, or are given Anchor items and a selected polygon index.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A CollageLayout whose only member is its constructor, so all of its state is the inherited cells
 * list that the constructor fills. A different canvas size needs a new instance, because no
 * coordinate is recomputed after construction.
 */
public class KeyboardLayout extends CollageLayout {
    /**
     * Takes the canvas size in the units the caller draws in and returns vertices in those same
     * units; for example, width 1080 turns the fraction 0.5f into x = 540. Nothing checks the
     * arguments. A zero width or height therefore flattens every polygon onto one line on that
     * axis, and a negative value mirrors every shape across the origin.
     */
    public KeyboardLayout(int width, int height) {
        super();
        // Assigned after super() so that the list filled below is the one this layout holds,
        // whatever CollageLayout's constructor left in cells; the ArrayList keeps insertion order,
        // which fixes each template's index.
        cells = new ArrayList<>();
        // Each PointF[] is one polygon, with its vertices in the order listed, and this list
        // collects the five polygons of one template before they go to the LayoutCell constructor.
        List<PointF[]> points = new ArrayList<>();
        // The int sizes are widened to float once here, so each coordinate below is a plain float
        // product of a fraction and a size, with no integer rounding.
        float w = width;
        float h = height;
        // Template 0 is a pinwheel: four rectangles wind around a central square and together
        // cover the canvas with no gaps or overlaps. This first rectangle is the bottom-left band,
        // from x 0 to 0.7083333 and from y 0.7083333 to 1, taking y = 0 as the top edge as in
        // Android's canvas convention. With width 1080 the split falls at 1080 * 0.7083333f, about
        // 765, and its partner 0.29166666f gives about 315, and the two add back to 1080.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.7083333f),
                new PointF(w * 0.7083333f, h * 0.7083333f),
                new PointF(w * 0.7083333f, h * 1.0f),
        });
        // Left band from x 0 to 0.29166666 and from y 0 to 0.7083333. Its bottom edge reuses the
        // 0.7083333f literal of the band below, so the two edges come out as identical floats and
        // meet without a seam.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.29166666f, h * 0.0f),
                new PointF(w * 0.29166666f, h * 0.7083333f),
                new PointF(w * 0.0f, h * 0.7083333f),
        });
        // Top band from x 0.29166666 to 1 and from y 0 to 0.29166666, the third arm of the
        // pinwheel, turning clockwise from the left band.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.29166666f),
                new PointF(w * 0.29166666f, h * 0.29166666f),
                new PointF(w * 0.29166666f, h * 0.0f),
        });
        // Right band from x 0.7083333 to 1 and from y 0.29166666 to 1. It closes the ring so that
        // the four arms leave only the centre square uncovered.
        points.add(new PointF[] {
                new PointF(w * 0.7083333f, h * 1.0f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.29166666f),
                new PointF(w * 0.7083333f, h * 0.29166666f),
        });
        // The centre square spans 0.29166666 to 0.7083333 on both axes. Every side lies on an
        // inner edge of one arm, so the five polygons tile the whole canvas.
        points.add(new PointF[] {
                new PointF(w * 0.29166666f, h * 0.7083333f),
                new PointF(w * 0.29166666f, h * 0.29166666f),
                new PointF(w * 0.7083333f, h * 0.29166666f),
                new PointF(w * 0.7083333f, h * 0.7083333f),
        });
        // Template 0 keeps whatever visible and selected defaults LayoutCell gives it, because no
        // flag is set here.
        cells.add(new LayoutCell(points));
        // A new list is started instead of clearing the old one, so the previous template never
        // shares its list with the next, even if LayoutCell keeps the list it was given.
        points = new ArrayList<>();
        // Template 1 is a four-pointed star. Its tips sit at 0.2 and 0.8 on the two centre lines,
        // and its inner corners sit near 0.389 and 0.611. This first polygon is the top-left
        // quadrant with the star's upper-left notch cut out: it runs from (0.5, 0) down the centre
        // line to the tip at (0.5, 0.2), in to the inner corner, out to the tip at (0.2, 0.5), and
        // back along the edges.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.2f),
                new PointF(w * 0.38889167f, h * 0.38889167f),
                new PointF(w * 0.2f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        // Top-right quadrant minus the star's notch. Its inner corner uses the literal
        // 0.61111087f, and the star polygon below repeats that exact literal for the same vertex.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 0.8f, h * 0.5f),
                new PointF(w * 0.61111087f, h * 0.38889167f),
                new PointF(w * 0.5f, h * 0.2f),
        });
        // Bottom-left quadrant minus the notch, with its inner corner at (0.38889167, 0.6110833).
        // Both values are repeated verbatim in the star so the shared edge matches exactly.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.2f, h * 0.5f),
                new PointF(w * 0.38889167f, h * 0.6110833f),
                new PointF(w * 0.5f, h * 0.8f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        // Bottom-right quadrant minus the notch, with its inner corner at (0.61110836,
        // 0.61110836), the fourth distinct literal pair reused by the star.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.8f),
                new PointF(w * 0.61110836f, h * 0.61110836f),
                new PointF(w * 0.8f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // The eight vertices alternate between the four tips and the four inner corners, in the
        // same order as the quadrants' cut edges. Each inner corner copies the literals of its
        // neighbouring quadrant, so the five polygons tile the canvas. Shifting any one of these
        // values without changing its twin would open a gap or an overlap.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.8f),
                new PointF(w * 0.38889167f, h * 0.6110833f),
                new PointF(w * 0.2f, h * 0.5f),
                new PointF(w * 0.38889167f, h * 0.38889167f),
                new PointF(w * 0.5f, h * 0.2f),
                new PointF(w * 0.61111087f, h * 0.38889167f),
                new PointF(w * 0.8f, h * 0.5f),
                new PointF(w * 0.61110836f, h * 0.61110836f),
        });
        // Held in a named local, unlike template 0, so that its flags can be set before it is
        // added to cells.
        LayoutCell star = new LayoutCell(points);
        // Template 1 is one of the fourteen templates, at indexes 1 to 9 and 12 to 16, that this
        // constructor marks invisible.
        star.visible = false;
        // Template 1 is one of only three templates (indexes 1, 10 and 11) that start with
        // selected set to true.
        star.selected = true;
        cells.add(star);
        points = new ArrayList<>();
        // Template 2 has four plain quadrants that tile the canvas, plus a centre square added
        // afterwards. This is the top-left quadrant, from 0 to 0.5 on both axes.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        // Bottom-left quadrant: x from 0 to 0.5, y from 0.5 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        // Top-right quadrant: x from 0.5 to 1, y from 0 to 0.5.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        // Bottom-right quadrant: x from 0.5 to 1, y from 0.5 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // The centre square from 0.2 to 0.8 lies on top of all four quadrants instead of tiling
        // with them. On a 1000-wide canvas it spans 200 to 800 and overlaps each quadrant by a 300
        // by 300 corner. It is the polygon at position 4 in points.
        points.add(new PointF[] {
                new PointF(w * 0.2f, h * 0.2f),
                new PointF(w * 0.2f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.2f),
        });
        LayoutCell square1 = new LayoutCell(points);
        // Hidden like its neighbours; the visible flag is set before the cell is added to cells.
        square1.visible = false;
        // Only one Anchor is attached, and its first argument, 4, equals the list position of the
        // overlapping centre square. Its second argument is used as written.
        square1.items.add(new Anchor(4,0));
        // Selects index 4, the last position in this five-polygon list, which is the same value as
        // the one Anchor's first argument.
        square1.setSelectedIndex(4);
        cells.add(square1);
        points = new ArrayList<>();
        // Template 3 enlarges each quadrant from 0.5 to 0.5352 of the canvas, so that neighbouring
        // quadrants overlap in a band from 0.4648 to 0.5352. That band is 0.0704 wide, or about 70
        // units on a 1000-wide canvas, and all four quadrants share the square it forms at the
        // middle. This polygon is the top-left quadrant.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5352f),
                new PointF(w * 0.5352f, h * 0.5352f),
                new PointF(w * 0.5352f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        // Bottom-left quadrant, starting at y 0.4648 so that it reaches over the horizontal middle
        // line into the top-left quadrant's area.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5352f, h * 1.0f),
                new PointF(w * 0.5352f, h * 0.4648f),
                new PointF(w * 0.0f, h * 0.4648f),
        });
        // Top-right quadrant, starting at x 0.4648 so that it overlaps the top-left quadrant by
        // the same 0.0704 band.
        points.add(new PointF[] {
                new PointF(w * 0.4648f, h * 0.5352f),
                new PointF(w * 1.0f, h * 0.5352f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.4648f, h * 0.0f),
        });
        // Bottom-right quadrant. Its corner at (0.4648, 0.4648) lies inside all three other
        // quadrants.
        points.add(new PointF[] {
                new PointF(w * 0.4648f, h * 1.0f),
                new PointF(w * 0.4648f, h * 0.4648f),
                new PointF(w * 1.0f, h * 0.4648f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // The centre square runs from 0.181 to 0.819, so it overlaps every enlarged quadrant as
        // well. Its bounds are symmetric: 0.181 + 0.819 = 1.
        points.add(new PointF[] {
                new PointF(w * 0.181f, h * 0.181f),
                new PointF(w * 0.181f, h * 0.819f),
                new PointF(w * 0.819f, h * 0.819f),
                new PointF(w * 0.819f, h * 0.181f),
        });
        LayoutCell square2 = new LayoutCell(points);
        // Hidden before it is added, like the other templates at indexes 1 to 9.
        square2.visible = false;
        // Five Anchors are added, one for each polygon position 0 to 4 in the order the polygons
        // were listed. The second arguments are kept as given.
        square2.items.add(new Anchor(0,97));
        square2.items.add(new Anchor(1,94));
        square2.items.add(new Anchor(2,96));
        square2.items.add(new Anchor(3,95));
        square2.items.add(new Anchor(4,98));
        // Selection is set to index 4, the centre square, after the anchors are in place, which is
        // the same call order that templates 2, 6 and 7 use.
        square2.setSelectedIndex(4);
        cells.add(square2);
        points = new ArrayList<>();
        // Template 4 has five diamonds with half-diagonals of 0.25. The centre diamond touches the
        // centre of each quadrant, and each corner diamond is centred at (0.25, 0.25), (0.75,
        // 0.25) and so on. Neighbouring diamonds touch along one edge, so the corners and the edge
        // midpoints of the canvas stay uncovered.
        points.add(new PointF[] { //center
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.5f),
        });
        // Centred at (0.25, 0.25). It shares its edge from (0.25, 0.5) to (0.5, 0.25) with the
        // centre diamond above.
        points.add(new PointF[] { //NW
                new PointF(w * 0.25f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.25f),
        });
        // Centred at (0.75, 0.25). It shares the edge from (0.5, 0.25) to (0.75, 0.5) with the
        // centre diamond.
        points.add(new PointF[] { //NE
                new PointF(w * 0.75f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.25f),
        });
        // Centred at (0.25, 0.75), where it meets the centre diamond along the edge from (0.25,
        // 0.5) to (0.5, 0.75).
        points.add(new PointF[] { //SW
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.75f),
                new PointF(w * 0.25f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.75f),
        });
        // Centred at (0.75, 0.75). It closes the ring of four diamonds around the centre one, and
        // each diamond's tips touch the canvas edges or the neighbouring diamonds' tips.
        points.add(new PointF[] { //SE
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.75f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.75f),
        });
        LayoutCell square3 = new LayoutCell(points);
        // Hidden, and unlike its neighbours it gets no anchors and no setSelectedIndex call, so
        // its selection is left at the LayoutCell default.
        square3.visible = false;
        cells.add(square3);
        points = new ArrayList<>();
        // Template 5 lists its quadrants in a different order from templates 2 and 3: top-left,
        // bottom-left, top-right, bottom-right. This block is the top-left quadrant, which the
        // existing labels call NW, with y = 0 at the top.
        points.add(new PointF[] { //NW
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        points.add(new PointF[] { //SW
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        points.add(new PointF[] { //NE
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        points.add(new PointF[] { //SE
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // The centre diamond reaches 0.252 and 0.748 along the centre lines. That is 0.002 of the
        // canvas short of the 0.25 and 0.75 midpoints of the quadrants, so it stays inside the
        // middle half while overlapping all four quadrants.
        points.add(new PointF[] { //center
                new PointF(w * 0.5f, h * 0.252f),
                new PointF(w * 0.252f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.748f),
                new PointF(w * 0.748f, h * 0.5f),
        });
        LayoutCell square4 = new LayoutCell(points);
        square4.visible = false;
        // Anchors are given for polygon positions 0 to 3 only, so the four quadrants each get one
        // and the centre diamond gets none. The second arguments are used as written.
        square4.items.add(new Anchor(0,78));
        square4.items.add(new Anchor(1,79));
        square4.items.add(new Anchor(2,80));
        square4.items.add(new Anchor(3,81));
        // Index 4 is selected even though no Anchor refers to it. Position 4 is still valid in
        // this five-polygon list.
        square4.setSelectedIndex(4);
        cells.add(square4);
        points = new ArrayList<>();
        // Template 6 has the same four quadrants as template 2. Only the centre square differs,
        // running from 0.25 to 0.75, so it covers exactly one 0.25 by 0.25 corner of each
        // quadrant.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // The centre square is 0.5 wide. On a 1080 by 1920 canvas that gives x from 270 to 810 and
        // y from 480 to 1440.
        points.add(new PointF[] {
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.25f),
        });
        LayoutCell square5 = new LayoutCell(points);
        // Hidden like the rest of the first block of templates. Template 8 repeats this template's
        // geometry but has no anchors.
        square5.visible = false;
        // One Anchor refers to the centre square at position 4, with second argument 1, which
        // differs from template 2's single anchor only in that second value.
        square5.items.add(new Anchor(4,1));
        square5.setSelectedIndex(4);
        cells.add(square5);
        points = new ArrayList<>();
        // Template 7 repeats template 2's geometry exactly: the same quadrants and the same centre
        // square from 0.2 to 0.8. It differs only in its anchor list.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // The same overlapping centre square as in template 2, again placed last so that it sits
        // at index 4.
        points.add(new PointF[] {
                new PointF(w * 0.2f, h * 0.2f),
                new PointF(w * 0.2f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.8f),
                new PointF(w * 0.8f, h * 0.2f),
        });
        LayoutCell square6 = new LayoutCell(points);
        square6.visible = false;
        // Anchors for all five positions 0 to 4, each with second argument 0, so every polygon
        // gets an entry, unlike template 2 where only position 4 does.
        square6.items.add(new Anchor(0,0));
        square6.items.add(new Anchor(1,0));
        square6.items.add(new Anchor(2,0));
        square6.items.add(new Anchor(3,0));
        square6.items.add(new Anchor(4,0));
        // Index 4 is selected after the five anchors are added, the same call order as the other
        // anchored templates.
        square6.setSelectedIndex(4);
        cells.add(square6);
        points = new ArrayList<>();
        // Template 8 has the same quadrants and centre square from 0.25 to 0.75 as template 6, but
        // no Anchor items are added to it.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.25f),
        });
        LayoutCell square7 = new LayoutCell(points);
        square7.visible = false;
        // Index 4 is selected on a template with no anchors, which shows that this call does not
        // depend on items being filled in the shown code.
        square7.setSelectedIndex(4);
        cells.add(square7);
        points = new ArrayList<>();
        // Template 9 is a picture frame with mitred corners around a centre square one third wide.
        // This polygon is the top trapezoid: it runs across the full top edge and narrows to the
        // centre square's top side, between 0.33333334 and 0.6666667.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
        });
        // Right trapezoid, cut by diagonals from the canvas corners (1, 0) and (1, 1) to the
        // centre square's right-hand corners.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
        });
        // Bottom trapezoid. Its slanted sides run from the canvas corners to (0.6666667,
        // 0.6666667) and (0.33333334, 0.6666667).
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        // Left trapezoid, which completes the frame; with the centre square below, the five
        // polygons tile the canvas.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        points.add(new PointF[] { //center
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        LayoutCell square8 = new LayoutCell(points);
        // Template 9 is the last of the hidden templates in the run at indexes 1 to 9.
        square8.visible = false;
        cells.add(square8);
        points = new ArrayList<>();
        // Template 10 is a 3 by 3 grid whose nine cells are merged into two L-shapes and three
        // single squares. This six-vertex L covers the top-left cell, the top-middle cell and the
        // middle-left cell, three ninths of the canvas in total.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.6666667f),
        });
        // The mirror-image L covers the middle-right, bottom-right and bottom-middle cells. Its
        // inner corner at (0.6666667, 0.6666667) meets the centre square.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
        });
        // The top-right grid cell on its own, which fills the gap between the two L-shapes.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
        });
        // The centre grid cell, bounded by the two inner corners of the L-shapes.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        // The bottom-left grid cell, the last of the nine; 3 + 3 + 1 + 1 + 1 = 9 cells in total,
        // so the template tiles the canvas.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        LayoutCell square9 = new LayoutCell(points);
        // Pre-selected, and its visible flag is left at the LayoutCell default, unlike templates 1
        // to 9.
        square9.selected = true;
        cells.add(square9);
        points = new ArrayList<>();
        // Template 11 mirrors template 10 left to right. This L covers the middle-left,
        // bottom-left and bottom-middle grid cells.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // The other L covers the top-middle, top-right and middle-right cells. Its inner corner at
        // (0.6666667, 0.33333334) borders the centre square.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
        });
        // The top-left grid cell, which now sits where template 10 had its top-right single
        // square.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        // The bottom-right grid cell completes the 3 by 3 tiling.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        LayoutCell square10 = new LayoutCell(points);
        // Pre-selected like template 10, so indexes 10 and 11 both start selected after index 1.
        square10.selected = true;
        cells.add(square10);
        points = new ArrayList<>();
        // Template 12 uses triangles: each corner triangle is cut off by the line joining two edge
        // midpoints, and the centre diamond joins all four midpoints. This triangle is the
        // top-right corner. These polygons have three vertices, the only ones in the constructor
        // that do, so code that reads the arrays must not assume four or more vertices.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.5f),
        });
        // Bottom-right corner triangle, from the middle of the right edge to the middle of the
        // bottom edge.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        // Bottom-left corner triangle.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        // Top-left corner triangle, closing the ring.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        // The centre diamond, whose sides are the four triangles' long edges. With w = h = 1000 it
        // has vertices at (0, 500), (500, 0), (1000, 500) and (500, 1000), so it covers exactly
        // half the canvas.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        LayoutCell diamond = new LayoutCell(points);
        // Hidden, like templates 13 to 16 that follow.
        diamond.visible = false;
        cells.add(diamond);
        points = new ArrayList<>();
        // Template 13 has four corner pentagons around a small centre diamond with half-diagonal
        // 0.25. Each pentagon is a quadrant with its inner corner cut along one side of the
        // diamond; here the top-left quadrant loses the triangle from (0.5, 0.25) to (0.25, 0.5).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        // Top-right pentagon, whose cut edge runs from (0.75, 0.5) to (0.5, 0.25).
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.25f),
        });
        // Bottom-right pentagon, cut from (0.5, 0.75) to (0.75, 0.5).
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.5f),
        });
        // Bottom-left pentagon, cut from (0.25, 0.5) to (0.5, 0.75).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // The centre diamond covers one eighth of the canvas and shares every side with a
        // pentagon, so the template tiles with no gaps.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.25f, h * 0.5f),
        });
        LayoutCell arrow = new LayoutCell(points);
        arrow.visible = false;
        cells.add(arrow);
        points = new ArrayList<>();
        // Template 14 is a pinwheel of four trapezoids around a centre square one third wide. Each
        // arm has one edge slanted toward a canvas corner. This top arm runs from the top-left
        // corner to the top-right corner, and its lower-right edge slopes down to (0.6666667,
        // 0.33333334).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
        });
        // Right arm, from x 0.6666667 to the right edge; its top edge slopes up to the canvas
        // corner (1, 0), matching the top arm's slanted edge.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        // Left arm: a column one third wide from y 0.33333334 down, whose lower edge slopes from
        // (0.33333334, 0.6666667) to the canvas corner (0, 1).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // Bottom arm, whose left edge follows the same slope to (0, 1) as the left arm's lower
        // edge.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // The centre square between the four arms. Every vertex comes from the two one-third
        // literals, which keeps the shared edges exact.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
        });
        LayoutCell starburst = new LayoutCell(points);
        starburst.visible = false;
        cells.add(starburst);
        points = new ArrayList<>();
        // Template 15 is built on diagonal lines. Each outer piece is a four-sided region bounded
        // by a canvas edge and lines sloping at 45 degrees relative to the canvas proportions.
        // This top-left piece runs from the corner along the top edge to x 0.75, and back through
        // (0.25, 0.5) to (0, 0.25).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.75f, h * 0.0f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.25f),
        });
        // Top-right piece, bounded by the line from (0.75, 0) to (0.5, 0.25) and by the right edge
        // down to y 0.75.
        points.add(new PointF[] {
                new PointF(w * 0.75f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.75f),
                new PointF(w * 0.5f, h * 0.25f),
        });
        // Bottom-right piece. Its inner edge runs from (0.75, 0.5) to (0.25, 1), parallel to the
        // top-left piece's edge from (0.75, 0) to (0.25, 0.5).
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.75f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.25f, h * 1.0f),
                new PointF(w * 0.75f, h * 0.5f),
        });
        // Bottom-left piece, bounded by the edge from (0, 0.25) to (0.5, 0.75) and by the bottom
        // edge to x 0.25.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.25f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.25f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // The same centre diamond as in template 13, whose four sides meet the inner edges of the
        // surrounding pieces.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.25f, h * 0.5f),
        });
        LayoutCell swallowtail = new LayoutCell(points);
        swallowtail.visible = false;
        cells.add(swallowtail);
        points = new ArrayList<>();
        // Template 16 has a tall centre diamond that touches the top and bottom edges, with four
        // quadrant-sized pieces cut to fit around it. This top-left piece has a slanted right side
        // from (0.5, 0) to (0.25, 0.5).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        // Bottom-left piece, whose right side slopes from (0.25, 0.5) to (0.5, 1).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // Top-right piece, whose left side slopes from (0.5, 0) to (0.75, 0.5).
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 0.75f, h * 0.5f),
        });
        // Bottom-right piece, whose left side slopes from (0.75, 0.5) to (0.5, 1).
        points.add(new PointF[] {
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        // The diamond spans the full height and half the width, so with w = 1000 and h = 2000 its
        // vertices are (500, 0), (750, 1000), (500, 2000) and (250, 1000).
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.25f, h * 0.5f),
        });
        LayoutCell starburst3 = new LayoutCell(points);
        // The last hidden template. Every template from index 17 onward keeps LayoutCell's default
        // visible value.
        starburst3.visible = false;
        cells.add(starburst3);
        points = new ArrayList<>();
        // Template 17 splits the canvas into a left half of two stacked squares and a right half
        // of three stacked strips. This is the bottom-left half-square, from y 0.5 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        // The right half is cut at thirds: this strip is the bottom third, from y 0.6666667 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        // Top-right strip, from y 0 to 0.33333334.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
        });
        // Middle-right strip. Its two horizontal edges reuse the literals of the strips above and
        // below it.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        // No flags are set, so visibility and selection come from LayoutCell's defaults, as they
        // do for every later template.
        LayoutCell starburst2 = new LayoutCell(points);
        cells.add(starburst2);
        points = new ArrayList<>();
        // Template 18 has a bottom half split into two equal squares and a top half split into
        // three equal columns. This is the bottom-left half, from x 0 to 0.5 and y 0.5 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        // The top row's columns begin here: the left third, from x 0 to 0.33333334 and y 0 to 0.5.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.5f),
                new PointF(w * 0.6666667f, h * 0.5f),
        });
        // The right third of the top row; its left edge reuses 0.6666667f, the same literal as the
        // middle column's right edge.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
        });
        LayoutCell crossed = new LayoutCell(points);
        cells.add(crossed);
        points = new ArrayList<>();
        // Template 19 has three rows: the bottom row is split at one third, the middle row is
        // whole, and the top row is split at two thirds. This is the small bottom-left cell.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 1.0f),
        });
        // The rest of the bottom row, two thirds wide, from x 0.33333334 to 1.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 1.0f),
        });
        // The full-width middle band, from y 0.33333334 to 0.6666667.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.6666667f),
        });
        // The wide top-left cell, from x 0 to 0.6666667.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
        });
        // The narrow top-right cell, one third wide, which completes the three rows.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
        });
        LayoutCell winglet = new LayoutCell(points);
        cells.add(winglet);
        points = new ArrayList<>();
        // Template 20 reverses template 19's splits: the bottom row is split at two thirds, the
        // top row at one third, and the middle band is still whole. This is the wide bottom-left
        // cell.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.6666667f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
        });
        // The top-right cell, two thirds wide, beside the narrow top-left cell.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
        });
        LayoutCell oroboros = new LayoutCell(points);
        cells.add(oroboros);
        points = new ArrayList<>();
        // Template 21 has a left column one third wide, split in half, and a right-hand area made
        // of a large block over two bottom squares. This is the lower half of the left column,
        // from y 0.5 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 0.0f),
        });
        // The large block covers x 0.33333334 to 1 and y 0 to 0.6666667, which is four ninths of
        // the canvas.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        // Bottom-middle square, from x 0.33333334 to 0.6666667 and y 0.6666667 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        // Bottom-right square, which completes the tiling with the block above it.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        LayoutCell beets = new LayoutCell(points);
        cells.add(beets);
        points = new ArrayList<>();
        // Template 22 matches template 21 except that the left column is split at one third of the
        // height instead of one half. This is the lower part of that column, two thirds tall.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.33333334f),
        });
        // The top-left cell, one third by one third.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.0f),
        });
        // The same large block as in template 21, covering x 0.33333334 to 1 and y 0 to 0.6666667.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        // Only the left-column split distinguishes this template from the previous one, so the
        // shared polygons are listed in the same order.
        LayoutCell ratchet = new LayoutCell(points);
        cells.add(ratchet);
        points = new ArrayList<>();
        // Template 23 uses splits that are not on the third or half lines. The lower two thirds
        // are divided at x 0.5833333, and the top third is divided at x 0.41666666. This is the
        // large lower-left block, 0.5833333 wide and two thirds tall.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5833333f, h * 1.0f),
                new PointF(w * 0.5833333f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.33333334f),
        });
        // Bottom-right cell, from x 0.5833333 to 1 and y 0.6666667 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.5833333f, h * 1.0f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.5833333f, h * 0.6666667f),
        });
        // Middle-right cell, stacked above the bottom-right cell in the same 0.5833333-wide column
        // split.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.5833333f, h * 0.33333334f),
                new PointF(w * 0.5833333f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
        });
        // Top-right cell, which starts further left, at x 0.41666666, so the top row's split is
        // offset from the split below by 0.5833333 - 0.41666666, about 0.167 of the width.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.41666666f, h * 0.0f),
                new PointF(w * 0.41666666f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
        });
        // Top-left cell, 0.41666666 wide, which completes the tiling.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.41666666f, h * 0.0f),
                new PointF(w * 0.41666666f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.33333334f),
        });
        LayoutCell reptilian = new LayoutCell(points);
        cells.add(reptilian);
        points = new ArrayList<>();
        // Template 24 has a full-height left column one third wide, with the remaining two thirds
        // split into a 2 by 2 block of cells, each one third wide and half the height tall.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.0f),
        });
        // The top-middle cell, from x 0.33333334 to 0.6666667 and y 0 to 0.5.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.5f),
                new PointF(w * 0.6666667f, h * 0.5f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
        });
        // The bottom-middle cell, with vertices listed from the bottom-right corner.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 1.0f),
        });
        // The bottom-right cell, which completes the 2 by 2 block beside the tall column.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        LayoutCell fleur = new LayoutCell(points);
        cells.add(fleur);
        points = new ArrayList<>();
        // Template 25 has a top row 0.41666666 tall, split into three equal columns, and below it
        // a wider cell and a narrower cell. This is the top-left column cell.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.41666666f),
                new PointF(w * 0.33333334f, h * 0.41666666f),
                new PointF(w * 0.33333334f, h * 0.0f),
        });
        // The top-middle cell, from x 0.33333334 to 0.6666667.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.41666666f),
                new PointF(w * 0.33333334f, h * 0.41666666f),
                new PointF(w * 0.33333334f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.0f),
                new PointF(w * 0.6666667f, h * 0.41666666f),
                new PointF(w * 1.0f, h * 0.41666666f),
        });
        // The lower-left block, from x 0 to 0.6666667 and y 0.41666666 to 1. With h = 1920 its top
        // edge sits at about 800.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 0.41666666f),
                new PointF(w * 0.0f, h * 0.41666666f),
        });
        // The lower-right cell, from x 0.6666667 to 1, which shares its left edge with the block
        // beside it.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.41666666f),
                new PointF(w * 0.6666667f, h * 0.41666666f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        LayoutCell grid1 = new LayoutCell(points);
        cells.add(grid1);
        points = new ArrayList<>();
        // Template 26 has a tall left block 0.5833333 wide and a right column cut into four equal
        // quarters of the height. This is the left block, covering the full height.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 1.0f),
        });
        // The top quarter of the right column, from y 0 to 0.25.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.25f),
                new PointF(w * 1.0f, h * 0.25f),
        });
        // The second quarter, from y 0.25 to 0.5.
        points.add(new PointF[] {
                new PointF(w * 0.5833333f, h * 0.25f),
                new PointF(w * 0.5833333f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.25f),
        });
        // The third quarter, from y 0.5 to 0.75.
        points.add(new PointF[] {
                new PointF(w * 0.5833333f, h * 0.5f),
                new PointF(w * 0.5833333f, h * 0.75f),
                new PointF(w * 1.0f, h * 0.75f),
                new PointF(w * 1.0f, h * 0.5f),
        });
        // The bottom quarter, from y 0.75 to 1, which completes the column.
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.75f),
                new PointF(w * 0.5833333f, h * 0.75f),
                new PointF(w * 0.5833333f, h * 1.0f),
        });
        LayoutCell grid2 = new LayoutCell(points);
        cells.add(grid2);
        points = new ArrayList<>();
        // Template 27 has a full-width top band one third tall, and below it a middle row and a
        // bottom row, each split into two halves.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.33333334f),
        });
        // Middle-left half, from y 0.33333334 to 0.6666667.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.33333334f),
        });
        // Bottom-left half, from y 0.6666667 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.6666667f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 1.0f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        LayoutCell grid3 = new LayoutCell(points);
        cells.add(grid3);
        points = new ArrayList<>();
        // Template 28 turns template 27 upside down: the top and middle rows are split into
        // halves, and the full-width band sits at the bottom.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.33333334f),
        });
        // Full-width bottom band, from y 0.6666667 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        LayoutCell grid4 = new LayoutCell(points);
        cells.add(grid4);
        points = new ArrayList<>();
        // Template 29 has three rows: the middle row is split at x 0.41666666, the bottom row is
        // whole, and the top row is split at x 0.5833333. This is the middle-left cell.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.41666666f, h * 0.6666667f),
                new PointF(w * 0.41666666f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.33333334f),
        });
        // Middle-right cell, from x 0.41666666 to 1.
        points.add(new PointF[] {
                new PointF(w * 0.41666666f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.41666666f, h * 0.33333334f),
        });
        // The undivided bottom band.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // Top-left cell, 0.5833333 wide, so the top split is offset from the middle split by about
        // one sixth of the width.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.33333334f),
        });
        LayoutCell grid5 = new LayoutCell(points);
        cells.add(grid5);
        points = new ArrayList<>();
        // Template 30 has a top row split at x 0.5833333, a bottom row split at x 0.41666666, and
        // a whole middle band. This is the top-left cell.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.33333334f),
        });
        // Bottom-left cell, from x 0 to 0.41666666.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.41666666f, h * 0.6666667f),
                new PointF(w * 0.41666666f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.41666666f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.41666666f, h * 1.0f),
        });
        // The full-width middle band, from y 0.33333334 to 0.6666667, is listed last.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.6666667f),
        });
        LayoutCell grid6 = new LayoutCell(points);
        cells.add(grid6);
        points = new ArrayList<>();
        // Template 31 has a top row and a bottom row each split into halves, with a full-width
        // middle band between them. This is the bottom-left half-cell.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 1.0f),
        });
        // The full-width middle band, listed third.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.6666667f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.33333334f),
        });
        // Top-right half-cell, which completes the tiling.
        points.add(new PointF[] {
                new PointF(w * 0.5f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.33333334f),
        });
        LayoutCell grid7 = new LayoutCell(points);
        cells.add(grid7);
        points = new ArrayList<>();
        // Template 32 has a top half of two cells with a slanted divider from (0.5833333, 0) to
        // (0.5, 0.5), and a bottom half of three trapezoids that fan out. This is the top-left
        // cell.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.0f, h * 0.5f),
        });
        // Top-right cell. It shares the slanted divider and also covers the point (0.5, 0.5).
        points.add(new PointF[] {
                new PointF(w * 0.5833333f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
        });
        // Bottom-right trapezoid, whose left edge slopes from (0.75, 0.5) to (0.6666667, 1).
        points.add(new PointF[] {
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 1.0f, h * 0.5f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        // Bottom-left trapezoid, whose right edge slopes from (0.25, 0.5) to (0.33333334, 1).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // The middle trapezoid is 0.5 wide at the top and one third wide at the bottom; with w =
        // 1200 that is 600 units narrowing to about 400.
        points.add(new PointF[] {
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.6666667f, h * 1.0f),
                new PointF(w * 0.33333334f, h * 1.0f),
        });
        LayoutCell fan = new LayoutCell(points);
        cells.add(fan);
        points = new ArrayList<>();
        // Template 33 has a top band and a bottom band with slanted inner edges, and three middle
        // pieces between those two straight lines. The bottom band's top edge runs from (0,
        // 0.8333333) to (1, 0.5833333).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 0.8333333f),
                new PointF(w * 1.0f, h * 0.5833333f),
                new PointF(w * 1.0f, h * 1.0f),
        });
        // Top band, whose lower edge runs from (0, 0.16666667) to (1, 0.41666666). At x 0.33333334
        // that line is at y 0.16666667 + 0.25 * 0.33333334, which is 0.25, the value the middle
        // pieces use.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.16666667f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.41666666f),
        });
        // The left middle piece. Its corners at y 0.25 and 0.75 for x 0.33333334 lie on the two
        // slanted lines, so it meets both bands without a gap.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.8333333f),
                new PointF(w * 0.0f, h * 0.16666667f),
                new PointF(w * 0.33333334f, h * 0.25f),
                new PointF(w * 0.33333334f, h * 0.75f),
        });
        // The middle piece. Its right corners at y 0.33333334 and 0.6666667 are the two lines
        // evaluated at x 0.6666667.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.25f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.75f),
        });
        // The right middle piece, which narrows to the span from y 0.41666666 to 0.5833333 at the
        // right edge.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.41666666f),
                new PointF(w * 1.0f, h * 0.5833333f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
        });
        LayoutCell slanted1 = new LayoutCell(points);
        cells.add(slanted1);
        points = new ArrayList<>();
        // Template 34 mirrors template 33 top to bottom: the top band's lower edge falls from y
        // 0.41666666 on the left to 0.16666667 on the right, so the middle area widens toward the
        // right.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.41666666f),
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.16666667f),
        });
        // Bottom band, whose top edge rises from (0, 0.5833333) to (1, 0.8333333).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5833333f),
                new PointF(w * 1.0f, h * 0.8333333f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        // The left middle piece, only 0.16666667 tall at the left edge.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.5833333f),
                new PointF(w * 0.0f, h * 0.41666666f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        // The middle piece, from y 0.25 to 0.75 at x 0.6666667, which are the slanted lines
        // evaluated at that x.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.25f),
                new PointF(w * 0.6666667f, h * 0.75f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        // The right middle piece, which opens to the span from y 0.16666667 to 0.8333333 at the
        // right edge.
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.25f),
                new PointF(w * 1.0f, h * 0.16666667f),
                new PointF(w * 1.0f, h * 0.8333333f),
                new PointF(w * 0.6666667f, h * 0.75f),
        });
        LayoutCell slanted2 = new LayoutCell(points);
        cells.add(slanted2);
        points = new ArrayList<>();
        // Template 35 has three rows: the top row is split by a divider slanting from (0.33333334,
        // 0) to (0.41666666, 0.33333334), the middle band is whole, and the bottom row is split by
        // a divider slanting from (0.5833333, 0.6666667) to (0.6666667, 1).
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 0.41666666f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.41666666f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.6666667f),
        });
        // Bottom-left cell, whose right edge follows the lower slanted divider.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 0.5833333f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.5833333f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.6666667f, h * 1.0f),
        });
        LayoutCell grid8 = new LayoutCell(points);
        cells.add(grid8);
        points = new ArrayList<>();
        // Template 36, the last one, has a full-width band at the top and another at the bottom,
        // with the middle third split into three equal cells.
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.0f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 0.0f, h * 0.33333334f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 1.0f, h * 1.0f),
                new PointF(w * 0.0f, h * 1.0f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.0f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.0f, h * 0.6666667f),
        });
        // The centre cell of the middle row, one third by one third.
        points.add(new PointF[] {
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        points.add(new PointF[] {
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.33333334f),
                new PointF(w * 1.0f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
        });
        LayoutCell grid9 = new LayoutCell(points);
        // The last add leaves cells with 37 entries, indexes 0 to 36; adding or removing a block
        // above shifts the index of every template after it.
        cells.add(grid9);
    }
}
