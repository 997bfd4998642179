package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

// Wraps BasicTextField with the toolkit's body style, content colour, and decoration box.
@Composable
fun ToolkitTextField(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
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
  // The same interactionSource goes to BasicTextField and to the decoration box, so the box sees
  // the field's own focus and press events. The box gets value.text before visualTransformation is
  // applied. Its arguments are positional, and label, placeHolderText and helperText are all
  // String?, so changing their order here or in BasisTextFieldDecorationBox would still compile
  // but pass the wrong strings.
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
    interactionSource = interactionSource,
    cursorBrush = SolidColor(TortarixTheme.colors.contentPrimary),
    decorationBox = { innerTextField ->
      BasisTextFieldDecorationBox(
        value.text,
        innerTextField,
        label,
        trailingIcon,
        interactionSource,
        isError,
        enabled,
        placeHolderText,
        helperText,
        leadingIcon,
        shakeController,
      )
    },
  )
}
