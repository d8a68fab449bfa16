package com.elvalia.dialogslib.continueediting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.FragmentBindingFactory
import app.ids.LayoutResources
import app.ids.StyleResources
import binding.ContinueEditingDialogBindingImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that lists the edit actions passed in its arguments and scrolls them sideways on
 * its own. Every outcome is tracked, then dismisses the sheet.
 */
class ContinueEditingDialogFragment : BottomSheetDialogFragment() {

    private val binding by FragmentBindingFactory.create<ContinueEditingDialogBindingImpl>(LayoutResources.dialog_continue_editing)
    private val adapter = ActionItemAdapter()
    private val autoScroller = AutoScroller()
    private var continueEditingListener: ContinueEditingListener? = null

    fun setContinueEditingListener(continueEditingListener: ContinueEditingListener?) {
        this.continueEditingListener = continueEditingListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        adapter.setOnItemClickListener { actionItemViewState ->
            EditActionTracker.trackEditActionSelected(actionItemViewState.editAction)
            continueEditingListener?.onEditActionClicked(actionItemViewState.editAction)
            clearState()
            // dismissAllowingStateLoss lets the sheet close even after state was saved, where
            // dismiss would throw.
            dismissAllowingStateLoss()
        }

        binding.buttonCancel.setOnClickListener {
            EditActionTracker.trackCancel()
            clearState()
            dismissAllowingStateLoss()
        }

        binding.buttonContinue.setOnClickListener {
            EditActionTracker.trackContinue()
            continueEditingListener?.onSaveClicked()
            clearState()
            dismissAllowingStateLoss()
        }

        binding.recyclerViewActions.adapter = adapter

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scroll step reposts itself, so pending callbacks must be removed here or it keeps
        // running.
        autoScroller.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no stored list, the adapter gets an empty list.
        adapter.setItems(EditActionListMapper.toViewStates(getEditActions(arguments)))
        autoScroller.start(binding.recyclerViewActions)
        autoScroller.schedule()
    }

    private fun getEditActions(bundle: Bundle?): List<EditAction> {
        return mutableListOf<EditAction>().apply { 
            bundle?.getStringArrayList("KEY_BUNDLE_ACTION_ARRAY")?.forEach {
                // Each string must exactly match an EditAction constant name, or valueOf throws
                // IllegalArgumentException. Order is kept.
                add(EditAction.valueOf(it))
            }
        }
    }

    private fun clearState(): ContinueEditingMarker? {
        return null
    }

    companion object {
        fun newInstance(editActions: ArrayList<EditAction>): ContinueEditingDialogFragment {
            return ContinueEditingDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("KEY_BUNDLE_ACTION_ARRAY", ArrayList(editActions.map { it.name }))
                }
            }
        }
    }
}
