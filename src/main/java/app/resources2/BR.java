// Data-binding variable ids of this module, written from the ids its bindings use.
package app.resources2;

public class BR {
    /**
     * 0 notifies every property; value must match the binding's variable id.
     */
    public static final int _all = 0;
    public static final int value = 1;
}
