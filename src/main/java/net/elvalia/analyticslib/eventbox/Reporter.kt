/*
 * Pairs a reporter's configuration with suspendable conditions that each report whether it
 * applies; the configuration is either empty or a MixPanel token, and MixPanel configurations are
 * compared and hashed by token alone.
 */
package net.elvalia.analyticslib.eventbox

class Reporter(
    val reporterData: ReporterData,
    val conditions: List<Condition> = mutableListOf()
) {
    interface Condition {
        suspend fun check(): Boolean
    }

    sealed class ReporterData {
        class NoReporterData : ReporterData()
        class MixPanelData : ReporterData() {
            /**
             * Because token is lateinit, hashCode, toString and equals against another
             * MixPanelData throw if the token has not been set.
             */
            lateinit var token: String

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MixPanelData) return false

                if (token != other.token) return false

                return true
            }

            override fun hashCode(): Int {
                return token.hashCode()
            }

            override fun toString(): String {
                return "MixPanel(token=$token)"
            }
        }
    }
}
