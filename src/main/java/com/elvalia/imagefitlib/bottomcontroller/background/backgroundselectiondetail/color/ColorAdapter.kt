/*
 * Feeds a RecyclerView with palette cells. updateColors copies the given item states into the
 * adapter's own list and redraws every row, and each holder binds one state through data binding.
 * A tap on a cell passes that holder's bound state to the click listener. Each holder takes the
 * listener when it is created, so the listener should be set before the list first lays out.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import imagefit.databinding.ColorItemBinding

class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    private val colorList = arrayListOf<ColorListItemViewState>()
    private var onItemClickListener : ((ColorListItemViewState) -> Unit)? = null

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) = ColorViewHolder.create(parent, onItemClickListener)

    override fun onBindViewHolder(holder : ColorViewHolder, position : Int) = holder.bind(colorList[position])

    override fun getItemCount() = colorList.size

    fun setOnItemClickListener(listener: ((ColorListItemViewState) -> Unit)?) {
        this.onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateColors(colorList : List<ColorListItemViewState>) {
        this.colorList.clear()
        this.colorList.addAll(colorList)
        notifyDataSetChanged()
    }

    class ColorViewHolder(
        private val binding : ColorItemBinding,
        private val onClick : ((ColorListItemViewState) -> Unit)?

    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The click reads the state bound most recently, so a recycled holder reports
            // whichever item it currently shows.
            binding.colorItemView.setOnClickListener { onClick?.invoke(binding.viewState!!) }
        }

        fun bind(viewState : ColorListItemViewState) {
            binding.viewState = viewState
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup, onClick: ((ColorListItemViewState) -> Unit)?): ColorViewHolder {
                val binding = ColorItemBinding.inflate(LayoutInflater.from(parent.context))
                return ColorViewHolder(binding, onClick)
            }
        }
    }
}
