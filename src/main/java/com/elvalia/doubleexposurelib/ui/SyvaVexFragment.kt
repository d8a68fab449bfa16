package com.elvalia.doubleexposurelib.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import mask.MaskData

class SyvaVexFragment : Fragment() {

    // Error handler that ignores any failure.
    object IgnoreErrorCallback : (Throwable) -> Unit {
        override fun invoke(error: Throwable) = Unit
    }

    // Adapts a function to an Observer; equality and hash follow the wrapped function.
    class FunctionObserver<T>(
        private val function: (T) -> Unit
    ) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function
        override fun equals(other: Any?): Boolean {
            // Matches any Observer that is also a FunctionAdapter over the same function, so a new
            // wrapper of the same lambda can remove one registered earlier.
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            // Hashes the delegate so equal wrappers share a hash code, as equals requires.
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(t: T) = function.invoke(t)
    }

    // Applies the loaded mask once the view has been laid out, then unregisters itself.
    class MaskLoadLayoutListener(
        private val fragment: SyvaVexFragment,
        private val maskData: MaskData
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Unregisters before applying so later layout passes never apply the mask again.
            v.removeOnLayoutChangeListener(this)
            fragment
                .binding
                .syvaVexView.setMaskLoadResult(
                maskData.maskItemViewState.maskResult,
                maskData.requestData?.matrixValues
            )
        }
    }

    // Passes the HDR result to the view once it has been laid out, then unregisters itself.
    class HdrResultLayoutListener(
        private val fragment: SyvaVexFragment
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Same one-shot removal; hdrResult is read when layout happens, not when this listener
            // is created.
            v.removeOnLayoutChangeListener(this)
            fragment
                .binding
                .syvaVexView.setHdrResultCompleted(
                fragment
                    .hdrResult
            )
        }
    }
}
