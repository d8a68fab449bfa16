/*
 * Error callback that discards any Throwable it receives, with no logging or rethrow.
 */
package com.elvalia.stickerlibdata.repository.market

internal object IgnoreMarketItemsError: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // do nothing
    }
}
