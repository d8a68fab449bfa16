/*
 * Feeds a RecyclerView with background choices. setItems replaces the held list and redraws every
 * row, and onCreateViewHolder inflates a data-bound row and hands it the current click listener.
 * onBindViewHolder pushes one view state into that row's binding. A click on a row's container is
 * passed back with the state stored in that binding.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import imagefit.databinding.BackgroundItemBinding

internal class BackgroundSelectionAdapter :
    RecyclerView.Adapter<BackgroundSelectionAdapter.BackgroundViewHolder>() {

    internal class BackgroundViewHolder(
        val binding: BackgroundItemBinding,
        private val clickListener: ((BackgroundListItemViewState, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemContainer.setOnClickListener {
                // binding.item is set only by bind, so this relies on the holder having been bound
                // before its container is clicked.
                clickListener?.invoke(binding.item!!, it)
            }
        }

        companion object BackgroundViewHolderFactory {
            fun create(
                parent: ViewGroup,
                clickListener: ((BackgroundListItemViewState, View) -> Unit)?
            ): BackgroundViewHolder {
                val binding =
                    BackgroundItemBinding.inflate(LayoutInflater.from(parent.context))
                return BackgroundViewHolder(binding, clickListener)
            }
        }

        fun bind(itemViewState: BackgroundListItemViewState) {
            binding.item = itemViewState
            binding.executePendingBindings()
        }
    }

    private val items: MutableList<BackgroundListItemViewState> = mutableListOf()

    /**
     * Each holder captures this when it is created, so setOnItemClickListener must be called
     * before rows are created; holders made earlier keep the old listener.
     */
    private var itemClickListener: ((BackgroundListItemViewState, View) -> Unit)? = null

    fun setOnItemClickListener(clickListener: ((BackgroundListItemViewState, View) -> Unit)?) {
        this.itemClickListener = clickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(backgroundList: List<BackgroundListItemViewState>) {
        // The adapter keeps its own copy of the elements, so later changes to the passed list are
        // not seen until setItems is called again.
        items.clear()
        items.addAll(backgroundList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder =
        BackgroundViewHolder.BackgroundViewHolderFactory.create(parent, itemClickListener)

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
