/*
 * Shows a vertical, centered list of purchasable products in two sections, built from a
 * Resource<ProductListData>. setPurchasableProducts wraps the resource in a ProductListViewState.
 * It rebuilds the inApp container's rows from items and the subscription container's rows from
 * extraItems, then binds the same state to the outer layout. A click on any row passes that row's
 * bound item state to itemSelectedListener, if one is set.
 */
package com.elvalia.billinguilib.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.elvalia.billinglib.Resource
import ui.binding.ProductItemBaseBinding
import ui.binding.TwoContainerBinding
import app.resources8.AppLayouts
import products.ProductListData
import purchase.view.ProductListViewState
import purchase.view.PurchasableProductListItemViewState

class PurchasableProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated with attachToRoot false and added by hand in init, so this binding's
     * root is the view's only child.
     */
    private val binding: TwoContainerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), AppLayouts.view_purchasable_product_list, this, false
    )

    /**
     * Both sections report clicks to this one listener; when it is null, clicks are ignored.
     */
    var itemSelectedListener: ((PurchasableProductListItemViewState) -> Unit)? = null

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER

        // Clears any existing children first, so after this the inflated layout is the only child.
        removeAllViews()
        addView(binding.root)
    }

    private fun populateFirstSection(productListViewState: ProductListViewState) {
        // Clearing first makes each call replace the rows instead of appending, so repeated
        // updates do not duplicate products.
        binding.inAppContainer.removeAllViews()

        for (productListItemState in productListViewState.items) {

            // Each row's state is paired with the whole section list, not only its own item.
            val itemState = PurchasableProductListItemViewState(
                productListItemState, productListViewState.items
            )

            val productItemBinding = DataBindingUtil.inflate<ProductItemBaseBinding>(
                LayoutInflater.from(context),
                AppLayouts.view_purchasable_product_list_item,
                null, false
            )
            // The click reads itemState from the binding when the click happens, not when the
            // listener is set up; the !! relies on the assignment a few lines below in the same
            // pass.
            productItemBinding.root.setOnClickListener {
                itemSelectedListener?.invoke(productItemBinding.itemState!!)
            }
            binding.inAppContainer.addView(productItemBinding.root)

            productItemBinding.itemState = itemState
            // Applies the bound values now instead of on the next frame, so the row is filled in
            // as soon as it is added.
            productItemBinding.executePendingBindings()
        }
    }

    /**
     * Same steps as populateFirstSection, but reads extraItems and fills the subscription
     * container.
     */
    private fun populateSecondSection(productListViewState: ProductListViewState) {
        binding.subscriptionContainer.removeAllViews()

        for (productListItemState in productListViewState.extraItems) {

            val itemState = PurchasableProductListItemViewState(
                productListItemState, productListViewState.extraItems
            )

            val productItemBinding = DataBindingUtil.inflate<ProductItemBaseBinding>(
                LayoutInflater.from(context),
                AppLayouts.view_purchasable_product_list_item,
                null, false
            )
            productItemBinding.root.setOnClickListener {
                itemSelectedListener?.invoke(productItemBinding.itemState!!)
            }
            binding.subscriptionContainer.addView(productItemBinding.root)

            productItemBinding.itemState = itemState
            productItemBinding.executePendingBindings()
        }
    }

    fun setPurchasableProducts(
        resource: Resource<ProductListData>?
    ) {
        // A null resource does nothing, so the rows from the previous call stay on screen.
        resource?.let {
            val productListState = ProductListViewState(resource)
            populateFirstSection(productListState)
            populateSecondSection(productListState)

            // The outer binding gets its state only after both sections are rebuilt.
            binding.productState = productListState
            binding.executePendingBindings()
        }
    }
}
