/*
 * Dagger assisted factory that builds a ConfirmJourney from a caller-supplied unsecured access
 * token and result callback.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.authentication.AccessToken
import com.tortarix.navigation.LockConfirmationResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ConfirmJourneyFactory {
  fun create(
    accessToken: AccessToken.Unencrypted.Unsecured,
    onResult: (LockConfirmationResult) -> Unit,
  ): ConfirmJourney
}
