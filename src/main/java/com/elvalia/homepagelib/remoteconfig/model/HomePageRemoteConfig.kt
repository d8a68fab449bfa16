/*
 * Holds the parsed home page config; any section may be absent, so every field defaults to null.
 */
package com.elvalia.homepagelib.remoteconfig.model

data class HomePageRemoteConfig(
    val stories: List<RemoteConfigStoryItem>? = null,
    val mainButtons: RemoteConfigMainButtonsContainer? = null,
    val bottomButtons: RemoteConfigBottomButtonsContainer? = null,
    val mode: String? = null
)
