/*
 * Builds a fixed set of seventeen collage layouts, each a LayoutCell made from six polygon
 * regions, and stores them in the inherited cells list in the order they are created. Every vertex
 * is a fraction of the width and height passed to the constructor, multiplied out once into
 * absolute PointF coordinates. The shared fractions are computed first, and extra fractions are
 * declared just before the cells that first need them. Two cells start with visible set to false
 * and two with selected set to true; the rest keep whatever defaults LayoutCell gives them.
 */
package app.glyph;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * CollageLayout subclass whose only member is a constructor that fills the cells list with the
 * whole set of layouts.
 */
public class CategorySelectionState extends CollageLayout {
    /**
     * Every point uses width for x and height for y, so the regions stay inside the rectangle from
     * zero to width by zero to height when both are non-negative. The points hold absolute values
     * and do not follow any later change of size.
     */
    public CategorySelectionState(int width, int height) {
        // cells is not declared in this class, so this assigns the inherited field with a new
        // empty list. Anything already stored there is dropped before the seventeen cells are
        // appended.
        cells = new ArrayList<>();

        // Shared grid coordinates, as fractions of the layout size
        float left = width * 0.0f;
        float centerY = height * 0.5f;
        float top = 0.0f * height;
        float centerX = 0.5f * width;
        // Float fractions give results only close to the exact ratio. For example, thirdX for a
        // width of 1200 is about 400, and sevenTwelfthsX is about 700.
        float thirdX = width * 0.33333334f;
        // For a height of 900, sixthY is 150 and fiveTwelfthsY is 375. Both appear only in the
        // first cell's slanted edges, and fiveTwelfthsY is used again in the twelfth cell's row
        // split.
        float sixthY = height * 0.16666667f;
        float sevenTwelfthsX = width * 0.5833333f;
        float fiveTwelfthsY = height * 0.41666666f;
        float bottom = height * 1.0f;
        float right = width * 1.0f;
        // twoThirdsX and fiveSixthsY, with fiveTwelfthsX and sevenTwelfthsY below, mirror thirdX,
        // sixthY, sevenTwelfthsX and fiveTwelfthsY through the centre. This makes the lower
        // slanted cut of the first cell a point reflection of the upper one.
        float twoThirdsX = width * 0.6666667f;
        float fiveSixthsY = height * 0.8333333f;
        float fiveTwelfthsX = width * 0.41666666f;
        float sevenTwelfthsY = height * 0.5833333f;

        // First layout: a corner triangle at the top left and at the bottom right, with four
        // slanted quadrilaterals between them. The vertices of each array go around the region's
        // boundary in order, and both winding directions appear in this file.
        List<PointF[]> cell1Regions = new ArrayList<>();
        // Top-left triangle, with corners at the left edge halfway down, the top-left corner and
        // the middle of the top edge.
        cell1Regions.add(
                new PointF[]{
                        new PointF(left, centerY),
                        new PointF(left, top),
                        new PointF(centerX, top)
                }
        );
        // Left quadrilateral. For 1200 by 900 its corners are (0,450), (400,150), (700,375) and
        // (0,900), so it runs from the left edge down to the bottom-left corner.
        cell1Regions.add(
                new PointF[]{
                        new PointF(left, centerY),
                        new PointF(thirdX, sixthY),
                        new PointF(sevenTwelfthsX, fiveTwelfthsY),
                        new PointF(left, bottom)
                }
        );
        // Upper-right quadrilateral, sharing the edge from (thirdX, sixthY) to (sevenTwelfthsX,
        // fiveTwelfthsY) with the previous region and reaching the top-right corner.
        cell1Regions.add(
                new PointF[]{
                        new PointF(thirdX, sixthY),
                        new PointF(centerX, top),
                        new PointF(right, top),
                        new PointF(sevenTwelfthsX, fiveTwelfthsY)
                }
        );
        // Right-hand slanted quadrilateral from the top-right corner to the lower cut point. Its
        // last vertex (fiveTwelfthsX, sevenTwelfthsY) is (500, 525) at 1200 by 900.
        cell1Regions.add(
                new PointF[]{
                        new PointF(right, top),
                        new PointF(right, centerY),
                        new PointF(twoThirdsX, fiveSixthsY),
                        new PointF(fiveTwelfthsX, sevenTwelfthsY)
                }
        );
        // Lower quadrilateral from the cut point (twoThirdsX, fiveSixthsY) out to the bottom-left
        // corner.
        cell1Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, fiveSixthsY),
                        new PointF(centerX, bottom),
                        new PointF(left, bottom),
                        new PointF(fiveTwelfthsX, sevenTwelfthsY)
                }
        );
        // Bottom-right triangle, the point reflection of the top-left triangle through the centre.
        cell1Regions.add(
                new PointF[]{
                        new PointF(right, centerY),
                        new PointF(right, bottom),
                        new PointF(centerX, bottom)
                }
        );

        // The six regions are passed as one list, and the list's order is the order the regions
        // were added above.
        LayoutCell cell1 = new LayoutCell(cell1Regions);
        // The first two cells have visible set to false. Nothing in this constructor reads the
        // flag.
        cell1.visible = false;
        cells.add(cell1);

        // Vertices of a five-sided centre shape. starLeftX plus starRightX and starUpperLeftX plus
        // starUpperRightX each add to about 1, so the shape is mirrored about centerX. At 1200 by
        // 900 the vertices are roughly (392.9,235.7), (807.1,235.7), (935.7,531.9), (600,714.8)
        // and (264.3,531.9).
        float starRightX = 0.7797619f * width;
        float starMidY = 0.5909864f * height;
        float starUpperRightX = width * 0.67261904f;
        float starUpperY = height * 0.26190478f;
        float starBottomY = height * 0.7942177f;
        float starLeftX = width * 0.22023809f;
        float starUpperLeftX = width * 0.32738096f;

        // Second layout: a central pentagon surrounded by five outer regions that reach the edges.
        // Each outer region shares one or two pentagon edges.
        List<PointF[]> cell2Regions = new ArrayList<>();
        // Right-edge piece from the top-right corner down to sevenTwelfthsY, closing on the
        // pentagon's right and upper-right vertices.
        cell2Regions.add(
                new PointF[]{
                        new PointF(right, top),
                        new PointF(right, sevenTwelfthsY),
                        new PointF(starRightX, starMidY),
                        new PointF(starUpperRightX, starUpperY),
                }
        );
        // Bottom-right piece. The vertical line at centerX from the pentagon's bottom vertex to
        // the bottom edge separates it from the next region.
        cell2Regions.add(
                new PointF[]{
                        new PointF(right, sevenTwelfthsY),
                        new PointF(right, bottom),
                        new PointF(centerX, bottom),
                        new PointF(centerX, starBottomY),
                        new PointF(starRightX, starMidY),
                }
        );
        // Bottom-left piece, bounded by the left edge from sevenTwelfthsY down and by the same
        // centre line as the previous region.
        cell2Regions.add(
                new PointF[]{
                        new PointF(centerX, bottom),
                        new PointF(left, bottom),
                        new PointF(left, sevenTwelfthsY),
                        new PointF(starLeftX, starMidY),
                        new PointF(centerX, starBottomY),
                }
        );
        // Upper-left piece along the left edge and the top edge up to thirdX, closing on the
        // pentagon's upper-left and left vertices.
        cell2Regions.add(
                new PointF[]{
                        new PointF(left, sevenTwelfthsY),
                        new PointF(left, top),
                        new PointF(thirdX, top),
                        new PointF(starUpperLeftX, starUpperY),
                        new PointF(starLeftX, starMidY),
                }
        );
        // Top band between thirdX on the top edge and the top-right corner, whose lower side is
        // the pentagon's top edge at starUpperY.
        cell2Regions.add(
                new PointF[]{
                        new PointF(thirdX, top),
                        new PointF(right, top),
                        new PointF(starUpperRightX, starUpperY),
                        new PointF(starUpperLeftX, starUpperY),
                }
        );
        // The pentagon itself, listed from its upper-left vertex clockwise on screen, with y
        // growing downward.
        cell2Regions.add(
                new PointF[]{
                        new PointF(starUpperLeftX, starUpperY),
                        new PointF(starUpperRightX, starUpperY),
                        new PointF(starRightX, starMidY),
                        new PointF(centerX, starBottomY),
                        new PointF(starLeftX, starMidY),
                }
        );

        // Second cell, also created hidden, in the same way as the first.
        LayoutCell cell2 = new LayoutCell(cell2Regions);
        cell2.visible = false;
        cells.add(cell2);

        // Quarter fractions used by the diagonal-stair layouts and the banded layouts further
        // down. At 1200 by 900, quarterX is 300 and quarterY is 225.
        float quarterX = width * 0.25f;
        float threeQuartersY = height * 0.75f;
        float threeQuartersX = width * 0.75f;
        float quarterY = 0.25f * height;

        // Third layout: four quarter-size squares step diagonally from the top-left corner to the
        // bottom-right corner. Two eight-sided staircase polygons fill the area above-right and
        // below-left of them.
        List<PointF[]> cell3Regions = new ArrayList<>();
        // Upper-right staircase. It starts at (quarterX, top) and steps down the square edges at
        // quarterY, centerY and threeQuartersY until it reaches the right edge.
        cell3Regions.add(
                new PointF[]{
                        new PointF(quarterX, top),
                        new PointF(right, top),
                        new PointF(right, threeQuartersY),
                        new PointF(threeQuartersX, threeQuartersY),
                        new PointF(threeQuartersX, centerY),
                        new PointF(centerX, centerY),
                        new PointF(centerX, quarterY),
                        new PointF(quarterX, quarterY),
                }
        );
        // Lower-left staircase, the point reflection of the previous polygon through the centre.
        cell3Regions.add(
                new PointF[]{
                        new PointF(left, quarterY),
                        new PointF(quarterX, quarterY),
                        new PointF(quarterX, centerY),
                        new PointF(centerX, centerY),
                        new PointF(centerX, threeQuartersY),
                        new PointF(threeQuartersX, threeQuartersY),
                        new PointF(threeQuartersX, bottom),
                        new PointF(left, bottom),
                }
        );
        // Four diagonal squares follow, from 0 to quarter, quarter to half, half to three quarters
        // and three quarters to full on both axes.
        cell3Regions.add(
                new PointF[]{
                        new PointF(left, quarterY),
                        new PointF(left, top),
                        new PointF(quarterX, top),
                        new PointF(quarterX, quarterY),
                }
        );
        cell3Regions.add(
                new PointF[]{
                        new PointF(quarterX, quarterY),
                        new PointF(centerX, quarterY),
                        new PointF(centerX, centerY),
                        new PointF(quarterX, centerY),
                }
        );
        cell3Regions.add(
                new PointF[]{
                        new PointF(centerX, centerY),
                        new PointF(threeQuartersX, centerY),
                        new PointF(threeQuartersX, threeQuartersY),
                        new PointF(centerX, threeQuartersY),
                }
        );
        cell3Regions.add(
                new PointF[]{
                        new PointF(threeQuartersX, threeQuartersY),
                        new PointF(right, threeQuartersY),
                        new PointF(right, bottom),
                        new PointF(threeQuartersX, bottom),
                }
        );

        // The third and fourth cells have selected set to true. The other cells do not set the
        // flag here.
        LayoutCell cell3 = new LayoutCell(cell3Regions);
        cell3.selected = true;
        cells.add(cell3);

        // Fourth layout: the third layout mirrored left to right, so the diagonal squares run from
        // the top-right corner to the bottom-left corner.
        List<PointF[]> cell4Regions = new ArrayList<>();
        // Upper-left staircase from the top-left corner, stepping down at quarterY, centerY and
        // threeQuartersY along the squares' edges.
        cell4Regions.add(
                new PointF[]{
                        new PointF(left, top),
                        new PointF(threeQuartersX, top),
                        new PointF(threeQuartersX, quarterY),
                        new PointF(centerX, quarterY),
                        new PointF(centerX, centerY),
                        new PointF(quarterX, centerY),
                        new PointF(quarterX, threeQuartersY),
                        new PointF(left, threeQuartersY),
                }
        );
        // Lower-right staircase, the point reflection of the previous polygon through the centre.
        cell4Regions.add(
                new PointF[]{
                        new PointF(threeQuartersX, quarterY),
                        new PointF(right, quarterY),
                        new PointF(right, bottom),
                        new PointF(quarterX, bottom),
                        new PointF(quarterX, threeQuartersY),
                        new PointF(centerX, threeQuartersY),
                        new PointF(centerX, centerY),
                        new PointF(threeQuartersX, centerY),
                }
        );
        // Four diagonal squares follow, from the top-right square to the bottom-left square.
        cell4Regions.add(
                new PointF[]{
                        new PointF(threeQuartersX, top),
                        new PointF(right, top),
                        new PointF(right, quarterY),
                        new PointF(threeQuartersX, quarterY),
                }
        );
        cell4Regions.add(
                new PointF[]{
                        new PointF(centerX, quarterY),
                        new PointF(threeQuartersX, quarterY),
                        new PointF(threeQuartersX, centerY),
                        new PointF(centerX, centerY),
                }
        );
        cell4Regions.add(
                new PointF[]{
                        new PointF(quarterX, centerY),
                        new PointF(centerX, centerY),
                        new PointF(centerX, threeQuartersY),
                        new PointF(quarterX, threeQuartersY),
                }
        );
        cell4Regions.add(
                new PointF[]{
                        new PointF(left, threeQuartersY),
                        new PointF(quarterX, threeQuartersY),
                        new PointF(quarterX, bottom),
                        new PointF(left, bottom),
                }
        );

        LayoutCell cell4 = new LayoutCell(cell4Regions);
        cell4.selected = true;
        cells.add(cell4);

        // Third fractions for the grid-based layouts that follow. At a height of 900, thirdY is
        // about 300 and twoThirdsY is about 600.
        float twoThirdsY = 0.6666667f * height;
        float thirdY = height * 0.33333334f;

        // Fifth layout: a tall cell in the left third covering the top two thirds, a bottom row
        // split at thirdX and twoThirdsX, and two full-height-third bands to the right of thirdX.
        List<PointF[]> cell5Regions = new ArrayList<>();
        cell5Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                        new PointF(thirdX, top),
                        new PointF(left, top),
                }
        );
        cell5Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                        new PointF(thirdX, bottom),
                }
        );
        cell5Regions.add(
                new PointF[]{
                        new PointF(thirdX, bottom),
                        new PointF(twoThirdsX, bottom),
                        new PointF(twoThirdsX, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        cell5Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                        new PointF(twoThirdsX, twoThirdsY),
                }
        );
        // Middle band from thirdX to the right edge, between thirdY and twoThirdsY. The next
        // region is the band above it.
        cell5Regions.add(
                new PointF[]{
                        new PointF(thirdX, thirdY),
                        new PointF(right, thirdY),
                        new PointF(right, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        cell5Regions.add(
                new PointF[]{
                        new PointF(right, thirdY),
                        new PointF(right, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                }
        );

        // From this cell on, neither visible nor selected is set, so both keep their LayoutCell
        // defaults.
        LayoutCell cell5 = new LayoutCell(cell5Regions);
        cells.add(cell5);

        // Sixth layout, three rows: the bottom row is split at twoThirdsX, the middle row at
        // centerX and the top row at thirdX.
        List<PointF[]> cell6Regions = new ArrayList<>();
        cell6Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, twoThirdsY),
                        new PointF(twoThirdsX, twoThirdsY),
                        new PointF(twoThirdsX, bottom),
                }
        );
        cell6Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                        new PointF(twoThirdsX, twoThirdsY),
                }
        );
        // Middle row halves. The split at centerX is the only vertical line in this row.
        cell6Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(left, thirdY),
                        new PointF(centerX, thirdY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell6Regions.add(
                new PointF[]{
                        new PointF(centerX, thirdY),
                        new PointF(right, thirdY),
                        new PointF(right, twoThirdsY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell6Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(left, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                }
        );
        cell6Regions.add(
                new PointF[]{
                        new PointF(right, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                        new PointF(right, thirdY),
                }
        );

        // Each cell gets its own new list and arrays, so no two cells share a PointF instance.
        LayoutCell cell6 = new LayoutCell(cell6Regions);
        cells.add(cell6);

        // Seventh layout: like the sixth except the bottom row is split at thirdX, giving thirds
        // at top and bottom and halves in the middle.
        List<PointF[]> cell7Regions = new ArrayList<>();
        cell7Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                        new PointF(thirdX, bottom),
                }
        );
        // Wide bottom-right region from thirdX to the right edge.
        cell7Regions.add(
                new PointF[]{
                        new PointF(thirdX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        cell7Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(left, thirdY),
                        new PointF(centerX, thirdY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell7Regions.add(
                new PointF[]{
                        new PointF(centerX, thirdY),
                        new PointF(right, thirdY),
                        new PointF(right, twoThirdsY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell7Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(left, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                }
        );
        cell7Regions.add(
                new PointF[]{
                        new PointF(right, thirdY),
                        new PointF(right, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                }
        );

        // Adding or removing a cell shifts the position in cells of every cell added after it.
        LayoutCell cell7 = new LayoutCell(cell7Regions);
        cells.add(cell7);

        // Eighth layout: three rows, each split at thirdX into a narrow left third and a wide
        // right two thirds.
        List<PointF[]> cell8Regions = new ArrayList<>();
        cell8Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                        new PointF(thirdX, bottom),
                }
        );
        cell8Regions.add(
                new PointF[]{
                        new PointF(thirdX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        // Middle-left third. At 1200 by 900 it spans x from 0 to about 400 and y from about 300 to
        // about 600.
        cell8Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(left, thirdY),
                        new PointF(thirdX, thirdY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        cell8Regions.add(
                new PointF[]{
                        new PointF(thirdX, thirdY),
                        new PointF(right, thirdY),
                        new PointF(right, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        cell8Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(left, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                }
        );
        cell8Regions.add(
                new PointF[]{
                        new PointF(right, thirdY),
                        new PointF(right, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                }
        );

        // Cells six, seven and eight differ only in where their bottom and middle rows are split.
        LayoutCell cell8 = new LayoutCell(cell8Regions);
        cells.add(cell8);

        // Ninth layout: three equal rows, each split in half at centerX, giving a two-by-three
        // grid of equal regions.
        List<PointF[]> cell9Regions = new ArrayList<>();
        cell9Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, twoThirdsY),
                        new PointF(centerX, twoThirdsY),
                        new PointF(centerX, bottom),
                }
        );
        cell9Regions.add(
                new PointF[]{
                        new PointF(centerX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell9Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(left, thirdY),
                        new PointF(centerX, thirdY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell9Regions.add(
                new PointF[]{
                        new PointF(centerX, thirdY),
                        new PointF(right, thirdY),
                        new PointF(right, twoThirdsY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell9Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(left, top),
                        new PointF(centerX, top),
                        new PointF(centerX, thirdY),
                }
        );
        cell9Regions.add(
                new PointF[]{
                        new PointF(right, thirdY),
                        new PointF(right, top),
                        new PointF(centerX, top),
                        new PointF(centerX, thirdY),
                }
        );

        // At 1200 by 900 each of the ninth cell's regions measures about 600 by 300.
        LayoutCell cell9 = new LayoutCell(cell9Regions);
        cells.add(cell9);

        // Tenth layout: the bottom and top rows are split at twoThirdsX and the middle row at
        // thirdX, so the middle row is staggered against the rows around it.
        List<PointF[]> cell10Regions = new ArrayList<>();
        cell10Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, twoThirdsY),
                        new PointF(twoThirdsX, twoThirdsY),
                        new PointF(twoThirdsX, bottom),
                }
        );
        cell10Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                        new PointF(twoThirdsX, twoThirdsY),
                }
        );
        cell10Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(left, thirdY),
                        new PointF(thirdX, thirdY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        cell10Regions.add(
                new PointF[]{
                        new PointF(thirdX, thirdY),
                        new PointF(right, thirdY),
                        new PointF(right, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        // Wide top-left region reaching twoThirdsX, matching the bottom row's split.
        cell10Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(left, top),
                        new PointF(twoThirdsX, top),
                        new PointF(twoThirdsX, thirdY),
                }
        );
        cell10Regions.add(
                new PointF[]{
                        new PointF(right, thirdY),
                        new PointF(right, top),
                        new PointF(twoThirdsX, top),
                        new PointF(twoThirdsX, thirdY),
                }
        );

        // Cell ten is appended at position 9, since the list starts at 0.
        LayoutCell cell10 = new LayoutCell(cell10Regions);
        cells.add(cell10);

        // Eleventh layout built from two tall halves. The left half runs from thirdY to the
        // bottom, with two quarter-width cells above it. The right half runs from the top to
        // twoThirdsY, with two quarter-width cells below it.
        List<PointF[]> cell11Regions = new ArrayList<>();
        cell11Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(quarterX, thirdY),
                        new PointF(quarterX, top),
                        new PointF(left, top),
                }
        );
        cell11Regions.add(
                new PointF[]{
                        new PointF(quarterX, thirdY),
                        new PointF(centerX, thirdY),
                        new PointF(centerX, top),
                        new PointF(quarterX, top),
                }
        );
        // Tall right half from the top edge down to twoThirdsY.
        cell11Regions.add(
                new PointF[]{
                        new PointF(right, top),
                        new PointF(centerX, top),
                        new PointF(centerX, twoThirdsY),
                        new PointF(right, twoThirdsY),
                }
        );
        // Tall left half from thirdY down to the bottom edge. Its top side meets the two small top
        // cells.
        cell11Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, thirdY),
                        new PointF(centerX, thirdY),
                        new PointF(centerX, bottom),
                }
        );
        // The two small bottom cells split the right half's lower third at threeQuartersX. At a
        // width of 1200 this is 600 to 900 and 900 to 1200.
        cell11Regions.add(
                new PointF[]{
                        new PointF(centerX, bottom),
                        new PointF(threeQuartersX, bottom),
                        new PointF(threeQuartersX, twoThirdsY),
                        new PointF(centerX, twoThirdsY),
                }
        );
        cell11Regions.add(
                new PointF[]{
                        new PointF(threeQuartersX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                        new PointF(threeQuartersX, twoThirdsY),
                }
        );

        // The regions are listed in the order small top cells, tall right, tall left, small bottom
        // cells. This order is what LayoutCell receives.
        LayoutCell cell11 = new LayoutCell(cell11Regions);
        cells.add(cell11);

        // Twelfth layout: three stacked thirds in the left column. The right two thirds are cut at
        // fiveTwelfthsY into two upper cells split at twoThirdsX and one wide lower cell.
        List<PointF[]> cell12Regions = new ArrayList<>();
        cell12Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(thirdX, thirdY),
                        new PointF(thirdX, top),
                        new PointF(left, top),
                }
        );
        cell12Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(thirdX, twoThirdsY),
                        new PointF(thirdX, thirdY),
                        new PointF(left, thirdY),
                }
        );
        cell12Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(thirdX, bottom),
                        new PointF(thirdX, twoThirdsY),
                        new PointF(left, twoThirdsY),
                }
        );
        // Upper-middle cell. At 1200 by 900 it spans x 400 to 800 and y 0 to 375, because it uses
        // fiveTwelfthsY rather than a third.
        cell12Regions.add(
                new PointF[]{
                        new PointF(thirdX, top),
                        new PointF(twoThirdsX, top),
                        new PointF(twoThirdsX, fiveTwelfthsY),
                        new PointF(thirdX, fiveTwelfthsY),
                }
        );
        cell12Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, top),
                        new PointF(right, top),
                        new PointF(right, fiveTwelfthsY),
                        new PointF(twoThirdsX, fiveTwelfthsY),
                }
        );
        // Wide lower-right cell from thirdX to the right edge, below fiveTwelfthsY.
        cell12Regions.add(
                new PointF[]{
                        new PointF(thirdX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, fiveTwelfthsY),
                        new PointF(thirdX, fiveTwelfthsY),
                }
        );

        // Appended in the same way as the cells before it, with no flags set.
        LayoutCell cell12 = new LayoutCell(cell12Regions);
        cells.add(cell12);

        // Thirteenth layout: a three-column by two-row grid with columns at thirdX and twoThirdsX
        // and the row break at centerY.
        List<PointF[]> cell13Regions = new ArrayList<>();
        cell13Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, centerY),
                        new PointF(thirdX, centerY),
                        new PointF(thirdX, bottom),
                }
        );
        cell13Regions.add(
                new PointF[]{
                        new PointF(left, centerY),
                        new PointF(left, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, centerY),
                }
        );
        cell13Regions.add(
                new PointF[]{
                        new PointF(thirdX, top),
                        new PointF(twoThirdsX, top),
                        new PointF(twoThirdsX, centerY),
                        new PointF(thirdX, centerY),
                }
        );
        cell13Regions.add(
                new PointF[]{
                        new PointF(thirdX, bottom),
                        new PointF(twoThirdsX, bottom),
                        new PointF(twoThirdsX, centerY),
                        new PointF(thirdX, centerY),
                }
        );
        cell13Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, top),
                        new PointF(right, top),
                        new PointF(right, centerY),
                        new PointF(twoThirdsX, centerY),
                }
        );
        cell13Regions.add(
                new PointF[]{
                        new PointF(right, centerY),
                        new PointF(right, bottom),
                        new PointF(twoThirdsX, bottom),
                        new PointF(twoThirdsX, centerY),
                }
        );

        // At 1200 by 900 each of the thirteenth cell's regions is about 400 by 450.
        LayoutCell cell13 = new LayoutCell(cell13Regions);
        cells.add(cell13);

        // Fourteenth layout: a top row of three equal cells, two stacked cells in the right third
        // below it, and one large cell filling the rest of the lower left.
        List<PointF[]> cell14Regions = new ArrayList<>();
        cell14Regions.add(
                new PointF[]{
                        new PointF(left, thirdY),
                        new PointF(left, top),
                        new PointF(thirdX, top),
                        new PointF(thirdX, thirdY),
                }
        );
        cell14Regions.add(
                new PointF[]{
                        new PointF(thirdX, top),
                        new PointF(twoThirdsX, top),
                        new PointF(twoThirdsX, thirdY),
                        new PointF(thirdX, thirdY),
                }
        );
        cell14Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, top),
                        new PointF(right, top),
                        new PointF(right, thirdY),
                        new PointF(twoThirdsX, thirdY),
                }
        );
        cell14Regions.add(
                new PointF[]{
                        new PointF(right, thirdY),
                        new PointF(right, twoThirdsY),
                        new PointF(twoThirdsX, twoThirdsY),
                        new PointF(twoThirdsX, thirdY),
                }
        );
        cell14Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, twoThirdsY),
                        new PointF(twoThirdsX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, twoThirdsY),
                }
        );
        // Large region from the left edge to twoThirdsX and from thirdY to the bottom. At 1200 by
        // 900 it is about 800 by 600.
        cell14Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, thirdY),
                        new PointF(twoThirdsX, thirdY),
                        new PointF(twoThirdsX, bottom),
                }
        );

        // Appended after cell thirteen, so it sits at position 13.
        LayoutCell cell14 = new LayoutCell(cell14Regions);
        cells.add(cell14);

        // Fifteenth layout: a top strip of height quarterY split at twoThirdsX, a tall right
        // column below it, and three stacked strips in the left two thirds.
        List<PointF[]> cell15Regions = new ArrayList<>();
        cell15Regions.add(
                new PointF[]{
                        new PointF(left, top),
                        new PointF(twoThirdsX, top),
                        new PointF(twoThirdsX, quarterY),
                        new PointF(left, quarterY),
                }
        );
        cell15Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, top),
                        new PointF(right, top),
                        new PointF(right, quarterY),
                        new PointF(twoThirdsX, quarterY),
                }
        );
        // Tall right column from quarterY to the bottom, in the same x range as the top-right cell
        // above it.
        cell15Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, quarterY),
                        new PointF(twoThirdsX, bottom),
                        new PointF(right, bottom),
                        new PointF(right, quarterY),
                }
        );
        // Left strips at quarterY to centerY, centerY to threeQuartersY, and threeQuartersY to the
        // bottom. Each is quarter-height.
        cell15Regions.add(
                new PointF[]{
                        new PointF(left, centerY),
                        new PointF(left, quarterY),
                        new PointF(twoThirdsX, quarterY),
                        new PointF(twoThirdsX, centerY),
                }
        );
        cell15Regions.add(
                new PointF[]{
                        new PointF(left, threeQuartersY),
                        new PointF(left, centerY),
                        new PointF(twoThirdsX, centerY),
                        new PointF(twoThirdsX, threeQuartersY),
                }
        );
        cell15Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, threeQuartersY),
                        new PointF(twoThirdsX, threeQuartersY),
                        new PointF(twoThirdsX, bottom),
                }
        );

        // Appended after cell fourteen with no flags set.
        LayoutCell cell15 = new LayoutCell(cell15Regions);
        cells.add(cell15);

        // Sixteenth layout: full-width bands across the top quarter and bottom quarter, and a
        // two-by-two block of quarter-height halves between them.
        List<PointF[]> cell16Regions = new ArrayList<>();
        cell16Regions.add(
                new PointF[]{
                        new PointF(left, top),
                        new PointF(right, top),
                        new PointF(right, quarterY),
                        new PointF(left, quarterY),
                }
        );
        // The regions do not follow screen order. They go top band, middle-left upper, bottom
        // band, middle-left lower, then the two middle-right cells.
        cell16Regions.add(
                new PointF[]{
                        new PointF(left, centerY),
                        new PointF(left, quarterY),
                        new PointF(centerX, quarterY),
                        new PointF(centerX, centerY),
                }
        );
        cell16Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, threeQuartersY),
                        new PointF(right, threeQuartersY),
                        new PointF(right, bottom),
                }
        );
        cell16Regions.add(
                new PointF[]{
                        new PointF(left, threeQuartersY),
                        new PointF(left, centerY),
                        new PointF(centerX, centerY),
                        new PointF(centerX, threeQuartersY),
                }
        );
        cell16Regions.add(
                new PointF[]{
                        new PointF(centerX, centerY),
                        new PointF(centerX, quarterY),
                        new PointF(right, quarterY),
                        new PointF(right, centerY),
                }
        );
        cell16Regions.add(
                new PointF[]{
                        new PointF(centerX, threeQuartersY),
                        new PointF(centerX, centerY),
                        new PointF(right, centerY),
                        new PointF(right, threeQuartersY),
                }
        );

        // Appended after cell fifteen, at position 15.
        LayoutCell cell16 = new LayoutCell(cell16Regions);
        cells.add(cell16);

        // Seventeenth layout: a full-width top band of quarter height, a middle row from quarterY
        // to twoThirdsY split into thirds, and a bottom row split in half at centerX.
        List<PointF[]> cell17Regions = new ArrayList<>();
        cell17Regions.add(
                new PointF[]{
                        new PointF(left, top),
                        new PointF(right, top),
                        new PointF(right, quarterY),
                        new PointF(left, quarterY),
                }
        );
        // Middle row thirds. At 1200 by 900 each is about 400 wide and spans y 225 to 600.
        cell17Regions.add(
                new PointF[]{
                        new PointF(left, twoThirdsY),
                        new PointF(left, quarterY),
                        new PointF(thirdX, quarterY),
                        new PointF(thirdX, twoThirdsY),
                }
        );
        cell17Regions.add(
                new PointF[]{
                        new PointF(thirdX, twoThirdsY),
                        new PointF(twoThirdsX, twoThirdsY),
                        new PointF(twoThirdsX, quarterY),
                        new PointF(thirdX, quarterY),
                }
        );
        // Bottom row halves meet at centerX, so their edges do not line up with the middle row's
        // thirds.
        cell17Regions.add(
                new PointF[]{
                        new PointF(left, bottom),
                        new PointF(left, twoThirdsY),
                        new PointF(centerX, twoThirdsY),
                        new PointF(centerX, bottom),
                }
        );
        cell17Regions.add(
                new PointF[]{
                        new PointF(twoThirdsX, twoThirdsY),
                        new PointF(twoThirdsX, quarterY),
                        new PointF(right, quarterY),
                        new PointF(right, twoThirdsY),
                }
        );
        cell17Regions.add(
                new PointF[]{
                        new PointF(centerX, bottom),
                        new PointF(centerX, twoThirdsY),
                        new PointF(right, twoThirdsY),
                        new PointF(right, bottom),
                }
        );

        // Last cell. After this append the list holds seventeen cells at positions 0 through 16.
        LayoutCell cell17 = new LayoutCell(cell17Regions);
        cells.add(cell17);

    }

}
