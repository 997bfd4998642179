/*
 * Dagger assisted factory that creates an invest-type screen for a given sign-up flow.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.signup.ui.signup.SignUpFlow
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoggedOutAccountInvestTypeScreenFactory {
  fun create(flow: SignUpFlow): LoggedOutAccountInvestTypeScreen
}
