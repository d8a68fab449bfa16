/*
 * Shows each dialog fragment on one shared AppCompat activity and reads back its visible text with
 * a recursive walk of the view tree. The test then taps a button and checks that the dialog has
 * left its fragment manager. open sets the arguments, shows the dialog and idles the main looper,
 * so the view exists before requireView is called. The trial dialog is the exception: it is driven
 * only by executePendingTransactions, and the billing singleton is reset by reflection before it
 * is built and again after it closes.
 */
package com.elvalia.dialogslib

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ids.StringResources
import app.ui.binding.PromoPagerBinding
import app.ui.binding.UpdateAppDialogBinding
import binding.ContinueEditingDialogBindingImpl
import binding.DialogPromoteTrialBinding
import com.elvalia.billinglib.Kasa
import com.elvalia.billinguilib.fragment.promote.PromoteTrialFragment
import com.elvalia.billinguilib.fragment.promote.PromoteTrialItem
import com.elvalia.dialogslib.continueediting.ContinueEditingDialogFragment
import com.elvalia.dialogslib.pro.ProBottomDialog
import com.elvalia.dialogslib.pro.ProDialogConfig
import com.elvalia.dialogslib.promotefeaturebottom.PromoteFeatureBottomDialogFragment
import com.elvalia.dialogslib.promotefeaturebottom.PromoteFeatureItem
import com.elvalia.dialogslib.promotefeaturefull.PromoteFeatureFullScreenDialog
import com.elvalia.dialogslib.promotefeaturefull.PromotionItem
import com.elvalia.dialogslib.rewarded.RewardedDialogFragment
import com.elvalia.dialogslib.updateapp.UpdateAppDialogConfig
import com.elvalia.dialogslib.updateapp.UpdateAppDialogFragment
import com.elvalia.dialogslib.updateapp.UpdateType
import com.elvalia.photocollageeditor.R
import com.elvalia.playversionmessage.PlayStoreVersionDialog
import com.elvalia.ratelib.RatingRequestDialogFragment
import listener.RewardedDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dialogs that callers open (the rating request too), each opened as its caller would: it reads, and a button answers or closes it. */
@RunWith(RobolectricTestRunner::class)
class DialogsForCallersTest {

    /**
     * Lazy, so neither object is created until a test touches it inside the Robolectric
     * environment.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /**
     * Each test instance gets one activity, and every dialog in that test is shown on its
     * supportFragmentManager.
     */
    private val screen by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Defaults to the dialog's own arguments, so dialogs built by a factory keep the arguments it
     * set. Calling show and then idle commits the transaction and creates the view.
     */
    private fun <T : DialogFragment> open(dialog: T, args: Bundle? = dialog.arguments): T =
        dialog.apply { arguments = args; show(screen.supportFragmentManager, "dialog"); idle() }

    /** The words the user sees in the dialog. */
    private fun shown(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        else -> emptyList()
    }

    /**
     * isAdded turns false only after the dismissal transaction has run, and the idle makes sure it
     * has.
     */
    private fun clickAndCheckClosed(dialog: DialogFragment, button: View) {
        button.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun bottomSheets_readAndClose() {
        // The config is given as a title, one feature line and then the primary and secondary
        // labels, which must appear in exactly that order.
        val pro = open(ProBottomDialog(), bundleOf(ProBottomDialog.KEY_BUNDLE_PRO_CONFIG to
            ProDialogConfig("Editor", arrayListOf("No ads"), "Go pro", "Later")))
        assertEquals(listOf("Editor", "No ads", "Go pro", "Later"), shown(pro.requireView()))
        // The secondary button must close the sheet.
        clickAndCheckClosed(pro, pro.requireView().findViewById<View>(R.id.layoutSecondaryButton)!!)

        val feature = open(PromoteFeatureBottomDialogFragment(), bundleOf(PromoteFeatureBottomDialogFragment.KEY_BUNDLE_ACTION_ARRAY to
            PromoteFeatureItem(R.drawable.ic_launcher, R.drawable.ic_launcher, R.string.app_name, R.string.dialogslib_rate_btn, R.color.colorActionPrimaryDefault)))
        // The app name as the title, followed by the rate button's label.
        assertEquals(listOf(app.getString(R.string.app_name), "Rate"), shown(feature.requireView()))
        // The root's third child is used as the closing control.
        clickAndCheckClosed(feature, (feature.requireView() as ViewGroup).getChildAt(2))

        // Every update type opens with its title and button words; the positive row closes it.
        UpdateType.values().forEach { type ->
            val update = open(UpdateAppDialogFragment(), bundleOf("KEY_BUNDLE_UPDATE_CONFIG" to
                UpdateAppDialogConfig(type, R.drawable.ic_launcher, R.string.app_name, null)))
            // Each update type shows its own set of strings, two or three of them, and they are
            // compared in reading order.
            val words = when (type) {
                UpdateType.INSTALL_NEW -> listOf(StringResources.download_now, StringResources.install)
                UpdateType.FORCE_TO_UPDATE -> listOf(StringResources.update_required, StringResources.update_app)
                else -> listOf(StringResources.update_available, StringResources.update_app, StringResources.update_app_later)
            }.map { app.getString(it) }
            // Subtracting the app name drops the title wherever it sits, leaving only the
            // type-specific words.
            assertEquals(words, shown(update.requireView()) - app.getString(R.string.app_name))
            clickAndCheckClosed(update, DataBindingUtil.getBinding<UpdateAppDialogBinding>(update.requireView())!!.layoutStart)
        }
    }

    @Test
    fun continueSheet_withoutEditActions_laysOutAndCancelCloses() {
        // As the filter and spiral screens open it when their caller offers no edit actions.
        val sheet = open(ContinueEditingDialogFragment.newInstance(emptyList()))
        val binding = DataBindingUtil.getBinding<ContinueEditingDialogBindingImpl>(sheet.requireView())!!
        assertTrue(binding.recyclerViewActions.isLaidOut)
        assertEquals(0, binding.recyclerViewActions.childCount)
        clickAndCheckClosed(sheet, binding.buttonCancel)
    }

    @Test
    fun ratingRequest_declinedNudgeAsksForFeedback() {
        val rating = open(RatingRequestDialogFragment())
        val view = rating.requireView()
        // The nudge's first visible text must contain the app name.
        assertTrue(shown(view).first().contains(app.getString(R.string.app_name)))
        // No idle follows this click, so the decline must switch the same view to the feedback
        // step synchronously.
        view.findViewById<View>(R.id.irr_nudge_decline_btn)!!.performClick()
        assertEquals(app.getString(R.string.rate_request_feedback), shown(view).first())
        clickAndCheckClosed(rating, view.findViewById<View>(R.id.irr_feedback_decline_btn)!!)
    }

    @Test
    fun ratingRequest_acceptedNudgeAsksForAStoreRating() {
        val rating = open(RatingRequestDialogFragment())
        val view = rating.requireView()
        view.findViewById<View>(R.id.irr_nudge_accept_btn)!!.performClick()
        idle()
        assertEquals(app.getString(R.string.rate_request_rate), shown(view).first())
        clickAndCheckClosed(rating, view.findViewById<View>(R.id.irr_rate_accept_btn)!!)
        // Accepting the rate step starts an activity with a market: URI.
        assertEquals("market", shadowOf(screen).nextStartedActivity.data!!.scheme)
    }

    /**
     * A host fragment for the rewarded dialog, which reports the user's choice through
     * RewardedDialogListener; answer records which callback ran.
     */
    class Host : Fragment(), RewardedDialogListener {
        var answer = ""
        override fun onWatchSelected() { answer = "watch" }
        override fun onProSelected() { answer = "pro" }
    }

    @Test
    fun rewardedDialog_readsAndTellsItsHostWatch() {
        val parent = Host()
        screen.supportFragmentManager.beginTransaction().add(parent, "host").commitNow()
        // Shown on the host's child manager, so the host is the dialog's parent fragment and
        // receives its answer.
        val dialog = RewardedDialogFragment.createInstance("filter").apply { show(parent.childFragmentManager, "rewarded") }
        idle()
        val view = dialog.requireView()
        // The watch label includes the count 5, and the second text is the app name followed by
        // PRO.
        assertEquals(listOf("Watch (5)", app.getString(R.string.app_name) + " PRO"), shown(view))
        assertNotNull(view.findViewById<ImageView>(R.id.imgCancel)!!.drawable) // its close control shows
        view.findViewById<View>(R.id.tvWatch)!!.performClick()
        idle()
        // The watch tap must both call onWatchSelected on the host and dismiss the dialog.
        assertEquals("watch", parent.answer)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun promotionPager_autoScrollShowsEveryPageBeforeWrapping() {
        // Nine pages with 3 kept on each side: the pager never holds all nine as children.
        val promo = open(PromoteFeatureFullScreenDialog(), bundleOf(PromoteFeatureFullScreenDialog.KEY_BUNDLE_PROMOTIONS to
            ArrayList(List(9) { PromotionItem(R.drawable.ic_launcher, R.string.dialogslib_rate_btn, R.color.colorActionPrimaryDefault) })))
        val pager = DataBindingUtil.getBinding<PromoPagerBinding>(promo.requireView())!!.viewPagerPromotion
        // Each step advances the clock by 2 s and records the current page. The expected list
        // moves one page per step, from 1 through 8, and then wraps back to 0.
        val pages = List(9) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); pager.currentItem }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 0), pages)
        // Dismissed and idled so the dialog is removed before the test ends.
        promo.dismissAllowingStateLoss()
        idle()
    }

    @Test
    fun fullScreenDialogs_readAndAnswer() {
        val promo = open(PromoteFeatureFullScreenDialog(), bundleOf(PromoteFeatureFullScreenDialog.KEY_BUNDLE_PROMOTIONS to
            arrayListOf(PromotionItem(R.drawable.ic_launcher, R.string.dialogslib_rate_btn, R.color.colorActionPrimaryDefault))))
        val promoBinding = DataBindingUtil.getBinding<PromoPagerBinding>(promo.requireView())!!
        assertTrue("Rate" in shown(promo.requireView())) // the action row's word
        // The left row must close the promo dialog.
        clickAndCheckClosed(promo, promoBinding.layoutLeft)

        // As the store would have saved it: the plan has a 7-day trial (Kasa built afresh on this app, and dropped after).
        val kasa = Kasa::class.java.getDeclaredField("instance").apply { isAccessible = true; set(null, null) }
        // commit writes synchronously, so the dialog reads 7 when it is created.
        app.getSharedPreferences("free_trial_preferences", 0).edit().putInt("KEY_FREE_TRIAL_DAYS", 7).commit()
        // Its button pulses for ever (Robolectric runs a view animation to its end even off screen),
        // so it is driven by its transactions without idling the looper, and its pulse stopped after.
        val trial = PromoteTrialFragment.newInstance(PromoteTrialItem("trial", R.drawable.ic_launcher, R.string.dialogslib_rate_btn,
            R.drawable.ic_launcher, R.color.colorActionPrimaryDefault)).apply { show(screen.supportFragmentManager, "trial") }
        screen.supportFragmentManager.executePendingTransactions()
        val trialBinding = DataBindingUtil.getBinding<DialogPromoteTrialBinding>(trial.requireView())!!
        // The button must show exactly days_free_trial formatted with the text "7".
        assertEquals(app.getString(R.string.days_free_trial, "7"), trialBinding.tvPromoteTrialButton.text.toString())
        trialBinding.ivClose.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        assertFalse(trial.isAdded)
        // Clearing the pulse here means the idle inside open below does not run it.
        trialBinding.layoutPromoteTrial.clearAnimation()
        kasa.set(null, null)

        // Error code 0: the store listing opens and the host closes.
        val store = open(PlayStoreVersionDialog(), bundleOf("title" to "New version", "msg" to "Get it from the store", "err" to 0))
        // The title, the message and the platform's OK label, in that order.
        assertEquals(listOf("New version", "Get it from the store", app.getString(android.R.string.ok)), shown(store.requireView()))
        clickAndCheckClosed(store, store.requireView().findViewById<View>(R.id.md_positive_button)!!)
        assertEquals("market", shadowOf(screen).nextStartedActivity.data!!.scheme)
        // The dialog also finishes its host activity, the one shared by this test, so this check
        // comes last.
        assertTrue(screen.isFinishing)
    }
}
