package com.tortarix.basis.composeui.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

// Fills in default values for the optional inputs and passes everything on to the generic text field.
@Composable
public fun ToolkitTextField(
    value: ToolkitTextFieldParams.InputValidationResult<String>,
    onValueChange: (ToolkitTextFieldParams.InputValidationResult<String>) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
    @DrawableRes leadingIcon: Int? = null,
    validators: PersistentList<ToolkitTextFieldParams.Validator<String>> = persistentListOf(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    valueModifier: (String) -> String = { it },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shakeController: ShakeController? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Every argument is passed by name, so reordering parameters here or in
    // ToolkitGenericTextField cannot silently swap values of the same type, such as label,
    // placeHolderText and helperText. The default interactionSource is created inside remember, so
    // it survives recomposition unless the caller passes its own. The default valueModifier
    // returns the text unchanged, and the default validators list is empty.
    ToolkitGenericTextField(
        value = value,
        onValueChange = onValueChange,
        valueModifier = valueModifier,
        modifier = modifier,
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
        readOnly = readOnly,
    )
}
