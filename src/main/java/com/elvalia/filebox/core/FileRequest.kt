package com.elvalia.filebox.core

/**
 * One file to fetch: an http(s) url, or a file:// url / local path that is read from disk.
 */
data class FileRequest(val url: String)
