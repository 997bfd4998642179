/*
 * Builds a SignUpIntentScreen for a given SignUpFlow, with the remaining constructor arguments
 * injected.
 */
package com.tortarix.signup.ui.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpIntentScreenFactory {

  fun create(flow: SignUpFlow): SignUpIntentScreen
}
