/*
 * Collects a person's first, middle and last name plus a suffix, and passes them to the step's
 * saveName once all four inputs validate. The layout is inflated and dependencies injected during
 * construction. setUpFields must then run: it picks the title, attaches validators, prefills names
 * and wires suffix submit.
 */
package com.tortarix.signup.ui.newaccount

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.laboratory.Laboratory
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.validators.ContainsAsciiCharactersOnlyLegacyValidator
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import javax.inject.Inject

/**
 * The step is a constructor argument, so the view lacks the standard view constructors and must be
 * created in code.
 */
@SuppressLint("ViewConstructor")
@Mockable
class NewAccountNameView(
  private val step: NewAccountNameStep, context: Context
) : FrameLayout(context) {

  /**
   * Bound by id to children that exist only after init inflates the layout.
   */
  var flowWatermark: FlowWatermarkLayout by bindView(this, R.id.flowWatermark)
  var loadingLayout: LoadingLayout by bindView(this, R.id.loadingLayout)
  var firstNameInput: TextInputView by bindView(this, R.id.firstNameInput)
  var middleNameInput: TextInputView by bindView(this, R.id.middleNameInput)
  var lastNameInput: TextInputView by bindView(this, R.id.lastNameInput)
  var suffixInput: TextInputView by bindView(this, R.id.suffixInput)
  var newAccountNameTitle: ToolkitTextView by bindView(this, R.id.newAccountNameTitle)

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator

  @Inject
  lateinit var containsAsciiCharactersOnlyLegacyValidator: ContainsAsciiCharactersOnlyLegacyValidator

  init {
    inflate(context, R.layout.signup_new_account_name, this)
    // Injection happens only when an injector is available. The injected validators are first read
    // in setUpFields.
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
  }

  fun setUpFields(
    personFlowVersion: PersonFlowVersion,
    prefilledFirstName: String?,
    prefilledLastName: String?,
    navCalbacks: FlowWatermarkCallbacks
  ) {
    when (personFlowVersion) {
      PersonFlowVersion.PRIMARY -> newAccountNameTitle.textRes = R.string.signup_primary_account_name_watermark_question
      PersonFlowVersion.SECONDARY -> {
        newAccountNameTitle.textRes = R.string.signup_second_account_name_watermark_question
        // Only the secondary flow turns off autofill for the name inputs.
        disableAutofillInputFields()
      }
    }

    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
    // Required fields get the non-blank check, labelled with the field's name string, followed by
    // the shared ASCII-only validator.
    val firstNameValidators = listOf<LegacyInputValidator<String>>(
      nonBlankStringValidator.create(context.getString(R.string.signup_new_account_name_first_name))
    ) + addAsciiCharactersOnlyValidator()
    val middleNameValidators = emptyList<LegacyInputValidator<String>>() + addAsciiCharactersOnlyValidator()
    val lastNameValidators = listOf<LegacyInputValidator<String>>(
      nonBlankStringValidator.create(context.getString(R.string.signup_new_account_name_last_name))
    ) + addAsciiCharactersOnlyValidator()
    val suffixValidators = emptyList<LegacyInputValidator<String>>() + addAsciiCharactersOnlyValidator()

    firstNameInput.validators = firstNameValidators
    lastNameInput.validators = lastNameValidators
    // Optional inputs only get the ASCII validation, without the non-blank check
    middleNameInput.validators = middleNameValidators
    suffixInput.validators = suffixValidators

    // Only first and last name are prefilled. Middle name and suffix are not set here.
    firstNameInput.value = prefilledFirstName
    lastNameInput.value = prefilledLastName

    // Only the suffix field gets a submit handler here.
    suffixInput.onSubmit {
      navigateIfValid()
    }
  }

  fun navigateIfValid() {
    // Because && stops at the first failure, fields after an invalid one are not checked on this
    // call. The step is reached only when all four pass.
    if (firstNameInput.isValid() && middleNameInput.isValid() && lastNameInput.isValid() && suffixInput.isValid()) {
      // First and last name are force-unwrapped because their validators include the non-blank
      // check. Middle name and suffix pass through as nullable.
      step.saveName(firstNameInput.value!!, middleNameInput.value, lastNameInput.value!!, suffixInput.value)
    }
  }

  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * Casts the injected validator so + can append it to the String validator lists.
   */
  private fun addAsciiCharactersOnlyValidator() =
    containsAsciiCharactersOnlyLegacyValidator as LegacyInputValidator<String>

  private fun disableAutofillInputFields() {
    // Each input and its child views are excluded from autofill.
    firstNameInput.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    middleNameInput.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    lastNameInput.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
    suffixInput.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
  }
}
