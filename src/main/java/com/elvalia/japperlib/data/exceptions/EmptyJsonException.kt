/*
 * Signals an empty json file, emitted when downloaded content is empty; message is prefix plus
 * path.
 */
package com.elvalia.japperlib.data.exceptions

class EmptyJsonException(jsonPath: String, errorMessage: String = "Given asset json file is empty: ") : Exception(errorMessage + jsonPath) {

    companion object
}
