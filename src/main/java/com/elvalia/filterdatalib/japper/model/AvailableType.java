package com.elvalia.filterdatalib.japper.model;

import j9.c_2;

/**
 * Each constant is paired with a lowercase string in its annotation.
 */
public enum AvailableType {
    @c_2("free")
    FREE,
    @c_2("rewarded")
    REWARDED,
    @c_2("pro")
    PRO
}
