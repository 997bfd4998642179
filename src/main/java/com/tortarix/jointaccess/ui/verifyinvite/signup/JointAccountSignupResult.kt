/*
 * Outcomes passed to the signup intro step's onResult: Exit or SetupPassword.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

sealed interface JointAccountSignupResult {
  object Exit : JointAccountSignupResult
  object SetupPassword : JointAccountSignupResult
}
