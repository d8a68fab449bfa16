/*
 * Shows a list of StoryFeedItemViewState rows in a RecyclerView, each bound through an
 * ImageBaseBinding inflated from the story feed layout. setItems copies the given list into the
 * adapter's own list, and onBindViewHolder hands each row its item by position. Clicks go back to
 * the listener with the row's item and adapter position. The listener must be set before holders
 * are created, or those holders never report clicks.
 */
package brinonex

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.homepagelib.LayoutIds
import homepage.databinding.ImageBaseBinding
import viewutils.inflateBinding

class StoryFeedAdapter : RecyclerView.Adapter<StoryFeedAdapter.StoryViewHolder>() {

    /**
     * Holds its own copy, so later changes to the caller's list reach the adapter only through
     * another setItems call.
     */
    private val items = mutableListOf<StoryFeedItemViewState>()
    private var onItemClickListener: ((StoryFeedItemViewState, Int) -> Unit)? = null

    /**
     * The listener is captured when a holder is created, so later setOnItemClickListener calls do
     * not reach existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder.create(parent, onItemClickListener)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // RecyclerView asks only for positions below getItemCount, so the index stays inside
        // items.
        holder.bind(storyItemViewState = items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: ((StoryFeedItemViewState, Int) -> Unit)?) {
        this.onItemClickListener = listener
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing and no per-item animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(storyItemViewStateList: List<StoryFeedItemViewState>) {
        this.items.clear()
        this.items.addAll(storyItemViewStateList)
        notifyDataSetChanged()
    }

    class StoryViewHolder(
        private val binding: ImageBaseBinding,
        private val onItemClickListener: ((StoryFeedItemViewState, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // One click handler is set per holder and serves every item the holder shows later,
            // reading the current model at click time.
            itemView.setOnClickListener(::handleClick)
        }

        private fun handleClick(view: View) {
            // binding.model is set only by bind(), so a click before the first bind would throw.
            // adapterPosition may be RecyclerView.NO_POSITION (-1) while a layout is pending.
            onItemClickListener?.invoke(binding.model!!, adapterPosition)
        }

        fun bind(storyItemViewState: StoryFeedItemViewState) {
            binding.model = storyItemViewState
            // Applies the model now rather than on the next frame, so a recycled row never shows
            // its previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClickListener: ((StoryFeedItemViewState, Int) -> Unit)?
            ): StoryViewHolder {
                // The inflated binding supplies the holder's root view and receives the model in
                // bind.
                val inflater = parent.inflateBinding<ImageBaseBinding>(LayoutIds.item_story_feed)
                return StoryViewHolder(inflater, onItemClickListener)
            }
        }
    }
}
