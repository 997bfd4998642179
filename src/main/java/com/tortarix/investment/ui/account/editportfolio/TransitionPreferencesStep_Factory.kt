/*
 * Builds TransitionPreferencesStep objects by joining four per-call values with four injected
 * services. TransitionPreferencesStepFactory_Impl holds one instance of this class and calls its
 * get. get resolves the api, themer, toolbar helper and analytics providers, then passes
 * everything to newInstance, which calls the constructor.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.api.v1.SuspendApi
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.EditPortfolioContext
import javax.inject.Provider

/**
 * Unlike the analytics factory, this class does not implement Factory, since its get needs caller
 * arguments that a no-argument Provider.get cannot take.
 */
class TransitionPreferencesStep_Factory(
  private val api: Provider<SuspendApi>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val transitionPreferencesAnalytics: Provider<TransitionPreferencesAnalytics>,
) {
  /**
   * Providers are resolved on every call, so each step receives whatever instances their bindings
   * supply at that moment.
   */
  fun get(
    journey: EditManagedPortfolioJourney,
    editPortfolioContext: EditPortfolioContext,
    allocations: AbstractAllocationUpdate,
    submissionUtil: InvestmentAllocationSubmissionUtil,
  ): TransitionPreferencesStep =
      newInstance(journey, editPortfolioContext, allocations, submissionUtil,
      api.get(), themer.get(), toolbarHelper.get(), transitionPreferencesAnalytics.get())

  companion object {
    @JvmStatic
    fun create(
      api: Provider<SuspendApi>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
      transitionPreferencesAnalytics: Provider<TransitionPreferencesAnalytics>,
    ): TransitionPreferencesStep_Factory = TransitionPreferencesStep_Factory(api, themer,
        toolbarHelper, transitionPreferencesAnalytics)

    // The four per-call values come first, then the services, matching the constructor's
    // positional order.
    @JvmStatic
    fun newInstance(
      journey: EditManagedPortfolioJourney,
      editPortfolioContext: EditPortfolioContext,
      allocations: AbstractAllocationUpdate,
      submissionUtil: InvestmentAllocationSubmissionUtil,
      api: SuspendApi,
      themer: Themer,
      toolbarHelper: ToolbarHelper,
      transitionPreferencesAnalytics: TransitionPreferencesAnalytics,
    ): TransitionPreferencesStep = TransitionPreferencesStep(journey,
        editPortfolioContext, allocations, submissionUtil, api, themer, toolbarHelper,
        transitionPreferencesAnalytics)
  }
}
