/*
 * Maps a joint account type to the ordered list of agreements that the accept disclosure lists.
 * The state holds the type and a display string. agreementsShown works out the list on each call
 * rather than storing it, so the list always follows the current accountType.
 */
package com.tortarix.jointaccess.ui.accept.composable

import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.jointaccess.ui.SupportedJointAccountType.AUTOMATED_INVESTING
import com.tortarix.jointaccess.ui.SupportedJointAccountType.BOND_LADDER
import com.tortarix.jointaccess.ui.SupportedJointAccountType.BOND_PORTFOLIO
import com.tortarix.jointaccess.ui.SupportedJointAccountType.CASH
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.CashFdicInsurance
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.CashSweepProgramDisclosure
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.ClientAccountAgreement
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.FormAdvPart2
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.FormCrs
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.MarginHandbook
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.PortfolioLineOfCreditAgreement
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements.PrivacyPolicy

data class JointAccessAcceptDisclosureUiState(
  val accountType: SupportedJointAccountType,
  val accountTypeDisplayName: String
) {

  /**
   * There is no else branch, so each SupportedJointAccountType needs its own arm here, and adding
   * a type means choosing its agreements before this compiles.
   */
  fun agreementsShown(): List<JointAccountAgreements> = when(accountType) {
    CASH -> listOf(
      ClientAccountAgreement,
      FormAdvPart2,
      FormCrs,
      CashSweepProgramDisclosure,
      CashFdicInsurance
    )
    // These three types share one list that includes the line of credit, margin and privacy items,
    // while CASH instead gets the sweep program and FDIC items.
    AUTOMATED_INVESTING, BOND_PORTFOLIO, BOND_LADDER -> listOf(
      ClientAccountAgreement,
      FormAdvPart2,
      FormCrs,
      PortfolioLineOfCreditAgreement,
      MarginHandbook,
      PrivacyPolicy
    )
  }
}
