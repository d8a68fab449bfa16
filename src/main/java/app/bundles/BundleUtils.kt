package app.bundles

import android.os.Bundle
import app.common.pair

/**
 * Converts Bundle elements into key, value pair list.
 */
fun Bundle.toPairs(): List<Pair<String, Any?>> {
    val result = ArrayList<Pair<String, Any?>>()
    // Order follows keySet; keys with null values still yield a pair.
    for (key in this.keySet()) {
        result.add(pair(key, get(key)))
    }
    return result
}
