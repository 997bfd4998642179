/*
 * Dagger subcomponent that lists the loan screens and views receiving field injection. Its Factory
 * builds it with no arguments, and LoanBankSelectionScreen reaches it through
 * LoanComponentProvider.
 */
package com.tortarix.loan

import dagger.Subcomponent

@Subcomponent
interface LoanComponent {
  fun inject(loanAmountView: LoanAmountView)
  fun inject(loanBankSelectionScreen: LoanBankSelectionScreen)
  fun inject(loanOriginationReviewScreen: LoanOriginationReviewScreen)
  fun inject(loanRepaymentReviewView: LoanRepaymentReviewView)
  fun inject(loanOriginationReviewView: LoanOriginationReviewView)
  fun inject(loanRepaymentSuccessScreen: LoanRepaymentSuccessScreen)
  fun inject(loanOriginationSuccessScreen: LoanOriginationSuccessScreen)

  @Subcomponent.Factory
  interface Factory {
    fun create(): LoanComponent
  }
}
