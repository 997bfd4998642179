/*
 * Fills the six dependency fields of LearnMoreInvestmentMerchandisingEffortlessScreen from
 * javax.inject providers, as a Dagger MembersInjector. The constructor, or create, stores one
 * provider per field. injectMembers then calls get on each provider and passes the result to the
 * matching static inject method, which assigns the screen's lateinit property. The static methods
 * can also be called on their own to set a single field. productMetricsPublisher is not among the
 * fields set here; the screen builds it itself from the injected factory.
 */
package com.tortarix.investment.ui.account.merchandising

import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<LearnMoreInvestmentMerchandisingEffortlessScreen> {

  /**
   * Every call asks each provider again, so whether the screen receives a shared or a new instance
   * depends on that provider. Fields are assigned in the order the constructor declares them.
   */
  override fun injectMembers(instance: LearnMoreInvestmentMerchandisingEffortlessScreen) {
    injectToaster(instance, toaster.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    /**
     * Only wraps the given providers; no provider is called until injectMembers runs.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      signUpPortal: Provider<SignUpPortal>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      linkLauncher: Provider<LinkLauncher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<LearnMoreInvestmentMerchandisingEffortlessScreen> =
      LearnMoreInvestmentMerchandisingEffortlessScreen_MembersInjector(
        toaster,
        signUpPortal,
        opsMetricsPublisher,
        linkLauncher,
        productMetricsPublisherFactory,
        toolbarHelper
      )

    /**
     * Each static setter assigns the field directly and overwrites any value already there, so
     * calling it after injectMembers replaces that dependency.
     */
    @JvmStatic
    fun injectToaster(instance: LearnMoreInvestmentMerchandisingEffortlessScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectSignUpPortal(
      instance: LearnMoreInvestmentMerchandisingEffortlessScreen,
      signUpPortal: SignUpPortal
    ) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(
      instance: LearnMoreInvestmentMerchandisingEffortlessScreen,
      opsMetricsPublisher: OpsMetricsPublisher
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectLinkLauncher(
      instance: LearnMoreInvestmentMerchandisingEffortlessScreen,
      linkLauncher: LinkLauncher
    ) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(
      instance: LearnMoreInvestmentMerchandisingEffortlessScreen,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory
    ) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectToolbarHelper(
      instance: LearnMoreInvestmentMerchandisingEffortlessScreen,
      toolbarHelper: ToolbarHelper
    ) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
