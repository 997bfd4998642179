/*
 * An assisted-injection factory that builds a LoanAgreementScreen from the given loan context.
 */
package com.tortarix.loan

import com.tortarix.ui.loan.LoanContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoanAgreementScreenFactory {
  fun create(loanContext: LoanContext?): LoanAgreementScreen
}
