/*
 * Exposes three compile-time int constants, which compilers inline into the classes that reference
 * them.
 */
package app.drawable;

/**
 * Integer constants.
 */
public class NumericConstants {
	public final static int FOUR = 4;
	public final static int TWENTY_THREE = 23;
	public final static int TWENTY_NINE = 29;
}
