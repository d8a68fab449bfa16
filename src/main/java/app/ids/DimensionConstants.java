/*
 * Holds two shared int defaults: a padding of 16 and a radius of 29.
 */
package app.ids;

public class DimensionConstants {

    public static final int DEFAULT_PADDING = 16;

    public static final int DEFAULT_RADIUS = 29;

}
