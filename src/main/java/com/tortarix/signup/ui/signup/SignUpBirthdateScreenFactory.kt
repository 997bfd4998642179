/*
 * Dagger assisted factory that builds a birthdate screen for a given SignUpFlow.
 */
package com.tortarix.signup.ui.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpBirthdateScreenFactory {
    fun create(flow: SignUpFlow): SignUpBirthdateScreen
}
