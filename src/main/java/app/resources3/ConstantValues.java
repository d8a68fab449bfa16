/*
 * Holds one int, version, assigned 29 by a static initializer.
 */
package app.resources3;

public class ConstantValues {
    public static final int version;

    static {
        version = 29;
    }
}
