package products

import com.android.billingclient.api.SkuDetails
import com.elvalia.billinglib.ProductType

/** A store product offered on the purchase screen. */
data class PurchasableProductItem(
    val skuDetail: SkuDetails,
    val productType: ProductType,
    val isSelected: Boolean = false
)
