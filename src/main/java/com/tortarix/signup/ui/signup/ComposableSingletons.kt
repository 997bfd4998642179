package com.tortarix.signup.ui.signup

import androidx.compose.runtime.Composable

import com.tortarix.signup.ui.signup.composable.EmployerEmailVerificationError

/** Holds the composable lambda that shows the employer email verification error. */
internal object `ComposableSingletons$EmployerEmailVerificationStepKt` {
  @JvmField
  val employerEmailVerificationError: @Composable () -> Unit = @Composable {
    EmployerEmailVerificationError()
  }
}
