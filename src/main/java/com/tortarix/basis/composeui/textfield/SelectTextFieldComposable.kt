package com.tortarix.basis.composeui.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.animation.ShakeController
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.colorsystem.R

import kotlinx.collections.immutable.ImmutableList

/**
 * Test tag for the scrollable column holding the option rows.
 */
public val SelectDropDownOptionTag: String = "SelectDropDownOptionTag"
/**
 * Test tag for the search field inside the option sheet.
 */
public val SelectDropDownTextFieldTag: String = "SelectDropDownTextFieldTag"

/**
 * Composable for a selectable textfield.
 * @param value - T that is in the list of options to select
 * @param dropDownOptions - Immutable list of options to display
 * @param onValueChange - callback when a different option is selected
 * @param bottomSheetDialogScope - scope used to show the option sheet
 * @param modifier - optional modifier
 * @param toString - optional how to display the object, uses toString otherwise
 * @param toUI - optional dropdown option content
 * @param trailingIcon - optional trailing content
 * @param isError - optional to show error state
 * @param label - optional label for the textfield
 * @param placeHolderText - optional hint/placeholder text to display in empty state
 * @param helperText - optional helper/error text to display underneath textfield
 * @param leadingIcon - optional Icon resourceID
 * @param interactionSource - optional dynamic interaction source
 * @param visualTransformation - optional VisualTransformation callback
 * @param shakeController - optional shake controller to translate error state
 * @param enabled - optional is enabled
 * @param singleLine - optional whether the textfield is single lined
 */
@Composable
public fun <T> ToolkitSelectTextField(
  value: T,
  dropDownOptions: ImmutableList<T>,
  onValueChange: (T) -> Unit,
  bottomSheetDialogScope: BottomSheetDialogScope,
  modifier: Modifier = Modifier,
  toString: (T) -> String = { value: T -> value?.toString().orEmpty() },
  toUI: @Composable (T) -> Unit = { ToolkitText(toString(it)) },
  trailingIcon: ToolkitTextFieldParams.TrailingContent? = null,
  isError: Boolean = false,
  label: String? = null,
  placeHolderText: String? = null,
  helperText: String? = null,
  @DrawableRes
  leadingIcon: Int? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  shakeController: ShakeController? = null,
  enabled: Boolean = true,
  singleLine: Boolean = false
) {
  // With the default toString, a null value shows as an empty string.
  val textValue = toString(value)
  // The field is read-only and ignores typing, so its text changes only when the caller passes a
  // new value after onValueChange.
  ToolkitTextField(
    value = textValue,
    onValueChange = { },
    modifier = modifier,
    trailingIcon = trailingIcon,
    isError = isError,
    label = label,
    placeHolderText = placeHolderText,
    helperText = helperText,
    leadingIcon = leadingIcon,
    interactionSource = interactionSource,
    visualTransformation = visualTransformation,
    shakeController = shakeController,
    enabled = enabled,
    singleLine = singleLine,
    readOnly = true
  )

  val currentOptions = rememberUpdatedState(dropDownOptions)
  val currentOnValueChange = rememberUpdatedState(onValueChange)
  // Opens the option sheet whenever the field is pressed.
  LaunchedEffect(key1 = interactionSource.interactions, key2 = value) {
    interactionSource.interactions.collect { interaction ->
      if (interaction is PressInteraction.Press) {
        bottomSheetDialogScope.addDialog(
          ToolkitBottomSheetParams.BottomSheet(
            content = {
              FullScreenSelectDropDown(
                currentValue = value,
                dropDownOptions = currentOptions.value,
                toString = toString,
                toUI = toUI,
                onValueChange = { currentOnValueChange.value(it) },
                closeDialog = { bottomSheetDialogScope.clearDialogs() }
              )
            }
          )
        )
      }
    }
  }
}

@Composable
internal fun <T> FullScreenSelectDropDown(
  currentValue: T,
  dropDownOptions: ImmutableList<T>,
  toString: (T) -> String,
  toUI: @Composable (T) -> Unit,
  onValueChange: (T) -> Unit,
  closeDialog: () -> Unit,
) {
  val focusRequester = remember { FocusRequester() }
  val scrollState = rememberScrollState()
  val str = toString(currentValue)
  // Not keyed, so the search text is seeded from currentValue once per sheet and then changes only
  // through typing or clearing.
  val state = remember {
    // Puts the cursor after the seeded text, e.g. "Apple" starts with selection at offset 5, so
    // typing appends.
    mutableStateOf(TextFieldValue(str, selection = TextRange(str.length)))
  }
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(
        horizontal = Dimensions.contentPadding,
        vertical = Dimensions.smallPadding
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitTextField(
      value = state.value,
      onValueChange = { state.value = it },
      modifier = Modifier
        .focusRequester(focusRequester)
        .testTag(SelectDropDownTextFieldTag),
      trailingIcon = ToolkitTextFieldParams.TrailingContent(
        R.drawable.x_singlecolor,
        onClick = { state.value = TextFieldValue("") }
      )
    )
    Column(
      modifier = Modifier
        .verticalScroll(scrollState)
        .padding(Dimensions.smallPadding)
        .testTag(SelectDropDownOptionTag),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      getListToShow(
        dropDownOptions = dropDownOptions,
        toString = toString,
        value = state.value.text
      ).map {
        Box(
          modifier = Modifier
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = ripple(bounded = true),
              onClick = {
                focusRequester.freeFocus()
                closeDialog()
                onValueChange(it)
              }
            )
            .fillMaxWidth()
            .padding(Dimensions.smallPadding),
          contentAlignment = Alignment.TopStart,
        ) {
          toUI(it)
        }
      }
    }
  }
  // Runs after the first composition, once focusRequester is attached to the search field, so the
  // keyboard opens on the search text.
  LaunchedEffect(focusRequester) {
    focusRequester.requestFocus()
  }
}

private fun <T> getListToShow(
  dropDownOptions: ImmutableList<T>,
  toString: (T) -> String,
  value: String
): List<T> = if (value.isEmpty()) {
  dropDownOptions
} else {
  // Case-insensitive substring match, e.g. "ap" keeps "Apple" and "Grape". If nothing matches, the
  // list is empty and no rows are shown.
  dropDownOptions.filter { toString(it).lowercase().contains(value.lowercase()) }
}
