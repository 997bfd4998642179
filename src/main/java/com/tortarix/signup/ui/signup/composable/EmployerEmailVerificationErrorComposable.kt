/*
 * Declares an employer email verification error screen whose themed body is empty.
 */
package com.tortarix.signup.ui.signup.composable

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme

@Composable
fun EmployerEmailVerificationError() {
  TortarixTheme {

  }
}
