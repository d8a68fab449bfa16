package com.elvalia.filebox.core

/**
 * Extension of a url's file name, dot included (".png"), or "unknown".
 */
data class FileExtension(val extension: String)
