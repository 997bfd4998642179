/*
 * Shows the password-reset confirmation layout and passes its two bottom buttons to the step. The
 * primary button opens the email app, and the secondary button returns to the login screen.
 */
package com.tortarix.auth.ui.login

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.auth.AuthComponentProvider
import com.tortarix.auth.R
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.views.bindView

@Mockable class PasswordResetConfirmationView(
  val step: PasswordResetConfirmationStep,
  context: Context
) : FrameLayout(context) {

  private val passwordResetConfirmationButtons: ToolkitBottomButtonsView by bindView(
      R.id.passwordResetConfirmationButton
  )

  init {
    // Inflate first, because the bound buttons view is looked up inside this inflated layout.
    inflate(context, R.layout.auth_password_reset_confirmation, this)
    // Falls back to fakeInject() when injector() returns null.
    AuthComponentProvider.injector()?.inject(this) ?: fakeInject()
    passwordResetConfirmationButtons.setPrimaryOnClickListener(::goToEmailButton)
    passwordResetConfirmationButtons.setSecondaryOnClickListener(::goToLoginButton)
  }

  internal fun goToEmailButton() {
    step.goToEmailApp()
  }

  internal fun goToLoginButton() {
    step.goToLoginScreen()
  }
}
