/*
 * Builds a scrolling gallery page of read-only and editable toolkit text fields that all display
 * values from a shared GalleryTextFieldState. A checkbox flips a boolean state, and an error
 * validator reads that boolean to decide whether the first two read-only fields show an error.
 * Typing in the bottom "Demo value" field updates the shared state and swaps in a new validator
 * whose message is the typed text. Each read-only field has its own interaction source, and
 * pressing one makes the page call showToast with that field's message.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitCheckbox
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R as CR
import com.tortarix.uitoolkitgallery.compose.GalleryStateProvider
import com.tortarix.uitoolkitgallery.compose.GalleryTextFieldState

import kotlinx.collections.immutable.persistentListOf

@Composable
fun CustomTextFieldComposable(
  @PreviewParameter(GalleryStateProvider::class) galleryTextFieldState: GalleryTextFieldState,
  showToast: (String) -> Unit
) {
  // The scroll state is remembered so the scroll position survives recomposition; the Column's
  // verticalScroll reads it.
  val scrollState = rememberScrollState()

  // The checkbox writes this flag and the validator lambdas read it, so it links the checkbox to
  // the error shown on the first two fields.
  val showError = remember { mutableStateOf(false) }
  // The validator is kept in state so that assigning a new one recomposes the fields that list it.
  // Because remember has no keys, the state's demo data is read only on the first composition, and
  // after that the message changes only through the demo field below. An empty value falls back to
  // the default text: data "" gives "Some Error Occured", and data "abc" gives "abc".
  val errorComposable = remember {
    mutableStateOf<ToolkitTextFieldParams.Validator.ErrorValidator<String>>(
      ToolkitTextFieldParams.Validator.ErrorValidator(
        galleryTextFieldState.customDemoResult.data.ifEmpty { "Some Error Occured" }
      ) { !showError.value }
    )
  }

  // There are four separate sources, one for each read-only field, so each press can be told
  // apart; the two pairs share the same toast texts.
  val singleLineOnClick = remember { MutableInteractionSource() }
  val multiLineOnClick = remember { MutableInteractionSource() }
  val singleLineOnClick2 = remember { MutableInteractionSource() }
  val multiLineOnClick2 = remember { MutableInteractionSource() }

  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(Dimensions.contentPadding)
        .padding(top = Dimensions.xLargePadding)
        .verticalScroll(scrollState),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start
  ) {
    ToolkitText(
      "These textfields are readonly with a custom onclick listener attached to it",
      style = TextStyles.bodyBold
    )

    // This field shows customAppearanceOnlyResult as read-only and wraps the current validator in
    // a one-element persistent list, so replacing errorComposable changes what is validated here.
    ToolkitTextField(
      galleryTextFieldState.customAppearanceOnlyResult,
      singleLine = true,
      trailingIcon =
        ToolkitTextFieldParams.TrailingContent(
          CR.drawable.chevron_right_singlecolor
        ),
      validators = persistentListOf(errorComposable.value),
      onValueChange = galleryTextFieldState.onCustomAppearanceOnlyResultChanged,
      readOnly = true,
      interactionSource = singleLineOnClick,
    )

    ToolkitTextField(
      galleryTextFieldState.customAppearanceOnlyResult,
      singleLine = false,
      trailingIcon =
        ToolkitTextFieldParams.TrailingContent(
          CR.drawable.chevron_right_singlecolor
        ),
      readOnly = true,
      validators = persistentListOf(errorComposable.value),
      onValueChange = galleryTextFieldState.onCustomAppearanceOnlyResultChanged,
      interactionSource = multiLineOnClick,
    )

    ToolkitCheckbox(
      "Show Error",
      showError.value,
      helperContent = "The Demo textfield below controls the error shown",
      onChecked = { checked -> showError.value = checked }
    )
    // These two fields mirror customDemoResult, have no validators, and are read-only, so they
    // change only when the demo field below updates the shared state.
    ToolkitTextField(
      galleryTextFieldState.customDemoResult,
      onValueChange = galleryTextFieldState.onCustomDemoResultChanged,
      label = "Single Line",
      singleLine = false,
      trailingIcon = ToolkitTextFieldParams.TrailingContent(CR.drawable.chevron_right_singlecolor),
      readOnly = true,
      interactionSource = singleLineOnClick2,
    )

    ToolkitTextField(
      galleryTextFieldState.customDemoResult,
      onValueChange = galleryTextFieldState.onCustomDemoResultChanged,
      label = "Multi Line",
      singleLine = false,
      trailingIcon = ToolkitTextFieldParams.TrailingContent(CR.drawable.chevron_right_singlecolor),
      readOnly = true,
      interactionSource = multiLineOnClick2
    )

    // This is the only editable field on the page: each change is forwarded to the shared state
    // first and then replaces the validator. For example, typing "abc" sets the message to "abc",
    // and clearing the field brings back the fallback text.
    ToolkitTextField(
      galleryTextFieldState.customDemoResult,
      label = "Demo value",
      helperText = "Enter here to update above textfields",
      trailingIcon = ToolkitTextFieldParams.TrailingContent(CR.drawable.chevron_right_singlecolor),
      onValueChange = {
        galleryTextFieldState.onCustomDemoResultChanged(it)
        // Rebuild the validator so its message follows the entered value
        errorComposable.value =
          ToolkitTextFieldParams.Validator.ErrorValidator(
            it.data.ifEmpty { "Some Error Occured" }
          ) {
            // The lambda reads showError.value when it is called instead of capturing its value,
            // so toggling the checkbox takes effect without rebuilding the validator; it returns
            // true only while the box is unchecked.
            !showError.value
          }
      }
    )

    // collectIsPressedAsState turns the source's interactions into a State that is true while the
    // field is held down; while it is true, the toast call runs during composition.
    if (singleLineOnClick.collectIsPressedAsState().value) {
      showToast("Single line clicked")
    }
    if (multiLineOnClick.collectIsPressedAsState().value) {
      showToast("Multi line clicked")
    }
    if (singleLineOnClick2.collectIsPressedAsState().value) {
      showToast("Single line clicked")
    }
    if (multiLineOnClick2.collectIsPressedAsState().value) {
      showToast("Multi line clicked")
    }
  }
}
