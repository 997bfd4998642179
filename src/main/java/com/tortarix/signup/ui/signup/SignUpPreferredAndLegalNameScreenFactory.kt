/*
 * Dagger assisted factory that builds the name screen, supplying the SignUpFlow at runtime.
 */
package com.tortarix.signup.ui.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface SignUpPreferredAndLegalNameScreenFactory {

    public fun create(flow: SignUpFlow): SignUpPreferredAndLegalNameScreen
}
