/*
 * States without an ad; toPresence maps Loading, Disabled and NotLoaded all to Missing.
 */
package com.elvalia.adlib.formats.nativead

sealed class FailedWithoutAd : AdLoadState()

object Loading : FailedWithoutAd()

object Disabled : FailedWithoutAd()

object NotLoaded : FailedWithoutAd()
