/*
 * Sets the two injected properties of a HowDidYouHearAboutUsSurveyJourney from Dagger providers.
 * injectMembers sets the toaster first and then the metrics publisher factory. The journey reads
 * that factory in onCreate, so it must be set before onCreate runs. create wraps the two providers
 * in a new injector.
 */
package com.tortarix.prefunded.hdyhau

import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

public class HowDidYouHearAboutUsSurveyJourney_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) : MembersInjector<HowDidYouHearAboutUsSurveyJourney> {

  /**
   * Each injection calls get again on both providers.
   */
  override fun injectMembers(instance: HowDidYouHearAboutUsSurveyJourney) {
    injectToaster(instance, toaster.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): MembersInjector<HowDidYouHearAboutUsSurveyJourney> =
      HowDidYouHearAboutUsSurveyJourney_MembersInjector(toaster, productMetricsPublisherFactory)

    @JvmStatic
    public fun injectToaster(instance: HowDidYouHearAboutUsSurveyJourney, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(
      instance: HowDidYouHearAboutUsSurveyJourney,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    ) {
      // This assignment works only because the journey declares the factory as a public lateinit
      // var.
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
