/*
 * Runs a two-step reset flow: first the reset step for the given email, then the confirmation
 * step, whose completion calls exitJourney.
 */
package com.tortarix.auth.ui.login

import android.content.Context
import com.tortarix.magellan.SimpleLegacyJourney
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PasswordResetJourney @AssistedInject constructor(
  private val passwordResetStepFactory: PasswordResetStepFactory,
  private val passwordResetConfirmationStepFactory: PasswordResetConfirmationStepFactory,
  @Assisted private val email: String,
  @Assisted private val exitJourney: () -> Unit
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    // The confirmation step is pushed only when the reset step invokes this callback.
    navigator.goTo(passwordResetStepFactory.create(email) {
      navigator.goTo(passwordResetConfirmationStepFactory.create { exitJourney() })
    })
  }
}
