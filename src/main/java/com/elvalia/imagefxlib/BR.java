// Data-binding variable ids of this module, written from the ids its bindings use.
package com.elvalia.imagefxlib;

/**
 * The ids run from 0; _all = 0 asks the binding to refresh every variable.
 */
public class BR {
    public static final int _all = 0;
    public static final int tabsState = 1;
    public static final int viewState = 2;
}
