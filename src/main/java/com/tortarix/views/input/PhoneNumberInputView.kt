/*
 * Phone number field: once dependency injection fills both fields, the init block installs the
 * injected input handler and validator on the inline input base class, so editing and validation
 * are delegated to them.
 */
package com.tortarix.views.input

import android.content.Context
import android.util.AttributeSet
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.InlineInputView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.views.input.validators.PhoneNumberLegacyValidator
import javax.inject.Inject

@Mockable
open class PhoneNumberInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : InlineInputView<String>(context, attrs, defStyle) {

  // Handles how input is transformed.
  @Inject lateinit var phoneNumberInputHandler: PhoneNumberLegacyInputHandler
  // Validates the phone number
  @Inject lateinit var phoneNumberValidator: PhoneNumberLegacyValidator

  init {
    // This must run before the next two lines, which read the lateinit fields.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

    legacyInputHandler = phoneNumberInputHandler
    setValidator(phoneNumberValidator)
  }
}
