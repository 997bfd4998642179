/*
 * Declares the Dagger assisted factory that builds a TransitionPreferencesStep from four values
 * known only at call time.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.ui.investment.EditPortfolioContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TransitionPreferencesStepFactory {
  /**
   * The step's other dependencies come from injection, not from the caller.
   */
  fun create(
    editManagedPortfolioJourney: EditManagedPortfolioJourney,
    editPortfolioContext: EditPortfolioContext,
    allocations: AbstractAllocationUpdate,
    submissionUtil: InvestmentAllocationSubmissionUtil
  ): TransitionPreferencesStep
}
