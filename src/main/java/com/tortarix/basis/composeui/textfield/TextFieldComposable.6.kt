package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.theme.TextStyles

import unnamed.TortarixTheme

// Wraps BasicTextField with the theme's text style and the basis decoration box.
@Composable
public fun ToolkitTextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
  /** If true, displays the text field in an error state. */
  isError: Boolean = false,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  leadingIcon: Int? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = false,
  readOnly: Boolean = false,
) {
  // The same interactionSource goes to both the field and the decoration box, so focus and press
  // events from the field reach the decoration; a separate source there would never see them. Text
  // and cursor both use contentPrimary so they always match. Both also receive enabled, keeping
  // input and decoration in step, and the decoration gets value directly rather than through
  // innerTextField.
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = TextStyles.body.copy(color = TortarixTheme.colors.contentPrimary),
    keyboardOptions = keyboardOptions,
    singleLine = singleLine,
    visualTransformation = visualTransformation,
    cursorBrush = SolidColor(TortarixTheme.colors.contentPrimary),
    interactionSource = interactionSource,
    decorationBox = { innerTextField ->
      BasisTextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField,
        label = label,
        trailingIcon = trailingIcon,
        interactionSource = interactionSource,
        isError = isError,
        enabled = enabled,
        placeHolderText = placeHolderText,
        helperText = helperText,
        leadingIcon = leadingIcon,
        shakeController = shakeController,
      )
    },
  )
}
