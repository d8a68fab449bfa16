/*
 * Shows a single onboarding page. newInstance stores the OnBoardingItemData in the arguments,
 * onCreate reads it back, and onCreateView wraps it in a view state bound to the inflated layout.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import binding.FragmentOnboardingItemBinding
import onboarding.OnBoardingItemFragmentViewState
import app.resources8.AppLayouts

class OnBoardingItemFragment : Fragment() {

    private var item: OnBoardingItemData? = null
    private lateinit var binding: FragmentOnboardingItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = arguments?.getParcelable(KEY_ONBOARDING_ITEM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_onboarding_item, container, false)
        // The item must have been supplied through newInstance; a fragment created without that
        // argument throws here when its view is created.
        binding.viewState = OnBoardingItemFragmentViewState(item!!)
        // Applies the binding at once, so the page content is set before the view is returned
        // rather than on a later frame.
        binding.executePendingBindings()
        return binding.root
    }

    companion object FACTORY {

        private const val KEY_ONBOARDING_ITEM = "KEY_ONBOARDING_ITEM"

        fun newInstance(onBoardingItemData: OnBoardingItemData): OnBoardingItemFragment {
            val fragment = OnBoardingItemFragment()
            val args = Bundle()
            args.putParcelable(KEY_ONBOARDING_ITEM, onBoardingItemData)
            fragment.arguments = args
            return fragment
        }
    }
}
