/*
 * Builds an EmailDomainValidator over an EmailRegexValidator and two employer domains. It checks
 * that the domain match ignores case, that an outside domain gets the employer error, and that
 * text the regex rejects still comes back Valid.
 */
package com.tortarix.basis.ui.input.validators

import android.app.Application
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Coworker referral: the work email must be at one of the employer's domains, in any
 * case; a malformed address is left to the format check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailDomainValidatorTest {

  @Test
  fun acceptsOnlyTheEmployersDomains() {
    val context = RuntimeEnvironment.getApplication()
    val validator = EmailDomainValidator(context, EmailRegexValidator(context), "Acme", setOf("acme.com", "acme.co.uk"))

    // An upper-case domain still matches the lower-case set entry.
    assertEquals(InputValidationResult.Valid("jo@Acme.COM"), validator.validate("jo@Acme.COM"))
    assertEquals(InputValidationResult.Valid("jo@acme.co.uk"), validator.validate("jo@acme.co.uk"))
    // The expected message is built from the string resource with the employer name, so it follows
    // the resource text.
    assertEquals(
      InputValidationResult.Invalid<String>(context.getString(R.string.basis_validator_employer_email_error, "Acme")),
      validator.validate("jo@gmail.com"),
    )
    assertEquals(InputValidationResult.Valid("not an email"), validator.validate("not an email"))
  }
}
