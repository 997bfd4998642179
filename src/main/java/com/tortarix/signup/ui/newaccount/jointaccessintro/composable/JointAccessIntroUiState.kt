/*
 * Holds what the joint access intro screen renders: the account type and an optional rate string.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro.composable

import com.tortarix.signup.ui.newaccount.jointaccessintro.SupportedJointInvestingIntroAccountType

data class JointAccessIntroUiState(
  val accountType: SupportedJointInvestingIntroAccountType,
  val cashInterestRate: String? = null
)
