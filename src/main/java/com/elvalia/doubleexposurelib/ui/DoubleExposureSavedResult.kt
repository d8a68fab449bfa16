package com.elvalia.doubleexposurelib.ui

/**
 * The saved JPEG's absolute path.
 */
data class DoubleExposureSavedResult(val filePath: String)
