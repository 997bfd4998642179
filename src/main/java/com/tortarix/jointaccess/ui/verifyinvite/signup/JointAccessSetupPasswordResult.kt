/*
 * The two outcomes passed to the password step's onResult callback: Exit or SetupMfa.
 */
package com.tortarix.jointaccess.ui.verifyinvite.signup

sealed interface JointAccessSetupPasswordResult {
  object Exit : JointAccessSetupPasswordResult
  object SetupMfa : JointAccessSetupPasswordResult
}
