/*
 * Wraps a single duotone ItemViewState in a read-only holder.
 */
package calbelor

import duotone.ItemViewState

class DuotoneItemHolder(
    val itemViewState: ItemViewState
)
