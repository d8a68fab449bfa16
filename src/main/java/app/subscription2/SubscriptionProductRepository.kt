/*
 * Passes product ID lists to the SKU details fetcher and returns its observable unchanged, with no
 * state or caching here.
 */
package app.subscription2

import com.android.billingclient.api.SkuDetails
import io.reactivex.Observable
import billing.subscription.SkuDetailsFetcher
import com.elvalia.billinglib.Resource

class SubscriptionProductRepository(private val subscriptionProductDetailRemoteDataSource : SkuDetailsFetcher) {

    fun getProductDetails(productIds : List<String>): Observable<Resource<List<SkuDetails>>> =
        subscriptionProductDetailRemoteDataSource.fetchSkuDetails(productIds)

}
