/*
 * Dagger assisted factory that builds SignUpForkScreen from a caller-supplied SignUpFlow and
 * injects its other dependencies.
 */
package com.tortarix.signup.ui.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpForkScreenFactory {
  fun create(
    flow: SignUpFlow,
  ): SignUpForkScreen
}
