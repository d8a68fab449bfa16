/*
 * Picks banner ad ids and decides what to do after each failed load. The id list is built once, at
 * construction: either the configured defaults, or, when the day test resource is on, a copy whose
 * first two ids depend on the user's saved group and the current weekday slot. Callers load
 * adLayoutId and call failureState after each failure, which also moves index to the next id.
 */
package com.elvalia.adlib.formats.banner.controller

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.gms.ads.AdValue
import com.elvalia.imagesharelib.ImageShareResources as TaskLoggers
import app.ads.config.BannerAdConfig as AdConfig
import java.util.Random

class GroupedBannerController(
  context: Context,
  private val onAdValue: (AdValue) -> Unit
) : BannerController {

  private var immediateRetryCount = 0
  private var delayedRetryCount = 0
  private var ids: IntArray
  private var index = 0

  init {
    ids = resolveIds(context)
  }

  /**
   * Starting fresh, failures 1–8 return LOAD_IMMEDIATE and step through ids, wrapping at the end.
   * Failure 9 returns to the first id with LOAD_WITH_DELAY, failures 10–17 are immediate, 18 is
   * delayed, 19–26 are immediate, and 27 returns NOT_LOAD.
   */
  override fun failureState(): BannerController.FailureState {
    return if (immediateRetryCount < 8) {
      index = (index + 1) % ids.size
      ++immediateRetryCount
      BannerController.FailureState.LOAD_IMMEDIATE
    } else {
      index = 0
      immediateRetryCount = 0

      if (delayedRetryCount < 2) {
        ++delayedRetryCount
        BannerController.FailureState.LOAD_WITH_DELAY
      } else {
        BannerController.FailureState.NOT_LOAD
      }
    }
  }

  override fun adLayoutId(): Int {
    return ids[index]
  }

  override fun notifyAdValue(adValue: AdValue) {
    onAdValue(adValue)
  }

  private fun resolveIds(context: Context): IntArray {
    var ids = AdConfig.adIds

    val dayTestEnabled = context.resources.getBoolean(TaskLoggers.banner_day_test)
    if (dayTestEnabled) {
      val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
      var group = sharedPreferences.getInt("banner_group_key", AdMobDayGroup.NOT_SET.value)
      // A missing key reads as -1, so the first run takes this branch.
      if (group <= 0) {
        // Pick one of the groups A, B or C and remember it
        group = Random().nextInt(3) + 1
        val editor = sharedPreferences.edit()
        editor.putInt("banner_group_key", group)
        editor.apply()
      }

      val groupValue = AdMobDayGroup.fromValue(group)
      ids = idsForGroup(groupValue)
    }
    return ids
  }

  /**
   * Ids after the first two keep their defaults, and NOT_SET leaves the copy unchanged. adIds
   * needs at least two entries.
   */
  private fun idsForGroup(group: AdMobDayGroup): IntArray {
    val dayCheckpoint = currentDayIndex()
    val d = IntArray(AdConfig.adIds.size)
    System.arraycopy(AdConfig.adIds, 0, d, 0, d.size)

    if (group == AdMobDayGroup.GROUP_A) {
      d[0] = AdConfig.dayTestAGroups[dayCheckpoint][0]
      d[1] = AdConfig.dayTestAGroups[dayCheckpoint][1]
    } else if (group == AdMobDayGroup.GROUP_B) {
      d[0] = AdConfig.dayTestBGroups[dayCheckpoint][0]
      d[1] = AdConfig.dayTestBGroups[dayCheckpoint][1]
    } else if (group == AdMobDayGroup.GROUP_C) {
      d[0] = AdConfig.dayTestCGroups[dayCheckpoint][0]
      d[1] = AdConfig.dayTestCGroups[dayCheckpoint][1]
    }
    return d
  }

  private fun currentDayIndex(): Int {
    // Day of the week (0..6) counted from a fixed reference time
    val day = ((System.currentTimeMillis() - 1554534000000L) / (1000 * 60 * 60)).toInt() / 24 % 7
    return if (day < 0) 0 else day
  }
}
