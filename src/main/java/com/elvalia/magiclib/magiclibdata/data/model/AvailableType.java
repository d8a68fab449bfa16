package com.elvalia.magiclib.magiclibdata.data.model;

import j9.c_2;

/**
 * Each constant carries the string given in its c_2 annotation.
 */
public enum AvailableType {

    @c_2("free")
    FREE,

    @c_2("rewarded")
    REWARDED,

    @c_2("pro")
    PRO,
}
