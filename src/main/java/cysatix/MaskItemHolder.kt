/*
 * Wraps a single FilterItemViewState that describes a mask item.
 */
package cysatix

import app.filter2.FilterItemViewState

class MaskItemHolder(
    val maskItemViewState: FilterItemViewState
)
