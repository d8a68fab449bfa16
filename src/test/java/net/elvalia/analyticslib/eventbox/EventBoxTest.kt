/*
 * Sets up the event pipeline with one reporter built from NoReporterData and sends two events
 * through the analytics helpers. It then polls Robolectric's captured log under tag "FA" for up to
 * 10 s, as the lines may arrive after the calls return. It reads the two messages in order and
 * matches each event name and the spiral item id.
 */
package net.elvalia.analyticslib.eventbox

import app.analytics4.AnalyticsEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventBoxTest {

    @Test
    fun eventsReachTheReporterInTheOrderSent() {
        // Set up as AnalyticsInitializer does for the application.
        EventBox.initialize(
            EventSender.EventSenderBuilder(RuntimeEnvironment.getApplication())
                .addReporter(Reporter(Reporter.ReporterData.NoReporterData()))
                .build()
        )

        AnalyticsEvents.trackSpiralClicked("spiral_3")
        AnalyticsEvents.trackBackgroundClicked("background_7")

        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops at two lines or at the deadline, so a missing line fails on the size
        // check rather than hanging the test.
        while (ShadowLog.getLogsForTag("FA").size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val logged = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertEquals(2, logged.size)
        assertEquals(true, logged[0].startsWith("Logging event: name=spiral_item_clicked,"))
        assertEquals(true, logged[0].contains("item_id=spiral_3"))
        assertEquals(true, logged[1].startsWith("Logging event: name=background_item_clicked,"))
    }
}
