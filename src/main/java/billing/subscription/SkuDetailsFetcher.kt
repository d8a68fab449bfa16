/*
 * Wraps the asynchronous Play Billing subscription-details query in an RxJava Observable. On each
 * subscription it emits a loading Resource, connects the billing client, and queries the given ids
 * as SUBS. It then emits one success or error Resource and completes, unless the subscriber has
 * already disposed. OK with items maps to success, while SERVICE_UNAVAILABLE, an empty OK and any
 * other code each map to a distinct error.
 */
package billing.subscription

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.client.BillingClientProvider
import java.io.IOException

class SkuDetailsFetcher(private val billingClientProvider: BillingClientProvider) {

  fun fetchSkuDetails(productIds: List<String>): Observable<Resource<List<SkuDetails>>> {
    return Observable.create<Resource<List<SkuDetails>>> { emitter ->

      emitter.onNext(Resource.loading(emptyList()))

      val params = SkuDetailsParams.newBuilder()
      params.setSkusList(productIds).setType(BillingClient.SkuType.SUBS)

      // connect() is subscribed on the io scheduler, and the query starts in its emission handler.
      billingClientProvider.connect()
          .subscribeOn(Schedulers.io())
          .subscribe {
            querySkuDetails(params, emitter)
          }
    }
  }

  private fun querySkuDetails(
    params: SkuDetailsParams.Builder,
    emitter: ObservableEmitter<Resource<List<SkuDetails>>>
  ) {
    billingClientProvider.billingClient.querySkuDetailsAsync(params.build()) { result, list ->
      onSkuDetailsResponse(emitter, result, list)
    }
  }

  private fun onSkuDetailsResponse(
    emitter: ObservableEmitter<Resource<List<SkuDetails>>>,
    billingResult: BillingResult,
    list: MutableList<SkuDetails>?
  ) {
    when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.OK -> {
        if (list.isNullOrEmpty()) {
          // The billing callback can arrive after the subscriber has disposed, so every branch
          // checks before emitting.
          if (!emitter.isDisposed) {
            // An OK response with a null or empty list is still reported as an error.
            emitter.onNext(Resource.error(emptyList(), IllegalStateException("Sku detail is null")))
            emitter.onComplete()
          }
        } else {
          if (!emitter.isDisposed) {
            emitter.onNext(Resource.success(list))
            emitter.onComplete()
          }
        }
      }
      BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
        if (!emitter.isDisposed) {
          // Only this code maps to IOException; every other non-OK code becomes an
          // IllegalStateException below.
          emitter.onNext(Resource.error(emptyList(), IOException("No internet connection")))
          emitter.onComplete()
        }
      }
      else -> {
        if (!emitter.isDisposed) {
          emitter.onNext(
              Resource.error(
                  emptyList(), IllegalStateException("Can not fetch product detail")
              )
          )
          emitter.onComplete()
        }
      }
    }
  }
}
