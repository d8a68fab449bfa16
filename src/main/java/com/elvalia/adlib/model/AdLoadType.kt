package com.elvalia.adlib.model

/** How the ad units are chosen: bidding ids or the waterfall of weighted ids. */
enum class AdLoadType { BIDDING, WATERFALL }
