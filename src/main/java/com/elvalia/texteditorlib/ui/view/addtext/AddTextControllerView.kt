/*
 * A text entry bar, hidden by default, that collects one piece of text and passes it to a
 * caller-supplied apply callback or reports cancellation. show() seeds the data-bound textItem,
 * focuses the field and raises the keyboard. A TextWatcher copies every edit into that state.
 * Apply validates the field, hands a trimmed copy of the state to the listener, then hides. hide()
 * always resets the state and drops the keyboard, so the next show() starts blank unless it is
 * given a state.
 */
package com.elvalia.texteditorlib.ui.view.addtext

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.texteditor.binding.TextEditBarBinding
import resources.R
import app.text.state.AddTextControllerViewState

class AddTextControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	//inflate layout binding
	val binding: TextEditBarBinding =
		DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_add_text_controller, this, true)

	/**
	 * Both callbacks are optional; when one is null its button still hides the bar.
	 */
	private var onCancelListener: (() -> Unit)? = null
	private var onApplyListener: ((AddTextControllerViewState) -> Unit)? = null

	//cancel button listener from controller view
	fun setOnCancelListener(onCancelClicked: () -> Unit) {
		onCancelListener = onCancelClicked
	}

	//apply button listener from controller view
	fun setOnApplyListener(onApplyClicked: (AddTextControllerViewState) -> Unit) {
		onApplyListener = onApplyClicked
	}

	init {

		//hide by default
		hide()

		//keep view state in sync with input text
		binding.editTextNewText.addTextChangedListener(object : TextWatcher {
			// copy() keeps initialTextModelId, so typing changes only the text while the item
			// being edited stays identified; executePendingBindings pushes the change to the
			// layout at once.
			override fun afterTextChanged(s: Editable?) {
				binding.textItem = binding.textItem?.copy(initialText = s.toString())
				binding.executePendingBindings()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		})

		//setup cancel button click listener
		binding.cancelButton.setOnClickListener {
			// The listener is notified before hide() clears the state.
			onCancelListener?.invoke()
			hide()
		}

		// Tapping anywhere on the root re-enables and refocuses the field, bringing the keyboard
		// back after it was dismissed.
		binding.rootLayout.setOnClickListener {
			binding.editTextNewText.isEnabled = true
			binding.editTextNewText.requestFocus()
			showKeyboard()
		}

		//setup apply button click listener
		binding.applyButton.setOnClickListener {
			// On a failed check a toast is shown and the bar stays open with the text untouched.
			if (!validateText()) return@setOnClickListener

			// Only the text is trimmed, so "  hi " is reported as "hi" with the same model id.
			binding.textItem?.let { viewState ->
				onApplyListener?.invoke(
					AddTextControllerViewState(
						initialTextModelId = viewState.initialTextModelId,
						initialText = viewState.initialText?.trim()
					)
				)
			}

			hide()
		}
	}

	//keyboard helpers
	fun hideKeyboard() {
		binding.editTextNewText.clearFocus()
		// hideSoftInputFromWindow needs the field's window token; if no input manager is returned,
		// nothing happens.
		val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
		imm?.hideSoftInputFromWindow(binding.editTextNewText.windowToken, 0)
	}

	fun showKeyboard() {
		// SHOW_IMPLICIT is a request the system may decline; show() calls this only after focus
		// was actually gained.
		val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
		imm?.showSoftInput(binding.editTextNewText, InputMethodManager.SHOW_IMPLICIT)
	}

	//hide controller
	fun hide() {
		// GONE removes the bar from layout, and isShowing() then reports false.
		visibility = GONE

		//clear text input data
		resetViewState()

		binding.editTextNewText.clearFocus()
		hideKeyboard()
	}

	//cancel controller
	fun cancel() {
		// Programmatic counterpart of the cancel button: notify first, then hide.
		onCancelListener?.invoke()
		hide()
	}

	//show controller
	fun show(viewState: AddTextControllerViewState? = null) {
		visibility = VISIBLE
		// A null argument gives an empty default state for new text; a supplied state pre-fills
		// the field and keeps its id, so apply reports an edit of that item.
		binding.textItem = viewState ?: AddTextControllerViewState()
		binding.executePendingBindings()

		binding.editTextNewText.isEnabled = true
		if (binding.editTextNewText.requestFocus()) {
			showKeyboard()
		}

		// Puts the cursor after any pre-filled text, e.g. "Hello" gives selection 5.
		binding.editTextNewText.text?.length?.let { binding.editTextNewText.setSelection(it) }
	}

	//is controller shown ?
	fun isShowing(): Boolean {
		return visibility == VISIBLE
	}

	//clear input data
	fun resetViewState() {
		// Called from hide(), and therefore also from init, so textItem is non-null from
		// construction on.
		binding.textItem = AddTextControllerViewState()
		binding.executePendingBindings()
	}

	//validate input text
	private fun validateText(): Boolean {

		// Trimming makes whitespace-only input count as empty.
		val trim = binding.editTextNewText.text?.trim()

		//if text null or empty show error message
		if (trim.isNullOrEmpty()) {
			val toast = Toast.makeText(context, "Text can not be empty.", Toast.LENGTH_SHORT)
			toast.setGravity(Gravity.CENTER, 0, 100)
			toast.show()
			return false
		}

		//if text character count is 100 or more show error message
		if (trim?.isNotEmpty() == true) {
			// The limit is checked on the raw field length, spaces included: 99 characters pass,
			// 100 are rejected.
			if (binding.editTextNewText.text!!.length >= 100) {
				val toast =
					Toast.makeText(context, "Text should have less then 300 character.", Toast.LENGTH_SHORT)
				toast.setGravity(Gravity.CENTER, 0, 100)
				toast.show()
				return false
			}
		}

		return true
	}

	companion object
}
