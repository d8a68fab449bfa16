/*
 * Slides a view up out of sight while the user drags a RecyclerView forward past a threshold. It
 * slides the view back when the scroll total drops below the threshold or the user drags backward.
 * Vertical scroll is summed in scrolledDistance, and the latest scroll state comes from
 * onScrollStateChanged. Two flags stop an animation from being restarted while one in the same
 * direction is still running.
 */
package app.scroll

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.animation.SimpleAnimatorListener

internal class HideOnScrollListener(
    private val view: View,
    private val threshold: Float
) : RecyclerView.OnScrollListener() {

    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    // True while the show animation is running
    private var isShown: Boolean = false

    // True while the hide animation is running
    private var isHidden: Boolean = false

    /**
     * Running sum of dy since the listener was attached, compared against threshold. For example,
     * with a threshold of 120, three scrolls of 50 give 150, which is past the threshold.
     */
    private var scrolledDistance: Int = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        scrolledDistance += dy
        // Below the threshold the view is shown again in any scroll state, including during a
        // fling.
        if (scrolledDistance < threshold) {
            if (view.translationY < threshold && !isShown) {
                view.animate()
                    .translationY(0f)
                    .setDuration(300L)
                    .setListener(object : SimpleAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            isShown = false
                        }
                    }).start()
                isShown = true
                isHidden = false
            }
        } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (dy > 0) {
                if (!isHidden) {
                    view.animate()
                        .translationY(-threshold)
                        .setDuration(300L)
                        .setListener(object : SimpleAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                isHidden = false
                            }
                        }).start()
                    // Set right after start so that later onScrolled calls do not restart the
                    // animation. onAnimationEnd clears the flag again.
                    isHidden = true
                    isShown = false
                }
            } else if (!isShown) {
                view.animate()
                    .translationY(0f)
                    .setDuration(300L)
                    .setListener(object : SimpleAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            isShown = false
                        }
                    }).start()
                isShown = true
                isHidden = false
            }
        }
    }
}
