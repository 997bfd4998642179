/*
 * A full-screen dialog that edits a parent place field through an autocomplete dropdown fed by
 * PlacesAdapter. On creation it copies the parent's view model and live text into its own field.
 * It then switches a clear icon on or off as the input becomes empty or non-empty. Picking a
 * suggestion writes the display text into the parent while the parent's focus listener is
 * detached, reports the prediction and dismisses. The done button instead copies the typed text
 * into the parent's view model and reports nothing.
 */
package com.tortarix.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.databinding.BasisFullscreenInputPlacesDialogBinding
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import com.tortarix.places.PlacesApi
import com.tortarix.ui.toolkit.image.SingleColorDrawable

internal class FullScreenPlacesDialog(
  context: Context,
  private val parentTextFieldView: ToolkitTextFieldView,
  private val placesApi: PlacesApi,
  private val applicationEnvironment: ApplicationEnvironment,
  private val onItemClick: (AutocompletePrediction) -> Unit,
  private val toDisplayAbleText: (AutocompletePrediction) -> String
) : Dialog(context, com.tortarix.basis.R.style.FullScreenDialogTheme) {
  val placesAdapter = PlacesAdapter(this.context, placesApi, applicationEnvironment).apply {
    addPadding = true
  }
  /**
   * Inflated at construction, not in onCreate, so the two properties below can read its views in
   * their initializers; they must stay declared after it.
   */
  val binding: BasisFullscreenInputPlacesDialogBinding =
    BasisFullscreenInputPlacesDialogBinding.inflate(layoutInflater)

  private val dropdownTextField = binding.toolkitDropDownField
  private val doneButton = binding.dropDownDone

  override fun onCreate(savedInstanceState: Bundle?) {
    setContentView(binding.root)

    // The display text comes from the parent's EditText rather than its model, so text written
    // straight into the EditText, as on item click below, is carried over.
    dropdownTextField.viewModel = parentTextFieldView.viewModel.copy(
      displayText = parentTextFieldView.binding.inputEditText.text.toString()
    )

    dropdownTextField.setInputEventListener { newInput ->
      if (newInput.isEmpty()) {
        // Positional copy: empty text, 1 as the second argument (the same value the clear action
        // uses), and no trailing icon.
        dropdownTextField.viewModel = dropdownTextField.viewModel.copy(
          newInput,
          1,
          trailingContent = null
        )
      } else {
        dropdownTextField.viewModel = dropdownTextField.viewModel.copy(
          displayText = newInput,
          trailingContent = ToolkitTextFieldTrailingContent
            .ToolkitTextFieldCustomTrailingContent(
              drawable = SingleColorDrawable(
                com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor
              ),
              hideWhenEmpty = true,
              action = {
                dropdownTextField.viewModel = ToolkitTextFieldViewModel("", 1)
              }
            )
        )
      }
    }

    dropdownTextField.binding.inputEditText.setAdapter(placesAdapter)
    // Suggestions are requested from the first typed character.
    dropdownTextField.binding.inputEditText.threshold = 1
    dropdownTextField.binding.inputEditText.dropDownVerticalOffset =
      dropdownTextField.binding.inputEditText.context.resources
        .getDimensionPixelSize(com.tortarix.core.R.dimen.xxSmallPadding)
    dropdownTextField.binding.inputEditText.setDropDownBackgroundResource(
      com.tortarix.ui.toolkit.R.drawable.ui_toolkit_background_transparent
    )
    // Puts the cursor after the prefilled text, so typing appends to it.
    dropdownTextField.binding.inputEditText.setSelection(
      dropdownTextField.binding.inputEditText.text.length
    )
    dropdownTextField.binding.inputEditText.dropDownWidth = ViewGroup.LayoutParams.MATCH_PARENT
    // Focus here, together with the always-visible soft input mode set last, opens the keyboard as
    // the dialog appears.
    dropdownTextField.binding.inputEditText.requestFocus()

    dropdownTextField.binding.inputEditText.setOnItemClickListener { _, _, position, _ ->
      val selectedItem = placesAdapter.getItem(position)!!
      // The parent's focus listener is removed around setText and then restored, so the listener
      // cannot run for this write and stays installed afterwards.
      val onFocusChangeListener = parentTextFieldView.binding.inputEditText.onFocusChangeListener
      parentTextFieldView.binding.inputEditText.onFocusChangeListener = null
      parentTextFieldView.binding.inputEditText.setText(toDisplayAbleText(selectedItem))
      parentTextFieldView.binding.inputEditText.onFocusChangeListener = onFocusChangeListener

      // The callback runs after the parent already shows the chosen text.
      onItemClick(selectedItem)
      dismiss()
    }

    doneButton.setOnClickListener {
      // Only displayText is copied, and onItemClick is not called, so free text can reach the
      // parent without a selected prediction.
      parentTextFieldView.viewModel = parentTextFieldView.viewModel.copy(
        displayText = dropdownTextField.viewModel.displayText
      )
      dismiss()
    }

    window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
  }
}
