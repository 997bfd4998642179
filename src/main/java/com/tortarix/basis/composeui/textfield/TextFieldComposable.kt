package com.tortarix.basis.composeui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.TrailingContent
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.Validator

internal val ToolkitTextfieldValueTag = SemanticsPropertyKey<String>("ToolkitTextfieldValue")
internal val ToolkitTextfieldLabelTag = SemanticsPropertyKey<String>("ToolkitTextfieldLabel")
internal val ToolkitTextfieldPlacholderTag = SemanticsPropertyKey<String>("ToolkitTextfieldPlacholder")
internal val ToolkitTextfieldHelperTextTag = SemanticsPropertyKey<String>("ToolkitTextfieldHelperText")
internal val ToolkitTextfieldTrailingIconTag = SemanticsPropertyKey<String>("ToolkitTextfieldTrailingIcon")
/**
 * This key holds an Int, unlike the String keys above.
 */
internal val ToolkitTextfieldLeadingIconTag = SemanticsPropertyKey<Int>("ToolkitTextfieldLeadingIcon")

// Wraps ToolkitTextField, converting the typed input with valueModifier and running the validators on each change.
@Composable
fun <T> ToolkitGenericTextField(
    value: MutableState<InputValidationResult<T>>,
    valueModifier: (String) -> T,
    modifier: Modifier = Modifier,
    onValueChange: ((InputValidationResult<T>) -> Unit)? = null,
    label: String? = null,
    placeHolderText: String? = null,
    helperText: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: TrailingContent? = null,
    validators: List<Validator<T>> = listOf(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shakeController: ShakeController? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
) {
    // Kept as state so validation can replace the helper text shown. It is remembered without a
    // key, so a later change to the helperText argument does not reset it.
    val internalHelperText = remember { mutableStateOf(helperText) }
    // Validation also runs during composition, so a value set from outside is checked without any
    // typing. Null data, or data whose string form is empty, skips it, so an empty field is not
    // flagged.
    if (value.value.data != null && value.value.data.toString().isNotEmpty()) {
        updateValidAndHelperText(
            data = value.value.data,
            value = value,
            validators = validators,
            helperText = helperText,
            helperTextState = internalHelperText,
        )
    }
    // The field shows data.toString() of the converted value, not the raw input, and an empty
    // string when data is null. onValueChange reads value.value only after
    // updateValidAndHelperText has run.
    ToolkitTextField(
        modifier = modifier.semantics(mergeDescendants = true) {},
        text = value.value.data?.toString().orEmpty(),
        isInvalid = value.value is InputValidationResult.Invalid,
        label = label,
        value = internalHelperText.value,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        shakeController = shakeController,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        placeHolderText = placeHolderText,
        enabled = enabled,
        singleLine = singleLine,
        readOnly = readOnly,
        onValueChange = { input ->
            val data = valueModifier(input)
            updateValidAndHelperText(
                data = data,
                value = value,
                validators = validators,
                helperText = helperText,
                helperTextState = internalHelperText,
            )
            onValueChange?.invoke(value.value)
        },
    )
}
