/*
 * Builds a CashToInvestingQuizJourney by combining three injected step-factory providers with the
 * caller's metricsSource and onResult. get resolves all three providers on each call and hands the
 * results to newInstance, which just calls the constructor in its parameter order.
 */
package com.tortarix.accountquiz

import com.tortarix.navigation.AccountQuizResult
import javax.inject.Provider

public class CashToInvestingQuizJourney_Factory(
  private val cashToInvestingQuizQuestionsJourneyFactory: Provider<CashToInvestingQuizQuestionsJourneyFactory>,
  private val thinkingAnimationStepFactory: Provider<ThinkingAnimationStepFactory>,
  private val productRecommendationStepFactory: Provider<ProductRecommendationStepFactory>,
) {
  /**
   * Providers are read here rather than at construction, so each journey gets whatever instances
   * the providers return at that moment.
   */
  public operator fun `get`(metricsSource: String, onResult: (AccountQuizResult) -> Unit):
      CashToInvestingQuizJourney = newInstance(cashToInvestingQuizQuestionsJourneyFactory.`get`(),
      thinkingAnimationStepFactory.`get`(), productRecommendationStepFactory.`get`(), metricsSource,
      onResult)

  public companion object {
    @JvmStatic
    public fun create(cashToInvestingQuizQuestionsJourneyFactory: Provider<CashToInvestingQuizQuestionsJourneyFactory>,
        thinkingAnimationStepFactory: Provider<ThinkingAnimationStepFactory>,
        productRecommendationStepFactory: Provider<ProductRecommendationStepFactory>):
        CashToInvestingQuizJourney_Factory =
        CashToInvestingQuizJourney_Factory(cashToInvestingQuizQuestionsJourneyFactory,
        thinkingAnimationStepFactory, productRecommendationStepFactory)

    // Argument order must match the CashToInvestingQuizJourney constructor: the three step
    // factories first, then the two assisted values.
    @JvmStatic
    public fun newInstance(cashToInvestingQuizQuestionsJourneyFactory:
        CashToInvestingQuizQuestionsJourneyFactory,
        thinkingAnimationStepFactory: ThinkingAnimationStepFactory,
        productRecommendationStepFactory: ProductRecommendationStepFactory, metricsSource: String,
        onResult: (AccountQuizResult) -> Unit): CashToInvestingQuizJourney =
        CashToInvestingQuizJourney(cashToInvestingQuizQuestionsJourneyFactory,
        thinkingAnimationStepFactory, productRecommendationStepFactory, metricsSource, onResult)
  }
}
