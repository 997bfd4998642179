/*
 * Callbacks a manage-account screen uses to move to its next step: account and routing numbers,
 * joint-access invites, disclosures, debit card blocking, replacement and activation, direct
 * deposit info, and account closure with its success step, leaving to the implementer how each
 * step is shown.
 */
package com.tortarix.cash.ui.cash.manage

import com.tortarix.cash.ui.cash.manage.debitcard.SectionDebitCardType
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AccountSubtype

interface CashAccountManagementNavigationListener {
  fun goToAccountAndRoutingNumbers()

  /**
   * The invite flow starts with the selected co-owner preselected.
   */
  fun goToInviteJointAccessCoOwner(
    debitAccountStatus: AbstractAccountDetails,
    selectedCoOwnerToInvite: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner)

  fun goToDisclosuresStep()

  fun goToWaveSuccessStep()

  fun goToDebitBlockerScreen(description: Int)

  fun goToReplaceDebitCardScreen(type: SectionDebitCardType)

  fun goToActivateVirtualDebitCardStep()

  fun goToDirectDepositInfo()

  fun goToAccountClosureStep(examinedAccountId: String, accountSubtype: AccountSubtype)

  fun goToAccountClosureSuccessStep()
}
