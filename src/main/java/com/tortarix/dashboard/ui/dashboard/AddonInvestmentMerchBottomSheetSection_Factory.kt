/*
 * Produces AddonInvestmentMerchBottomSheetSection objects from five providers, resolving each one
 * only when get is called, so every section is built with the dependencies current at that moment.
 * The assisted-factory implementation calls get for each create, the static create wraps providers
 * into this factory, and newInstance takes plain values.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository

import javax.inject.Provider

/**
 * Field order mirrors the section's constructor parameters, which get and newInstance pass by
 * position.
 */
class AddonInvestmentMerchBottomSheetSection_Factory(
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * The provider get calls run left to right, so any failure happens before the section's
   * constructor is invoked.
   */
  fun get(): AddonInvestmentMerchBottomSheetSection =
      newInstance(calloutsRepository.get(), opsMetricsPublisher.get(), linkLauncher.get(),
          signUpPortal.get(), productMetricsPublisherFactory.get())

  companion object {
    @JvmStatic
    fun create(
      calloutsRepository: Provider<CalloutsRepository>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      linkLauncher: Provider<LinkLauncher>,
      signUpPortal: Provider<SignUpPortal>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): AddonInvestmentMerchBottomSheetSection_Factory =
        AddonInvestmentMerchBottomSheetSection_Factory(calloutsRepository, opsMetricsPublisher,
        linkLauncher, signUpPortal, productMetricsPublisherFactory)

    // Shared construction path for get and for callers that already hold all five dependencies.
    @JvmStatic
    fun newInstance(
      calloutsRepository: CalloutsRepository,
      opsMetricsPublisher: OpsMetricsPublisher,
      linkLauncher: LinkLauncher,
      signUpPortal: SignUpPortal,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    ): AddonInvestmentMerchBottomSheetSection = AddonInvestmentMerchBottomSheetSection(calloutsRepository,
        opsMetricsPublisher, linkLauncher, signUpPortal, productMetricsPublisherFactory)
  }
}
