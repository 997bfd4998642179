/*
 * The Dagger assisted factory builds the intro step from an account type and result callback given
 * by the caller, and injects the rest.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro

import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessInvestingIntroStepFactory {
  fun create(
    accountType: SupportedJointInvestingIntroAccountType,
    onResult: (JointAccessInvestingIntroResult) -> Unit,
  ): JointAccessInvestingIntroStep
}
