/*
 * Room access to the purchased_item table: bulk insert, clear, replace in one transaction, and a
 * reactive read of all rows.
 */
package com.elvalia.billinglib.datasource.purchased.inapps.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
interface InAppPurchasedDao {

    @Insert
    fun insertAll(inAppPurchasedItems: List<PurchasedItem>)

    @Query("DELETE from purchased_item")
    fun nukeTable()

    @Transaction
    fun replaceAll(inAppPurchasedItems: List<PurchasedItem>) {
        // Clearing first makes the list the entire table content; a duplicate orderId aborts the
        // insert and rolls the clear back.
        nukeTable()
        insertAll(inAppPurchasedItems)
    }

    @Query("SELECT * FROM purchased_item")
    fun getPurchasedItems(): Single<List<PurchasedItem>>

}
