/*
 * Returns a new list with the interceptor appended at the end, leaving the receiver list
 * unchanged.
 */
package net.elvalia.analyticslib.eventbox.internal.interceptor

internal fun List<EventInterceptor>.plusInterceptor(eventBoxInterceptor: EventInterceptor) : List<EventInterceptor>{
    val mutableList = this.toMutableList()
    mutableList.add(eventBoxInterceptor)
    return mutableList
}
