/*
 * A home screen view that inflates a data-bound layout, shows a built-in default button state,
 * then replaces it with the config resolved by HomePageConfigProvider. The current state lives in
 * homePageState and is pushed to binding.model, and every click handler reads that model at click
 * time. Button and cover clicks go through onButtonClicked, which tracks analytics with the active
 * layout's button count and hands a resolved deep link to deepLinkListener. Story clicks track
 * analytics themselves and open the detail through StoryNavigator. Native ad presence is observed
 * in the host activity's lifecycleScope and switches the header pager between the cover page and
 * an ad page.
 */
package com.elvalia.homepagelib

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.nativead.NativeAdView
import com.elvalia.adlib.formats.nativead.AdPresence
import com.elvalia.adlib.formats.nativead.bindAppInstallAd
import com.elvalia.adlib.formats.nativead.NativeAdLoader
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.remoteconfig.HomePageConfigProvider
import com.elvalia.homepagelib.remoteconfig.model.HomePageButtonType
import com.elvalia.homepagelib.stories.StoryNavigator
import com.elvalia.homepagelib.stories.detail.StoryData
import com.elvalia.homepagelib.stories.detail.StoryItemMapper
import com.elvalia.homepagelib.utils.AutoFocusedTextView

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.analytics.deeplink.DeepLinkAnalytics
import app.fivebutton.FiveButtonConfig
import app.fivebutton.FiveButtonResolver
import app.ui.pager.CoverPagerAdapter
import buttons.ButtonResolver
import buttons.FourButtonConfig
import homepage.buttons.BottomButtonConfig
import homepage.buttons.isSubscriptionButton
import homepage.databinding.HomePageBaseBinding
import brinonex.StoryFeedAdapter
import twobutton.TwoButtonConfig
import twobutton.TwoButtonContent
import viewutils.findActivityFromView

class HomePageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Checks which layout state is non-null, five first, then four, then two. After setConfig with
     * a FourButtonConfig, five is null and four is set, so this gives 4. The default state sets
     * all three, so before a config is applied it reports 5. It gives 0 only when the model is
     * null or all three states are null.
     */
    private val mainButtonsPattern: Int
        get() = when {
            binding.model?.fiveButtonLayoutViewState != null -> {
                5
            }
            binding.model?.fourButtonLayoutViewState != null -> {
                4
            }
            binding.model?.twoButtonLayoutViewState != null -> {
                2
            }
            else -> {
                0
            }
        }

    /**
     * Inflated with attachToParent false and attached in init through addView.
     */
    val binding: HomePageBaseBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.view_home_page,
            this,
            false
        )

    private val configProvider = HomePageConfigProvider(context)

    /**
     * The default fills all three layout states. setConfig keeps exactly one of them non-null, but
     * only when buttonConfig is one of the three known types. Otherwise the whole state, including
     * bottom buttons and mode, stays as it was.
     */
    private var homePageState: HomePageViewState =
        HomePageViewState(
            fiveButtonLayoutViewState = FiveButtonResolver(FiveButtonConfig.createDefault()),
            fourButtonLayoutViewState = ButtonResolver(fourButtonConfig = FourButtonConfig.createDefault()),
            twoButtonLayoutViewState = TwoButtonContent(twoButtonConfig = TwoButtonConfig.createDefault()),
            bottomButtonConfig = BottomButtonConfig.Companion.createDefault(),
            mode = Mode.LIGHT
        )

    /**
     * Kept so a story click position indexes the same list the adapter was built from, and so
     * refreshStories can re-map it with another mode.
     */
    private var stories: List<StoryData.ModuleStory> = ArrayList()

    private val storyAdapter = StoryFeedAdapter()

    var onStoryClickedListener: (() -> Unit)? = null

    var onCoverClickedListener: (() -> Unit)? = null

    /**
     * Receives the resolved result for button clicks and is also passed to StoryNavigator for
     * links opened from story detail.
     */
    var deepLinkListener: ((result: DeepLinkResult?) -> Unit)? = null

    init {
        addView(binding.root)

        binding.model = homePageState
        // Applies the default state at once instead of waiting for the next frame.
        binding.executePendingBindings()

        binding.viewPagerHeader.adapter = CoverPagerAdapter()

        binding.fiveButtons.run {
            // Each handler reads the model when clicked, so it follows whatever config setConfig
            // applied last.
            this.buttonSideMain.setOnClickListener {
                onButtonClicked(
                    model?.mainButton?.deepLinkUrl,
                    ButtonType.BUTTON_SIDE_MAIN
                )
            }
            this.buttonOne.setOnClickListener {
                onButtonClicked(
                    model?.oneButton?.deepLinkUrl,
                    ButtonType.BUTTON_ONE
                )
            }
            this.buttonTwo.setOnClickListener {
                onButtonClicked(
                    model?.twoButton?.deepLinkUrl,
                    ButtonType.BUTTON_TWO
                )
            }
            this.buttonThree.setOnClickListener {
                onButtonClicked(
                    model?.threeButton?.deepLinkUrl,
                    ButtonType.BUTTON_THREE
                )
            }
            this.buttonFour.setOnClickListener {
                onButtonClicked(
                    model?.fourButton?.deepLinkUrl,
                    ButtonType.BUTTON_FOUR
                )
            }
        }

        binding.fourButtons.run {
            // Containers map to model buttons out of numeric order: containerTwo to buttonOne,
            // containerFour to buttonTwo, containerThree to buttonThree, containerOne to
            // buttonFour. The reported ButtonType follows the model button, not the container.
            this.containerTwo.setOnClickListener {
                onButtonClicked(
                    model?.buttonOne?.deepLinkUrl,
                    ButtonType.BUTTON_ONE
                )
            }
            this.containerFour.setOnClickListener {
                onButtonClicked(
                    model?.buttonTwo?.deepLinkUrl,
                    ButtonType.BUTTON_TWO
                )
            }
            this.containerThree.setOnClickListener {
                onButtonClicked(
                    model?.buttonThree?.deepLinkUrl,
                    ButtonType.BUTTON_THREE
                )
            }
            this.containerOne.setOnClickListener {
                onButtonClicked(
                    model?.buttonFour?.deepLinkUrl,
                    ButtonType.BUTTON_FOUR
                )
            }
        }

        binding.twoButtons.run {
            // The left frame reports as BUTTON_ONE and the right frame as BUTTON_TWO.
            this.frameLeft.setOnClickListener {
                onButtonClicked(
                    model?.primaryButton?.deepLinkUrl,
                    ButtonType.BUTTON_ONE
                )
            }
            this.frameRight.setOnClickListener {
                onButtonClicked(
                    model?.secondaryButton?.deepLinkUrl,
                    ButtonType.BUTTON_TWO
                )
            }
        }

        // Unlike the main buttons, a bottom button with a null URL skips onButtonClicked entirely,
        // so nothing is tracked.
        binding.containerOne.setOnClickListener {
            binding.model?.bottomButtonConfig?.buttonOne?.deepLinkUrl?.let {
                onButtonClicked(it, ButtonType.BOTTOM_BUTTON_ONE)
            }
        }

        binding.containerTwo.setOnClickListener {
            binding.model?.bottomButtonConfig?.buttonTwo?.deepLinkUrl?.let {
                onButtonClicked(it, ButtonType.BOTTOM_BUTTON_TWO)
            }
        }

        binding.containerThree.setOnClickListener {
            binding.model?.bottomButtonConfig?.buttonThree?.deepLinkUrl?.let {
                onButtonClicked(it, ButtonType.BOTTOM_BUTTON_THREE)
            }
        }

        binding.containerFour.setOnClickListener {
            binding.model?.bottomButtonConfig?.buttonFour?.deepLinkUrl?.let {
                onButtonClicked(it, ButtonType.BOTTOM_BUTTON_FOUR)
            }
        }

        binding.containerFive.setOnClickListener {
            binding.model?.bottomButtonConfig?.buttonFive?.deepLinkUrl?.let {
                onButtonClicked(it, ButtonType.BOTTOM_BUTTON_FIVE)
            }
        }

        binding.imageCover.setOnClickListener {
            // With a null URL this only records analytics, with a null module, and never calls
            // deepLinkListener.
            onButtonClicked(
                deepLinkUrl = null,
                buttonType = ButtonType.COVER
            )
            onCoverClickedListener?.invoke()
        }

        //story
        binding.recyclerStories.adapter = storyAdapter

        // At this point stories is empty and the mode is LIGHT, so the adapter starts empty until
        // loadConfig replaces the list.
        storyAdapter.setItems(
            StoryItemMapper.mapStories(
                mode = homePageState.mode,
                storyDataList = stories
            )
        )

        storyAdapter.setOnItemClickListener { _, position ->
            //track story click
            val item = stories.getOrNull(position)
            item?.storyItemList?.firstOrNull()?.deepLinkUrl
                ?.let {
                    val type = HomePageButtonType.getTypeWithDeeplinkUrl(it)
                    DeepLinkAnalytics.trackHomeClick(
                        type?.module,
                        "STORY",
                        mainButtonsPattern
                    )
                }

            onStoryClickedListener?.invoke()

            // Made visible before StoryNavigator.show places the detail in ViewIds.storyContainer.
            binding.storyContainer.visibility = VISIBLE

            StoryNavigator.show(
                context = context,
                containerId = ViewIds.storyContainer,
                storyList = stories,
                position = position,
                onDeepLinkResult = deepLinkListener
            )
        }

        // Lets the view take focus even in touch mode, then requests it during construction.
        isFocusableInTouchMode = true
        requestFocus()

        loadConfig()

        // Returns without observing when no activity is found, so the owner can call it again
        // later.
        loadNativeAds()
    }

    private fun setConfig(homePageConfig: HomePageConfig) {
        // By the time loadConfig calls this, setStoryData has already mapped the stories with the
        // old mode. This pass re-maps the stored list with the new mode.
        refreshStories(homePageConfig.mode)

        if (homePageConfig.buttonConfig is FiveButtonConfig) {
            homePageState = homePageState.copy(
                fiveButtonLayoutViewState = FiveButtonResolver(homePageConfig.buttonConfig),
                fourButtonLayoutViewState = null,
                twoButtonLayoutViewState = null,
                bottomButtonConfig = homePageConfig.bottomButtonConfig,
                mode = homePageConfig.mode
            )
        } else if (homePageConfig.buttonConfig is FourButtonConfig) {
            homePageState = homePageState.copy(
                fiveButtonLayoutViewState = null,
                fourButtonLayoutViewState = ButtonResolver(homePageConfig.buttonConfig),
                twoButtonLayoutViewState = null,
                bottomButtonConfig = homePageConfig.bottomButtonConfig,
                mode = homePageConfig.mode
            )
        } else if (homePageConfig.buttonConfig is TwoButtonConfig) {
            homePageState = homePageState.copy(
                fiveButtonLayoutViewState = null,
                fourButtonLayoutViewState = null,
                twoButtonLayoutViewState = TwoButtonContent(homePageConfig.buttonConfig),
                bottomButtonConfig = homePageConfig.bottomButtonConfig,
                mode = homePageConfig.mode
            )
        }

        // Subscription buttons scroll as a marquee, and other titles are cut with an ellipsis at
        // the end. Only four titles are set here, and the fifth bottom button's title keeps its
        // layout setting.
        setEllipsizeMode(binding.titleOne, homePageState.bottomButtonConfig.buttonOne.isSubscriptionButton())

        setEllipsizeMode(binding.titleTwo, homePageState.bottomButtonConfig.buttonTwo.isSubscriptionButton())

        setEllipsizeMode(binding.titleThree, homePageState.bottomButtonConfig.buttonThree.isSubscriptionButton())

        setEllipsizeMode(binding.titleFour, homePageState.bottomButtonConfig.buttonFour.isSubscriptionButton())

        binding.model = homePageState
        binding.executePendingBindings()
    }

    /**
     * Replaces the stored list and re-maps it with the current mode. The story row
     * layoutRelativeTwo is hidden when the list is empty and shown otherwise.
     */
    private fun setStoryData(stories: List<StoryData.ModuleStory>) {
        this@HomePageView.stories = stories

        storyAdapter.setItems(
            StoryItemMapper.mapStories(
                mode = homePageState.mode,
                storyDataList = stories
            )
        )

        if (stories.isEmpty()) {
            binding.layoutRelativeTwo.visibility = GONE
        } else {
            binding.layoutRelativeTwo.visibility = VISIBLE
        }
    }

    /**
     * Resolves synchronously. Stories are stored first so that setConfig's refreshStories maps the
     * new list with the new mode; in the other order, the old list would be shown.
     */
    fun loadConfig() {
        val currentConfig = configProvider.resolveConfig()

        setStoryData(
            stories = currentConfig.storyDataList
        )

        setConfig(
            homePageConfig = currentConfig
        )
    }

    /**
     * collectLatest cancels an unfinished showAdPresence when a newer presence arrives. Each call
     * starts another collector, which lasts until the activity's lifecycle scope ends.
     */
    fun loadNativeAds() {
        val activity = this@HomePageView.findActivityFromView() ?: return

        activity.lifecycleScope.launch {
            NativeAdLoader.observeAdPresence(activity).collectLatest { adPresence ->
                showAdPresence(activity, adPresence)
            }
        }
    }

    private fun showAdPresence(activity: AppCompatActivity, adPresence: AdPresence) {
        when (adPresence) {
            is AdPresence.Exists -> {
                // Inflated without a parent because it is added to containerSix below. The text
                // color is resolved from the current mode's textColor resource.
                val nativeAdView = activity.layoutInflater.inflate(
                    LayoutIds.admob_native_ad_app_install_front,
                    null
                ) as NativeAdView

                bindAppInstallAd(
                    nativeAppInstallAd = adPresence.nativeAd,
                    adView = nativeAdView,
                    textColor = ContextCompat.getColor(
                        /* context = */ context,
                        /* id = */ homePageState.mode.textColor
                    )
                )

                // Clearing first makes repeated Exists emissions replace the old ad view instead
                // of stacking a second one.
                binding.containerSix.removeAllViews()
                binding.containerSix.addView(nativeAdView)

                //switch the view pager to the ad page
                binding.viewPagerHeader.setCurrentItem(1, true)
                // Swiping is allowed only while an ad exists, so the user can move between the
                // cover at page 0 and the ad at page 1.
                binding.viewPagerHeader.swipingEnabled = true
            }
            AdPresence.Missing -> {
                // With no ad, the pager returns to the cover page and is locked there.
                binding.viewPagerHeader.setCurrentItem(0)
                binding.viewPagerHeader.swipingEnabled = false
            }
        }
    }

    /**
     * If a story detail is showing, back closes it. Otherwise back finishes the host activity, if
     * one is found.
     */
    fun handleBack() {
        if (StoryNavigator.isDetailShowing(context)) {
            StoryNavigator.dismiss(context)
        } else {
            findActivityFromView()?.finish()
        }
    }

    /**
     * A null URL gives a null type, so analytics records a null module and the listener is not
     * called. A non-null URL is always resolved and passed on, and the result may be null because
     * the listener accepts DeepLinkResult?. The pattern is read from the current model at click
     * time.
     */
    fun onButtonClicked(
        deepLinkUrl: String?,
        buttonType: ButtonType
    ) {
        //track home click analytics
        val type = deepLinkUrl
            ?.let { HomePageButtonType.getTypeWithDeeplinkUrl(deeplinkUrl = it) }

        DeepLinkAnalytics.trackHomeClick(
            module = type?.module,
            buttonType = buttonType.name,
            type = mainButtonsPattern
        )

        deepLinkUrl?.let {
            deepLinkListener?.invoke(LyrebirdDeepLink.getInstance().resolveDeepLink(it))
        }
    }

    /**
     * Public so callers can restyle titles, but setConfig applies it on every config change, which
     * overwrites any earlier setting.
     */
    fun setEllipsizeMode(view: AutoFocusedTextView, isMarquee: Boolean) {
        val truncateAt = if (isMarquee) {
            TextUtils.TruncateAt.MARQUEE
        } else {
            TextUtils.TruncateAt.END
        }

        view.ellipsize = truncateAt
    }

    /**
     * Re-resolves the config and reapplies both stories and buttons.
     */
    fun reload() {
        loadConfig()
    }

    /**
     * Re-maps the stored list with the given mode and leaves stories and homePageState unchanged.
     */
    fun refreshStories(mode: Mode) {
        this@HomePageView.storyAdapter.setItems(
            StoryItemMapper.mapStories(
                mode = mode,
                storyDataList = stories
            )
        )
    }

    override fun onDetachedFromWindow() {
        // Disposes the provider before the superclass detach runs. A later reload on this instance
        // would use the disposed provider.
        configProvider.dispose()
        super.onDetachedFromWindow()
    }
}
