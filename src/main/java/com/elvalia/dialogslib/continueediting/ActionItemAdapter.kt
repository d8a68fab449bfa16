/*
 * Feeds a list of ActionItemViewState into a RecyclerView that looks endless. setItems copies the
 * states and refreshes everything. getItemCount reports a fixed large count, and onBindViewHolder
 * folds each position back onto the list by modulo. Each holder keeps the click listener held at
 * the moment it was created and reports the state bound to it when its root is clicked.
 * setOnItemClickListener must therefore run before holders are created.
 */
package com.elvalia.dialogslib.continueediting

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutResources
import app.ui.binding.ContinueEditingBinding

class ActionItemAdapter : RecyclerView.Adapter<ActionItemAdapter.ActionItemViewHolder>() {

    companion object
  
    private val itemViewStateList = mutableListOf<ActionItemViewState>()
    private var onItemClickListener: ((ActionItemViewState) -> Unit)? = null

    override fun onBindViewHolder(holder: ActionItemViewHolder, position: Int) {
        // Positions wrap around so the actions repeat while scrolling
        val index = position % itemViewStateList.size
        // With three items, position 7 reads index 7 % 3 = 1; an empty list never reaches here
        // because the count is then 0, so the modulo never divides by zero.
        val itemViewState = itemViewStateList[index]
        holder.bind(itemViewState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionItemViewHolder {
        // The holder receives the current listener value, not a link to the field, so a later
        // setOnItemClickListener call does not reach holders already built.
        return ActionItemViewHolder.create(
            parent = parent,
            itemClickListener = onItemClickListener
        )
    }

    fun setOnItemClickListener(listener: ((ActionItemViewState) -> Unit)?) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemViewStateList: List<ActionItemViewState>) {
        this.itemViewStateList.clear()
        this.itemViewStateList.addAll(itemViewStateList)
        notifyDataSetChanged()
    }

    class ActionItemViewHolder(
        private val binding: ContinueEditingBinding,
        private var onItemClickListener: ((ActionItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClickListener?.let { listener ->
                    listener(binding.config!!)
                }
            }
        }

        fun bind(actionItemViewState: ActionItemViewState) {
            binding.config = actionItemViewState
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: ((ActionItemViewState) -> Unit)?
            ): ActionItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: ContinueEditingBinding = DataBindingUtil.inflate(layoutInflater, LayoutResources.include_item_continue_editing, parent, false)
                return ActionItemViewHolder(
                    binding = binding,
                    onItemClickListener = itemClickListener
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // A non-empty list always reports 1000 positions, so four items repeat 250 times before
        // the scroll ends.
        return if (itemViewStateList.isEmpty()) 0 else 1000
    }
}
