/*
 * Declares three status values; getAll returns them in a new array.
 */
package com.elvalia.billinglib;

public enum Status {
    SUCCESS, ERROR, LOADING;

    public static Status[] getAll() {
        return new Status[]{SUCCESS, ERROR, LOADING};
    }
}
