/*
 * Builds a LoginScreen from an optional error message and the callback that receives its outcomes.
 */
package com.tortarix.auth.ui.login

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoginScreenFactory {
  fun create(
    loginError: String?,
    callback: LoginScreenCallback,
  ): LoginScreen
}
