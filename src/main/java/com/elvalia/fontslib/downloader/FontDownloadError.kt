/*
 * Defines the error raised when a font fails to load.
 */
package com.elvalia.fontslib.downloader

class FontDownloadError(code : Int, customMessage : String) : Throwable("Error loading font: $code : $customMessage")
