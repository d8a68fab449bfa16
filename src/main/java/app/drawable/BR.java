// Data-binding variable ids of this module, written from the ids its bindings use.
package app.drawable;

public class BR {
    /**
     * Id 0 stands for all variables. The others must match the ids the bindings use.
     */
    public static final int _all = 0;
    public static final int collectionItem = 1;
    public static final int header = 2;
    public static final int stickerItem = 3;
}
