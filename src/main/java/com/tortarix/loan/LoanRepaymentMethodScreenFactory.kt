/*
 * Dagger builds the method screen, taking the loan context at call time.
 */
package com.tortarix.loan

import com.tortarix.ui.loan.LoanContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoanRepaymentMethodScreenFactory {
  fun create(loanContext: LoanContext): LoanRepaymentMethodScreen
}
