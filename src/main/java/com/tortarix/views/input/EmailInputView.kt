/*
 * Email field: the constructor installs a handler that asks for the email keyboard and trims what
 * is typed, then registers EmailLegacyValidator.
 */
package com.tortarix.views.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.SimpleLegacyInputHandler
import com.tortarix.fakeinject.fakeInject
import com.tortarix.views.input.validators.EmailLegacyValidator
import javax.inject.Inject

/**
 * A TextInputView for an email address, validated as one.
 */
open class EmailInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextInputView(context, attrs, defStyleAttr) {

  @Inject lateinit var emailValidator: EmailLegacyValidator

  init {
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Built from this view's context when nothing was injected, so setValidator always gets one.
    if (!::emailValidator.isInitialized) emailValidator = EmailLegacyValidator(context)
    legacyInputHandler = SimpleLegacyInputHandler(
      InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
      { raw, _ -> raw.toString().trim() },
      { it }
    )
    setValidator(emailValidator)
  }
}
