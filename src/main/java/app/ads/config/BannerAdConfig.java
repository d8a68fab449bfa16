/*
 * Keeps banner ad ids, as int constants taken from AdLibStringIds, in a flat list of eight and
 * three test tables A, B and C of seven rows by two ids each. All of it is static and set once
 * when the class loads. INSTANCE exposes the arrays through getters that return the very same
 * objects, so every reader shares one copy. Nothing here picks an id; the order of entries is the
 * only structure callers get.
 */
package app.ads.config;

import com.elvalia.adlib.AdLibStringIds;

/**
 * banner广告的id配置, 以及测试组的配置
 */
public final class BannerAdConfig {

    public static final BannerAdConfig INSTANCE = new BannerAdConfig();

    /**
     * Eight ids ordered by name: highest, high, the two manual hm ids, mid, the two manual ml ids,
     * then low; index 0 is the highest-named id and index 7 the low one.
     */
    public static final int[] adIds = new int[] {
            AdLibStringIds.banner_ad_id_highest,
            AdLibStringIds.banner_ad_id_high,
            AdLibStringIds.banner_ad_id_manual_hm,
            AdLibStringIds.banner_ad_id_manual_hm2,
            AdLibStringIds.banner_ad_id_mid,
            AdLibStringIds.banner_ad_id_manual_ml,
            AdLibStringIds.banner_ad_id_manual_ml2,
            AdLibStringIds.banner_ad_id_low
    };

    /**
     * Row i (0 to 6) holds the two ids whose names carry the number i+1, the highest-named one in
     * column 0 and the high one in column 1; e.g. dayTestAGroups[2][1] is
     * banner_day_test_a_3_high. Row 7 or column 2 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[][] dayTestAGroups = new int[][] {
            {
                    AdLibStringIds.banner_day_test_a_1_highest,
                    AdLibStringIds.banner_day_test_a_1_high
            },
            {
                    AdLibStringIds.banner_day_test_a_2_highest,
                    AdLibStringIds.banner_day_test_a_2_high
            },
            {
                    AdLibStringIds.banner_day_test_a_3_highest,
                    AdLibStringIds.banner_day_test_a_3_high
            },
            {
                    AdLibStringIds.banner_day_test_a_4_highest,
                    AdLibStringIds.banner_day_test_a_4_high
            },
            {
                    AdLibStringIds.banner_day_test_a_5_highest,
                    AdLibStringIds.banner_day_test_a_5_high
            },
            {
                    AdLibStringIds.banner_day_test_a_6_highest,
                    AdLibStringIds.banner_day_test_a_6_high
            },
            {
                    AdLibStringIds.banner_day_test_a_7_highest,
                    AdLibStringIds.banner_day_test_a_7_high
            }
    };

    /**
     * Same 7-by-2 shape and row numbering as the A table, holding the b ids, so any row and column
     * index that is valid for one table is valid for the other.
     */
    public static final int[][] dayTestBGroups = new int[][] {
            {
                    AdLibStringIds.banner_day_test_b_1_highest,
                    AdLibStringIds.banner_day_test_b_1_high
            },
            {
                    AdLibStringIds.banner_day_test_b_2_highest,
                    AdLibStringIds.banner_day_test_b_2_high
            },
            {
                    AdLibStringIds.banner_day_test_b_3_highest,
                    AdLibStringIds.banner_day_test_b_3_high
            },
            {
                    AdLibStringIds.banner_day_test_b_4_highest,
                    AdLibStringIds.banner_day_test_b_4_high
            },
            {
                    AdLibStringIds.banner_day_test_b_5_highest,
                    AdLibStringIds.banner_day_test_b_5_high
            },
            {
                    AdLibStringIds.banner_day_test_b_6_highest,
                    AdLibStringIds.banner_day_test_b_6_high
            },
            {
                    AdLibStringIds.banner_day_test_b_7_highest,
                    AdLibStringIds.banner_day_test_b_7_high
            }
    };

    /**
     * The c ids in the same layout; row 6 is the last one and holds the _7 pair.
     */
    public static final int[][] dayTestCGroups = new int[][] {
            {
                    AdLibStringIds.banner_day_test_c_1_highest,
                    AdLibStringIds.banner_day_test_c_1_high
            },
            {
                    AdLibStringIds.banner_day_test_c_2_highest,
                    AdLibStringIds.banner_day_test_c_2_high
            },
            {
                    AdLibStringIds.banner_day_test_c_3_highest,
                    AdLibStringIds.banner_day_test_c_3_high
            },
            {
                    AdLibStringIds.banner_day_test_c_4_highest,
                    AdLibStringIds.banner_day_test_c_4_high
            },
            {
                    AdLibStringIds.banner_day_test_c_5_highest,
                    AdLibStringIds.banner_day_test_c_5_high
            },
            {
                    AdLibStringIds.banner_day_test_c_6_highest,
                    AdLibStringIds.banner_day_test_c_6_high
            },
            {
                    AdLibStringIds.banner_day_test_c_7_highest,
                    AdLibStringIds.banner_day_test_c_7_high
            }
    };

    /**
     * Returns the shared array itself, not a copy; final fixes only the field reference, so a
     * write such as getDayTestAGroups()[0][0] = x changes what every later reader sees.
     */
    public final int[][] getDayTestAGroups() {
        return dayTestAGroups;
    }

    public final int[][] getDayTestBGroups() {
        return dayTestBGroups;
    }

    public final int[][] getDayTestCGroups() {
        return dayTestCGroups;
    }

    /**
     * The same sharing applies here: the eight-element adIds array is handed out directly.
     */
    public final int[] getAdIds() {
        return adIds;
    }

}
