/*
 * Sets the six dependency fields of a StockPortfolioInvestChapterStep from dagger Providers. The
 * constructor, or create, stores the providers. Each injectMembers call then asks every provider
 * for a value with get() and hands it to the matching static inject helper, which only assigns
 * that field. The helpers can also be called on their own to set a single field without building
 * an injector.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.v1.SuspendApi
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class StockPortfolioInvestChapterStep_MembersInjector :
  MembersInjector<StockPortfolioInvestChapterStep> {
  /**
   * Providers are kept rather than values, so whether repeated injectMembers calls receive the
   * same object depends on each provider's binding.
   */
  private val toaster: Provider<Toaster>
  private val suspendApi: Provider<SuspendApi>
  private val signUpPortal: Provider<SignUpPortal>
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
  private val toolbarHelper: Provider<ToolbarHelper>
  private val themer: Provider<Themer>

  constructor(
    toaster: Provider<Toaster>,
    suspendApi: Provider<SuspendApi>,
    signUpPortal: Provider<SignUpPortal>,
    productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    toolbarHelper: Provider<ToolbarHelper>,
    themer: Provider<Themer>,
  ) {
    this.toaster = toaster
    this.suspendApi = suspendApi
    this.signUpPortal = signUpPortal
    this.productMetricsPublisherFactory = productMetricsPublisherFactory
    this.toolbarHelper = toolbarHelper
    this.themer = themer
  }

  /**
   * Fields are set in a fixed order, toaster first and themer last. If one get() throws, the
   * fields before it are already set and the rest stay unset.
   */
  override fun injectMembers(instance: StockPortfolioInvestChapterStep) {
    injectToaster(instance, toaster.get())
    injectSuspendApi(instance, suspendApi.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
  }

  companion object {
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      suspendApi: Provider<SuspendApi>,
      signUpPortal: Provider<SignUpPortal>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
    ): MembersInjector<StockPortfolioInvestChapterStep> = StockPortfolioInvestChapterStep_MembersInjector(
      toaster,
      suspendApi,
      signUpPortal,
      productMetricsPublisherFactory,
      toolbarHelper,
      themer,
    )

    /**
     * Assigns straight to the lateinit property, replacing any value set earlier.
     */
    @JvmStatic
    fun injectToaster(instance: StockPortfolioInvestChapterStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectSuspendApi(instance: StockPortfolioInvestChapterStep, suspendApi: SuspendApi) {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    fun injectSignUpPortal(instance: StockPortfolioInvestChapterStep, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(
      instance: StockPortfolioInvestChapterStep,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    ) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectToolbarHelper(instance: StockPortfolioInvestChapterStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: StockPortfolioInvestChapterStep, themer: Themer) {
      instance.themer = themer
    }
  }
}
