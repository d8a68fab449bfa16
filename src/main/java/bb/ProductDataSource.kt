/*
 * Requests details for every subscription that Kasa lists and, when ids are given, for in-app
 * products too. It then merges the two streams into one Resource that carries both product lists.
 */
package bb

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.Kasa
import com.elvalia.billinglib.ProductType
import com.elvalia.billinglib.Resource
import io.reactivex.Observable
import products.ProductListData
import products.PurchasableProductItem

/**
 * Fetches the store details of the app's subscriptions (and of the given in-app products) from
 * [Kasa] as one product list.
 */
class ProductDataSource(private val billing: Kasa) {

    fun fetchProducts(inAppProductIds: List<String>?): Observable<Resource<ProductListData>> {
        val subscriptions = billing.getSubscriptionProducts(billing.subscriptions.map { it.subscriptionName })
        val inApps = if (inAppProductIds.isNullOrEmpty()) {
            // With null or empty ids, no in-app request is made. An immediate empty success lets
            // combineLatest emit as soon as the subscriptions arrive.
            Observable.just(Resource.success(emptyList<SkuDetails>()))
        } else {
            billing.getInAppProducts(inAppProductIds)
        }
        return Observable.combineLatest(inApps, subscriptions) { inApp, subs ->
            val data = ProductListData(
                inApp.data.orEmpty().map { PurchasableProductItem(it, ProductType.IN_APP) },
                subs.data.orEmpty().map { PurchasableProductItem(it, ProductType.SUBSCRIPTION) }
            )
            // Errors take priority over loading, with an in-app error checked before a
            // subscription error. The partial lists are carried in every state. For example,
            // subscriptions still loading while the in-app request has failed gives an error.
            when {
                inApp.isError -> Resource.error(data, inApp.error!!)
                subs.isError -> Resource.error(data, subs.error!!)
                inApp.isLoading || subs.isLoading -> Resource.loading(data)
                else -> Resource.success(data)
            }
        }
    }
}
