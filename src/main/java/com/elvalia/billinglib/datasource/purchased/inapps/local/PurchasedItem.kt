/*
 * Room entity for one row of purchased_item, keyed by orderId, so two rows can't share an order
 * id.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "purchased_item")
class PurchasedItem(
    @PrimaryKey
    val orderId: String,
    val productId: String,
    val purchasedToken: String,
    val isAcknowledged: Boolean,
    val purchaseTime: Long,
    val purchaseState: Int
)
