package ui.ext

import `in`.a_2
import `in`.b_2

/**
 * Null is ignored, and g() runs only while d() returns false.
 */
fun disposeIfActive(disposable: b_2?) {
    if (disposable != null && !disposable.d()) {
        disposable.g()
    }
}

fun a_2.addDisposable(disposable: b_2) {
    this.b(disposable)
}
