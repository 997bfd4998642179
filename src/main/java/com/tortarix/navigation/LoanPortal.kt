package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.ui.loan.LoanContext

/**
 * The four screen getters share one LoanContext, which holds the state of the loan request
 * journey. The deeplink entry instead takes only accountId plus two callbacks: one for completion
 * and one for when PLOC is ineligible.
 */
interface LoanPortal {

  /**
   * @param loanContext Instance representing the state of the loan request journey.
   */
  fun getLoanIntroductionScreen(loanContext: LoanContext): NavigableCompat

  /**
   * Get the Loan introduction screen from a deeplink, used for Portfolio Line of Credit.
   * @param accountId Account id the loan journey is started for.
   * @param onFlowCompleted Action to be performed when the journey completes.
   * @param onPlocIneligible Action to be performed when using PLOC while not eligible.
   */
  fun getLoanIntroductionScreenFromDeeplink(accountId: String, onFlowCompleted: () -> Unit, onPlocIneligible: () -> Unit): NavigableCompat

  /**
   * @param loanContext Instance representing the state of the loan request journey.
   */
  fun getLoanAmountScreen(loanContext: LoanContext): NavigableCompat

  /**
   * @param loanContext Instance representing the state of the loan request journey.
   */
  fun getLoanRepaymentMethodScreen(loanContext: LoanContext): NavigableCompat

  /**
   * @param loanContext Instance representing the state of the loan request journey.
   */
  fun getLoanAgreementScreen(loanContext: LoanContext): NavigableCompat
}
