/*
 * Wraps a list of promoted app items in one response object.
 */
package com.elvalia.homepagelib.promo.model

internal data class PromotedAppResponse(
    val promotedApps: List<PromotedAppItem>
)
