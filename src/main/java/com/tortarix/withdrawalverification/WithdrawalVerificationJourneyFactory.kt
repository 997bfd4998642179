/*
 * Assisted factory that builds a WithdrawalVerificationJourney from per-withdrawal values:
 * withdrawal id, MFA response and exit callback.
 */
package com.tortarix.withdrawalverification

import com.tortarix.model.AbstractApiResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WithdrawalVerificationJourneyFactory {
  fun create(
    @Assisted withdrawalId: String,
    @Assisted mfaResponse: AbstractApiResponse.MfaVerificationResponse,
    @Assisted exit: () -> Unit,
  ): WithdrawalVerificationJourney
}
