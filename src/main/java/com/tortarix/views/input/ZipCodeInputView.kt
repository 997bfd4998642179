/*
 * Zip code input whose value is a ZipCodeInput. Init injects a handler and a validator when an
 * injector is present. The isInitialized checks skip both when no injector exists, leaving the
 * base class's defaults in place. The autofill overrides expose the view to the framework as a
 * single text field hinted "zip".
 */
package com.tortarix.views.input

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.autofill.AutofillValue
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.ui.toolkit.R
import com.tortarix.views.input.validators.ZipCodeValidatorFactory
import javax.inject.Inject

/**
 * A simple zipcode input with filters and validations
 */
@Mockable
open class ZipCodeInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : InlineInputView<ZipCodeInput>(context, attrs, defStyleAttr) {

  @Inject
  lateinit var zipCodeInputHandler: ZipCodeLegacyInputHandler

  @Inject
  lateinit var zipCodeValidator: ZipCodeValidatorFactory

  /**
   * Only autofill() writes this; typing does not, so getAutofillValue returns the last autofilled
   * text or an empty string.
   */
  var autofillValue: String = ""

  init {
    UiToolkitComponentProvider.injector()?.inject(this)
    title = context.getString(R.string.ui_toolkit_zip_input_view_title)

    if (::zipCodeInputHandler.isInitialized) {
      legacyInputHandler = zipCodeInputHandler
    }

    if (::zipCodeValidator.isInitialized) {
      val validator = zipCodeValidator.create(context.getString(R.string.ui_toolkit_zip_input_view_title))
      validators = listOf(validator)
    }

    // Ten characters fits nine digits plus a hyphen, such as 94121-1234.
    setFilters(InputFilter.LengthFilter(10))
  }

  override fun getAutofillHints(): Array<String> = arrayOf("zip")

  override fun getAutofillValue() = AutofillValue.forText(autofillValue)

  override fun autofill(value: AutofillValue?) {
    if (value?.isText == true) {
      inputEditText.setText(value.textValue)
      autofillValue = value.textValue as String
    }
    // Validation runs even when value is null or not text, in which case the field keeps its
    // current content.
    validate()
  }

  override fun getAutofillType() = View.AUTOFILL_TYPE_TEXT

  /**
   * Excluding descendants keeps the inner edit text from being offered as a separate autofill
   * target.
   */
  override fun getImportantForAutofill() = View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS
}
