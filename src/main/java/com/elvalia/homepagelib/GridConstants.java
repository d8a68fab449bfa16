/*
 * Fixed grid size: 12 rows by 29 columns, 348 cells.
 */
package com.elvalia.homepagelib;

public class GridConstants {
    public static final int GRID_ROWS = 12;
    public static final int GRID_COLUMNS = 29;
}
