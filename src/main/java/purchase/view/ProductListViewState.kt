/*
 * Derives the product list's items, extra items and two visibility flags from one loading
 * resource; each getter reads the resource again, so nothing is cached. A missing data object
 * yields empty lists.
 */
package purchase.view

import android.view.View
import products.ProductListData
import products.PurchasableProductItem
import com.elvalia.billinglib.Resource

class ProductListViewState(
    val productListDataResource: Resource<ProductListData>
) {

     val items: List<PurchasableProductItem>
        get() = productListDataResource.data?.items ?: ArrayList()

     val visibility: Int
        get() = if (productListDataResource.isLoading) View.VISIBLE else View.GONE

     val extraItems: List<PurchasableProductItem>
        get() = productListDataResource.data?.extraItems ?: ArrayList()

     /**
      * Content is visible only when both items and extraItems are non-empty; if either list is
      * empty or missing, the content is hidden.
      */
     val contentVisibility: Int
        get() = if (!productListDataResource.data?.items.isNullOrEmpty() && !productListDataResource.data?.extraItems.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

}
