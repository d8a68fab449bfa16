package com.elvalia.magiclib.downloader.client

/**
 * The style server answers 213 when the device clock is off, so the request token is refused.
 */
class WrongDateError : Throwable("Wrong device date")
