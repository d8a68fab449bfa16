package com.elvalia.reviewlib

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import reviewrequest.ReviewRequestData

class InAppReview(
    private val activity: Activity
) {

    private val reviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(activity.applicationContext)
    }

    private val timeManager: TimeManager by lazy {
        TimeManager(activity)
    }

    private var resultListener: ((ReviewResult) -> Unit)? = null

    /**
     *  You don't have to call that method twice, it handles all logic for you.
     *  Just call it when best time comes.
     *
     */
    fun requestReview(reviewRequestData: ReviewRequestData) {
        // When the interval has not passed, the listener gets EARLY_RETURN and no review flow is
        // started.
        if (!timeManager.shouldRequestReview(reviewRequestData)) {
            resultListener?.invoke(ReviewResult.EARLY_RETURN)
            return
        }

        val requestReviewFlow = reviewManager.requestReviewFlow()

        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result

                // The time is saved only when the launch flow completes, so a failed request does
                // not push back the next attempt.
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    timeManager.saveLastCheckedTime()
                    resultListener?.invoke(ReviewResult.COMPLETE)
                }
                // A failed launch can fire both this and the complete listener, so the result
                // listener may get COMPLETE and then FAILURE.
                flow.addOnFailureListener {
                    resultListener?.invoke(ReviewResult.FAILURE)
                }
            } else {
                // There was some problem, report it as a failure.

                resultListener?.invoke(ReviewResult.FAILURE)
            }
        }

        // A failed request can likewise report FAILURE twice, once from each listener.
        requestReviewFlow.addOnFailureListener {
            resultListener?.invoke(ReviewResult.FAILURE)
        }
    }

    /**
     * Only the latest listener is kept; results that arrive before it is set are dropped.
     */
    fun setOnReviewResultListener(listener: (ReviewResult) -> Unit) {
        resultListener = listener
    }
}
