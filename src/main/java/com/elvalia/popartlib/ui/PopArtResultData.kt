package com.elvalia.popartlib.ui

/**
 * What the pop-art fragment hands back once the result is saved: the saved JPEG's path.
 */
data class PopArtResultData(val filePath: String)
