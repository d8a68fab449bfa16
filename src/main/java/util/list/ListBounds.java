/*
 * Reports whether an index can be read from a list, treating a null list as having none.
 */
package util.list;

import java.util.List;

public final class ListBounds {

    public static final boolean isValidIndex(List<? extends Object> list, int index) {
        boolean inBounds;
        if (list == null) {
            inBounds = false;
        } else {
            inBounds = list.size() > index;
        }
        // Size 3 accepts 0 to 2; -1 passes the size test but fails here.
        return inBounds && index >= 0;
    }

}
