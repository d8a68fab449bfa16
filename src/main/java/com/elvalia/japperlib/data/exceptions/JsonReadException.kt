/*
 * Signals an unreadable json file, emitted when reading the file fails; message is prefix plus
 * path.
 */
package com.elvalia.japperlib.data.exceptions

class JsonReadException(jsonPath: String, errorMessage: String = "Can not read given json asset file: ") : Exception(errorMessage + jsonPath) {

    companion object
}
