/*
 * Three load states, listed with getAll in declared order.
 */
package com.elvalia.imagefilterlib;

public enum Status {
    SUCCESS, ERROR, LOADING;

    public static final Status[] getAll() {
        return new Status[]{SUCCESS, ERROR, LOADING};
    }
}
