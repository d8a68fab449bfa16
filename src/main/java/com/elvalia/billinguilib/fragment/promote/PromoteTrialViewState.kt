/*
 * Holds the dialog's mode and seconds left and derives what data binding reads through viewState;
 * equality compares both fields.
 */
package com.elvalia.billinguilib.fragment.promote

import android.view.View

class PromoteTrialViewState(
    val promoteTrialShowingState: PromoteTrialShowingState,
    val countDownSecond: Int
) {

    /**
     * True only for SKIPPABLE; COUNTING and any other state give false.
     */
    val isSkippable: Boolean
        get() = if (promoteTrialShowingState == PromoteTrialShowingState.SKIPPABLE) true else false

    /**
     * The skip button and the countdown are never visible together: SKIPPABLE shows the skip
     * button and hides the countdown, and any other state does the reverse.
     */
    val skipButtonVisibility: Int
        get() = if (promoteTrialShowingState == PromoteTrialShowingState.SKIPPABLE) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * For example, 5 becomes "5".
     */
    val countDownText: String
        get() = countDownSecond.toString()

    val countDownVisibility: Int
        get() = if (promoteTrialShowingState == PromoteTrialShowingState.SKIPPABLE) {
            View.GONE
        } else {
            View.VISIBLE
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoteTrialViewState) return false

        if (promoteTrialShowingState != other.promoteTrialShowingState) return false
        if (countDownSecond != other.countDownSecond) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promoteTrialShowingState.hashCode()
        // Mixes in countDownSecond with the usual 31 multiplier, so equal states hash alike.
        result = 31 * result + countDownSecond
        return result
    }

    override fun toString(): String {
        return "PromoteTrialViewState(promoteTrialShowingState=$promoteTrialShowingState, countDownSecond=$countDownSecond)"
    }
}
