package com.elvalia.billinguilib.fragment.purchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.SubscriptionUIConfig
import resources.R

/**
 * The product screen that SubscriptionFragment puts in its container. It reports the purchase
 * result and the close action to its Listener (the parent fragment).
 */
class PurchaseProductFragment : Fragment() {

    private var listener: Listener? = null

    // Features are not parcelable, so like the listener they live only in memory.
    private var features: ArrayList<Feature> = arrayListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_purchase_product, container, false)
        view.findViewById<View>(R.id.closeButton)?.setOnClickListener { listener?.onBackPressed() }
        return view
    }

    interface Listener {

        fun onPurchaseResult(purchaseResult: PurchaseResult)

        fun onBackPressed()
    }

    companion object {

        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_TRIAL_DAYS = "KEY_TRIAL_DAYS"
        const val KEY_UI_CONFIG = "KEY_UI_CONFIG"
        const val KEY_LAUNCH_TYPE = "KEY_LAUNCH_TYPE"

        fun newInstance(
            productId: String?,
            trialDays: Int,
            features: ArrayList<Feature>,
            uiConfig: SubscriptionUIConfig?,
            launchType: SubscriptionLaunchType
        ): PurchaseProductFragment {
            val fragment = PurchaseProductFragment()
            fragment.features = features
            fragment.arguments = Bundle().apply {
                putString(KEY_PRODUCT_ID, productId)
                putInt(KEY_TRIAL_DAYS, trialDays)
                putParcelable(KEY_UI_CONFIG, uiConfig)
                putParcelable(KEY_LAUNCH_TYPE, launchType)
            }
            return fragment
        }
    }
}
