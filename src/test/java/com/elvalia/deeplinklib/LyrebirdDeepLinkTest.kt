/*
 * Resolves every link in DeepLinks through the singleton resolver and checks that none resolves to
 * null or to undefined data. It also checks the exact result for four of the links. The second
 * test passes the same notification intent to handleDynamicLink twice and expects the link to be
 * delivered only once.
 */
package com.elvalia.deeplinklib

import android.content.Intent
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home buttons' links (DeepLinks) each resolve to their own feature, never to nothing. */
@RunWith(RobolectricTestRunner::class)
class LyrebirdDeepLinkTest {

    @Test
    fun everyDeepLinkResolvesToItsFeature() {
        val deepLink = LyrebirdDeepLink.getInstance()
        // Results are keyed by link, so a failing link's name labels the assertion.
        val results = DeepLinks.getAll().associateWith { deepLink.resolveDeepLink(it.uri) }
        results.forEach { (link, result) ->
            assertNotNull(link.name, result)
            assertFalse(link.name, result is DeepLinkResult.UndefinedDeepLinkData)
        }
        assertEquals(DeepLinkResult.CollageDeepLinkData, results[DeepLinks.COLLAGE])
        // The cast itself fails if MOTION resolves to any other result type.
        assertEquals(DeepLinkSegmentationType.MOTION, (results[DeepLinks.MOTION] as DeepLinkResult.SegmentationDeepLinkData).tab)
        assertTrue(results[DeepLinks.POP_ART] is DeepLinkResult.PopArtDeepLinkData)
        assertTrue(results[DeepLinks.SUBSCRIPTION] is DeepLinkResult.SubscriptionDeepLinkData)
    }

    @Test
    fun aNotificationDeepLinkIsDeliveredOnceForItsIntent() {
        // As the push notification opens the app; the intent is handled again when the screen is recreated.
        val intent = Intent().putExtra("notificationDeepLink", DeepLinks.COLLAGE.uri)
        val delivered = mutableListOf<DeepLinkResult?>()
        // The callback collects every delivery, so a second CollageDeepLinkData or a null would
        // make the list differ from the expected one.
        repeat(2) { LyrebirdDeepLink.getInstance().handleDynamicLink(intent) { delivered += it } }
        assertEquals(listOf<DeepLinkResult?>(DeepLinkResult.CollageDeepLinkData), delivered)
    }
}
