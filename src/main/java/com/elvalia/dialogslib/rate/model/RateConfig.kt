/*
 * Two nullable percentages, defaulting to 100 for showing and 0 for reward.
 */
package com.elvalia.dialogslib.rate.model

data class RateConfig(
    val showPercentage: Long? = 100L,
    val dialogWithRewardPercentage: Long? = 0L
)
