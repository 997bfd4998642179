package com.tortarix.navigation

import com.tortarix.model.DisabledUserDetails
import com.tortarix.model.UserLoginState

/**
 * Both arguments are non-null, so implementers always receive the login state and the disabled
 * details together.
 */
interface UserDisableStateCallback {
  /**
   * Called when the user's account is found to be disabled.
   * @param userLoginState the login state of the user
   * @param disabledUserDetails details about the disabled user
   */
  fun authenticationUserStateDisabled(
    userLoginState: UserLoginState,
    disabledUserDetails: DisabledUserDetails
  )
}
