package com.elvalia.billinglib.datasource.error;

/**
 * Thrown when an operation is called while the billing client is not ready.
 */
public final class ClientNotReadyError extends IllegalStateException {
}
