/*
 * Opens the subscription fragment in an activity's content view while billing has no store. It
 * then reaches the child product screen and reads that view's data-binding object. The test polls
 * until the retry button shows and checks that the purchase button and the first plan option are
 * gone. Finally it taps purchase and expects the result listener never to be called and no pro
 * flag to be set.
 */
package com.elvalia.billinguilib.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.strings.ConnectivityUtils
import com.elvalia.billinglib.Kasa
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.datasource.purchased.PurchasedDatabase
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.R
import ui.binding.PurchaseProductBinding

/**
 * The subscription screen opens as PhotoActivity.openSubscription opens it and puts the
 * product screen up; with no store the plans cannot load, so it offers retry, a purchase tap
 * does nothing and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {

    @Test
    fun openedWithNoStore_showsRetryAndUserStaysUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        // Kasa keeps the context of its first call; start from this test's application.
        Kasa::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Reset together with Kasa so the purchased database reopens on this application.
        PurchasedDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Written only if the fragment reports a purchase result, so it must still be null at the
        // end.
        var result: PurchaseResult? = null

        SubscriptionFragment.show(
            fragmentManager = activity.supportFragmentManager,
            containerId = android.R.id.content,
            subscriptionConfig = SubscriptionConfig(SubscriptionLaunchType.DEFAULT, OnBoardingStrategy.DONT_ONBOARD, null),
            purchaseResultListener = { result = it },
            onBackPressedAction = {}
        )
        // Runs the show transaction together with the child transaction that places the product
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        val subscription = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SubscriptionFragment
        // The product screen is a child of the subscription fragment and sits in its
        // containerSubscription slot.
        val product = subscription.childFragmentManager.findFragmentById(R.id.containerSubscription) as PurchaseProductFragment
        val binding = DataBindingUtil.getBinding<PurchaseProductBinding>(product.requireView())!!

        // The plans load in the background, and each idle after a 20 ms sleep delivers their
        // failure to the screen. After 10 s the loop gives up so that the assertion below reports
        // the problem.
        val end = System.currentTimeMillis() + 10_000
        while (binding.retryButton.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, binding.retryButton.visibility)
        // The retry button must carry a label, not just be visible.
        assertTrue(binding.retryButton.text.isNotEmpty())
        assertEquals(View.GONE, binding.purchaseButton.visibility)
        assertEquals(View.GONE, binding.optionOneContainer.visibility)

        // performClick does not check visibility, so this still reaches the click handler of the
        // hidden button, which must produce no result.
        binding.purchaseButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(result)
        assertFalse(ConnectivityUtils.isUserPro(app))
    }
}
