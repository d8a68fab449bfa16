/*
 * Wraps a lambda as a LiveData Observer and reports that lambda as its function delegate. Two
 * wrappers around the same lambda therefore compare equal and hash alike.
 */
package com.elvalia.imagefilterlib

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] which takes in a function.
 */
internal class FunctionObserver<L>(private val function: (L) -> Unit) : Observer<L>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(it: L) {
        function.invoke(it)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Equality needs both Observer and FunctionAdapter, then compares delegates.
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
