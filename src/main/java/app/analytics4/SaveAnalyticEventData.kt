/*
 * Holds the spiral and background ids that one save reports as two events.
 */
package app.analytics4

data class SaveAnalyticEventData(
    val spiralId: String,
    val backgroundId: String
)
