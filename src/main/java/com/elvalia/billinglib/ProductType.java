/*
 * Declares the two product kinds; getAll returns a new array of both.
 */
package com.elvalia.billinglib;

public enum ProductType {
    IN_APP, SUBSCRIPTION;

    public static ProductType[] getAll() {
        return new ProductType[]{IN_APP, SUBSCRIPTION};
    }
}
