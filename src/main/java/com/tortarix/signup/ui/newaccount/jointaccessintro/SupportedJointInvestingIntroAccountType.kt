/*
 * Lists the joint account types the intro screen can be shown for.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro

enum class SupportedJointInvestingIntroAccountType {
  JOINT_AUTOMATED_INDEX,
  JOINT_BOND_PORTFOLIO,
  JOINT_BOND_LADDER,
}
