/*
 * Dagger assisted factory that builds an AuthenticateJourney from an encrypted access token and
 * result callback, injecting everything else.
 */
package com.tortarix.auth.ui.lock

import com.tortarix.authentication.AccessToken
import com.tortarix.navigation.LockAuthenticationResult

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AuthenticateJourneyFactory {
  fun create(
    accessToken: AccessToken.Encrypted,
    onResult: (LockAuthenticationResult) -> Unit
  ): AuthenticateJourney
}
