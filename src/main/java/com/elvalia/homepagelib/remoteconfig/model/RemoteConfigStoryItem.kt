/*
 * Holds a remote-config story item's type string, which may be null.
 */
package com.elvalia.homepagelib.remoteconfig.model

data class RemoteConfigStoryItem(
    val type: String?
)
