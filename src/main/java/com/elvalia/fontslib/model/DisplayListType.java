/*
 * Two list kinds, main and market, each tagged with an ApiValue string.
 */
package com.elvalia.fontslib.model;

import serialization.ApiValue;

public enum DisplayListType {
    @ApiValue("main")
    MAIN,
    @ApiValue("market")
    MARKET
}
