/*
 * RecyclerView adapter that shows effect item states as two row kinds, a none row and a magic row,
 * chosen by sealed subtype. Each view holder copies the click callback when it is created, so
 * setOnItemClick has to be called before rows are created for them to see it. selectByStyleId
 * reuses that same callback to act as if the matching row had been tapped.
 */
package com.elvalia.magiclib.ui.magic

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.MagicItemBaseBinding
import app.ui.binding3.StyleBaseBinding
import ui.ext.inflateLayout
import ui.AppLayoutIds

internal class MagicItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<EffectItemViewState>()
    private var onItemClick: ((EffectItemViewState) -> Unit)? = null

    fun setOnItemClick(onItemClick: ((EffectItemViewState) -> Unit)?) {

        this.onItemClick = onItemClick

    }

    /**
     * Passes the first item with a matching styleId to the click callback; if nothing matches or
     * no callback is set, nothing happens.
     */
    fun selectByStyleId(styleId: String) {

        val effectItemViewState = items.firstOrNull {
            it.styleId == styleId
        }

        effectItemViewState?.let {

            onItemClick?.invoke(it)

        }

    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the passed list do
     * not show here; every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(magicItemViewStateList: List<EffectItemViewState>) {
        items.clear()
        items.addAll(magicItemViewStateList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The codes 0 and 1 must match the branches in onCreateViewHolder; the when over the sealed
     * type needs no else branch.
     */
    override fun getItemViewType(position: Int): Int {

        val item = items[position]

        return when (item) {
            is NoneItemViewState -> 0
            is MagicItemViewState -> 1
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // These casts rely on getItemViewType having paired each holder type with the item subtype
        // at this position.
        when (holder) {
            is NoneItemViewHolder -> holder.bind(items[position] as NoneItemViewState)
            is MagicItemViewHolder -> holder.bind(items[position] as MagicItemViewState)
            else -> error("View holder type not found $holder")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // A callback that takes any EffectItemViewState is accepted here in place of one for
            // the subtype.
            0 -> NoneItemViewHolder.create(parent, onItemClick)
            1 -> MagicItemViewHolder.create(parent, onItemClick)
            else -> error("View type not found $viewType")
        }

    }

    private class MagicItemViewHolder(
        private val binding: MagicItemBaseBinding,
        private val onItemClick: ((MagicItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            // The click reads the most recently bound model, so a recycled holder reports its
            // current item; the !! assumes bind has already run.
            binding.root.setOnClickListener {
                onItemClick?.invoke(binding.magicModel!!)
            }
        }

        fun bind(magicItemViewState: MagicItemViewState) {
            binding.magicModel = magicItemViewState
            binding.executePendingBindings()
        }

        companion object {
            fun create(viewGroup: ViewGroup, onItemClick: ((MagicItemViewState) -> Unit)?): MagicItemViewHolder {
                val binding = viewGroup.inflateLayout(
                    AppLayoutIds.item_magic
                ) as MagicItemBaseBinding
                return MagicItemViewHolder(
                    binding,
                    onItemClick
                )
            }
        }
    }

    private class NoneItemViewHolder(
        private val binding: StyleBaseBinding,
        private val onItemClick: ((NoneItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            binding.root.setOnClickListener {
                onItemClick?.invoke(binding.styleModel!!)
            }
        }

        fun bind(noneItemViewState: NoneItemViewState) {
            binding.styleModel = noneItemViewState
            binding.executePendingBindings()
        }

        companion object {
            fun create(viewGroup: ViewGroup, onItemClick: ((NoneItemViewState) -> Unit)?): NoneItemViewHolder {
                val binding = viewGroup.inflateLayout(
                    AppLayoutIds.item_none
                ) as StyleBaseBinding
                return NoneItemViewHolder(
                    binding,
                    onItemClick
                )
            }
        }
    }

}
