/*
 * Builds the text-field pages of a gallery screen: a segmented tab control whose six tabs each
 * show a scrollable column of ToolkitTextField and ToolkitBigDecimalTextField samples. Fields on
 * the UI, Validators and Icon tabs read and write values held in the shared GalleryTextFieldState,
 * so one value can appear in several fields and tabs. The smaller helper composables keep their
 * own remembered state instead. Validators are passed as lists of error or warning predicates over
 * the current value. Phone fields format digits for display through mobileNumberFilter, which
 * pairs the formatted string with an OffsetMapping so cursor positions translate between raw and
 * displayed text.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.animation.rememberShakeController
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.textfield.ToolkitBigDecimalTextField
import com.tortarix.basis.composeui.textfield.ToolkitTextField
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.composeui.textfield.validators.EmailValidator
import com.tortarix.basis.composeui.textfield.validators.PhoneNumberValidator
import com.tortarix.basis.composeui.textfield.validators.RoutingNumberValidator
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.colorsystem.R
import com.tortarix.text.stripNonNumbers
import com.tortarix.uitoolkitgallery.compose.list.CustomTextFieldComposable
import com.tortarix.uitoolkitgallery.compose.list.SelectTextFieldComposable

import java.math.BigDecimal

import kotlinx.collections.immutable.persistentListOf

import unnamed.PhoneNumberVisualTransformation
import unnamed.TortarixTheme

/**
 * Pairs each tab's content lambda with its label. The bottom-sheet scope goes only to the Select
 * tab, and showToast goes to the Visual Transformation, Icon and Custom tabs.
 */
@Composable
fun GalleryComposeTextFieldComposable(
  bottomSheetDialogScope: BottomSheetDialogScope,
  galleryTextFieldState: GalleryTextFieldState,
  showToast: (String) -> Unit,
) {
  // List order sets tab order. The Visual Transformation label embeds a newline.
  SegmentedControlTab(
    listOf(
      @Composable { TextFieldGeneral(galleryTextFieldState) } to "UI",
      @Composable { TextFieldValidator(galleryTextFieldState) } to "Validators",
      @Composable { TextFieldVisualTransformation(showToast) } to "Visual\nTransformation",
      @Composable { Icon(galleryTextFieldState, showToast) } to "Icon",
      @Composable { CustomTextFieldComposable(galleryTextFieldState, showToast) } to "Custom",
      @Composable { SelectTextFieldComposable(bottomSheetDialogScope) } to "Select",
    ),
  )
}

/**
 * Every field here is controlled: it reads a value from the shared state and reports edits through
 * the matching callback.
 */
@Composable
fun TextFieldGeneral(
  @PreviewParameter(GalleryStateProvider::class)
  galleryTextFieldState: GalleryTextFieldState,
) {
  // Padding comes before verticalScroll, so the padded margin sits outside the scrolling area. The
  // same modifier chain is repeated in each tab.
  Column(
    Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      "TextField",
      modifier = Modifier.padding(bottom = Dimensions.mediumPadding),
      style = TextStyles.displayMediumSerif,
    )
    // Has no label, placeholder or validators. Its state is also bound to the Email field on the
    // Validators tab, so text typed in one appears in the other.
    ToolkitTextField(
      galleryTextFieldState.emptyInputValidationResult,
      onValueChange = galleryTextFieldState.onEmptyInputValidationResultChanged,
    )
    ToolkitTextField(
      galleryTextFieldState.labelInputValidationResult,
      onValueChange = galleryTextFieldState.onLabelInputValidationResultChanged,
      label = "Name ",
      trailingIcon =
      ToolkitTextFieldParams.TrailingContent(
        R.drawable.labs_singlecolor,
      ),
    )
    ToolkitTextField(
      galleryTextFieldState.nameWithPlaceholderInputValidationResult,
      onValueChange =
      galleryTextFieldState.onNameWithPlaceholderInputValidationResultChanged,
      label = "Name ",
      placeHolderText = "Placeholder",
    )
    ToolkitTextField(
      galleryTextFieldState.placeholderOnlyResult,
      onValueChange =
      galleryTextFieldState.onPlaceholderOnlyResultChanged,
      placeHolderText = "Placeholder",
    )
    // Uses the same state and callback as the field above but with enabled = false, so it mirrors
    // whatever is typed into the enabled placeholder field.
    ToolkitTextField(
      galleryTextFieldState.placeholderOnlyResult,
      onValueChange =
      galleryTextFieldState.onPlaceholderOnlyResultChanged,
      placeHolderText = "Placeholder",
      enabled = false,
    )
    // Combines label, placeholder, helper text and a trailing icon in one field. The icon is given
    // no onClick.
    ToolkitTextField(
      galleryTextFieldState.helperTextInputValidationResult,
      onValueChange =
      galleryTextFieldState.onHelperTextInputValidationResultChanged,
      label = "Name",
      placeHolderText = "Placeholder",
      helperText = "Helper text",
      trailingIcon =
      ToolkitTextFieldParams.TrailingContent(
        R.drawable.check_singlecolor,
      ),
    )
    // The helper text interpolates the current validation result, so it is rebuilt on every
    // recomposition. The single validator reports an error while the parsed value is null.
    ToolkitBigDecimalTextField(
      value = galleryTextFieldState.bigDecimalInputResult,
      onValueChange = galleryTextFieldState.onBigDecimalValueChanged,
      label = "BigDecimal Textfield",
      helperText = "current value is ${galleryTextFieldState.bigDecimalInputResult}",
      validators =
      persistentListOf(
        ToolkitTextFieldParams.Validator.ErrorValidator(
          "Value cannot be empty",
          { it == null },
        ),
      ),
    )
  }
}

@Composable
fun TextFieldValidator(
  @PreviewParameter(GalleryStateProvider::class)
  galleryTextFieldState: GalleryTextFieldState,
) {
  Column(
    Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    // Reuses the state of the unlabelled field on the UI tab, now checked by EmailValidator.
    ToolkitTextField(
      galleryTextFieldState.emptyInputValidationResult,
      onValueChange = galleryTextFieldState.onEmptyInputValidationResultChanged,
      label = "Email",
      validators = persistentListOf(EmailValidator()),
    )
    ToolkitTextField(
      galleryTextFieldState.routingNumberResult,
      onValueChange = galleryTextFieldState.onRoutingNumberResultChanged,
      label = "Routing Number",
      validators = persistentListOf(RoutingNumberValidator()),
    )
    // PhoneNumberVisualTransformation changes only what is shown. The state keeps the typed
    // characters, which the text below prints.
    ToolkitTextField(
      galleryTextFieldState.phoneNumberResult,
      onValueChange = galleryTextFieldState.onPhoneNumberResultChanged,
      label = "Phone Number",
      visualTransformation = PhoneNumberVisualTransformation,
      validators = persistentListOf(PhoneNumberValidator()),
    )
    ToolkitText(
      text = "Phone number is : ${galleryTextFieldState.phoneNumberResult}",
      style = TextStyles.subtext,
      color = TortarixTheme.colors.contentSecondary,
    )
    // Calls the no-argument overload, which holds its own state and shake controller.
    PhoneNumberComposable()
    // The validators run on the BigDecimal value. Null gives "Cannot be empty", 9 is under ten, 31
    // is over 30, and 15 raises only the warning. The 15 check uses compareTo, so 15.0 and 15.00
    // also match, whereas equals would compare scale too. Each other check tests for null first.
    // The trailing x icon resets the shared value to Unvalidated(null).
    ToolkitBigDecimalTextField(
      value = galleryTextFieldState.bigDecimalInputResult,
      onValueChange = galleryTextFieldState.onBigDecimalValueChanged,
      validators = persistentListOf(
        ToolkitTextFieldParams.Validator.ErrorValidator("Cannot be empty", { it == null }),
        ToolkitTextFieldParams.Validator.ErrorValidator("Less than 10 not allowed", { it != null && it < BigDecimal.TEN }),
        ToolkitTextFieldParams.Validator.WarningValidator("15 is risky", { it != null && it.compareTo(BigDecimal(15)) == 0 }),
        ToolkitTextFieldParams.Validator.ErrorValidator("More than 30 not allowed", { it != null && it > BigDecimal(30) }),
      ),
      trailingIcon = ToolkitTextFieldParams.TrailingContent(
        R.drawable.x_singlecolor,
        onClick = {
          galleryTextFieldState.onBigDecimalValueChanged(
            ToolkitTextFieldParams.InputValidationResult.Unvalidated(null),
          )
        },
        behaviour = ToolkitTextFieldParams.TrailingContentBehaviour.HIDE_WHEN_EMPTY,
      ),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
    // Uses remembered state that is separate from the shared state object.
    ErrorTextComposable()
  }
}

/**
 * Shows a single phone field whose trailing icon calls the toast.
 */
@Composable
fun TextFieldVisualTransformation(
  showToast: (String) -> Unit,
) {
  Column(
    Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    PhoneNumberComposable(
      showToast = showToast,
    )
  }
}

@Composable
fun Icon(
  @PreviewParameter(GalleryStateProvider::class)
  galleryTextFieldState: GalleryTextFieldState,
  showToast: (String) -> Unit,
) {
  Column(
    Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .padding(Dimensions.contentPadding)
      .padding(top = Dimensions.xLargePadding)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.Start,
  ) {
    // Remembered here, so this field is independent of the shared state. It starts as an empty
    // Unvalidated string.
    val errorValueState = remember {
      mutableStateOf<ToolkitTextFieldParams.InputValidationResult<String>>(
        ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
      )
    }
    // No onValueChange is given; the MutableState itself is passed as value. An empty string makes
    // the validator report "Value cannot be empty".
    ToolkitTextField(
      value = errorValueState,
      label = "Name ",
      placeHolderText = "Placeholder",
      helperText = "Helper text",
      trailingIcon =
      ToolkitTextFieldParams.TrailingContent(
        R.drawable.warning_circle_singlecolor,
        onClick = {
          showToast("Trailing icon 1 clicked")
        },
      ),
      validators =
      listOf(
        ToolkitTextFieldParams.Validator.ErrorValidator(
          "Value cannot be empty",
          { it.isEmpty() },
        ),
      ),
    )
    PhoneNumberComposable(
      showToast = showToast,
    )
    ErrorTextComposable()
    // Bound to the same bigDecimalInputResult as the BigDecimal fields on the other tabs, so they
    // all show the same number.
    ToolkitBigDecimalTextField(
      value = galleryTextFieldState.bigDecimalInputResult,
      onValueChange = galleryTextFieldState.onBigDecimalValueChanged,
      leadingIcon = R.drawable.repeat_dollar_sign_singlecolor,
    )
  }
}

/**
 * Clearable field. Clicking the x icon resets the state to an empty Unvalidated value, and the
 * icon uses HIDE_WHEN_EMPTY. An 11th character triggers "Too long".
 */
@Composable
fun ErrorTextComposable() {
  val state = remember {
    mutableStateOf<ToolkitTextFieldParams.InputValidationResult<String>>(
      ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
    )
  }
  ToolkitTextField(
    value = state,
    label = "Value",
    placeHolderText = "Hide when empty",
    trailingIcon =
    ToolkitTextFieldParams.TrailingContent(
      R.drawable.x_singlecolor,
      onClick = {
        state.value = ToolkitTextFieldParams.InputValidationResult.Unvalidated("")
      },
      behaviour = ToolkitTextFieldParams.TrailingContentBehaviour.HIDE_WHEN_EMPTY,
    ),
    validators =
    listOf(
      ToolkitTextFieldParams.Validator.ErrorValidator(
        "Too long",
        { it.length > 10 },
      ),
    ),
  )
}

/**
 * Overload without a toast. The value and onValueChange are wired by hand to a remembered state.
 */
@Composable
fun PhoneNumberComposable() {
  val state = remember {
    mutableStateOf<ToolkitTextFieldParams.InputValidationResult<String>>(
      ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
    )
  }
  // The remembered controller is shared by the field and the Save button, so Save only makes the
  // field shake and stores nothing.
  val shakeController = rememberShakeController()
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // The validator checks the stored string, which can grow past 10 characters while the display
    // shows at most 10 digits. The 11th character raises the error.
    ToolkitTextField(
      value = state.value,
      onValueChange = { state.value = it },
      modifier = Modifier.weight(1f),
      label = "Phone number",
      validators =
      persistentListOf(
        ToolkitTextFieldParams.Validator.ErrorValidator(
          "Only US Phone number allowed",
          { it.length > 10 },
        ),
      ),
      visualTransformation = VisualTransformation { mobileNumberFilter(it) },
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
      shakeController = shakeController,
    )
    ToolkitButton(
      text = "Save",
      onClick = { shakeController.shake() },
      variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
    )
  }
}

/**
 * Overload with a toast. It passes the MutableState directly and adds a check-mark icon with
 * SHOW_WHEN_ERROR whose click calls showToast.
 */
@Composable
fun PhoneNumberComposable(showToast: (String) -> Unit) {
  val state = remember {
    mutableStateOf<ToolkitTextFieldParams.InputValidationResult<String>>(
      ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
    )
  }
  ToolkitTextField(
    value = state,
    label = "Phone number",
    trailingIcon =
    ToolkitTextFieldParams.TrailingContent(
      R.drawable.checkmark_singlecolor,
      behaviour = ToolkitTextFieldParams.TrailingContentBehaviour.SHOW_WHEN_ERROR,
      onClick = { showToast("Enabled when active") },
    ),
    validators =
    listOf(
      ToolkitTextFieldParams.Validator.ErrorValidator(
        "Only US Phone number allowed",
        { it.length > 10 },
      ),
    ),
    visualTransformation = VisualTransformation { mobileNumberFilter(it) },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
  )
}

/**
 * Builds the "(123) 456-7890" display for raw input. Non-digits are dropped and only the first 10
 * digits are kept, while the stored text stays unchanged.
 */
fun mobileNumberFilter(text: AnnotatedString): TransformedText {
  var strippedNumber = text.stripNonNumbers()
  // Example: 123456789012 keeps 1234567890. Shorter input is used as is.
  val trimmed = if (strippedNumber.length >= 10) strippedNumber.substring(IntRange(0, 9)) else strippedNumber
  var out = ""
  for (i in trimmed.indices) {
    // Separators are inserted before the digits at indexes 0, 3 and 6, so partial input formats
    // progressively: 1234567 gives "(123) 456-7" and 12 gives "(12".
    when (i) {
      0 -> out += "("
      3 -> out += ") "
      6 -> out += "-"
    }
    out += trimmed[i]
  }

  val numberOffsetTranslator =
    object : OffsetMapping {
      // Both mappings count digits only: the original offset is first reduced to the number of
      // digits before it, clamped at 10 digits and 14 display characters.
      override fun originalToTransformed(offset: Int): Int {
        // Counts the digits in the original text before the cursor. Example: original 12345 at
        // offset 4 has 4 digits, which maps to 4 + 3 = 7, the position right after 4 in "(123)
        // 45".
        val digits = text.subSequence(0, offset).stripNonNumbers().length
        return when {
          // 1234567890 ->  (123) 456-7890 with "(" ") " "-"
          digits == 0 -> 0
          digits <= 3 -> digits + 1
          digits <= 6 -> digits + 3
          digits <= 10 -> digits + 4
          else -> 14
        }
      }

      // Works from the display position alone. Offset 7 in "(123) 45" gives 7 - 3 = 4, and offset
      // 4, just after the 3, gives 3. Anything past 14 maps to 10.
      override fun transformedToOriginal(offset: Int): Int =
        when {
          // 1234567890 ->  (123) 456-7890 with "(" ") " "-"
          offset == 0 -> 0
          offset <= 4 -> offset - 1
          offset <= 9 -> offset - 3
          offset <= 14 -> offset - 4
          else -> 10
        }
    }
  // The mapping lets Compose translate cursor and selection positions between the stored and
  // displayed strings.
  return TransformedText(AnnotatedString(out), numberOffsetTranslator)
}
