/*
 * Defines one fixed table of one hundred CpmFloor entries for native ads, each joining an
 * AdLibStringIds id to a float floor. It holds the same hundred floors in the same order as the
 * interstitial table in InterstitialWeightConfig and differs only in using the native_ ids. The
 * list is created once at class load, and the getter on INSTANCE returns that one list. Each id
 * name carries its floor times one hundred, so native_0475 goes with 4.75f.
 */
package app.ads.config;

import com.elvalia.adlib.AdLibStringIds;

import java.util.List;

import app.ads2.CpmFloor;
import kotlin.collections.CollectionsKt;

/**
 * Static data only; after class initialisation there is no mutable state, and no call order is
 * needed before reading the table.
 */
public final class NativeWeightConfig {
    /**
     * Single shared instance; getNativeWeights is an instance method, while nativeWeights can also
     * be read straight from the class.
     */
    public static final NativeWeightConfig INSTANCE = new NativeWeightConfig();

    /**
     * Kotlin's listOf keeps the entries in the order written as a read-only list, and each
     * CpmFloor takes the id first and the floor second. Floors rise strictly: index 0 is 0.00f,
     * index 21 is 1.00f, index 41 is 2.05f, index 46 is 2.55f, index 69 is 10.00f, index 92 is
     * 28.00f and index 99 is 50.00f. Gaps grow with the value, from 0.02 to 0.10 at the bottom to
     * 4.00 at the top (42.00f to 46.00f). Inserting a floor keeps the order only between its
     * neighbours, e.g. 3.90f between 3.75f and 4.00f.
     */
    public static final List<CpmFloor> nativeWeights = CollectionsKt.listOf(
            new CpmFloor(AdLibStringIds.native_0000, 0.00f),
            new CpmFloor(AdLibStringIds.native_0008, 0.08f),
            new CpmFloor(AdLibStringIds.native_0012, 0.12f),
            new CpmFloor(AdLibStringIds.native_0015, 0.15f),
            new CpmFloor(AdLibStringIds.native_0018, 0.18f),
            new CpmFloor(AdLibStringIds.native_0020, 0.20f),
            new CpmFloor(AdLibStringIds.native_0025, 0.25f),
            new CpmFloor(AdLibStringIds.native_0030, 0.30f),
            new CpmFloor(AdLibStringIds.native_0035, 0.35f),
            new CpmFloor(AdLibStringIds.native_0040, 0.40f),
            new CpmFloor(AdLibStringIds.native_0045, 0.45f),
            new CpmFloor(AdLibStringIds.native_0050, 0.50f),
            new CpmFloor(AdLibStringIds.native_0055, 0.55f),
            new CpmFloor(AdLibStringIds.native_0060, 0.60f),
            new CpmFloor(AdLibStringIds.native_0065, 0.65f),
            new CpmFloor(AdLibStringIds.native_0070, 0.70f),
            new CpmFloor(AdLibStringIds.native_0075, 0.75f),
            new CpmFloor(AdLibStringIds.native_0080, 0.80f),
            new CpmFloor(AdLibStringIds.native_0085, 0.85f),
            new CpmFloor(AdLibStringIds.native_0090, 0.90f),
            new CpmFloor(AdLibStringIds.native_0095, 0.95f),
            new CpmFloor(AdLibStringIds.native_0100, 1.00f),
            new CpmFloor(AdLibStringIds.native_0110, 1.10f),
            new CpmFloor(AdLibStringIds.native_0115, 1.15f),
            new CpmFloor(AdLibStringIds.native_0120, 1.20f),
            new CpmFloor(AdLibStringIds.native_0125, 1.25f),
            new CpmFloor(AdLibStringIds.native_0130, 1.30f),
            new CpmFloor(AdLibStringIds.native_0135, 1.35f),
            new CpmFloor(AdLibStringIds.native_0140, 1.40f),
            new CpmFloor(AdLibStringIds.native_0145, 1.45f),
            new CpmFloor(AdLibStringIds.native_0150, 1.50f),
            new CpmFloor(AdLibStringIds.native_0155, 1.55f),
            new CpmFloor(AdLibStringIds.native_0160, 1.60f),
            new CpmFloor(AdLibStringIds.native_0165, 1.65f),
            new CpmFloor(AdLibStringIds.native_0170, 1.70f),
            new CpmFloor(AdLibStringIds.native_0175, 1.75f),
            new CpmFloor(AdLibStringIds.native_0180, 1.80f),
            new CpmFloor(AdLibStringIds.native_0185, 1.85f),
            new CpmFloor(AdLibStringIds.native_0190, 1.90f),
            new CpmFloor(AdLibStringIds.native_0195, 1.95f),
            new CpmFloor(AdLibStringIds.native_0200, 2.00f),
            new CpmFloor(AdLibStringIds.native_0205, 2.05f),
            new CpmFloor(AdLibStringIds.native_0215, 2.15f),
            new CpmFloor(AdLibStringIds.native_0225, 2.25f),
            new CpmFloor(AdLibStringIds.native_0235, 2.35f),
            new CpmFloor(AdLibStringIds.native_0245, 2.45f),
            new CpmFloor(AdLibStringIds.native_0255, 2.55f),
            new CpmFloor(AdLibStringIds.native_0270, 2.70f),
            new CpmFloor(AdLibStringIds.native_0285, 2.85f),
            new CpmFloor(AdLibStringIds.native_0300, 3.00f),
            new CpmFloor(AdLibStringIds.native_0315, 3.15f),
            new CpmFloor(AdLibStringIds.native_0330, 3.30f),
            new CpmFloor(AdLibStringIds.native_0345, 3.45f),
            new CpmFloor(AdLibStringIds.native_0360, 3.60f),
            new CpmFloor(AdLibStringIds.native_0375, 3.75f),
            new CpmFloor(AdLibStringIds.native_0400, 4.00f),
            new CpmFloor(AdLibStringIds.native_0425, 4.25f),
            new CpmFloor(AdLibStringIds.native_0450, 4.50f),
            new CpmFloor(AdLibStringIds.native_0475, 4.75f),
            new CpmFloor(AdLibStringIds.native_0500, 5.00f),
            new CpmFloor(AdLibStringIds.native_0550, 5.50f),
            new CpmFloor(AdLibStringIds.native_0600, 6.00f),
            new CpmFloor(AdLibStringIds.native_0650, 6.50f),
            new CpmFloor(AdLibStringIds.native_0700, 7.00f),
            new CpmFloor(AdLibStringIds.native_0750, 7.50f),
            new CpmFloor(AdLibStringIds.native_0800, 8.00f),
            new CpmFloor(AdLibStringIds.native_0850, 8.50f),
            new CpmFloor(AdLibStringIds.native_0900, 9.00f),
            new CpmFloor(AdLibStringIds.native_0950, 9.50f),
            new CpmFloor(AdLibStringIds.native_1000, 10.00f),
            new CpmFloor(AdLibStringIds.native_1050, 10.50f),
            new CpmFloor(AdLibStringIds.native_1100, 11.00f),
            new CpmFloor(AdLibStringIds.native_1150, 11.50f),
            new CpmFloor(AdLibStringIds.native_1200, 12.00f),
            new CpmFloor(AdLibStringIds.native_1250, 12.50f),
            new CpmFloor(AdLibStringIds.native_1300, 13.00f),
            new CpmFloor(AdLibStringIds.native_1350, 13.50f),
            new CpmFloor(AdLibStringIds.native_1400, 14.00f),
            new CpmFloor(AdLibStringIds.native_1450, 14.50f),
            new CpmFloor(AdLibStringIds.native_1500, 15.00f),
            new CpmFloor(AdLibStringIds.native_1600, 16.00f),
            new CpmFloor(AdLibStringIds.native_1700, 17.00f),
            new CpmFloor(AdLibStringIds.native_1800, 18.00f),
            new CpmFloor(AdLibStringIds.native_1900, 19.00f),
            new CpmFloor(AdLibStringIds.native_2000, 20.00f),
            new CpmFloor(AdLibStringIds.native_2100, 21.00f),
            new CpmFloor(AdLibStringIds.native_2200, 22.00f),
            new CpmFloor(AdLibStringIds.native_2300, 23.00f),
            new CpmFloor(AdLibStringIds.native_2400, 24.00f),
            new CpmFloor(AdLibStringIds.native_2500, 25.00f),
            new CpmFloor(AdLibStringIds.native_2600, 26.00f),
            new CpmFloor(AdLibStringIds.native_2700, 27.00f),
            new CpmFloor(AdLibStringIds.native_2800, 28.00f),
            new CpmFloor(AdLibStringIds.native_3000, 30.00f),
            new CpmFloor(AdLibStringIds.native_3200, 32.00f),
            new CpmFloor(AdLibStringIds.native_3500, 35.00f),
            new CpmFloor(AdLibStringIds.native_3800, 38.00f),
            new CpmFloor(AdLibStringIds.native_4200, 42.00f),
            new CpmFloor(AdLibStringIds.native_4600, 46.00f),
            new CpmFloor(AdLibStringIds.native_5000, 50.00f)
    );

    /**
     * Hands out the same list object each time, not a copy. The floors are float literals, so
     * 0.12f, for example, is stored as the nearest float, about 0.1199999973 when widened to
     * double, and is not equal to the double 0.12; compare as float or with a tolerance. Any
     * change here also makes this table differ from the interstitial one, which currently holds
     * the same floors.
     */
    public final List<CpmFloor> getNativeWeights() {
        return nativeWeights;
    }

}
