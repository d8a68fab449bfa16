/*
 * Holds two fixed integer spacing values, one small and one large.
 */
package app.resources;

public class SpacingConstants {

    public static final int SPACING_SMALL = 14;

    public static final int SPACING_LARGE = 29;
}
