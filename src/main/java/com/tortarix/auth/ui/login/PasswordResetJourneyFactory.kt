/*
 * Dagger builds PasswordResetJourney from the caller's email and exit callback.
 */
package com.tortarix.auth.ui.login

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PasswordResetJourneyFactory {
  fun create(email: String, exitJourney: () -> Unit): PasswordResetJourney
}
