/*
 * Adapts EmailDomainValidator_Factory to the EmailDomainValidatorFactory interface: create passes
 * the employer name and domain set straight to the delegate's get, which builds a new
 * EmailDomainValidator on each call.
 */
package com.tortarix.basis.ui.input.validators

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class EmailDomainValidatorFactory_Impl(
  private val delegateFactory: EmailDomainValidator_Factory,
) : EmailDomainValidatorFactory {
  override fun create(employerName: String, employerDomains: Set<String>): EmailDomainValidator =
      delegateFactory.get(employerName, employerDomains)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory:
        EmailDomainValidator_Factory): Provider<EmailDomainValidatorFactory> {
      // InstanceFactory holds this single adapter, so every get on the returned provider yields
      // the same object.
      val factory = InstanceFactory.create(EmailDomainValidatorFactory_Impl(delegateFactory))
      return factory as Provider<EmailDomainValidatorFactory>
    }
  }
}
