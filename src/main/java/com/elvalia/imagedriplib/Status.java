/*
 * Three load states; getAll returns a fresh array in declaration order.
 */
package com.elvalia.imagedriplib;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING;

    Status() {
    }

    public static final Status[] getAll() {
        return new Status[]{SUCCESS, ERROR, LOADING};
    }
}
