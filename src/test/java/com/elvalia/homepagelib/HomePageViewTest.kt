/*
 * Hosts the start screen's layout in a plain AppCompatActivity, so only the layout and the view's
 * own binding decide what is shown. The test drains the main looper before reading the view, then
 * clicks two buttons and records what reaches the listener.
 */
package com.elvalia.homepagelib

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page in the start screen's layout (activity_select_image) shows the buttons of the
 * shipped config, and a button's click hands its feature's deep link to the listener that
 * PhotoActivity sets (up to PhotoActivity.handleDeepLink).
 */
@RunWith(RobolectricTestRunner::class)
class HomePageViewTest {

    @Test
    fun showsButtonsAndResolvesTheirLinks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(photoapp.R.layout.activity_select_image)
        // Runs queued main-thread work, so the view has bound its model before its buttons are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.findViewById<HomePageView>(photoapp.R.id.homePageView)!!
        val results = mutableListOf<DeepLinkResult?>()
        // Results are collected in click order; a null or undefined entry would mean a button's
        // link did not resolve.
        home.deepLinkListener = { results.add(it) }

        val model = home.binding.model!!
        val buttons = home.binding.fiveButtons
        // isShown needs the view and every ancestor to be visible, so this also proves the
        // five-button container is not hidden.
        assertTrue(buttons.buttonSideMain.isShown && buttons.buttonOne.isShown && buttons.buttonFour.isShown)
        buttons.buttonSideMain.performClick()
        buttons.buttonOne.performClick()

        assertTrue(results.size == 2 && results.none { it == null || it is DeepLinkResult.UndefinedDeepLinkData })
        assertTrue(model.fiveButtonLayoutViewState != null)
    }
}
