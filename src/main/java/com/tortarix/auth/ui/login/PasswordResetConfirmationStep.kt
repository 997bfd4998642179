/*
 * Implements a legacy step that shows PasswordResetConfirmationView and applies
 * ToolbarConfig(false) on each show. The view calls back into the step to open the email app or to
 * run the assisted callback that returns to login.
 */
package com.tortarix.auth.ui.login

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.email.EmailSender
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class PasswordResetConfirmationStep @AssistedInject constructor(
  private val emailSender: EmailSender,
  private val toolbarHelper: ToolbarHelper,
  @Assisted val onResetConfirmed: () -> Unit
) : LegacyStep<PasswordResetConfirmationView>() {

  override fun createView(context: Context) = PasswordResetConfirmationView(this, context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
  }

  internal fun goToEmailApp() {
    emailSender.goToEmail()
  }

  internal fun goToLoginScreen() {
    onResetConfirmed.invoke()
  }
}
