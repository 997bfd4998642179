/*
 * Dagger assisted factory building PasswordResetStep from a caller-supplied email and completion
 * callback.
 */
package com.tortarix.auth.ui.login

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PasswordResetStepFactory {
  fun create(email: String, onResetRequested: () -> Unit): PasswordResetStep
}
