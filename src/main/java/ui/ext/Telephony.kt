/*
 * Reports a SIM as present unless the telephony service is missing or the SIM state is absent or
 * unknown.
 */
package ui.ext

import android.content.Context
import android.telephony.TelephonyManager

fun Context.hasSim(): Boolean {
    val manager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
    val simState = manager.simState
    return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
}
