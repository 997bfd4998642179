/*
 * Fills the dependency properties of a StockPortfolioDashboardStep that already exists, instead of
 * passing them to its constructor. The injector keeps one javax.inject.Provider for each of
 * sixteen dependencies. injectMembers asks each provider for a value and passes it to a matching
 * static inject method, which assigns one property on the step. Callers can also use those static
 * methods to set a single property, for example in a test. The step must be built before injection
 * and should not read these properties until injectMembers has returned.
 */
package com.tortarix.stockinvesting

import kotlin.jvm.JvmStatic

/**
 * Stores providers rather than resolved objects, so nothing is looked up when the injector is
 * built; each lookup happens inside injectMembers.
 */
public class StockPortfolioDashboardStep_MembersInjector(
  private val toaster: javax.inject.Provider<com.tortarix.toaster.Toaster>,
  private val toolbarHelper: javax.inject.Provider<com.tortarix.mainactivity.ToolbarHelper>,
  private val themer: javax.inject.Provider<com.tortarix.theme.Themer>,
  private val suspendApi: javax.inject.Provider<com.tortarix.api.v1.SuspendApi>,
  private val laboratory: javax.inject.Provider<com.tortarix.laboratory.Laboratory>,
  private val moneyFormatter: javax.inject.Provider<com.tortarix.text.MoneyFormatter>,
  private val signUpPortal: javax.inject.Provider<com.tortarix.navigation.SignUpPortal>,
  private val linkLauncher: javax.inject.Provider<com.tortarix.links.LinkLauncher>,
  private val clock: javax.inject.Provider<com.tortarix.time.Clock>,
  private val opsMetricsPublisher: javax.inject.Provider<com.tortarix.metrics.OpsMetricsPublisher>,
  private val networkErrorToaster: javax.inject.Provider<com.tortarix.error.NetworkErrorToaster>,
  private val markupText: javax.inject.Provider<com.tortarix.text.MarkupText>,
  private val snackbarDisplayer: javax.inject.Provider<com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer>,
  private val merchandisingRepository: javax.inject.Provider<com.tortarix.repository.MerchandisingRepository>,
  private val stockPortfolioDashboardAnalytics: javax.inject.Provider<StockPortfolioDashboardAnalytics>,
  private val stepMerchandisingSectionFactory:
      javax.inject.Provider<com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory>,
) : dagger.MembersInjector<StockPortfolioDashboardStep> {
  // Resolves the providers one at a time, in the order written, and assigns each result at once.
  // If a provider's get() throws, the properties assigned before it stay set and the ones after it
  // are never assigned, so a failed call can leave the step half filled.
  override public fun injectMembers(instance: StockPortfolioDashboardStep): Unit {
    // Each get() returns whatever its provider yields at that moment; whether two injections share
    // an object depends on how that provider is bound.
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectSuspendApi(instance, suspendApi.get())
    injectLaboratory(instance, laboratory.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectClock(instance, clock.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectMarkupText(instance, markupText.get())
    injectSnackbarDisplayer(instance, snackbarDisplayer.get())
    injectMerchandisingRepository(instance, merchandisingRepository.get())
    injectStockPortfolioDashboardAnalytics(instance, stockPortfolioDashboardAnalytics.get())
    // This is the last assignment, so once it runs without throwing, all sixteen properties on the
    // instance hold values.
    injectStepMerchandisingSectionFactory(instance, stepMerchandisingSectionFactory.get())
  }

  // Static entry points, exposed to Java callers through @JvmStatic, that either build the
  // injector or set one property directly.
  public companion object {
    /**
     * Only wraps the sixteen providers in a new injector and resolves none of them. The arguments
     * must follow the constructor's order; because every provider has a different type argument, a
     * swapped pair fails to compile.
     */
    @JvmStatic
    public fun create(
      toaster: javax.inject.Provider<com.tortarix.toaster.Toaster>,
      toolbarHelper: javax.inject.Provider<com.tortarix.mainactivity.ToolbarHelper>,
      themer: javax.inject.Provider<com.tortarix.theme.Themer>,
      suspendApi: javax.inject.Provider<com.tortarix.api.v1.SuspendApi>,
      laboratory: javax.inject.Provider<com.tortarix.laboratory.Laboratory>,
      moneyFormatter: javax.inject.Provider<com.tortarix.text.MoneyFormatter>,
      signUpPortal: javax.inject.Provider<com.tortarix.navigation.SignUpPortal>,
      linkLauncher: javax.inject.Provider<com.tortarix.links.LinkLauncher>,
      clock: javax.inject.Provider<com.tortarix.time.Clock>,
      opsMetricsPublisher: javax.inject.Provider<com.tortarix.metrics.OpsMetricsPublisher>,
      networkErrorToaster: javax.inject.Provider<com.tortarix.error.NetworkErrorToaster>,
      markupText: javax.inject.Provider<com.tortarix.text.MarkupText>,
      snackbarDisplayer:
          javax.inject.Provider<com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer>,
      merchandisingRepository:
          javax.inject.Provider<com.tortarix.repository.MerchandisingRepository>,
      stockPortfolioDashboardAnalytics: javax.inject.Provider<StockPortfolioDashboardAnalytics>,
      stepMerchandisingSectionFactory:
          javax.inject.Provider<com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory>,
    ): dagger.MembersInjector<StockPortfolioDashboardStep> =
        StockPortfolioDashboardStep_MembersInjector(
      toaster, toolbarHelper, themer, suspendApi,
              laboratory, moneyFormatter, signUpPortal,
              linkLauncher, clock,
      opsMetricsPublisher, networkErrorToaster, markupText,
              snackbarDisplayer, merchandisingRepository,
      stockPortfolioDashboardAnalytics, stepMerchandisingSectionFactory)

    /**
     * Each inject method writes straight to a property on the step, so the property must be a
     * mutable var that this package can reach. Kotlin checks at runtime that a Java caller does
     * not pass null for the non-null parameter.
     */
    @JvmStatic
    public fun injectToaster(instance: StockPortfolioDashboardStep, toaster:
        com.tortarix.toaster.Toaster): Unit {
      // A later call replaces the earlier value, so injecting twice keeps only the newest toaster.
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: StockPortfolioDashboardStep, toolbarHelper:
        com.tortarix.mainactivity.ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: StockPortfolioDashboardStep, themer:
        com.tortarix.theme.Themer): Unit {
      instance.themer = themer
    }

    /**
     * The step receives the API object itself; this method sends no request.
     */
    @JvmStatic
    public fun injectSuspendApi(instance: StockPortfolioDashboardStep, suspendApi:
        com.tortarix.api.v1.SuspendApi): Unit {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    public fun injectLaboratory(instance: StockPortfolioDashboardStep, laboratory:
        com.tortarix.laboratory.Laboratory): Unit {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: StockPortfolioDashboardStep, moneyFormatter:
        com.tortarix.text.MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: StockPortfolioDashboardStep, signUpPortal:
        com.tortarix.navigation.SignUpPortal): Unit {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: StockPortfolioDashboardStep, linkLauncher:
        com.tortarix.links.LinkLauncher): Unit {
      instance.linkLauncher = linkLauncher
    }

    /**
     * Calling this alone, without injectMembers, lets a caller replace only the clock on a step
     * whose other properties are already set.
     */
    @JvmStatic
    public fun injectClock(instance: StockPortfolioDashboardStep, clock: com.tortarix.time.Clock):
        Unit {
      // The assignment takes effect only for code in the step that reads the clock after this
      // point; the method does not refresh anything already computed.
      instance.clock = clock
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: StockPortfolioDashboardStep,
        opsMetricsPublisher: com.tortarix.metrics.OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: StockPortfolioDashboardStep,
        networkErrorToaster: com.tortarix.error.NetworkErrorToaster): Unit {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectMarkupText(instance: StockPortfolioDashboardStep, markupText:
        com.tortarix.text.MarkupText): Unit {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectSnackbarDisplayer(instance: StockPortfolioDashboardStep, snackbarDisplayer:
        com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer): Unit {
      instance.snackbarDisplayer = snackbarDisplayer
    }

    @JvmStatic
    public fun injectMerchandisingRepository(instance: StockPortfolioDashboardStep,
        merchandisingRepository: com.tortarix.repository.MerchandisingRepository): Unit {
      instance.merchandisingRepository = merchandisingRepository
    }

    /**
     * The type needs no package prefix because it lives in the same package as the step.
     */
    @JvmStatic
    public fun injectStockPortfolioDashboardAnalytics(instance: StockPortfolioDashboardStep,
        stockPortfolioDashboardAnalytics: StockPortfolioDashboardAnalytics): Unit {
      instance.stockPortfolioDashboardAnalytics = stockPortfolioDashboardAnalytics
    }

    /**
     * This is the last of the single-property setters, matching the last call in injectMembers.
     */
    @JvmStatic
    public fun injectStepMerchandisingSectionFactory(instance: StockPortfolioDashboardStep,
        stepMerchandisingSectionFactory:
        com.tortarix.ui.merchandisingframework.StepMerchandisingSectionFactory): Unit {
      // Any change to the step's properties must be made here, in injectMembers, in create and in
      // the constructor together, or the four will no longer line up.
      instance.stepMerchandisingSectionFactory = stepMerchandisingSectionFactory
    }
  }
}
