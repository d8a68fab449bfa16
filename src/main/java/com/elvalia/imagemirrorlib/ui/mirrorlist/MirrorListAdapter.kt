/*
 * Feeds mirror preview states into a RecyclerView through data-bound rows and reports row taps.
 * updateMirrorPreviewList copies the given items into the adapter's own list and redraws every
 * row. onBindViewHolder then gives the item at each position to its holder. Each holder keeps the
 * click listener it was given when it was created, so setOnItemClickListener only reaches rows
 * created after the call.
 */
package com.elvalia.imagemirrorlib.ui.mirrorlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.mirror.databinding.MirrorListBinding
import app.resources.LayoutIds

/**
 * Adapter for mirror previews.
 */
class MirrorListAdapter : RecyclerView.Adapter<MirrorListAdapter.MirrorPreviewViewHolder>() {

    /**
     * Mirror item list for preview.
     */
    private val mirrorPreviewList = arrayListOf<MirrorPreviewItemViewState>()

    /**
     * Called when an item is clicked.
     */
    private var onItemClickListener: ((MirrorPreviewItemViewState) -> Unit)? = null

    /**
     * Bind item to view-holder.
     */
    override fun onBindViewHolder(holder: MirrorPreviewViewHolder, position: Int) {
        // Position indexes the adapter's own copy, whose size is also what getItemCount reports.
        val item = mirrorPreviewList[position]
        holder.bind(item)
    }

    /**
     * Create view-holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MirrorPreviewViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        return MirrorPreviewViewHolder.create(parent, onItemClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMirrorPreviewList(mirrorPreviewList: List<MirrorPreviewItemViewState>) {
        // Replaces the contents in place. The copy holds the caller's item objects, so changes
        // made to those objects later show up on the next rebind.
        this.mirrorPreviewList.clear()
        this.mirrorPreviewList.addAll(mirrorPreviewList)
        // Every row is rebound because no per-item difference is computed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onClick: ((MirrorPreviewItemViewState) -> Unit)?) {
        onItemClickListener = onClick
    }

    override fun getItemCount(): Int {
        return mirrorPreviewList.size
    }

    /**
     * View-holder for mirror item.
     */
    class MirrorPreviewViewHolder(
        val binding: MirrorListBinding,
        private val clickListener: ((MirrorPreviewItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Reports the state last bound to this row, not the one present when the holder
                // was made. Nothing happens when no listener was passed at creation.
                clickListener?.invoke(binding.listState!!)
            }
        }

        /**
         * Bind item to view-holder.
         */
        fun bind(mirrorPreviewItemViewState: MirrorPreviewItemViewState) {
            binding.listState = mirrorPreviewItemViewState
            // Applies the new state now, so the row is correct in the current layout pass instead
            // of a later frame.
            binding.executePendingBindings()
        }

        companion object {

            /**
             * Create view-holder.
             */
            fun create(
                parent: ViewGroup,
                clickListener: ((MirrorPreviewItemViewState) -> Unit)?
            ) =
                MirrorPreviewViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        LayoutIds.item_mirror_preview,
                        parent,
                        false
                    ),
                    clickListener = clickListener
                )
        }
    }
}
