package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.TrailingContent
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator

// String text field: fills in defaults and forwards everything to the generic text field.
@Composable fun ToolkitTextField(
  value: MutableState<InputValidationResult<String>>,
  modifier: Modifier = Modifier,
  onValueChange: ((InputValidationResult<String>) -> Unit)? = null,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  trailingIcon: TrailingContent? = null,
  leadingIcon: Int? = null,
  validators: List<Validator<String>> = emptyList(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  valueModifier: (String) -> String = { value -> value },
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = true,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
  // Arguments go by name, so their order here need not match the parameter list. With the
  // defaults, valueModifier is the identity and validators is empty, so typed text reaches the
  // generic field unchanged and unchecked. The default interactionSource is remembered, so it
  // lasts across recompositions; pass one in to watch focus or press state from outside.
  ToolkitGenericTextField(
    value = value,
    valueModifier = valueModifier,
    modifier = modifier,
    onValueChange = onValueChange,
    label = label,
    placeHolderText = placeHolderText,
    helperText = helperText,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    validators = validators,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    interactionSource = interactionSource,
    shakeController = shakeController,
    enabled = enabled,
    singleLine = singleLine,
    readOnly = readOnly
  )
}
