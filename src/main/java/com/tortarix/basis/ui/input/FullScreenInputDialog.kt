/*
 * Shows a full-screen dialog with its own text field that autocompletes against a Dropdown mode's
 * items, then copies the chosen text back into the parent field. onCreate seeds the inner field
 * from displayText, installs the adapter and drop-down styling, and wires item clicks and cancel
 * to dismiss the dialog. The binding is inflated when the dialog is constructed, so its views
 * exist before onCreate runs.
 */
package com.tortarix.basis.ui.input

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.ViewGroup
import android.view.WindowManager
import com.tortarix.basis.R
import com.tortarix.basis.databinding.BasisFullscreenInputDialogBinding
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.ui.toolkit.image.SingleColorDrawable

internal class FullScreenInputDialog<T> (
  context: Context,
  private val parentTextFieldView: ToolkitTextFieldView,
  private val mode: ToolkitTextFieldMode.Dropdown<T>,
  private val displayText: Editable,
) : Dialog(context, R.style.FullScreenDialogTheme) {

  val binding: BasisFullscreenInputDialogBinding = BasisFullscreenInputDialogBinding.inflate(layoutInflater)
  
  internal val dropdownTextField: ToolkitTextFieldView = binding.toolkitDropDownField
  private val cancelButton: ToolkitButtonView = binding.dropDownCancel

  override fun onCreate(savedInstanceState: Bundle?) {
    setContentView(binding.root)
    dropdownTextField.viewModel = ToolkitTextFieldViewModel(displayText, 1)
    // Rebuilds the view model on each input event. Non-empty text gets a trailing clear icon whose
    // action resets the field to an empty string, and empty text gets none.
    dropdownTextField.setInputEventListener {
      val s = dropdownTextField.binding.inputEditText.text.toString()
      if (it.isEmpty()) {
        dropdownTextField.viewModel = ToolkitTextFieldViewModel(s, 1)
      } else {
        dropdownTextField.viewModel = (
          ToolkitTextFieldViewModel(
            displayText = s,
            1,
            trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
              SingleColorDrawable(com.tortarix.colorsystem.R.drawable.x_singlecolor),
              hideWhenEmpty = true,
              action = { dropdownTextField.viewModel = ToolkitTextFieldViewModel("", 1) }
            )
          )
        )
      }
    }
    dropdownTextField.binding.inputEditText.setAdapter(
      mode.toAdapter(dropdownTextField.binding.inputEditText.context)
    )
    dropdownTextField.binding.inputEditText.setText(displayText)
    // Suggestions open after one typed character.
    dropdownTextField.binding.inputEditText.threshold = 1
    dropdownTextField.binding.inputEditText.dropDownVerticalOffset = dropdownTextField.binding.inputEditText.context.resources.getDimensionPixelSize(com.tortarix.core.R.dimen.xxSmallPadding)
    dropdownTextField.binding.inputEditText.setDropDownBackgroundResource(R.drawable.basis_background_transparent)
    // Puts the cursor after the seeded text.
    dropdownTextField.binding.inputEditText.setSelection(displayText.length)
    dropdownTextField.binding.inputEditText.dropDownWidth = ViewGroup.LayoutParams.MATCH_PARENT
    dropdownTextField.binding.inputEditText.requestFocus()
    // AutoCompleteTextView replaces the text with the chosen item's string before calling this
    // listener, so the inner field already holds the selection when it is copied.
    dropdownTextField.binding.inputEditText.setOnItemClickListener { parent, view, position, id ->
      val onFocusChangeListener = parentTextFieldView.binding.inputEditText.onFocusChangeListener
      // The parent's focus listener is detached during the copy and then restored, so this update
      // does not invoke it.
      parentTextFieldView.binding.inputEditText.onFocusChangeListener = null
      parentTextFieldView.binding.inputEditText.text = dropdownTextField.binding.inputEditText.text
      parentTextFieldView.binding.inputEditText.onFocusChangeListener = onFocusChangeListener
      dismiss()
    }
    cancelButton.setOnClickListener {
      dismiss()
    }
    window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
  }
}
