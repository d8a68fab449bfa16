/*
 * Runs the repository's acknowledge check on an io thread and observes it on the main thread,
 * cancelling any earlier run first. Every result is discarded, so a call only triggers the check.
 */
package com.elvalia.billinglib.domain

import com.elvalia.billinglib.Status
import com.elvalia.billinglib.repository.acknowledge.AcknowledgeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AcknowledgeUseCase(
    private val acknowledgeRepository: AcknowledgeRepository
) {

    private var acknowledgeDisposable: Disposable? = null

    fun checkAcknowledges() {
        acknowledgeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        // checkAcknowledges() is called right here on the caller's thread. flatMap then subscribes
        // to the stream it returns, and only items whose isSuccess is true pass the filter.
        val deneme = io.reactivex.Observable.just(acknowledgeRepository.checkAcknowledges())
            .flatMap {
                // If the inner stream goes 10 seconds without an item, it fails with a
                // TimeoutException, which the empty error handler absorbs.
                it.timeout(10, TimeUnit.SECONDS)
            }
            .filter {
                it.isSuccess
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        acknowledgeDisposable = deneme.subscribe(
            {
                when (it.status) {
                    Status.SUCCESS -> {
                        // no-op
                    }

                    Status.ERROR -> {
                        // no-op
                    }

                    Status.LOADING -> {
                        // no-op
                    }
                }
            },
            {
                // no-op
            }
        )
    }

}
