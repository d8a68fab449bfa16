/*
 * Holds a Mixpanel client that is built on first access from the reporter's token, so creating the
 * provider does no Mixpanel setup.
 */
package net.elvalia.analyticslib.eventbox.internal.tools.mixpanel

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import net.elvalia.analyticslib.eventbox.Reporter

internal class MixPanelInstanceProvider(
    context: Context,
    reporter: Reporter.ReporterData.MixPanelData
){

    val mixpanel: MixpanelAPI by lazy{
        MixpanelAPI.getInstance(context, reporter.token, true)
    }
}
