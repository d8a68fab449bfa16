package com.elvalia.imageposterlib.ui

/**
 * Absolute path of the saved poster, handed to the share screen.
 */
data class FilePathResult(val filePath: String)
