package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.client.BillingClientProvider
import app.rx.n_2
import app.rx.o_2
import sn.a_2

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
  fun fetchProductDetails(productIds: List<String>): n_2<Resource<List<SkuDetails>>> {
    return n_2.t { emitter ->
      emitProductDetails(productIds, this, emitter)
    }
  }

  /**
   * repository is always this instance, passed in from fetchProductDetails.
   */
  private fun emitProductDetails(
    productIds: List<String>,
    repository: SkuDetailsRepository,
    emitter: o_2<Resource<List<SkuDetails>>>
  ) {
    // Loading is emitted first, before the billing client connects, so subscribers see it ahead of
    // any result.
    emitter.e(Resource.loading(data = null))
    val params = SkuDetailsParams.newBuilder().apply {
      setSkusList(productIds)
      // Only the in-app product type is queried.
      setType(BillingClient.SkuType.INAPP)
    }
    // query the product details once the billing client is connected
    repository.billingClientProvider.connect()
      .s(a_2.c())
      .p { queryProductDetails(repository, params, emitter) }
  }

  private fun queryProductDetails(
    repository: SkuDetailsRepository,
    params: SkuDetailsParams.Builder,
    emitter: o_2<Resource<List<SkuDetails>>>
  ) {
    repository.billingClientProvider.billingClient.querySkuDetailsAsync(params.build()) { resultB, skuD ->
      handleProductDetailsResult(emitter, resultB, skuD)
    }
  }

  private fun handleProductDetailsResult(
    emitter: o_2<Resource<List<SkuDetails>>>,
    resultB: BillingResult,
    skuD: List<SkuDetails>?
  ) {
    // Every branch emits exactly one result and then calls b(), each step skipped when d() returns
    // true. All non-OK response codes map to the same generic error, and the code itself is not
    // passed on.
    when {
      resultB.responseCode == BillingClient.BillingResponseCode.OK -> {
        // An OK response with a null or empty list is still reported as an error, so a success
        // result always carries at least one item.
        if (!skuD.isNullOrEmpty()) {
          if (!emitter.d()) {
            emitter.e(Resource.success(data = skuD))
            emitter.b()
          }
        } else {
          if (!emitter.d()) {
            emitter.e(Resource.error(data = null, throwable = IllegalStateException(
              "Sku detail is null"
            )))
            emitter.b()
          }
        }
      }
      else -> {
        if (!emitter.d()) {
          emitter.e(Resource.error(data = null, throwable = IllegalStateException(
            "Can not fetch product detail"
          )))
          emitter.b()
        }
      }
    }
  }

}
