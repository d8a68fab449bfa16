package com.elvalia.deeplinklib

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
        // Keyed by the DeepLinks entry, so the lookups below find the result for that exact link.
        val results = DeepLinks.getAll().associateWith { deepLink.resolveDeepLink(it.uri) }
        results.forEach { (link, result) ->
            assertNotNull(link.name, result)
            // The link's name as the message tells which link failed.
            assertFalse(link.name, result is DeepLinkResult.UndefinedDeepLinkData)
        }
        assertEquals(DeepLinkResult.CollageDeepLinkData, results[DeepLinks.COLLAGE])
        // The cast also fails the test if MOTION resolves to any other result type.
        assertEquals(DeepLinkSegmentationType.MOTION, (results[DeepLinks.MOTION] as DeepLinkResult.SegmentationDeepLinkData).tab)
        assertTrue(results[DeepLinks.POP_ART] is DeepLinkResult.CysaTixDeepLinkData)
        assertTrue(results[DeepLinks.SUBSCRIPTION] is DeepLinkResult.SubscriptionDeepLinkData)
    }
}
