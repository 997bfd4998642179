/*
 * Dagger assisted factory that builds a CashAccountClosureStep from runtime account details and
 * four navigation callbacks.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure

import com.tortarix.model.AccountSubtype

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CashAccountClosureStepFactory {
  fun create(
    @Assisted("accountId")
    accountId: String,
    @Assisted("accountSubtype")
    accountSubtype: AccountSubtype,
    @Assisted("exit")
    exit: () -> Unit,
    @Assisted("withdrawBalance")
    withdrawBalance: () -> Unit,
    @Assisted("contactUs")
    contactUs: () -> Unit,
    @Assisted("success")
    success: () -> Unit,
  ): CashAccountClosureStep
}
