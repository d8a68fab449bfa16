/*
 * Defines one fixed table of one hundred CpmFloor entries for interstitial ads, each pairing an id
 * from AdLibStringIds with a float floor. The list is built once when the class loads, and
 * INSTANCE hands back that same list from its getter. Floors run strictly upward from 0.00 to
 * 50.00, and each id name carries its floor times one hundred, so inter_0215 goes with 2.15f.
 */
package app.ads.config;

import com.elvalia.adlib.AdLibStringIds;

import java.util.List;

import app.ads2.CpmFloor;
import kotlin.collections.CollectionsKt;

/**
 * Holds only the static table; nothing in it changes after class initialisation, so reading it
 * needs no ordering or locking of its own.
 */
public final class InterstitialWeightConfig {
    /**
     * Single shared instance; getInterstitialWeights is an instance method, but the list is also
     * reachable directly as a static field.
     */
    public static final InterstitialWeightConfig INSTANCE = new InterstitialWeightConfig();

    /**
     * Kotlin's listOf gives a read-only list in the order written, and each CpmFloor takes the id
     * first and the floor second. Index 0 is 0.00f, index 21 is 1.00f, index 41 is 2.05f, index 59
     * is 5.00f, index 79 is 15.00f and index 99 is 50.00f. Steps widen as values grow: 0.02 to
     * 0.10 up to 2.05, then 0.10, 0.15, 0.25, 0.50 and 1.00, and 2.00 to 4.00 above 28.00, e.g.
     * 46.00f to 50.00f. A new entry keeps the ascending order only if it sits between its
     * neighbours, e.g. 2.60f between 2.55f and 2.70f.
     */
    public static final List<CpmFloor> interstitialWeights = CollectionsKt.listOf(
            new CpmFloor(AdLibStringIds.inter_0000, 0.00f),
            new CpmFloor(AdLibStringIds.inter_0008, 0.08f),
            new CpmFloor(AdLibStringIds.inter_0012, 0.12f),
            new CpmFloor(AdLibStringIds.inter_0015, 0.15f),
            new CpmFloor(AdLibStringIds.inter_0018, 0.18f),
            new CpmFloor(AdLibStringIds.inter_0020, 0.20f),
            new CpmFloor(AdLibStringIds.inter_0025, 0.25f),
            new CpmFloor(AdLibStringIds.inter_0030, 0.30f),
            new CpmFloor(AdLibStringIds.inter_0035, 0.35f),
            new CpmFloor(AdLibStringIds.inter_0040, 0.40f),
            new CpmFloor(AdLibStringIds.inter_0045, 0.45f),
            new CpmFloor(AdLibStringIds.inter_0050, 0.50f),
            new CpmFloor(AdLibStringIds.inter_0055, 0.55f),
            new CpmFloor(AdLibStringIds.inter_0060, 0.60f),
            new CpmFloor(AdLibStringIds.inter_0065, 0.65f),
            new CpmFloor(AdLibStringIds.inter_0070, 0.70f),
            new CpmFloor(AdLibStringIds.inter_0075, 0.75f),
            new CpmFloor(AdLibStringIds.inter_0080, 0.80f),
            new CpmFloor(AdLibStringIds.inter_0085, 0.85f),
            new CpmFloor(AdLibStringIds.inter_0090, 0.90f),
            new CpmFloor(AdLibStringIds.inter_0095, 0.95f),
            new CpmFloor(AdLibStringIds.inter_0100, 1.00f),
            new CpmFloor(AdLibStringIds.inter_0110, 1.10f),
            new CpmFloor(AdLibStringIds.inter_0115, 1.15f),
            new CpmFloor(AdLibStringIds.inter_0120, 1.20f),
            new CpmFloor(AdLibStringIds.inter_0125, 1.25f),
            new CpmFloor(AdLibStringIds.inter_0130, 1.30f),
            new CpmFloor(AdLibStringIds.inter_0135, 1.35f),
            new CpmFloor(AdLibStringIds.inter_0140, 1.40f),
            new CpmFloor(AdLibStringIds.inter_0145, 1.45f),
            new CpmFloor(AdLibStringIds.inter_0150, 1.50f),
            new CpmFloor(AdLibStringIds.inter_0155, 1.55f),
            new CpmFloor(AdLibStringIds.inter_0160, 1.60f),
            new CpmFloor(AdLibStringIds.inter_0165, 1.65f),
            new CpmFloor(AdLibStringIds.inter_0170, 1.70f),
            new CpmFloor(AdLibStringIds.inter_0175, 1.75f),
            new CpmFloor(AdLibStringIds.inter_0180, 1.80f),
            new CpmFloor(AdLibStringIds.inter_0185, 1.85f),
            new CpmFloor(AdLibStringIds.inter_0190, 1.90f),
            new CpmFloor(AdLibStringIds.inter_0195, 1.95f),
            new CpmFloor(AdLibStringIds.inter_0200, 2.00f),
            new CpmFloor(AdLibStringIds.inter_0205, 2.05f),
            new CpmFloor(AdLibStringIds.inter_0215, 2.15f),
            new CpmFloor(AdLibStringIds.inter_0225, 2.25f),
            new CpmFloor(AdLibStringIds.inter_0235, 2.35f),
            new CpmFloor(AdLibStringIds.inter_0245, 2.45f),
            new CpmFloor(AdLibStringIds.inter_0255, 2.55f),
            new CpmFloor(AdLibStringIds.inter_0270, 2.70f),
            new CpmFloor(AdLibStringIds.inter_0285, 2.85f),
            new CpmFloor(AdLibStringIds.inter_0300, 3.00f),
            new CpmFloor(AdLibStringIds.inter_0315, 3.15f),
            new CpmFloor(AdLibStringIds.inter_0330, 3.30f),
            new CpmFloor(AdLibStringIds.inter_0345, 3.45f),
            new CpmFloor(AdLibStringIds.inter_0360, 3.60f),
            new CpmFloor(AdLibStringIds.inter_0375, 3.75f),
            new CpmFloor(AdLibStringIds.inter_0400, 4.00f),
            new CpmFloor(AdLibStringIds.inter_0425, 4.25f),
            new CpmFloor(AdLibStringIds.inter_0450, 4.50f),
            new CpmFloor(AdLibStringIds.inter_0475, 4.75f),
            new CpmFloor(AdLibStringIds.inter_0500, 5.00f),
            new CpmFloor(AdLibStringIds.inter_0550, 5.50f),
            new CpmFloor(AdLibStringIds.inter_0600, 6.00f),
            new CpmFloor(AdLibStringIds.inter_0650, 6.50f),
            new CpmFloor(AdLibStringIds.inter_0700, 7.00f),
            new CpmFloor(AdLibStringIds.inter_0750, 7.50f),
            new CpmFloor(AdLibStringIds.inter_0800, 8.00f),
            new CpmFloor(AdLibStringIds.inter_0850, 8.50f),
            new CpmFloor(AdLibStringIds.inter_0900, 9.00f),
            new CpmFloor(AdLibStringIds.inter_0950, 9.50f),
            new CpmFloor(AdLibStringIds.inter_1000, 10.00f),
            new CpmFloor(AdLibStringIds.inter_1050, 10.50f),
            new CpmFloor(AdLibStringIds.inter_1100, 11.00f),
            new CpmFloor(AdLibStringIds.inter_1150, 11.50f),
            new CpmFloor(AdLibStringIds.inter_1200, 12.00f),
            new CpmFloor(AdLibStringIds.inter_1250, 12.50f),
            new CpmFloor(AdLibStringIds.inter_1300, 13.00f),
            new CpmFloor(AdLibStringIds.inter_1350, 13.50f),
            new CpmFloor(AdLibStringIds.inter_1400, 14.00f),
            new CpmFloor(AdLibStringIds.inter_1450, 14.50f),
            new CpmFloor(AdLibStringIds.inter_1500, 15.00f),
            new CpmFloor(AdLibStringIds.inter_1600, 16.00f),
            new CpmFloor(AdLibStringIds.inter_1700, 17.00f),
            new CpmFloor(AdLibStringIds.inter_1800, 18.00f),
            new CpmFloor(AdLibStringIds.inter_1900, 19.00f),
            new CpmFloor(AdLibStringIds.inter_2000, 20.00f),
            new CpmFloor(AdLibStringIds.inter_2100, 21.00f),
            new CpmFloor(AdLibStringIds.inter_2200, 22.00f),
            new CpmFloor(AdLibStringIds.inter_2300, 23.00f),
            new CpmFloor(AdLibStringIds.inter_2400, 24.00f),
            new CpmFloor(AdLibStringIds.inter_2500, 25.00f),
            new CpmFloor(AdLibStringIds.inter_2600, 26.00f),
            new CpmFloor(AdLibStringIds.inter_2700, 27.00f),
            new CpmFloor(AdLibStringIds.inter_2800, 28.00f),
            new CpmFloor(AdLibStringIds.inter_3000, 30.00f),
            new CpmFloor(AdLibStringIds.inter_3200, 32.00f),
            new CpmFloor(AdLibStringIds.inter_3500, 35.00f),
            new CpmFloor(AdLibStringIds.inter_3800, 38.00f),
            new CpmFloor(AdLibStringIds.inter_4200, 42.00f),
            new CpmFloor(AdLibStringIds.inter_4600, 46.00f),
            new CpmFloor(AdLibStringIds.inter_5000, 50.00f)
    );

    /**
     * Returns the same list object on every call, not a copy, so all callers read one shared
     * table. The floors are float literals, so most hold the nearest binary value rather than the
     * decimal one: 0.08f widened to double is about 0.0799999982 and is not equal to the double
     * 0.08, so compare floors as floats or with a tolerance.
     */
    public final List<CpmFloor> getInterstitialWeights() {
        return interstitialWeights;
    }

}
