/*
 * Many alias extensions lead to one dispose call that checks for null and for prior disposal, and
 * several CompositeDisposable aliases simply add to the composite.
 */
package ui.ext

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Null is ignored, and dispose() runs only while isDisposed returns false.
 */
fun disposeIfActive(disposable: Disposable?) {
    if (disposable != null && !disposable.isDisposed) {
        disposable.dispose()
    }
}

fun CompositeDisposable.addDisposable(disposable: Disposable) {
    this.add(disposable)
}

fun CompositeDisposable.addTo(disposable: Disposable) {
    this.add(disposable)
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}

/**
 * clear disposes the contents but leaves the composite usable; the dispose aliases below end the
 * composite itself, and RxJava then disposes anything added later.
 */
fun CompositeDisposable.clearDisposables() = clear()

fun CompositeDisposable.disposeAll() = disposeIfActive(this)

fun CompositeDisposable.release() = disposeIfActive(this)

fun Disposable?.disposeSafely() = disposeIfActive(this)

fun Disposable?.disposeIfNeeded() = disposeIfActive(this)

fun Disposable?.disposeIfNotDisposed() = disposeIfActive(this)

fun Disposable?.disposeSafe() = disposeIfActive(this)

fun Disposable?.safeDispose() = disposeIfActive(this)

fun Disposable?.disposeBy() = disposeIfActive(this)

/**
 * A non-null Disposable resolves to the member dispose, so this extension applies only to nullable
 * receivers.
 */
fun Disposable?.dispose() = disposeIfActive(this)
