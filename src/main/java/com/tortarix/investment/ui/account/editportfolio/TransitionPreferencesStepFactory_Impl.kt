/*
 * Implements TransitionPreferencesStepFactory by forwarding each create call to a
 * TransitionPreferencesStep_Factory, which adds the injected dependencies.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.ui.investment.EditPortfolioContext
import dagger.internal.InstanceFactory
import javax.inject.Provider

class TransitionPreferencesStepFactory_Impl(
  private val delegateFactory: TransitionPreferencesStep_Factory,
) : TransitionPreferencesStepFactory {
  /**
   * Passes the four caller-supplied values through unchanged and in the same order.
   */
  override fun create(
    editManagedPortfolioJourney: EditManagedPortfolioJourney,
    editPortfolioContext: EditPortfolioContext,
    allocations: AbstractAllocationUpdate,
    submissionUtil: InvestmentAllocationSubmissionUtil,
  ): TransitionPreferencesStep =
      delegateFactory.get(editManagedPortfolioJourney, editPortfolioContext, allocations,
      submissionUtil)

  companion object {
    @JvmStatic
    fun create(delegateFactory: TransitionPreferencesStep_Factory):
        Provider<TransitionPreferencesStepFactory> {
      // InstanceFactory wraps this one object, so every get on the returned Provider yields the
      // same factory, which still builds a new step per create call.
      val factory = TransitionPreferencesStepFactory_Impl(delegateFactory)
      return InstanceFactory.create(factory)
    }
  }
}
