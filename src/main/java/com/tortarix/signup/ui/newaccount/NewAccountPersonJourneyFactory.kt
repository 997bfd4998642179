/*
 * Dagger assisted-injection factory: callers supply these per-journey values, and Dagger provides
 * the other NewAccountPersonJourney dependencies.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountPersonJourneyFactory {

  /**
   * The validation result may be null; onResult is a Boolean callback passed into the created
   * journey.
   */
  fun createNewAccountPersonJourney(
    newAccountContext: NewAccountContext,
    accountRequestValidationResult: AccountRequestValidationResult?,
    onResult: (Boolean) -> Unit,
    isAccountOwnerAccountRequestRequirement: Boolean
  ): NewAccountPersonJourney
}
