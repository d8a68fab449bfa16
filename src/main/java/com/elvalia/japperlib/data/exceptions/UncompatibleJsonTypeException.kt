/*
 * Signals json that parsed to null for the requested model class; message is empty by default.
 */
package com.elvalia.japperlib.data.exceptions

class UncompatibleJsonTypeException(errorMessage: String = "") : Exception(errorMessage) {

    companion object
}
