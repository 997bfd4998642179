/*
 * Groups the current validation result of each gallery text field with the handler that takes that
 * field's next result, so one value can pass the whole text field demo state around. Each result
 * property is followed by a callback of the same result type, so a caller reads a field's result
 * from one property and reports a change through the next. All pairs carry String results except
 * the big decimal pair, whose result type is nullable BigDecimal.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams.InputValidationResult
import java.math.BigDecimal

/**
 * The generated equals, hashCode and copy cover the callback properties as well as the results, so
 * copy can swap one result and handler pair while keeping every other field's pair.
 */
data class GalleryTextFieldState(
  val emptyInputValidationResult: InputValidationResult<String>,
  val onEmptyInputValidationResultChanged:
    (InputValidationResult<String>) -> Unit,
  val labelInputValidationResult: InputValidationResult<String>,
  val onLabelInputValidationResultChanged:
    (InputValidationResult<String>) -> Unit,
  val nameWithPlaceholderInputValidationResult:
    InputValidationResult<String>,
  val onNameWithPlaceholderInputValidationResultChanged:
    (InputValidationResult<String>) -> Unit,
  val helperTextInputValidationResult: InputValidationResult<String>,
  val onHelperTextInputValidationResultChanged:
    (InputValidationResult<String>) -> Unit,
  val placeholderOnlyResult: InputValidationResult<String>,
  val onPlaceholderOnlyResultChanged:
    (InputValidationResult<String>) -> Unit,
  val emailResult: InputValidationResult<String>,
  val onEmailResultChanged: (InputValidationResult<String>) -> Unit,
  val routingNumberResult: InputValidationResult<String>,
  val onRoutingNumberResultChanged: (InputValidationResult<String>) -> Unit,
  val phoneNumberResult: InputValidationResult<String>,
  val onPhoneNumberResultChanged: (InputValidationResult<String>) -> Unit,
  val phoneNumberCustomValidationResult:
    InputValidationResult<String>,
  val onPhoneNumberCustomValidationResult:
    (InputValidationResult<String>) -> Unit,
  val phoneNumberDisabledResult: InputValidationResult<String>,
  val onPhoneNumberDisabledResultChanged:
    (InputValidationResult<String>) -> Unit,
  val errorInputValidationResult: InputValidationResult<String>,
  val onErrorInputValidationResultChanged:
    (InputValidationResult<String>) -> Unit,
  val phoneNumberIconErrorResult: InputValidationResult<String>,
  val onPhoneNumberIconErrorResultChanged:
    (InputValidationResult<String>) -> Unit,
  val bigDecimalInputResult: InputValidationResult<BigDecimal?>,
  val onBigDecimalValueChanged:
    (InputValidationResult<BigDecimal?>) -> Unit,
  val customAppearanceOnlyResult: InputValidationResult<String>,
  val onCustomAppearanceOnlyResultChanged:
    (InputValidationResult<String>) -> Unit,
  val customDemoResult: InputValidationResult<String>,
  val onCustomDemoResultChanged:
    (InputValidationResult<String>) -> Unit,
)
