/*
 * Checks that a well-formed email address belongs to one of an employer's domains. It first runs
 * the injected EmailRegexValidator, and only when that accepts the input does it match EMAIL_REGEX
 * again, take capture group 2, lowercase it and look it up in employerDomains. Input that the
 * regex validator rejects or leaves unvalidated counts as Valid here, so format errors are left to
 * that validator.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale

@Mockable
open class EmailDomainValidator @AssistedInject constructor(
    private val context: Context,
    private val emailRegexValidator: EmailRegexValidator,
    @Assisted("employerName") private val employerName: String,
    @Assisted("employerDomain") private val employerDomains: Set<String>
) : InputValidator<String, String> {

  override fun validate(partialValue: String): InputValidationResult<String> {
    return when (emailRegexValidator.validate(partialValue)) {
      is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo -> {
        // Group 2 of EMAIL_REGEX is the value compared against employerDomains.
        val domainGroupIndex = 2
        val matchResult = EmailRegexValidator.EMAIL_REGEX.toRegex().matchEntire(partialValue)
        // Only the input is lowercased, so "Acme.COM" matches only if the set holds "acme.com". If
        // matchEntire finds nothing, the null value is never in the set, so the result is Invalid.
        if (matchResult?.groupValues?.get(domainGroupIndex)?.lowercase(Locale.ROOT) in employerDomains) {
          InputValidationResult.Valid(partialValue)
        } else {
          // The message names employerName so the user sees which employer's domains are expected.
          InputValidationResult.Invalid(context.getString(R.string.basis_validator_employer_email_error, employerName))
        }
      }
      is InputValidationResult.Invalid, is InputValidationResult.Unvalidated -> {
        InputValidationResult.Valid(partialValue)
      }
    }
  }
}
