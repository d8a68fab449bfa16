package com.elvalia.stickerlibdata.data.common;

import j9.c_2;

/**
 * Annotation values are lowercase and independent of the constant names, so renaming a constant
 * leaves its value unchanged.
 */
public enum AvailableType {
    @c_2("free")
    FREE,
    @c_2("rewarded")
    REWARDED,
    @c_2("pro")
    PRO
}
