/*
 * Holds the bottom button entries plus the module key that toBottomButton compares against.
 */
package com.elvalia.homepagelib.remoteconfig.model

data class RemoteConfigBottomButtonsContainer(
    val buttons: List<RemoteConfigBottomButton>? = null,
    val proRequiredButton: String? = null
)
