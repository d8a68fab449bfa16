package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.client.BillingClientProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

/**
 * repository layer for in app product operations
 *
 * @param billingClientProvider provides the [BillingClient] and connects it
 */
class SkuDetailsRepository(
  private val billingClientProvider: BillingClientProvider
) {

  /**
   * fetches in app product details
   * basically executes query and gets product details list using [List]<[SkuDetails]>
   *
   * @param productIds ids of the in app products to query
   * @return stream of result wrapped in a [Resource] for result delegation or error handling
   */
  fun fetchProductDetails(productIds: List<String>): Observable<Resource<List<SkuDetails>>> {
    return Observable.create { emitter ->
      emitProductDetails(productIds, this, emitter)
    }
  }

  /**
   * repository is always this instance, passed in from fetchProductDetails.
   */
  private fun emitProductDetails(
    productIds: List<String>,
    repository: SkuDetailsRepository,
    emitter: ObservableEmitter<Resource<List<SkuDetails>>>
  ) {
    // Loading is emitted first, before the billing client connects, so subscribers see it ahead of
    // any result.
    emitter.onNext(Resource.loading(data = emptyList()))
    val params = SkuDetailsParams.newBuilder().apply {
      setSkusList(productIds)
      // Only the in-app product type is queried.
      setType(BillingClient.SkuType.INAPP)
    }
    // query the product details once the billing client is connected
    repository.billingClientProvider.connect()
      .subscribeOn(Schedulers.io())
      .subscribe { queryProductDetails(repository, params, emitter) }
  }

  private fun queryProductDetails(
    repository: SkuDetailsRepository,
    params: SkuDetailsParams.Builder,
    emitter: ObservableEmitter<Resource<List<SkuDetails>>>
  ) {
    repository.billingClientProvider.billingClient.querySkuDetailsAsync(params.build()) { resultB, skuD ->
      handleProductDetailsResult(emitter, resultB, skuD)
    }
  }

  private fun handleProductDetailsResult(
    emitter: ObservableEmitter<Resource<List<SkuDetails>>>,
    resultB: BillingResult,
    skuD: List<SkuDetails>?
  ) {
    // Every branch emits exactly one result and then calls onComplete(), each step skipped when isDisposed is
    // true. All non-OK response codes map to the same generic error, and the code itself is not
    // passed on.
    when {
      resultB.responseCode == BillingClient.BillingResponseCode.OK -> {
        // An OK response with a null or empty list is still reported as an error, so a success
        // result always carries at least one item.
        if (!skuD.isNullOrEmpty()) {
          if (!emitter.isDisposed) {
            emitter.onNext(Resource.success(data = skuD))
            emitter.onComplete()
          }
        } else {
          if (!emitter.isDisposed) {
            emitter.onNext(Resource.error(data = emptyList(), error = IllegalStateException(
              "Sku detail is null"
            )))
            emitter.onComplete()
          }
        }
      }
      else -> {
        if (!emitter.isDisposed) {
          emitter.onNext(Resource.error(data = emptyList(), error = IllegalStateException(
            "Can not fetch product detail"
          )))
          emitter.onComplete()
        }
      }
    }
  }

}
