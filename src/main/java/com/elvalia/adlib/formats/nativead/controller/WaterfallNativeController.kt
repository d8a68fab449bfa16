/*
 * Keeps an eight-slot waterfall of CpmFloor entries taken from NativeWeightConfig.nativeWeights,
 * seeded from a saved JSON config or from AdModeConfig.percentThresholdsB, and tries it from the
 * last slot towards the first. Each failure goes through nextFailureState, which moves loadIndex
 * to the next slot or stops retrying, and getBiddingNativeId then reads the unit id at the slot
 * that loadIndex points to. A successful load rebuilds the waterfall around the entry that filled
 * and resets the counters. So getFailureState must run before getBiddingNativeId for a retry to
 * use the new slot.
 */
package com.elvalia.adlib.formats.nativead.controller

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.gms.ads.AdValue
import com.google.gson.Gson
import com.elvalia.adlib.model.AdConfig
import app.ads.config.AdModeConfig
import app.ads.config.NativeWeightConfig
import app.ads2.CpmFloor
import kotlin.math.roundToInt

/**
 * Native ad controller that controls native ad reloads and paid event.
 */
class WaterfallNativeController(
    context: Context,
    private val function: (AdValue) -> Unit
) : NativeController {

    /**
     * Current waterfall list.
     */
    private var waterfall = arrayListOf<CpmFloor>(
        NativeWeightConfig.nativeWeights.get(0),
        NativeWeightConfig.nativeWeights.get(6 + 5),
        NativeWeightConfig.nativeWeights.get(12 + 9),
        NativeWeightConfig.nativeWeights.get(22 + 18),
        NativeWeightConfig.nativeWeights.get(34 + 21),
        NativeWeightConfig.nativeWeights.get(39 + 22),
        NativeWeightConfig.nativeWeights.get(46 + 23),
        NativeWeightConfig.nativeWeights.get(57 + 22),
    )

    /**
     * Waterfall index, counted from the end of the waterfall list, to pick the right unit id.
     */
    private var loadIndex: Int = 0
    /**
     * Counts immediate retries in the current failure run; once it reaches 8, later failures fall
     * through to the delayed-retry branch, which delayCount limits to two.
     */
    private var attemptCount: Int = 0
    private var delayCount: Int = 0

    /**
     * Last picked item's index in the full weight list.
     */
    private var lastIndex: Int = -1

    /**
     * Each config value at position i replaces slot i, so the eight defaults above only survive in
     * slots the config does not reach.
     */
    init {
        val waterfallConfig = readWaterfallConfig(context)
        setWaterfallIndices(waterfallConfig)
    }

    /**
     * Linear search by equality over the full weight list; returns -1 when the item is not in it.
     */
    private fun getItemIndex(item: CpmFloor): Int {
        NativeWeightConfig.nativeWeights.forEachIndexed { index, cpmFloor ->
            if (cpmFloor == item) {
                return index
            }
        }
        return -1
    }

    private fun getWaterfallArray(currentItemIndex: Int): ArrayList<CpmFloor> {
        // True on the first rebuild or when the same weight-list index loads twice in a row; this
        // chooses how many entries sit above the loaded one.
        val shouldTurnBackToA = lastIndex == currentItemIndex || lastIndex == -1

        // Example with currentItemIndex 20: a count of 3 takes subList(16, 23), which is four
        // entries below and two above; a count of 2 takes subList(15, 22), which is five below and
        // one above.
        val backElementCount = if (shouldTurnBackToA) 2 else 3
        lastIndex = currentItemIndex

        val list = ArrayList<CpmFloor>()
        val waterfallList = NativeWeightConfig.nativeWeights
        // Slot 0 is always the first weight entry and each branch adds seven more, so the list
        // stays eight long.
        list.add(waterfallList.get(0))
        when {
            // Near the top of the weight list the seven entries at indices 93 to 99 are used
            // instead of a window.
            currentItemIndex > (waterfallList.size - backElementCount) -> {
                list.addAll(waterfallList.subList(93, 100))
            }
            // An index above 4 keeps currentItemIndex - 5 at zero or more, so both windows start
            // inside the list.
            currentItemIndex > 4 -> {
                if (backElementCount == 3) {
                    list.addAll(waterfallList.subList(currentItemIndex - 4, currentItemIndex + 3))
                } else {
                    list.addAll(waterfallList.subList(currentItemIndex - 5, currentItemIndex + 2))
                }
            }
            else -> {
                // Indices 0 to 4 are too low for a window and get entries 1 to 7.
                list.addAll(waterfallList.subList(1, 8))
            }
        }
        return list
    }

    /**
     * Spreads eight indices evenly from 0 up to currentItemIndex; for 14 the step is 2.0, giving
     * 0, 2, 4, …, 14. Below 7 the step is under one and rounding would repeat indices, so null is
     * returned.
     */
    private fun computeWaterfall(currentItemIndex: Int): IntArray? {
        return if (currentItemIndex >= 7) {
            val diffIndex = currentItemIndex / 7.0f
            IntArray(8) {
                (it * diffIndex).roundToInt()
            }
        } else {
            null
        }
    }

    private fun readWaterfallConfig(context: Context): IntArray {
        // A missing or unparsable config leaves adConfig null through runCatching, and the default
        // thresholds are used.
        val adConfigJson = PreferenceManager.getDefaultSharedPreferences(context).getString("ad_config_v6", "")
        val adConfig = runCatching { Gson().fromJson(adConfigJson, AdConfig::class.java) }.getOrNull()
        return if (adConfig == null) {
            AdModeConfig.percentThresholdsB
        } else {
            adConfig.nativeWf
        }
    }

    private fun setWaterfallIndices(indices: IntArray) {
        indices.forEachIndexed { index, i ->
            waterfall[index] = NativeWeightConfig.nativeWeights.get(i)
        }
    }

    /**
     * Reversed order, so position 0 holds the last slot, matching loadIndex counting from the end;
     * nextFailureState only uses its size.
     */
    private fun getWaterfallIds(): IntArray {
        return IntArray(waterfall.size) { index ->
            waterfall[waterfall.size - 1 - index].unitId
        }
    }

    override fun onAdLoaded() {
        // loadIndex 0 addresses the last slot, the first one tried.
        val cpmFloor = waterfall[waterfall.size - 1 - loadIndex]
        val cpmFloorIndex = getItemIndex(cpmFloor)

        if (cpmFloorIndex == 0) {
            /**
             * First item of the weight list loaded: spread the waterfall evenly up to the second waterfall item.
             */
            val firstIndex = getItemIndex(waterfall[1])
            // Uses the weight-list index of slot 1 as the top of the evenly spread waterfall.
            val newIndices = computeWaterfall(firstIndex)
            if (newIndices != null) {
                newIndices.forEachIndexed { index, i ->
                    waterfall[index] = NativeWeightConfig.nativeWeights.get(i)
                }
            } else {
                /**
                 * Generate new waterfall from current item index's previous and next items.
                 */
                val currentItemIndex = getItemIndex(waterfall[waterfall.size - 1 - loadIndex])
                // Reads the same slot again, so currentItemIndex is 0 here.
                waterfall.clear()
                waterfall.addAll(getWaterfallArray(currentItemIndex))
            }
        } else {
            // Any other success recentres the waterfall on the weight-list index that filled.
            waterfall.clear()
            waterfall.addAll(getWaterfallArray(cpmFloorIndex))
        }
        // Clears the counters so the next failure run starts again from the last slot.
        reset()
    }

    override fun onPaidEvent(adValue: AdValue) {
        function(adValue)
    }

    override fun reset() {
        loadIndex = 0
        attemptCount = 0
        delayCount = 0
    }

    /**
     * Return failure state in order to load immediately, load with delay or not load at all.
     */
    private fun nextFailureState(): NativeController.FailureState {
        // Trace from reset: a zero cpmFloor stops at once; otherwise calls raise attemptCount from
        // 1 to 7 and move loadIndex from 1 to 7, wrapping modulo 8, with immediate loads. The
        // eighth call returns NOT_LOAD. After that, each call pins loadIndex to 7 (slot 0) and
        // allows two delayed loads.
        val currentWaterfallNativeItem = waterfall[waterfall.size - 1 - loadIndex]
        if (attemptCount < 8) {
            return if (attemptCount < 7 && currentWaterfallNativeItem.cpmFloor == 0.0f) {
                NativeController.FailureState.NOT_LOAD
            } else if (++attemptCount < 8) {
                loadIndex = (loadIndex + 1) % getWaterfallIds().size
                NativeController.FailureState.LOAD_IMMEDIATE
            } else {
                NativeController.FailureState.NOT_LOAD
            }
        } else {
            loadIndex = 7
            return if (delayCount < 2) {
                delayCount += 1
                NativeController.FailureState.LOAD_WITH_DELAY
            } else {
                NativeController.FailureState.NOT_LOAD
            }
        }
    }

    override fun getFailureState(): NativeController.FailureState {
        return nextFailureState()
    }

    override fun getBiddingNativeId(): Int? {
        // For an eight-entry waterfall, 7 - loadIndex is the same slot as size - 1 - loadIndex;
        // getOrNull yields null if the list is shorter.
        return waterfall.getOrNull(7 - loadIndex)?.let { cpmFloor ->
            cpmFloor.unitId
        }
    }
}
