package interstitialconfig

import app.ad.AdCallback
import app.ads.config.AdModeConfig
import app.ads.config.InterstitialWeightConfig
import app.ads2.CpmFloor

/**
 * Interstitial settings for the waterfall load type: eight units picked from the weight list by
 * index (remote "colors", else AdModeConfig.percentThresholdsA), tried from the highest floor
 * down; a failure steps to the next lower unit until all eight were tried.
 */
class WaterfallAdCallback : AdCallback {

    private val waterfall = ArrayList<CpmFloor>()

    /** Position counted from the highest unit; 8 means every unit was tried. */
    private var index = 0

    init {
        setColors(AdModeConfig.percentThresholdsA)
    }

    /**
     * Counts from the end of the list. With eight units, index 0 reads element 7 and index 7 reads
     * element 0; a larger index reads element 0.
     */
    private fun current(): CpmFloor = waterfall[waterfall.size - 1 - index.coerceAtMost(waterfall.size - 1)]

    /**
     * Increments before comparing, so each failure moves one unit lower. It returns false once
     * every unit was tried.
     */
    override fun isEnabled(): Boolean = ++index < waterfall.size

    override fun getProgress(): Int {
        // After a full pass, the next request starts again at the highest unit.
        if (index >= waterfall.size) index = 0
        return current().unitId
    }

    override fun getAlpha(): Float = current().cpmFloor

    override fun setColors(colors: IntArray) {
        waterfall.clear()
        colors.forEach { waterfall.add(InterstitialWeightConfig.interstitialWeights[it]) }
    }

    override fun onAdLoaded() {
        index = 0
    }

    override fun onAdShowed() {}
}
