/*
 * Fills the three injected fields of BuildPortfolioAnimationStep from providers. create only wraps
 * the providers. injectMembers reads each provider and passes the value to a static setter, in a
 * fixed order: factory, ops publisher, then environment. The setters write the step's internal
 * lateinit fields directly, so they work only from inside the same module.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.ApplicationEnvironment
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds providers, not values, so each injectMembers call asks every provider again.
 */
class BuildPortfolioAnimationStep_MembersInjector(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>
) : MembersInjector<BuildPortfolioAnimationStep> {

  /**
   * Once this returns, the step's onCreate can read all three fields without an
   * uninitialised-property error.
   */
  override fun injectMembers(instance: BuildPortfolioAnimationStep) {
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectApplicationEnvironment(instance, applicationEnvironment.get())
  }

  companion object {
    @JvmStatic
    fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      applicationEnvironment: Provider<ApplicationEnvironment>
    ): MembersInjector<BuildPortfolioAnimationStep> {
      // No provider is read here; values are fetched only in injectMembers.
      return BuildPortfolioAnimationStep_MembersInjector(
        productMetricsPublisherFactory, opsMetricsPublisher, applicationEnvironment
      )
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(
      instance: BuildPortfolioAnimationStep,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory
    ) {
      // Each setter overwrites any value the field already held.
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(
      instance: BuildPortfolioAnimationStep,
      opsMetricsPublisher: OpsMetricsPublisher
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectApplicationEnvironment(
      instance: BuildPortfolioAnimationStep,
      applicationEnvironment: ApplicationEnvironment
    ) {
      instance.applicationEnvironment = applicationEnvironment
    }
  }
}
