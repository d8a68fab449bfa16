/*
 * Shows the end color item of the picker list. A tap on a selectable color goes to the supplied
 * callback, and a tap on any other color shows a toast. bind stores the state in the binding's
 * item, and the click handler reads it back from there.
 */
package ui.colorpicker

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ColorPickerSpaceBinding
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorItemViewState
import ui.ext.inflateLayout

class EndColorViewHolder(
    private val binding: ColorPickerSpaceBinding,
    private val onItemClick: ((ColorItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once; the listener reads whichever state was bound last, so a recycled holder needs
        // no new listener.
        binding.root.setOnClickListener(::onClick)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            onItemClick: ((ColorItemViewState) -> Unit)?
        ) = EndColorViewHolder(
            parent.inflateLayout(R.layout.item_color_picker_end), onItemClick
        )
    }

    private fun onClick(view: View) {
        // An unbound item counts as not selectable and shows the toast; with a null callback, a
        // tap on a selectable color does nothing.
        if (binding.item?.selectable == true) {
            onItemClick?.invoke(binding.item!!)
        } else {
            showCannotSelectToast()
        }
    }

    fun bind(itemViewState: ColorItemViewState) {
        binding.item = itemViewState

        binding.executePendingBindings()
    }

    private fun showCannotSelectToast() {
        Toast.makeText(
            binding.root.context,
            R.string.can_not_select_color_drip,
            Toast.LENGTH_SHORT
        ).show()
    }
}
