package com.elvalia.adlib.model

/** App-open ad mode; [value] is the form stored in [AdConfig] and in the remote ad config. */
enum class AdAppOpenMode(val value: String) {
    /**
     * These strings are the stored form in AdConfig, so they must match the remote config.
     */
    OFF("off"),
    NORMAL("normal"),
    AGGRESSIVE("aggressive")
}
