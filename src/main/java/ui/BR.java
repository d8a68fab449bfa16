// Data-binding variable ids of this module, written from the ids its bindings use.
package ui;

public class BR {
    /**
     * Id 0 stands for every variable; the other ids must differ from it and from each other.
     */
    public static final int _all = 0;
    public static final int flagState = 1;
    public static final int magicModel = 2;
    public static final int progressState = 3;
    public static final int styleModel = 4;
}
