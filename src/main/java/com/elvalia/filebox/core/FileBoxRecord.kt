package com.elvalia.filebox.core

/**
 * A requested url and the local file that holds (or will hold) its bytes.
 */
data class FileBoxRecord(val url: String, val filePath: String)
