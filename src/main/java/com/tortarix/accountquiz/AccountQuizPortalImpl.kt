/*
 * A thin adapter: the portal call passes source and onResult straight to the journey factory and
 * returns the Navigable it builds, keeping no state of its own.
 */
package com.tortarix.accountquiz

import com.tortarix.magellan.core.Navigable
import com.tortarix.navigation.AccountQuizPortal
import com.tortarix.navigation.AccountQuizResult
import javax.inject.Inject

/**
 * Starts the cash-to-investing quiz; AccountQuizPortalModule binds it as the AccountQuizPortal.
 */
class AccountQuizPortalImpl @Inject constructor(
  private val cashToInvestingQuizJourneyFactory: CashToInvestingQuizJourneyFactory,
) : AccountQuizPortal {
  override fun getCashToInvestingQuiz(
    source: String,
    onResult: (result: AccountQuizResult) -> Unit,
  ): Navigable = cashToInvestingQuizJourneyFactory.create(source, onResult)
}
