package com.elvalia.filebox.core

/**
 * Naming of one url: its base name, the MD5 the cached file is named by, and its extension.
 */
data class UrlFileData(
    val fileName: String,
    val encodedFileName: String,
    val fileExtension: FileExtension,
    val url: String
) : FileBoxRequest
