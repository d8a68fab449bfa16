package com.elvalia.filterdatalib.japper.model;

import j9.c_2;

/**
 * Each constant is paired with a lowercase string in its annotation.
 */
public enum FilterProgressDirection {
    @c_2("bidirectional")
    BIDIRECTIONAL,
    @c_2("unidirectional")
    UNIDIRECTIONAL
}
