/*
 * Assisted factory that builds UserLoginDisabledStep from a login state, disabled-user details and
 * a back callback, injecting everything else.
 */
package com.tortarix.ui.authentication

import com.tortarix.model.DisabledUserDetails
import com.tortarix.model.UserLoginState

import dagger.assisted.AssistedFactory

@AssistedFactory
interface UserLoginDisabledStepFactory {
  fun create(
    userLoginState: UserLoginState,
    disabledUserDetails: DisabledUserDetails,
    goBack: () -> Unit
  ): UserLoginDisabledStep
}
