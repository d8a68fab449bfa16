/*
 * Wraps the fragment's launchPlayStore call as a no-argument function value.
 */
package com.elvalia.billinguilib.fragment.purchase

internal class LaunchPlayStoreReference(private val receiver: PurchaseProductFragment) : () -> Unit {
    override fun invoke() {
        receiver.launchPlayStore()
    }
}
