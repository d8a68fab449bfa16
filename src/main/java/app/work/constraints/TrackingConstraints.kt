/*
 * Public battery-not-low and storage-not-low checks on a StateSet of a_2 values each delegate to a
 * private helper. The helper returns StateSet.set called with a_2.a() or a_2.b() respectively.
 */
package app.work.constraints

import androidx.work.Logger
import app.work.state.StateSet

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

fun StateSet<androidx.work.i_2.a_2>.isBatteryNotLowConstraint(): Boolean {
    return hasBatteryNotLowState()
}

fun StateSet<androidx.work.i_2.a_2>.isStorageNotLowConstraint(): Boolean {
    return hasStorageNotLowState()
}

private fun StateSet<androidx.work.i_2.a_2>.hasBatteryNotLowState(): Boolean {
    return this.set(androidx.work.i_2.a_2.a())
}

private fun StateSet<androidx.work.i_2.a_2>.hasStorageNotLowState(): Boolean {
    return this.set(androidx.work.i_2.a_2.b())
}
