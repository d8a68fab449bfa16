/*
 * Three availability tiers, each tagged with a lowercase ApiValue string.
 */
package com.elvalia.fontslib.model;

import serialization.ApiValue;

public enum AvailableType {
    @ApiValue("free")
    FREE,
    @ApiValue("rewarded")
    REWARDED,
    @ApiValue("pro")
    PRO
}
