package bundles

import android.os.Bundle

/**
 * Turns event data into a Bundle: strings, numbers and booleans keep their type, anything else
 * goes in as its string.
 */
object BundleConverter {
    /**
     * A repeated key overwrites the earlier value. Types not listed, such as Short or Char, are
     * stored as strings.
     */
    fun toBundle(data: List<Pair<String, Any>>): Bundle = Bundle().apply {
        data.forEach { (key, value) ->
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
}
