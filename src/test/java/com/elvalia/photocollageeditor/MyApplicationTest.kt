package com.elvalia.photocollageeditor

import android.os.Looper
import app.res6.StickerConfigHolder
import com.elvalia.adlib.AdManager
import com.elvalia.stickerlibdata.data.AppType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's application starts: every initializer runs through to the last one (stickers:
 * PHOTO tab only), the ad controller is set and, with the ads stand-in, holds no ad.
 */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun manifestApplication_runsItsInitializers() {
        val app = RuntimeEnvironment.getApplication()
        // Idling the main looper runs whatever the application's startup posted to it, before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(app is MyApplication)
        // The sticker setup is the last initializer, so a PHOTO-only list shows the whole chain
        // ran.
        assertEquals(listOf(AppType.PHOTO), StickerConfigHolder.configuration.appTypeList)
        assertFalse(AdManager.isAdReady())
    }
}
