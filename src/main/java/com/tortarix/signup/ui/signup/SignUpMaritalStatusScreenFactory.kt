/*
 * Dagger assisted factory that builds the screen for a given SignUpFlow.
 */
package com.tortarix.signup.ui.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpMaritalStatusScreenFactory {
    fun create(flow: SignUpFlow): SignUpMaritalStatusScreen
}
