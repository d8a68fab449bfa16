/*
 * Lists the subscription periods; getAll returns all four in a new array.
 */
package com.elvalia.billinglib.datasource.products.subscriptions;

public enum SubscriptionType {
    WEEKLY, MONTHLY, SIX_MONTHLY, YEARLY;

    public static SubscriptionType[] getAll() {
        return new SubscriptionType[]{WEEKLY, MONTHLY, SIX_MONTHLY, YEARLY};
    }
}
