package com.elvalia.duotonelib.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.elvalia.duotonelib.databinding.FragmentDuotoneBinding
import com.elvalia.duotonelib.hdr.HdrResult
import calbelor.DuotoneItemHolder

/**
 * binding and hdrResult are read by the nested listeners below through their fragment reference.
 */
class DuoToneFragment : Fragment() {

    private lateinit var binding: FragmentDuotoneBinding

    private var hdrResult: HdrResult? = null

    //region Types

    class HdrResultListener(
        private val fragment          : DuoToneFragment
    ) : View.OnLayoutChangeListener
    {
        override fun onLayoutChange (
            view                 :           View,
            left                 :      Int ,
            top                  :      Int ,
            right                :      Int ,
            bottom               :      Int ,
            oldLeft              :      Int ,
            oldTop               :      Int ,
            oldRight             :      Int ,
            oldBottom            :      Int
        )
        {
            // Removing itself first makes this a one-shot listener, so only the next layout pass
            // delivers the result.
            view.removeOnLayoutChangeListener(this)
            // hdrResult is read when the layout happens, not when the listener is attached, and
            // may still be null.
            fragment.binding.duoToneView.setCompletedHdrResult(fragment.hdrResult)
        }
    }

    class ItemLoadResultListener(
        private val fragment          : DuoToneFragment,
        private val itemHolder        : DuotoneItemHolder
    ) : View.OnLayoutChangeListener
    {
        override fun onLayoutChange (
            view                 :           View,
            left                 :      Int ,
            top                  :      Int ,
            right                :      Int ,
            bottom               :      Int ,
            oldLeft              :      Int ,
            oldTop               :      Int ,
            oldRight             :      Int ,
            oldBottom            :      Int
        )
        {
            // One-shot, as above: later layouts do not push the load result again.
            view.removeOnLayoutChangeListener(this)
            // The holder's current itemLoadResult is read at layout time, so any update made after
            // attaching is delivered.
            fragment.binding.duoToneView.setItemLoadResult(itemHolder.itemViewState.itemLoadResult)
        }
    }

    // Failures while saving the initial bitmap are ignored.
    internal object SaveFailureIgnorer : (Throwable) -> Unit {
        /**
         * Every throwable is dropped; nothing is reported or rethrown.
         */
        override fun invoke(throwable: Throwable) {}
    }

    //endregion Types
}
