/*
 * Holds one bottom button entry; type holds a HomePageButtonType module key.
 */
package com.elvalia.homepagelib.remoteconfig.model

data class RemoteConfigBottomButton(
    val type: String?
)
