/*
 * Holds a single ItemViewState for one poster item.
 */
package poster.state

import poster.selection.ItemViewState

class PosterItemState(val itemViewState : ItemViewState) {
}
