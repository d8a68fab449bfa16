// Data-binding variable ids of this module, written from the ids its bindings use.
package app.resources6;

public class BR {
    /**
     * 0 notifies all properties; the other ids must match the photo editor bindings.
     */
    public static final int _all = 0;
    public static final int bottomState = 1;
    public static final int controllerState = 2;
    public static final int filterState = 3;
    public static final int historyState = 4;
    public static final int mainState = 5;
}
