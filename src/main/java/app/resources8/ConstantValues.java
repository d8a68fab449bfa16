package app.resources8;

/**
 * Callers read these at run time, so neither value can serve as a switch case label.
 */
public class ConstantValues {

    public static final int FIRST_VALUE;

    public static final int SECOND_VALUE;

    // Assigned at class init, so these are not compile-time constants
    static {
        FIRST_VALUE = 0x0b;
        SECOND_VALUE = 0x1d;
    }

}
