/*
 * Dagger assisted factory that builds a secondary-person journey from a caller-supplied account
 * context, validation result and Boolean result callback.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.ui.newaccount.NewAccountContext

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountSecondaryPersonJourneyFactory {
  fun createNewAccountSecondaryPersonJourney(
    newAccountContext: NewAccountContext,
    accountRequestValidationResult: AccountRequestValidationResult,
    onResult: ((Boolean) -> Unit)
  ): NewAccountSecondaryPersonJourney
}
