/*
 * Lists the purchase flow outcomes; getAll returns a fresh array in declaration order.
 */
package com.elvalia.billinglib;

public enum PurchaseResult {

    LOADING, PURCHASED, ALREADY_HAVE, CANCELLED, ERROR;

    public static PurchaseResult[] getAll() {
        return new PurchaseResult[]{LOADING, PURCHASED, ALREADY_HAVE, CANCELLED, ERROR};
    }

}
