/*
 * Models the states of a crop-rect drag gesture: idle, dragging a given edge or corner, or
 * released.
 */
package app.crop

import com.elvalia.croprectlib.util.model.Corner
import com.elvalia.croprectlib.util.model.Edge

sealed class DraggingState {
    object Idle : DraggingState()
    data class DraggingEdge(var edge: Edge) : DraggingState()
    data class DraggingCorner(var corner: Corner) : DraggingState()
    object Released : DraggingState()
}
