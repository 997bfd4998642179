/*
 * Fills the injectable properties of a StockCollectionDetailStep from eighteen Dagger Providers,
 * acting as its MembersInjector. The create function wraps the providers into an injector. Each
 * call to injectMembers then asks every Provider for a value and passes it to the matching static
 * inject helper, which only assigns one property. The helpers can also be called alone to set a
 * single dependency without touching the rest. The only state kept is the Provider references, so
 * one injector can fill any number of instances.
 */
package com.tortarix.assetdetail

import android.os.Vibrator

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.SignUpPortal
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import com.tortarix.ui.signup.AccountRequestCreator
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Holds one Provider per property, in the same order as create's parameters and the calls in
 * injectMembers. Adding a dependency means changing all three places and adding a matching inject
 * helper.
 */
class StockCollectionDetailStep_MembersInjector(
  private val api: Provider<SuspendApi>,
  private val accountRequestCreator: Provider<AccountRequestCreator>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val laboratory: Provider<Laboratory>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val vibrator: Provider<Vibrator>,
  private val markupText: Provider<MarkupText>,
  private val snackbarDisplayer: Provider<SnackbarDisplayer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val stockPortfolioPropertiesForEventLogging:
      Provider<StockPortfolioPropertiesForEventLogging>,
  private val addToPortfolioHandlerFactory: Provider<AddToPortfolioHandlerFactory>,
  private val stockInvestingOnboardingRouter: Provider<StockInvestingOnboardingRouter>
) : MembersInjector<StockCollectionDetailStep> {
  /**
   * Assigns properties top to bottom with no rollback. If, say, the ninth Provider.get() throws,
   * the first eight properties stay set on instance and the last ten are untouched. Calling it
   * again on the same instance overwrites every property with newly fetched values.
   */
  override fun injectMembers(instance: StockCollectionDetailStep) {
    // Each get() runs inside this call rather than in the constructor, so values are resolved at
    // injection time. Whether a value is a new or a shared object is up to the Provider, not this
    // class.
    injectApi(instance, api.get())
    injectAccountRequestCreator(instance, accountRequestCreator.get())
    injectThemer(instance, themer.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectLaboratory(instance, laboratory.get())
    injectSignUpPortal(instance, signUpPortal.get())
    injectVibrator(instance, vibrator.get())
    injectMarkupText(instance, markupText.get())
    injectSnackbarDisplayer(instance, snackbarDisplayer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    // Long-named dependency wrapped over two lines; it is still fetched and assigned in sequence,
    // after moneyFormatter and before addToPortfolioHandlerFactory.
    injectStockPortfolioPropertiesForEventLogging(instance,
        stockPortfolioPropertiesForEventLogging.get())
    injectAddToPortfolioHandlerFactory(instance, addToPortfolioHandlerFactory.get())
    // Last assignment, so this router is set only when all seventeen earlier get() calls succeed.
    injectStockInvestingOnboardingRouter(instance, stockInvestingOnboardingRouter.get())
  }

  companion object {
    /**
     * Only stores the providers and calls no get(), so building the injector resolves nothing.
     * Every parameter has its own type argument, so the compiler rejects a Provider passed in the
     * wrong slot.
     */
    @JvmStatic
    fun create(
      api: Provider<SuspendApi>,
      accountRequestCreator: Provider<AccountRequestCreator>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      linkLauncher: Provider<LinkLauncher>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      laboratory: Provider<Laboratory>,
      signUpPortal: Provider<SignUpPortal>,
      vibrator: Provider<Vibrator>,
      markupText: Provider<MarkupText>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      moneyFormatter: Provider<MoneyFormatter>,
      stockPortfolioPropertiesForEventLogging:
          Provider<StockPortfolioPropertiesForEventLogging>,
      addToPortfolioHandlerFactory: Provider<AddToPortfolioHandlerFactory>,
      stockInvestingOnboardingRouter: Provider<StockInvestingOnboardingRouter>
    ): MembersInjector<StockCollectionDetailStep> =
        StockCollectionDetailStep_MembersInjector(
      api,
      accountRequestCreator,
      themer,
      toolbarHelper,
      toaster,
      networkErrorToaster,
      linkLauncher,
      opsMetricsPublisher,
      productMetricsPublisherFactory,
      laboratory,
      signUpPortal,
      vibrator,
      markupText,
      snackbarDisplayer,
      moneyFormatter,
      stockPortfolioPropertiesForEventLogging,
      addToPortfolioHandlerFactory,
      stockInvestingOnboardingRouter
  )

    /**
     * Each inject helper writes one property straight from its argument and skips any Provider.
     * The property must be settable from this package for the assignment to compile.
     */
    @JvmStatic
    fun injectApi(instance: StockCollectionDetailStep, api: SuspendApi) {
      instance.api = api
    }

    /**
     * Like every helper here, it does no null or duplicate check. A second call simply replaces
     * the earlier value.
     */
    @JvmStatic
    fun injectAccountRequestCreator(
      instance: StockCollectionDetailStep,
      accountRequestCreator: AccountRequestCreator
    ) {
      instance.accountRequestCreator = accountRequestCreator
    }

    @JvmStatic
    fun injectThemer(instance: StockCollectionDetailStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectToolbarHelper(instance: StockCollectionDetailStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectToaster(instance: StockCollectionDetailStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectNetworkErrorToaster(
      instance: StockCollectionDetailStep,
      networkErrorToaster: NetworkErrorToaster
    ) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectLinkLauncher(instance: StockCollectionDetailStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    /**
     * The ops metrics publisher is injected as a ready object. The product metrics dependency
     * below is a factory, so the step itself must build its publisher from it.
     */
    @JvmStatic
    fun injectOpsMetricsPublisher(
      instance: StockCollectionDetailStep,
      opsMetricsPublisher: OpsMetricsPublisher
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(
      instance: StockCollectionDetailStep,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory
    ) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectLaboratory(instance: StockCollectionDetailStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectSignUpPortal(instance: StockCollectionDetailStep, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    /**
     * Receives the platform Vibrator as given. Nothing here checks whether the device can vibrate
     * before the value is stored.
     */
    @JvmStatic
    fun injectVibrator(instance: StockCollectionDetailStep, vibrator: Vibrator) {
      instance.vibrator = vibrator
    }

    @JvmStatic
    fun injectMarkupText(instance: StockCollectionDetailStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    fun injectSnackbarDisplayer(
      instance: StockCollectionDetailStep,
      snackbarDisplayer: SnackbarDisplayer
    ) {
      instance.snackbarDisplayer = snackbarDisplayer
    }

    /**
     * Assigns the formatter by reference. No copy or configuration happens in this step.
     */
    @JvmStatic
    fun injectMoneyFormatter(instance: StockCollectionDetailStep, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    /**
     * Its position matches the sixteenth call in injectMembers. Keep the two orders in step so
     * failures leave the same set of properties unassigned.
     */
    @JvmStatic
    fun injectStockPortfolioPropertiesForEventLogging(
      instance: StockCollectionDetailStep,
      stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging
    ) {
      instance.stockPortfolioPropertiesForEventLogging = stockPortfolioPropertiesForEventLogging
    }

    /**
     * AddToPortfolioHandlerFactory is taken unqualified from this package, unlike the other
     * dependencies, which are imported.
     */
    @JvmStatic
    fun injectAddToPortfolioHandlerFactory(
      instance: StockCollectionDetailStep,
      addToPortfolioHandlerFactory: AddToPortfolioHandlerFactory
    ) {
      instance.addToPortfolioHandlerFactory = addToPortfolioHandlerFactory
    }

    /**
     * Final helper. Like the others, it can be called before or after injectMembers, and the later
     * write wins.
     */
    @JvmStatic
    fun injectStockInvestingOnboardingRouter(
      instance: StockCollectionDetailStep,
      stockInvestingOnboardingRouter: StockInvestingOnboardingRouter
    ) {
      instance.stockInvestingOnboardingRouter = stockInvestingOnboardingRouter
    }
  }
}
