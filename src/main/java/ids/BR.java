// Data-binding variable ids of this module, written from the ids its bindings use.
package ids;

public class BR {
    /**
     * Id 0 stands for every variable at once. Real variables start at 1.
     */
    public static final int _all = 0;
    public static final int config = 1;
}
