/*
 * Open, mockable factory for general text stores, handing its injected environment to the matching
 * top-level builder.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.validators.InputValidator
import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may share one instance across injections because the class keeps no mutable state.
 */
@Reusable
@Mockable
open class StringInputStoreFactory @Inject constructor(private val applicationEnvironment: ApplicationEnvironment) {
  /**
   * Validated free-text store.
   */
  open fun createStringInputStore(validators: List<InputValidator<String, String>>): InputStore<InputValidationResult<String>> {
    return StringInputStore(applicationEnvironment, validators)
  }

  /**
   * Free-text store without validation.
   */
  open fun createStringInputStore(): InputStore<String> {
    return StringInputStore(applicationEnvironment)
  }

  /**
   * Validated store with a numeric keyboard whose text is kept exactly as typed.
   */
  open fun createRawNumberInputStore(validators: List<InputValidator<String, String>>): InputStore<InputValidationResult<String>> {
    return RawNumberInputStore(applicationEnvironment, validators)
  }

  /**
   * Validated store configured for person names.
   */
  open fun createNameInputStore(validators: List<InputValidator<String, String>>): InputStore<InputValidationResult<String>> {
    return NameInputStore(applicationEnvironment, validators)
  }
}
