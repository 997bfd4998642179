/*
 * Dagger assisted factory that builds a CashAccountManagementJourney from caller-supplied
 * arguments, with a shorthand overload for the usual manage entry.
 */
package com.tortarix.cash.ui.cash.manage

import com.tortarix.model.AccountSubtype
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.ExitCondition

import dagger.assisted.AssistedFactory

@AssistedFactory
abstract class CashAccountManagementJourneyFactory {
    abstract fun create(
        accountId: String,
        startParam: CashPortal.StartParam,
        accountSubtype: AccountSubtype?,
        exit: (ExitCondition) -> Unit): CashAccountManagementJourney

    /**
     * Shorthand that starts at StartParam.MANAGE with no account subtype.
     */
    fun create(accountId: String, exit: (ExitCondition) -> Unit): CashAccountManagementJourney =
        create(accountId, CashPortal.StartParam.MANAGE, null, exit)
}
