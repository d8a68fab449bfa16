/*
 * Wrappers that pass a non-null value or the completion signal to an ObservableEmitter.
 */
package rxutils

import io.reactivex.ObservableEmitter

fun <T : Any> ObservableEmitter<T>.emitNext(value: T) = onNext(value)

fun <T> ObservableEmitter<T>.emitComplete() = onComplete()
