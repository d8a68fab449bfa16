package com.elvalia.imagesketchlib.sketchdownloader

/**
 * The sketch server's answer (status 213) when the device's date and time are wrong.
 */
class WrongDateException : Exception()
