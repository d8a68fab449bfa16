package com.elvalia.billinglib

import com.android.billingclient.api.Purchase

/**
 * Useful for holds purchase result status and data information
 *
 * @param purchase order id, signature details and other unique purchase product details
 *
 * @param purchaseResult purchase result indicating status of purchase
 */
data class PurchaseResultData(
    val purchase: Purchase?,
    val purchaseResult: PurchaseResult
)
