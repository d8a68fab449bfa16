package com.elvalia.imagesketchlib.progresscontroller

/**
 * Tab item of the progress controller.
 */
data class ProgressControllerTabItem(
    val tabIcon: Int,
    val tabName: Int,
    val tabMode: ProgressControlMode
)
