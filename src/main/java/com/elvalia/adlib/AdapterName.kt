/*
 * Turns a mediation response into a text label for its adapter, using the literal "null" when
 * there is no response or no adapter class name.
 */
package com.elvalia.adlib

import com.google.android.gms.ads.ResponseInfo

fun getAdapterClassName(responseInfo: ResponseInfo?): String {
    return if (responseInfo?.mediationAdapterClassName != null) {
        responseInfo.mediationAdapterClassName.toString()
    } else {
        "null"
    }
}

/**
 * The same, as an extension of the response info.
 */
@JvmName("adapterSimpleNameOf")
fun ResponseInfo?.getAdapterSimpleName(): String = getAdapterSimpleName(this)

fun getAdapterSimpleName(responseInfo: ResponseInfo?): String {
    var simpleName = getAdapterClassName(responseInfo)
    // Only text up to the first dot is removed, so "x.y.Adapter" becomes "y.Adapter", and "null"
    // has no dot and is returned as is.
    val startIndexOfSimpleName = simpleName.indexOf(".")

    if (startIndexOfSimpleName != -1) {
        simpleName = simpleName.substring(startIndexOfSimpleName + 1)
    }

    return simpleName
}
