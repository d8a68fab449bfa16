package products

/** The products of the purchase screen: in-app items first, subscriptions as the extra items. */
class ProductListData(
    val items: List<PurchasableProductItem>,
    val extraItems: List<PurchasableProductItem>
) {
    /**
     * Each read builds a new list, with the in-app items before the subscriptions.
     */
    val products: List<PurchasableProductItem>
        get() = items + extraItems
}
