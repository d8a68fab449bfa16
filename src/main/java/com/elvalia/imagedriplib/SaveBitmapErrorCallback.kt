package com.elvalia.imagedriplib

/**
 * A stateless singleton, so one instance serves every save call.
 */
object SaveBitmapErrorCallback : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Failures while saving the initial bitmap are ignored.
    }
}
