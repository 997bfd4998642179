/*
 * Fills the dependency fields of an AssetDetailStep that is built elsewhere, using Dagger's
 * MembersInjector contract. The class holds one javax.inject Provider per dependency, taken
 * through the constructor or the static create factory. injectMembers asks each Provider for a
 * value and passes it to the matching static inject method, which assigns that one property on the
 * step. The static inject methods can also be called alone, so a caller that already holds a value
 * can set a single field without an injector instance.
 */
package com.tortarix.assetdetail

import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.blend.Blend
import com.tortarix.crash.CrashReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import com.tortarix.ui.signup.AccountRequestCreator
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * The 24 Providers are stored, not resolved, so building this injector builds none of the
 * dependencies. Nothing is fetched until injectMembers runs. Their order here must match the
 * arguments that create passes.
 */
class AssetDetailStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val api: Provider<DefaultApi>,
  private val suspendApi: Provider<SuspendApi>,
  private val accountRequestCreator: Provider<AccountRequestCreator>,
  private val repository: Provider<Repository>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val laboratory: Provider<Laboratory>,
  private val transferPortal: Provider<TransferPortal>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val glideWrapper: Provider<RequestBuilderWrapper>,
  private val blend: Provider<Blend>,
  private val clock: Provider<Clock>,
  private val markupText: Provider<MarkupText>,
  private val snackbarDisplayer: Provider<SnackbarDisplayer>,
  private val stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
  private val addToPortfolioHandlerFactory: Provider<AddToPortfolioHandlerFactory>,
  private val stockInvestingOnboardingRouter: Provider<StockInvestingOnboardingRouter>,
  private val crashReporter: Provider<CrashReporter>
) : MembersInjector<AssetDetailStep> {
  /**
   * Resolves every Provider on each call and writes the results into instance in the fixed order
   * below. get() runs again for every injection, so each Provider's binding decides whether two
   * steps get the same object or separate ones. If a get() throws, the fields before it stay
   * assigned and the ones after it stay unset.
   */
  public override fun injectMembers(instance: AssetDetailStep) {
    // Each line pairs a Provider with the static setter of the same name. Adding a dependency
    // therefore needs four matching changes: a constructor parameter, a create parameter, a setter
    // and a line here.
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectApi(instance, api.get())
    injectSuspendApi(instance, suspendApi.get())
    injectAccountRequestCreator(instance, accountRequestCreator.get())
    injectRepository(instance, repository.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectLaboratory(instance, laboratory.get())
    injectTransferPortal(instance, transferPortal.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectGlideWrapper(instance, glideWrapper.get())
    injectBlend(instance, blend.get())
    injectClock(instance, clock.get())
    injectMarkupText(instance, markupText.get())
    injectSnackbarDisplayer(instance, snackbarDisplayer.get())
    injectStockPortfolioPropertiesForEventLogging(instance, stockPortfolioPropertiesForEventLogging.get())
    injectAddToPortfolioHandlerFactory(instance, addToPortfolioHandlerFactory.get())
    injectStockInvestingOnboardingRouter(instance, stockInvestingOnboardingRouter.get())
    // Last assignment. Once it returns, all 24 properties hold values from this injector's
    // Providers, replacing any values set earlier on the same instance.
    injectCrashReporter(instance, crashReporter.get())
  }

  public companion object {
    /**
     * Builds the injector by passing the Providers straight through in constructor order. Each
     * Provider has a different type argument, so passing them in the wrong order fails to compile
     * instead of wiring a wrong field.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
      api: Provider<DefaultApi>,
      suspendApi: Provider<SuspendApi>,
      accountRequestCreator: Provider<AccountRequestCreator>,
      repository: Provider<Repository>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      laboratory: Provider<Laboratory>,
      transferPortal: Provider<TransferPortal>,
      signUpPortal: Provider<SignUpPortal>,
      moneyFormatter: Provider<MoneyFormatter>,
      glideWrapper: Provider<RequestBuilderWrapper>,
      blend: Provider<Blend>,
      clock: Provider<Clock>,
      markupText: Provider<MarkupText>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
      addToPortfolioHandlerFactory: Provider<AddToPortfolioHandlerFactory>,
      stockInvestingOnboardingRouter: Provider<StockInvestingOnboardingRouter>,
      crashReporter: Provider<CrashReporter>
    ): MembersInjector<AssetDetailStep> = AssetDetailStep_MembersInjector(
      toaster,
      networkErrorToaster,
      toolbarHelper,
      themer,
      linkLauncher,
      api,
      suspendApi,
      accountRequestCreator,
      repository,
      opsMetricsPublisher,
      productMetricsPublisherFactory,
      laboratory,
      transferPortal,
      signUpPortal,
      moneyFormatter,
      glideWrapper,
      blend,
      clock,
      markupText,
      snackbarDisplayer,
      stockPortfolioPropertiesForEventLogging,
      addToPortfolioHandlerFactory,
      stockInvestingOnboardingRouter,
      crashReporter,
    )

    /**
     * Assigns one property and does nothing else: no Provider lookup and no check beyond Kotlin's
     * non-null parameter type. A second call replaces the earlier value.
     */
    @JvmStatic
    public fun injectToaster(instance: AssetDetailStep, toaster: Toaster) {
      // The direct write only compiles if AssetDetailStep exposes toaster as a settable property
      // visible here, and the same holds for every property these setters write.
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: AssetDetailStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: AssetDetailStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: AssetDetailStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: AssetDetailStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    /**
     * Like every setter here, it takes an already resolved value rather than a Provider, so the
     * caller decides when and how the dependency is built.
     */
    @JvmStatic
    public fun injectApi(instance: AssetDetailStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectSuspendApi(instance: AssetDetailStep, suspendApi: SuspendApi) {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    public fun injectAccountRequestCreator(instance: AssetDetailStep,
        accountRequestCreator: AccountRequestCreator) {
      instance.accountRequestCreator = accountRequestCreator
    }

    @JvmStatic
    public fun injectRepository(instance: AssetDetailStep, repository: Repository) {
      instance.repository = repository
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: AssetDetailStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: AssetDetailStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectLaboratory(instance: AssetDetailStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectTransferPortal(instance: AssetDetailStep, transferPortal: TransferPortal) {
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: AssetDetailStep, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AssetDetailStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectGlideWrapper(instance: AssetDetailStep, glideWrapper: RequestBuilderWrapper) {
      instance.glideWrapper = glideWrapper
    }

    @JvmStatic
    public fun injectBlend(instance: AssetDetailStep, blend: Blend) {
      instance.blend = blend
    }

    @JvmStatic
    public fun injectClock(instance: AssetDetailStep, clock: Clock) {
      instance.clock = clock
    }

    @JvmStatic
    public fun injectMarkupText(instance: AssetDetailStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectSnackbarDisplayer(instance: AssetDetailStep,
        snackbarDisplayer: SnackbarDisplayer) {
      instance.snackbarDisplayer = snackbarDisplayer
    }

    @JvmStatic
    public
        /**
         * The modifier sits on its own line above the name, but the function is still public and
         * static and works like the other setters.
         */
        fun injectStockPortfolioPropertiesForEventLogging(instance: AssetDetailStep,
        stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging) {
      instance.stockPortfolioPropertiesForEventLogging = stockPortfolioPropertiesForEventLogging
    }

    @JvmStatic
    public fun injectAddToPortfolioHandlerFactory(instance: AssetDetailStep,
        addToPortfolioHandlerFactory: AddToPortfolioHandlerFactory) {
      instance.addToPortfolioHandlerFactory = addToPortfolioHandlerFactory
    }

    @JvmStatic
    public fun injectStockInvestingOnboardingRouter(instance: AssetDetailStep,
        stockInvestingOnboardingRouter: StockInvestingOnboardingRouter) {
      instance.stockInvestingOnboardingRouter = stockInvestingOnboardingRouter
    }

    @JvmStatic
    public fun injectCrashReporter(instance: AssetDetailStep, crashReporter: CrashReporter) {
      // injectMembers calls this setter last. Calling it directly sets only crashReporter and
      // leaves the other 23 properties as they were.
      instance.crashReporter = crashReporter
    }
  }
}
