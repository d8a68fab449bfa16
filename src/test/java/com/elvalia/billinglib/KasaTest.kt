/*
 * Drives the billing singleton on a machine with no store. The test first writes a stale pro flag,
 * then resets the singletons by reflection so they rebuild on this test's application. It
 * registers two subscription plans and polls the main looper until billing has cleared the flag.
 * Next it starts a purchase of a hand-built yearly subscription and checks that the purchase
 * stream never carries a PURCHASED result.
 */
package com.elvalia.billinglib

import android.app.Activity
import android.os.Looper
import app.strings.ConnectivityUtils
import billing.subscription.SubscriptionPlan
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType
import com.elvalia.billinglib.datasource.purchased.PurchasedDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With no store on the machine the billing client answers unpaid, so the one stored pro
 * state ends false and a purchase attempt yields no purchase.
 */
@RunWith(RobolectricTestRunner::class)
class KasaTest {

    /**
     * Polls the condition and runs queued main-looper work between 20 ms sleeps, so billing
     * callbacks posted to the main thread get delivered. At the timeout it stops without failing
     * and leaves the following assertions to report. The final idle runs any work that the last
     * step posted.
     */
    private fun settle(timeoutMs: Long = 10_000, until: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noStore_userStaysUnpaidAndPurchaseGivesNothing() {
        val app = RuntimeEnvironment.getApplication()
        // A stale pro flag from an earlier run: billing must overwrite it with the store's answer.
        ConnectivityUtils.setProUser(app, true)

        // Kasa keeps the context of the first call; start from this test's application.
        Kasa::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Cleared as well, so the purchased-items database reopens on this application instead of
        // being reused from an earlier test.
        PurchasedDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // As KasaInitializer sets it up.
        val kasa = Kasa.getInstance(app)
        kasa.updateSubscriptions(
            listOf(SubscriptionPlan("monthly6b", SubscriptionType.MONTHLY), SubscriptionPlan("yearly6b", SubscriptionType.YEARLY))
        )
        // Waits for the stored flag to turn false. If it never does, the timeout expires and the
        // assertions below fail.
        settle { !ConnectivityUtils.isUserPro(app) }
        assertFalse(ConnectivityUtils.isPremiumUser(app))
        // With nothing purchased, even an empty id must report false on its first emission;
        // blockingFirst waits for that emission.
        assertTrue(kasa.isItemPurchased("").blockingFirst() == false)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The store's subscription details, built by hand from JSON for the yearly plan registered
        // above.
        val sku = SkuDetails("""{"productId":"yearly6b","type":"subs","price":"$1","price_amount_micros":1000000,"price_currency_code":"USD","title":"Pro","description":"Pro"}""")
        val results = kasa.purchase(activity, sku, ProductType.SUBSCRIPTION).test()
        // A condition that is never true turns this into a fixed one-second wait, giving the
        // purchase flow time to emit.
        settle(1_000) { false }
        assertTrue(results.values().none { it.data?.purchaseResult == PurchaseResult.PURCHASED })
        assertFalse(ConnectivityUtils.isUserPro(app))
    }
}
