/*
 * Room database holding subscription and in-app purchase records, exposed through two DAOs and one
 * lazily built instance. A schema version change that has no migration drops and rebuilds the
 * stored data, deleting saved purchases.
 */
package com.elvalia.billinglib.datasource.purchased

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elvalia.billinglib.datasource.purchased.inapps.local.InAppPurchasedDao
import billing.subscription2.SubscriptionPurchasedDao

abstract class PurchasedDatabase : RoomDatabase() {

    abstract fun subscriptionDao(): SubscriptionPurchasedDao
    abstract fun inAppPurchaseDao(): InAppPurchasedDao

    companion object {

        /**
         * Volatile so that an instance written under the lock is seen by threads that read it
         * without the lock.
         */
        @Volatile
        private var INSTANCE: PurchasedDatabase? = null

        fun getInstance(context: Context): PurchasedDatabase {
            // Reads without locking first, and takes the lock and builds the database only when no
            // instance is stored.
            return INSTANCE ?: synchronized(this) {
                Room.databaseBuilder(
                    context.applicationContext,
                    PurchasedDatabase::class.java,
                    "purchased_database"
                )
                    .fallbackToDestructiveMigration().build().also {
                        INSTANCE = it
                    }
            }
        }
    }
}
