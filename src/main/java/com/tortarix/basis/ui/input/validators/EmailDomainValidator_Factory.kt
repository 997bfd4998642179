/*
 * Builds EmailDomainValidator instances by mixing injected dependencies with arguments supplied by
 * the caller. get pulls a Context and an EmailRegexValidator from their providers on every call
 * and passes them, with the employer name and domains, to newInstance. create only stores the two
 * providers, so nothing is resolved until get runs.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import javax.inject.Provider

public class EmailDomainValidator_Factory(
  private val context: Provider<Context>,
  private val emailRegexValidator: Provider<EmailRegexValidator>,
) {
  public fun get(employerName: String, employerDomains: Set<String>): EmailDomainValidator =
      newInstance(context.get(), emailRegexValidator.get(), employerName, employerDomains)

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>,
        emailRegexValidator: Provider<EmailRegexValidator>): EmailDomainValidator_Factory =
        EmailDomainValidator_Factory(context, emailRegexValidator)

    @JvmStatic
    public fun newInstance(context: Context, emailRegexValidator: EmailRegexValidator,
        employerName: String, employerDomains: Set<String>): EmailDomainValidator =
        EmailDomainValidator(context, emailRegexValidator, employerName, employerDomains)
  }
}
