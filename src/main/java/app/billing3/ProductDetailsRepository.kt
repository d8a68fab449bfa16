/*
 * Passes a list of product IDs straight to the SKU details source and returns its observable
 * stream of resource-wrapped SKU details unchanged.
 */
package app.billing3

import app.billing2.SkuDetailsRepository
import io.reactivex.Observable
import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.Resource

class ProductDetailsRepository constructor(
    private val inAppProductDetailRemoteDataSource: SkuDetailsRepository
) {

    fun fetchProductDetails(
        productIds: List<String>
    ): Observable<Resource<List<SkuDetails>>> {
        return inAppProductDetailRemoteDataSource.fetchProductDetails(productIds)
    }
}
