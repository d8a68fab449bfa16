/*
 * Holds one snapshot of the promotion screen: a showing state plus the seconds left. The showing
 * state maps to View visibilities so that exactly one of the skip button and the countdown is
 * shown. Equality and hashCode cover both fields, so two states with the same phase and the same
 * seconds compare equal.
 */
package promotion

import android.view.View
import com.elvalia.dialogslib.promotefeaturefull.PromotionShowingState

class PromotionViewState(val promotionShowingState: PromotionShowingState, val countDownSecond: Int) {

    fun getSkipButtonVisibility(): Int {
        // The when has no else, so it names every constant of the enum; a new constant needs a
        // branch here and in the other mappings.
        return when (promotionShowingState) {
            PromotionShowingState.SKIPPABLE -> View.VISIBLE
            PromotionShowingState.COUNTING -> View.GONE
        }
    }

    fun getCountingVisibility(): Int {
        return when (promotionShowingState) {
            PromotionShowingState.SKIPPABLE -> View.GONE
            PromotionShowingState.COUNTING -> View.VISIBLE
        }
    }

    fun getCountDownText(): String {
        return countDownSecond.toString()
    }

    fun isSkippable(): Boolean {
        return when (promotionShowingState) {
            PromotionShowingState.SKIPPABLE -> true
            PromotionShowingState.COUNTING -> false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PromotionViewState) return false

        if (promotionShowingState != other.promotionShowingState) return false
        if (countDownSecond != other.countDownSecond) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promotionShowingState.hashCode()
        // For example, COUNTING with 3 hashes to 31 times the enum's hash plus 3.
        result = 31 * result + countDownSecond
        return result
    }

    override fun toString(): String {
        return "PromotionFeatureFullScreenViewState(promotionShowingState=$promotionShowingState, countDownSecond=$countDownSecond)"
    }
}
