/*
 * Lists the billing client connection states; getAll returns all six in declaration order, newly
 * allocated.
 */
package com.elvalia.billinglib.client;

public enum ClientConnectionState {
    IDLE, CONNECTING, CONNECTED, DISCONNECTED, SERVICE_UNAVAILABLE, ERROR;

    public static ClientConnectionState[] getAll() {
        return new ClientConnectionState[]{IDLE, CONNECTING, CONNECTED, DISCONNECTED, SERVICE_UNAVAILABLE, ERROR};
    }
}
