/*
 * Injectable factory that builds Social Security number input stores, with or without validation,
 * from its one injected ApplicationEnvironment.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.InputValidator
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SocialSecurityNumberInputStoreFactory @Inject constructor(private val applicationEnvironment: ApplicationEnvironment) {
  /**
   * Validators are combined into one, and the store's value becomes an InputValidationResult
   * instead of a plain String.
   */
  fun createSocialSecurityNumberInputStore(validators: List<InputValidator<String, String>>): InputStore<InputValidationResult<String>> {
    return SocialSecurityNumberInputStore(applicationEnvironment, validators)
  }

  fun createSocialSecurityNumberInputStore(): InputStore<String> {
    return SocialSecurityNumberInputStore(applicationEnvironment)
  }
}
