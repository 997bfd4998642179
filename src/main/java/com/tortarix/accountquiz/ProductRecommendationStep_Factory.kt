/*
 * Builds ProductRecommendationStep instances by combining three injected dependencies, held as
 * Providers, with the four values the caller supplies for each step. get reads each provider on
 * every call, then newInstance passes everything to the constructor in one fixed order. That order
 * is link launcher, money formatter, metrics publisher factory, metrics source, model, quiz
 * details and callback.
 */
package com.tortarix.accountquiz

import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountQuizDetails
import com.tortarix.text.MoneyFormatter
import javax.inject.Provider

internal class ProductRecommendationStep_Factory(
  private val linkLauncher: Provider<LinkLauncher>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) {
  /**
   * Whether each call gets new or shared dependency instances depends on how those providers are
   * bound, not on this method.
   */
  fun get(
    metricsSource: String,
    productRecommendationModel: ProductRecommendationModel,
    accountQuizDetails: AccountQuizDetails,
    onResult: (ProductRecommendationStep.Result) -> Unit
  ): ProductRecommendationStep = ProductRecommendationStep_Factory.newInstance(linkLauncher.get(), moneyFormatter.get(), productMetricsPublisherFactory.get(), metricsSource, productRecommendationModel, accountQuizDetails, onResult)

  companion object {
    @JvmStatic
    fun create(
      linkLauncher: Provider<LinkLauncher>,
      moneyFormatter: Provider<MoneyFormatter>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): ProductRecommendationStep_Factory = ProductRecommendationStep_Factory(linkLauncher,
        moneyFormatter, productMetricsPublisherFactory)

    // Takes dependencies directly instead of through providers. The argument order must match the
    // ProductRecommendationStep constructor.
    @JvmStatic
    fun newInstance(
      linkLauncher: LinkLauncher,
      moneyFormatter: MoneyFormatter,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      metricsSource: String,
      productRecommendationModel: ProductRecommendationModel,
      accountQuizDetails: AccountQuizDetails,
      onResult: (ProductRecommendationStep.Result) -> Unit
    ): ProductRecommendationStep = ProductRecommendationStep(linkLauncher, moneyFormatter,
        productMetricsPublisherFactory, metricsSource, productRecommendationModel, accountQuizDetails,
        onResult)
  }
}
