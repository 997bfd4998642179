/*
 * Declares the Dagger assisted factory: the caller supplies these four per-step values, and the
 * injected dependencies come from the graph.
 */
package com.tortarix.accountquiz

import com.tortarix.model.AccountQuizDetails
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProductRecommendationStepFactory {
  fun create(
      metricsSource: String,
      productRecommendationModel: ProductRecommendationModel,
      accountQuizDetails: AccountQuizDetails,
      onResult: (ProductRecommendationStep.Result) -> Unit
  ): ProductRecommendationStep
}
