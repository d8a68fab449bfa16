// Data-binding variable ids of this module, written from the ids its bindings use.
package app.res5;

public class BR {
    /**
     * _all is 0 by data-binding rule; the other ids must match this module's bindings.
     */
    public static final int _all = 0;
    public static final int fragmentModel = 1;
    public static final int viewState = 2;
}
