/*
 * Implements the assisted factory interface by passing all four arguments unchanged, in the same
 * order, to ProductRecommendationStep_Factory.get.
 */
package com.tortarix.accountquiz

import com.tortarix.model.AccountQuizDetails
import dagger.internal.InstanceFactory
import javax.inject.Provider

internal class ProductRecommendationStepFactory_Impl(
  private val delegateFactory: ProductRecommendationStep_Factory
) : ProductRecommendationStepFactory {
  override fun create(
    metricsSource: String,
    productRecommendationModel: ProductRecommendationModel,
    accountQuizDetails: AccountQuizDetails,
    onResult: (ProductRecommendationStep.Result) -> Unit
  ): ProductRecommendationStep = delegateFactory.get(metricsSource, productRecommendationModel, accountQuizDetails, onResult)

  companion object {
    @JvmStatic
    fun create(delegateFactory: ProductRecommendationStep_Factory):
        Provider<ProductRecommendationStepFactory> {
      // InstanceFactory yields a Provider that returns this single adapter on every get, so all
      // injections share it.
      return InstanceFactory.create<ProductRecommendationStepFactory>(ProductRecommendationStepFactory_Impl(delegateFactory))
    }
  }
}
