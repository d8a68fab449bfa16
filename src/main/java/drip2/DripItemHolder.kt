/*
 * Holds one DripItemViewState and nothing else.
 */
package drip2

import drip.item.DripItemViewState

class DripItemHolder(
    val dripItemViewState: DripItemViewState
)
