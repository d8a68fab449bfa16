package com.elvalia.adlib.formats.nativead

/**
 * Every FailedWithoutAd subtype maps to AdPresence.Missing.
 */
sealed class FailedWithoutAd : AdLoadState()
