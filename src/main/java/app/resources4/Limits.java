/*
 * Holds one int, limit, set to 29 during class initialization.
 */
package app.resources4;

public class Limits {
    public static final int limit;
    static {
        limit = 29;
    }
}
