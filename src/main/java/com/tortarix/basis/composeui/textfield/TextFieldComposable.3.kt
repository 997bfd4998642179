package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

// Text field for typed values: each edit is mapped through valueModifier, checked against the
// validators and reported as a Valid or Invalid result.
@Suppress("LongParameterList", "LongMethod")
@Composable
fun <T> ToolkitGenericTextField(
  value: ToolkitTextFieldParams.InputValidationResult<T>,
  onValueChange: (ToolkitTextFieldParams.InputValidationResult<T>) -> Unit,
  valueModifier: (String) -> T,
  modifier: Modifier = Modifier,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  leadingIcon: Int? = null,
  trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
  validators: PersistentList<ToolkitTextFieldParams.Validator<T>> = persistentListOf(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = false,
  readOnly: Boolean = false
) {
  // The message of the first failing validator takes the place of the helper text.
  val message = validators.getInvalidValidator(value.data)?.message ?: helperText
  // The field shows toString() of the stored value, not the raw keystrokes, and shows an empty
  // field when data is null.
  val text = value.data?.toString() ?: ""
  val semanticsModifier = modifier.semantics(mergeDescendants = true) {}
  // Error styling follows the caller's result, not a fresh validation.
  val isError = value is ToolkitTextFieldParams.InputValidationResult.Invalid
  // Keyed on the three inputs so a new lambda or validator list is picked up instead of an old one
  // being kept.
  val onTextChange: (String) -> Unit = remember(valueModifier, validators, onValueChange) {
    { newValue: String ->
      val modifiedValue = valueModifier(newValue)
      // Only the first failing validator is checked, so if it is not an ErrorValidator the result
      // stays Valid even when a later ErrorValidator would fail.
      val result = if (validators.getInvalidValidator(modifiedValue) is ToolkitTextFieldParams.Validator.ErrorValidator) {
        ToolkitTextFieldParams.InputValidationResult.Invalid(modifiedValue)
      } else {
        ToolkitTextFieldParams.InputValidationResult.Valid(modifiedValue)
      }
      // Invalid results are reported too, and the field only changes once the caller passes the
      // result back as value.
      onValueChange(result)
    }
  }

  ToolkitTextField(
    value = text,
    onValueChange = onTextChange,
    modifier = semanticsModifier,
    trailingIcon = trailingIcon,
    isError = isError,
    label = label,
    placeHolderText = placeHolderText,
    helperText = message,
    leadingIcon = leadingIcon,
    interactionSource = interactionSource,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    shakeController = shakeController,
    enabled = enabled,
    singleLine = singleLine,
    readOnly = readOnly
  )
}
