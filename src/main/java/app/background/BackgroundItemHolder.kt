/*
 * Holds a single BackgroundItemViewState as a read-only property and has no logic of its own.
 */
package app.background

import background2.BackgroundItemViewState

class BackgroundItemHolder(
    val backgroundItemViewState : BackgroundItemViewState
)
