/*
 * Banner controller with one fixed layout id. It gives up after the first failure by always
 * returning NOT_LOAD, and passes each ad value straight to the callback.
 */
package com.elvalia.adlib.formats.banner.controller

import com.google.android.gms.ads.AdValue
import com.elvalia.adlib.AdLibStringIds

class AdValueBannerController(
  private val onAdValue: (AdValue) -> Unit
) : BannerController {
  override fun failureState(): BannerController.FailureState {
    return BannerController.FailureState.NOT_LOAD
  }

  override fun adLayoutId(): Int {
    return AdLibStringIds.bidding_banner
  }

  override fun notifyAdValue(adValue: AdValue) {
    onAdValue(adValue)
  }
}
