package com.elvalia.billinglib.client.error

/**
 * describes billing setup errors.
 */
class BillingSetupError constructor(private val error: String) : Throwable(error)
