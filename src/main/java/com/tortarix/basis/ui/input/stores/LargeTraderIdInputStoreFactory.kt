/*
 * Holds the Context and ApplicationEnvironment so callers can build large trader id input stores
 * without passing them in; @Reusable lets Dagger reuse one instance.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context

import com.tortarix.ApplicationEnvironment
import com.tortarix.basis.ui.input.validators.InputValidator

import dagger.Reusable

import javax.inject.Inject

@Reusable
class LargeTraderIdInputStoreFactory @Inject constructor(
  private val context: Context,
  private val applicationEnvironment: ApplicationEnvironment,
) {
  fun createLargeTraderIdInputStore(
  ): InputStore<InputValidationResult<String>> =
    LargeTraderIdInputStore(context, applicationEnvironment)

  /**
   * Passes only the environment, since the supplied validators take the place of the default ones
   * that need the context.
   */
  fun createLargeTraderIdInputStore(
    validators: List<InputValidator<String, String>>,
  ): InputStore<InputValidationResult<String>> = LargeTraderIdInputStore(
    applicationEnvironment = applicationEnvironment,
    validators = validators
  )
}
