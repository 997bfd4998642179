package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.TrailingContent
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal

/**
 * Number-keyboard field whose text becomes a BigDecimal through valueModifier. The default parser
 * throws NumberFormatException on text such as "" or "-".
 */
@Composable
fun ToolkitBigDecimalTextField(
    value: InputValidationResult<BigDecimal>,
    onValueChange: ((InputValidationResult<BigDecimal>) -> Unit),
    modifier: Modifier = Modifier,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: TrailingContent? = null,
    validators: PersistentList<Validator<BigDecimal>> = persistentListOf(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    valueModifier: (String) -> BigDecimal = { it.toBigDecimal() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    shakeController: ShakeController? = null,
) {
    // Arguments up to keyboardOptions are passed by position, so they must stay in
    // ToolkitGenericTextField's parameter order.
    ToolkitGenericTextField(
        value,
        onValueChange,
        valueModifier,
        modifier,
        label,
        placeHolderText,
        helperText,
        leadingIcon,
        trailingIcon,
        validators,
        visualTransformation,
        keyboardOptions,
        shakeController = shakeController,
    )
}

@Composable
fun ToolkitTextField(
    value: MutableState<String>,
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)? = null,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: TrailingContent? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    valueModifier: (String) -> String = { it },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shakeController: ShakeController? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Without keys, remember keeps this state across recompositions, so it is seeded only once,
    // from value's text at first composition.
    val textFieldState = remember { mutableStateOf<InputValidationResult<String>>(InputValidationResult.Unvalidated(value.value)) }
    // remember(onValueChange) rebuilds the wrapper only when the callback changes, so the generic
    // field gets a stable lambda. A null callback makes the wrapper do nothing.
    ToolkitGenericTextField(
        value = textFieldState,
        modifier = modifier,
        // Hands only the raw text on to the caller's callback.
        onValueChange = remember(onValueChange) { { result: InputValidationResult<String> -> onValueChange?.invoke(result.data) } },
        label = label,
        placeHolderText = placeHolderText,
        helperText = helperText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        valueModifier = valueModifier,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        shakeController = shakeController,
        isEnabled = enabled,
    )
}
