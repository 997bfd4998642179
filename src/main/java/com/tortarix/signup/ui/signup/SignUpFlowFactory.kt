/*
 * Dagger generates the implementation, building a SignUpFlow with the router supplied at call
 * time.
 */
package com.tortarix.signup.ui.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpFlowFactory {
    fun create(router: SignUpRouter): SignUpFlow
}
