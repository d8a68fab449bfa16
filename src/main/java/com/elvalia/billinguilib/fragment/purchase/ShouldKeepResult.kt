package com.elvalia.billinguilib.fragment.purchase

import com.elvalia.billinglib.PurchaseResultData
import com.elvalia.billinglib.Resource

// Lets through only resources that are no longer loading.
internal object ShouldKeepResult : (Resource<PurchaseResultData>) -> Boolean {

    /**
     * Returns true to keep; every non-loading state passes, whatever data it holds.
     */
    override fun invoke(it: Resource<PurchaseResultData>) = !it.isLoading
}
