/*
 * Four filter sub-types, each holding a lowercase key returned by getFilterTypeName. getAll
 * returns them in a new array in declaration order.
 */
package com.elvalia.deeplinklib.model.filter;

public enum DeepLinkFilterType {

    FILTER("filter"),

    GLITCH("glitch"),

    OVERLAY("overlay"),

    ADJUST("adjust");

    private final String filterTypeName;

    DeepLinkFilterType(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public static final DeepLinkFilterType[] getAll() {
        return new DeepLinkFilterType[]{FILTER, GLITCH, OVERLAY, ADJUST};
    }

    public final String getFilterTypeName() {
        return filterTypeName;
    }
}
