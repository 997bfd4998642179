/*
 * Declares the assisted factory that builds MfaVerificationStep from its four callbacks. The
 * string keys must match the constructor's @Assisted names, because two parameters share each
 * function type.
 */
package com.tortarix.auth.ui.login

import com.tortarix.model.LoginCredentials
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MfaVerificationStepFactory {
  fun createMfaVerificationStep(
    @Assisted("onAuthenticationSuccess") onAuthenticationSuccess: (LoginCredentials) -> Unit,
    @Assisted("goToConfirmation") goToConfirmation: (LoginCredentials) -> Unit,
    @Assisted("goToMfaReset") goToMfaReset: () -> Unit,
    @Assisted("exit") exit: () -> Unit
  ): MfaVerificationStep
}
