package app.resources8;

/**
 * Callers read these at run time, so neither value can serve as a switch case label.
 */
public class ConstantValues {

    public static final int FIRST_VALUE;

    /** The view-state variable id that the purchase bindings compare against (nothing reads another name). */
    public static final int VIEW_STATE;

    // Assigned at class init, so these are not compile-time constants
    static {
        FIRST_VALUE = 0x0b;
        VIEW_STATE = 0x1d;
    }

}
