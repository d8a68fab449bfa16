/*
 * Maps a stored integer code to a banner test group; any value that matches no group, such as 0 or
 * 5, gives NOT_SET.
 */
package com.elvalia.adlib.formats.banner.controller

enum class AdMobDayGroup(val value: Int) {
  NOT_SET(-1),
  GROUP_A(1),
  GROUP_B(2),
  GROUP_C(3);

  companion object GroupFinder {
    fun fromValue(value: Int): AdMobDayGroup {
      AdMobDayGroup.values().forEach {
        if (it.value == value) {
          return it
        }
      }
      return NOT_SET
    }
  }
}
