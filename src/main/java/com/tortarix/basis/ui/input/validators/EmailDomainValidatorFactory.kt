/*
 * Dagger assisted factory: callers supply employerName and the domain set, and Dagger injects
 * Context and EmailRegexValidator to build each EmailDomainValidator. The @Assisted names here
 * must match those on the constructor.
 */
package com.tortarix.basis.ui.input.validators

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EmailDomainValidatorFactory {
  fun create(
      @Assisted("employerName") employerName: String,
      @Assisted("employerDomain") employerDomains: Set<String>
  ): EmailDomainValidator
}
