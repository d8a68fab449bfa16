/*
 * Swallows every error it receives, working as an RxJava error callback that does nothing.
 */
package com.elvalia.imagesketchlib

import io.reactivex.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        ignoreError(throwable)
    }

    private fun ignoreError(throwable: Throwable) {}
}
