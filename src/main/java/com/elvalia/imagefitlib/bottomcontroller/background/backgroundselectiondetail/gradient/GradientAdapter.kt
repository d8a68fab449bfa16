/*
 * Feeds a list of gradient item states into a RecyclerView, with one data-bound row per item. The
 * owner pushes a whole new list through updateList, which copies it and redraws every row. Each
 * view holder is built with the click callback that is current when it is created. On a tap, the
 * holder reports the item it bound most recently.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import imagefit.databinding.GradientItemBinding

class GradientAdapter : RecyclerView.Adapter<GradientAdapter.GradientViewHolder>() {

    private val gradientList = ArrayList<GradientListItemViewState>()
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep whatever listener was
     * set then; set it before the list is first laid out.
     */
    private var onItemClickListener: ((GradientListItemViewState) -> Unit)? = null

    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        holder.bind(gradientList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
        return GradientViewHolder.FACTORY.create(parent, onItemClickListener)
    }

    fun setOnItemClickListener(onItemClick: ((GradientListItemViewState) -> Unit)?) {
        this.onItemClickListener = onItemClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(gradientList: List<GradientListItemViewState>) {
        // Copies the caller's list rather than keeping it, and since there is no per-item diff,
        // every visible row is rebound.
        this.gradientList.clear()
        this.gradientList.addAll(gradientList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return gradientList.size
    }

    class GradientViewHolder(
        private val binding: GradientItemBinding,
        private val clickListener: ((GradientListItemViewState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.gradientItemImageView.setOnClickListener {
                // Reads the binding's current view state instead of a captured item, so a recycled
                // holder reports the item it bound last, not the one it was created for.
                clickListener?.invoke(binding.viewState!!)
            }
        }

        fun bind(itemViewState: GradientListItemViewState) {
            binding.viewState = itemViewState
            binding.executePendingBindings()
        }

        companion object FACTORY {
            fun create(
                parent: ViewGroup,
                onItemClick: ((GradientListItemViewState) -> Unit)?
            ): GradientViewHolder {
                return GradientViewHolder(
                    binding = GradientItemBinding.inflate(LayoutInflater.from(parent.context)),
                    clickListener = onItemClick
                )
            }
        }

    }

}
