/*
 * Joint account kinds supported by joint access invites, each paired with its account subtype.
 */
package com.tortarix.jointaccess.ui

import com.tortarix.model.AccountSubtype
import com.tortarix.model.AccountSubtype.JOINT
import com.tortarix.model.AccountSubtype.JOINT_BOND_LADDER
import com.tortarix.model.AccountSubtype.JOINT_CASH

enum class SupportedJointAccountType(val subtype: AccountSubtype) {
  CASH(JOINT_CASH),
  /**
   * Shares JOINT with BOND_PORTFOLIO.
   */
  AUTOMATED_INVESTING(JOINT),
  BOND_PORTFOLIO(JOINT),
  BOND_LADDER(JOINT_BOND_LADDER)
}
