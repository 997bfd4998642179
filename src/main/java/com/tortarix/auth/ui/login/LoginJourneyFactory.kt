/*
 * Builds a LoginJourney from an optional error and a result callback, injecting everything else.
 */
package com.tortarix.auth.ui.login

import com.tortarix.navigation.LoginResult
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoginJourneyFactory {
  fun create(
    loginError: String?,
    onResult: (LoginResult) -> Unit,
  ): LoginJourney
}
