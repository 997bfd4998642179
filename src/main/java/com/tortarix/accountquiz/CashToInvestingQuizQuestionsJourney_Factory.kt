/*
 * Builds CashToInvestingQuizQuestionsJourney objects from four injected factories, held as
 * Providers, plus a metrics source and result callback supplied per call. The get method resolves
 * each provider when it is called, then hands everything to newInstance, which calls the journey
 * constructor. create only stores the providers, so nothing is resolved until get runs.
 */
package com.tortarix.accountquiz

import com.tortarix.accountquiz.CashToInvestingQuizQuestionsJourney.Result
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

public class CashToInvestingQuizQuestionsJourney_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val financialGoalFactory: Provider<FinancialGoalStepFactory>,
  private val timeRangeFactory: Provider<FinancialGoalTimeRangeStepFactory>,
  private val currentInvestmentFactory: Provider<CurrentInvestmentStepFactory>,
) {
  /**
   * Each call asks every provider again, so whether journeys share step factories depends on how
   * those providers were bound.
   */
  public fun `get`(
    metricsSource: String,
    onResult: (Result) -> Unit,
  ): CashToInvestingQuizQuestionsJourney = newInstance(
      productMetricsPublisherFactory.`get`(), financialGoalFactory.`get`(),
      timeRangeFactory.`get`(), currentInvestmentFactory.`get`(), metricsSource, onResult)

  public companion object {
    @JvmStatic
    public fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      financialGoalFactory: Provider<FinancialGoalStepFactory>,
      timeRangeFactory: Provider<FinancialGoalTimeRangeStepFactory>,
      currentInvestmentFactory: Provider<CurrentInvestmentStepFactory>,
    ): CashToInvestingQuizQuestionsJourney_Factory = CashToInvestingQuizQuestionsJourney_Factory(
        productMetricsPublisherFactory, financialGoalFactory, timeRangeFactory,
        currentInvestmentFactory)

    // Takes factories that are already resolved, so a journey can be built without Providers; the
    // argument order matches the constructor's.
    @JvmStatic
    public fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      financialGoalFactory: FinancialGoalStepFactory,
      timeRangeFactory: FinancialGoalTimeRangeStepFactory,
      currentInvestmentFactory: CurrentInvestmentStepFactory,
      metricsSource: String,
      onResult: (Result) -> Unit,
    ): CashToInvestingQuizQuestionsJourney = CashToInvestingQuizQuestionsJourney(
        productMetricsPublisherFactory, financialGoalFactory, timeRangeFactory,
        currentInvestmentFactory, metricsSource, onResult)
  }
}
