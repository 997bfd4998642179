/*
 * Assisted factory that builds the category screen around a given SignUpFlow.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.signup.ui.signup.SignUpFlow
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoggedOutAccountCategorySelectScreenFactory {
  fun create(flow: SignUpFlow): LoggedOutAccountCategorySelectScreen
}
