/*
 * Hosts the onboarding flow, made of a ViewPager of item pages built from PromoteConfig's
 * onboarding items, a page indicator and a next button. On attach it looks for a Listener on the
 * host activity or parent fragment. On the last page, the button reports completion to that
 * listener instead of paging. The view model is created once the activity exists, and billing is
 * started then, separately from the pager. Build it with newInstance, because onCreate reads its
 * SubscriptionConfig from the private argument key.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import binding.FragmentOnboardingBinding
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import app.ui.helpers.goToNextPage
import app.ui.helpers.hasNextPage
import onboarding.OnBoardingDataFactory
import onboarding.OnBoardingViewModel
import billing.promote.PromoteConfig
import app.resources8.AppLayouts

class OnBoardingFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingBinding

    private var subscriptionConfig: SubscriptionConfig? = null

    private lateinit var pagerAdapter: OnBoardingPagerAdapter
    private lateinit var viewModel: OnBoardingViewModel

    /**
     * Holds the position of the most recently selected page, updated by the page-change listener
     * and starting at 0.
     */
    private var currentPage = 0

    /**
     * Stays null when neither the host activity nor the parent fragment implements Listener;
     * finishing the last page then does nothing.
     */
    private var listener: Listener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after configuration
        // changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(OnBoardingViewModel::class.java)
        viewModel.startBilling()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes precedence, and the parent fragment is only checked when the
        // activity is not a Listener.
        if (context is Listener) {
            listener = context
        } else if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionConfig = arguments?.getParcelable(KEY_SUBSCRIPTION_CONFIG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_onboarding, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val onBoardingData = OnBoardingDataFactory.createData(PromoteConfig.getOnBoardingItems())

        // Using childFragmentManager ties the item fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = OnBoardingPagerAdapter(onBoardingData, childFragmentManager)
        binding.viewPagerOnBoarding.adapter = pagerAdapter
        // Keeps up to four pages on each side of the current one alive, so with five pages no item
        // fragment is destroyed while swiping.
        binding.viewPagerOnBoarding.offscreenPageLimit = 4
        binding.indicator.setCount(onBoardingData.onBoardingItemDataList.size)
        binding.viewPagerOnBoarding.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })

        // Advances to the next page, or reports completion on the last one.
        binding.nextButton.setOnClickListener {
            if (binding.viewPagerOnBoarding.hasNextPage()) {
                binding.viewPagerOnBoarding.goToNextPage()
            } else {
                listener?.onOnboardingCompleted()
            }
        }
    }

    interface Listener {

        fun onOnboardingCompleted()
    }

    companion object FACTORY {

        private const val KEY_SUBSCRIPTION_CONFIG = "KEY_SUBSCRIPTION_CONFIG"

        fun newInstance(subscriptionConfig: SubscriptionConfig): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            val args = Bundle()
            args.putParcelable(KEY_SUBSCRIPTION_CONFIG, subscriptionConfig)
            fragment.arguments = args
            return fragment
        }
    }
}
