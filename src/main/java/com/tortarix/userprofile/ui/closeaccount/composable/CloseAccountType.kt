/*
 * Sealed hierarchy that tags a list of account overviews with one of four kinds, each readable
 * through the shared accounts property.
 */
package com.tortarix.userprofile.ui.closeaccount.composable

import com.tortarix.model.AbstractAccountOverview

internal sealed class CloseAccountType(val accounts: List<AbstractAccountOverview>) {
  class InvestmentAccount(investmentAccounts: List<AbstractAccountOverview>) : CloseAccountType(investmentAccounts)
  class CashAccount(cashAccounts: List<AbstractAccountOverview>) : CloseAccountType(cashAccounts)
  class OtherAccount(otherAccounts: List<AbstractAccountOverview>) : CloseAccountType(otherAccounts)
  /**
   * A singleton, so every use shares one instance whose accounts list is always empty.
   */
  object NoAccount : CloseAccountType(emptyList())
}
