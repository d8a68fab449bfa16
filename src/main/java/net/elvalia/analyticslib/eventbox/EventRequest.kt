/*
 * An event has a name and ordered key-value pairs and is created only through EventRequestBuilder;
 * toBuilder seeds a new builder with the current pairs so more can be appended.
 */
package net.elvalia.analyticslib.eventbox

import android.os.Bundle
import app.bundles.toPairs

class EventRequest private constructor(
    val name: String,
    val data: List<Pair<String, Any>>
) {

    class EventRequestBuilder(
        val eventName: String,
        val eventData: List<Pair<String, Any>> = listOf()
    ) {
        private val dataItems: MutableList<Pair<String, Any>> = mutableListOf()

        init {
            dataItems.addAll(eventData)
        }

        @Suppress("UNCHECKED_CAST")
        fun addBundle(bundle: Bundle) = apply { dataItems.addAll(bundle.toPairs() as List<Pair<String, Any>>) }

        fun addData(dataItem: Pair<String, Any>) = apply { dataItems.add(dataItem) }

        /**
         * The request keeps the builder's own list, so pairs added to this builder after build
         * also appear in that request.
         */
        fun build() = EventRequest(
            name = eventName,
            data = dataItems
        )
    }

    fun toBuilder() = EventRequestBuilder(eventName = name, eventData = data)
}
