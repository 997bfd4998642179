/*
 * Declares the assisted factory whose one argument becomes the step's onResetConfirmed.
 */
package com.tortarix.auth.ui.login

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PasswordResetConfirmationStepFactory {
  fun create(onResetConfirmed: () -> Unit): PasswordResetConfirmationStep
}
