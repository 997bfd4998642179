package com.tortarix.mfasetup.ui

/** The methods a user can choose to set up MFA with. */
enum class MfaMethodSelection {
  /**
   * The when in MfaSetupJourney.enrollment is exhaustive, so new constants need a branch.
   */
  SMS,
  AUTHENTICATOR,
}
