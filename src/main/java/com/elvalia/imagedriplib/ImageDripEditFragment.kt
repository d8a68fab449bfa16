package com.elvalia.imagedriplib

/**
 * Wraps a one-argument lambda as a LiveData Observer.
 */
internal class FunctionObserver(private val function: kotlin.jvm.functions.Function1<@kotlin.ParameterName(name = "t") kotlin.Any?, kotlin.Unit>) : androidx.lifecycle.Observer<kotlin.Any?>,
        kotlin.jvm.internal.FunctionAdapter {

    override val functionDelegate: kotlin.Function<*>
        get() = function

    /**
     * Two wrappers around the same function compare equal, so either one can be used to remove the
     * other.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: kotlin.Any?) {
        function.invoke(value)
    }
}
