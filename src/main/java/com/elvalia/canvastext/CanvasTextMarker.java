/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.elvalia.canvastext;

public interface CanvasTextMarker {
}
