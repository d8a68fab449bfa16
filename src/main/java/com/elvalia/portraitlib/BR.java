// Data-binding variable ids of this module, written from the ids its bindings use.
package com.elvalia.portraitlib;

public class BR {
    public static final int _all = 0;
    public static final int colorItem = 1;
    public static final int itemViewState = 2;
    public static final int overlayItem = 3;
    public static final int portraitItem = 4;
    public static final int selectionItem = 5;
    public static final int sizeItem = 6;
}
