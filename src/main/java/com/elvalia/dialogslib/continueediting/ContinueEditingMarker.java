package com.elvalia.dialogslib.continueediting;

/**
 * Implementers are recognized by their type alone, with nothing to implement.
 */
public interface ContinueEditingMarker {

    //no methods here ,a marker interface


}
