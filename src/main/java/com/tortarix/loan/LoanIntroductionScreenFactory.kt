/*
 * Dagger assisted factory that builds the introduction screen from a caller-supplied loan context.
 */
package com.tortarix.loan

import com.tortarix.ui.loan.LoanContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoanIntroductionScreenFactory {
  fun create(loanContext: LoanContext): LoanIntroductionScreen
}
