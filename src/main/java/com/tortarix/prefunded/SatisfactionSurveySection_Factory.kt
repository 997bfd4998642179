/*
 * Builds SatisfactionSurveySection instances. get pulls the toaster, API, ops publisher and
 * product publisher factory from their Providers, then passes them along with the two page strings
 * to the constructor. create only stores the Providers, while newInstance takes already resolved
 * values.
 */
package com.tortarix.prefunded

import com.tortarix.api.v1.DefaultApi
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.toaster.Toaster

import javax.inject.Provider

class SatisfactionSurveySection_Factory(
  private val toaster: Provider<Toaster>,
  private val api: Provider<DefaultApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * Each call asks every Provider again, so whether sections share dependency instances depends on
   * how those Providers are bound.
   */
  fun get(pageNameForMetrics: String, pageCategoryForMetrics: String): SatisfactionSurveySection =
    newInstance(toaster.get(), api.get(), opsMetricsPublisher.get(), productMetricsPublisherFactory.get(),
        pageNameForMetrics, pageCategoryForMetrics)

  companion object {
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      api: Provider<DefaultApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): SatisfactionSurveySection_Factory = SatisfactionSurveySection_Factory(toaster,
        api, opsMetricsPublisher, productMetricsPublisherFactory)

    // Argument order matches the constructor exactly; swapping the two String parameters here
    // would not be caught by the compiler.
    @JvmStatic
    fun newInstance(
      toaster: Toaster,
      api: DefaultApi,
      opsMetricsPublisher: OpsMetricsPublisher,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      pageNameForMetrics: String,
      pageCategoryForMetrics: String,
    ): SatisfactionSurveySection = SatisfactionSurveySection(toaster, api, opsMetricsPublisher,
        productMetricsPublisherFactory, pageNameForMetrics, pageCategoryForMetrics)
  }
}
