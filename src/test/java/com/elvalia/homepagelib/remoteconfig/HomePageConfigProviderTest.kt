/*
 * Builds the home page config through the provider with a fresh test context. It then gathers the
 * deep link URLs of the five main buttons and the five bottom buttons, resolves each one through
 * the deep link singleton and checks the results.
 */
package com.elvalia.homepagelib.remoteconfig

import androidx.test.core.app.ApplicationProvider
import app.fivebutton.FiveButtonConfig
import com.elvalia.deeplinklib.LyrebirdDeepLink
import com.elvalia.deeplinklib.model.DeepLinkResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With no remote value and nothing stored, the home page is built from the bundled asset, and
 * every button of it opens its own feature.
 */
@RunWith(RobolectricTestRunner::class)
class HomePageConfigProviderTest {

    @Test
    fun assetConfigGivesButtonsThatResolveToTheirFeatures() {
        val config = HomePageConfigProvider(ApplicationProvider.getApplicationContext()).resolveConfig()

        val buttons = config.buttonConfig as FiveButtonConfig
        val bottom = config.bottomButtonConfig
        // Five main buttons, then five bottom ones; the bottom entries are nullable, so !! makes a
        // missing one fail the test at once.
        val links = listOf(buttons.main, buttons.one, buttons.two, buttons.three, buttons.four).map { it.deepLinkUrl } +
            listOf(bottom.buttonOne, bottom.buttonTwo, bottom.buttonThree, bottom.buttonFour, bottom.buttonFive).map { it!!.deepLinkUrl }
        val results = links.map { LyrebirdDeepLink.getInstance().resolveDeepLink(it) }

        // Ten distinct results means no two buttons resolve to the same destination.
        assertEquals(10, results.toSet().size)
        results.forEach { assertTrue(it.toString(), it != null && it !is DeepLinkResult.UndefinedDeepLinkData) }
        // Results keep the list's order: index 0 is the main button and index 1 is button one.
        assertEquals(DeepLinkResult.EditDeepLinkData, results[0])
        assertEquals(DeepLinkResult.CollageDeepLinkData, results[1])
    }
}
