/*
 * IllegalStateException subtype signalling that purchases failed to load, with its message.
 */
package com.elvalia.billinglib.datasource.error

class PurchaseLoadingError(
    private val errorMessage: String
) : IllegalStateException(errorMessage)
