/*
 * Selects either an instant jump or a smooth scroll with an item offset.
 */
package com.obtenor.tabscrollattacherlib

sealed class ScrollMethod {
  class Smooth(val offset: Int) : ScrollMethod()

  object Instant : ScrollMethod()
}
