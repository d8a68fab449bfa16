package com.obtenor.tabscrollattacherlib

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll RecyclerView's to given position.
 */
fun RecyclerView.scrollWith(position: Int, scrollMethod: ScrollMethod) {
  if (scrollMethod is ScrollMethod.Instant) {
    scrollToPosition(position)
  } else if (scrollMethod is ScrollMethod.Smooth) {
    smoothScrollToPosition(position, scrollMethod.offset)
  }
}

/**
 * When the first visible item is more than offset items away from newPosition,
 * first jumps to offset items beside newPosition, then scrolls to newPosition.
 */
private fun RecyclerView.smoothScrollToPosition(newPosition: Int, offset: Int) {
  val manager = layoutManager
  manager?.apply {
    if (manager is LinearLayoutManager) {
      val firstItemPosition = manager.findFirstVisibleItemPosition()
      // First visible 50, target 10, offset 5: 40 > 5, so jump to 15 first.
      val visibleItemCount = firstItemPosition - newPosition
      val scrollToPosition = when {
        visibleItemCount > offset -> {
          newPosition + offset
        }
        visibleItemCount < -offset -> {
          newPosition - offset
        }
        else -> {
          firstItemPosition
        }
      }
      // Skips the jump when the target is already within offset items.
      if (scrollToPosition != firstItemPosition) {
        manager.scrollToPosition(scrollToPosition)
      }
      // Posted so the final scroll runs after the jump's layout pass.
      post { this@smoothScrollToPosition.smoothScrollToPosition(newPosition) }
    } else {
      // Other layout managers go straight to the target.
      this@smoothScrollToPosition.smoothScrollToPosition(newPosition)
    }
  }
}
