/*
 * Two-letter state field with autocomplete. The init block injects dependencies, limits typing to
 * two uppercase characters, fills the spinner with the selectable state names and installs the
 * injected validator. Callers can narrow what that validator accepts, and stateAbb turns the
 * entered text back into a state. Autofill reads and writes the edit text directly and revalidates
 * after each fill.
 */
package com.tortarix.views.input

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.autofill.AutofillValue
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.utils.StateAbbreviationUtil
import com.tortarix.ui.toolkit.R
import com.tortarix.views.input.validators.StateAbbreviationLegacyValidator
import javax.inject.Inject

@Mockable
open class StateSelectionInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : AutocompleteInputView(context, attrs, defStyle) {

  @Inject lateinit var stateAbbreviationInputValidator: StateAbbreviationLegacyValidator

  init {
    // This must come before setValidator, which reads a lateinit field.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

    setFilters(InputFilter.AllCaps(), InputFilter.LengthFilter(2))
    val stateEntries =
      StateAbbreviationUtil.selectableSubtypes.map { it.name }
    setSpinnerItems(stateEntries)
    title = context.getString(R.string.ui_toolkit_state_selection_title)
    setValidator(stateAbbreviationInputValidator)
  }

  fun replaceUnsupportedStates(unsupportedStates: List<StateAbbreviation>) {
    // This changes the injected validator itself, so later validations use the new list.
    stateAbbreviationInputValidator.unsupportedStates = unsupportedStates
  }

  val stateAbb: StateAbbreviation?
    get() {
      val value = this.value ?: ""
      // Any text other than exactly two characters, including null or empty text, gives null
      // without a lookup.
      return if (value.length == 2) {
        StateAbbreviationUtil.getStateAbbreviation(value)
      } else {
        null
      }
    }

  @TargetApi(Build.VERSION_CODES.O)
  override fun autofill(value: AutofillValue?) {
    if (value != null && value.isText) {
      inputEditText.setText(value.textValue)
    }
    // Validation runs even when the autofill value is null or not text, so the current contents
    // are still checked.
    validate()
  }

  @TargetApi(Build.VERSION_CODES.O)
  override fun getAutofillValue(): AutofillValue? = AutofillValue.forText(inputEditText.text)

  @TargetApi(Build.VERSION_CODES.O)
  override fun getAutofillType(): Int = View.AUTOFILL_TYPE_TEXT

  /**
   * The view itself takes part in autofill, and its inner edit text is excluded.
   */
  @TargetApi(Build.VERSION_CODES.O)
  override fun getImportantForAutofill(): Int = View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS
}
