/*
 * Signals an invalid json file; message is errorMessage, empty by default, followed by the path.
 */
package com.elvalia.japperlib.data.exceptions

class InvalidJsonFileException(jsonPath: String, errorMessage: String = "") : Exception(errorMessage + jsonPath) {

    companion object
}
