/*
 * Fills the dependency properties of an already constructed StockPortfolioAddInvestmentSearchStep,
 * for Dagger's members-injection path. The constructor receives one Provider per dependency, and
 * injectMembers pulls a value from each provider and hands it to a matching static setter in the
 * companion. Those setters write straight into the instance's properties, so the step must expose
 * each property as a settable member. Any of these setters can be called on its own to set a
 * single property without the providers.
 */
package com.tortarix.stockinvesting

import android.view.inputmethod.InputMethodManager
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import dagger.MembersInjector
import io.reactivex.Scheduler
import javax.inject.Named
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Each Provider is kept rather than its value, so get() runs again on every injectMembers call.
 * Whether the same object comes back each time depends on how the binding is scoped.
 */
public class StockPortfolioAddInvestmentSearchStep_MembersInjector(
  private val api: Provider<SuspendApi>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val timeScheduler: Provider<Scheduler>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val inputManager: Provider<InputMethodManager>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val markupText: Provider<MarkupText>,
  private val snackbarDisplayer: Provider<SnackbarDisplayer>,
  private val laboratory: Provider<Laboratory>,
  private val stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
) : MembersInjector<StockPortfolioAddInvestmentSearchStep> {
  /**
   * Assigns all eleven properties in a fixed order, and no step reads another, so the order has no
   * effect on the result. Calling this twice on one instance overwrites every property with
   * whatever the providers return the second time. If a provider throws, the properties after it
   * stay unassigned.
   */
  public override fun injectMembers(instance: StockPortfolioAddInvestmentSearchStep): Unit {
    injectApi(instance, api.get())
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    // The scheduler supplied here comes from whichever binding the timeScheduler provider was
    // built from; the qualifier on injectTimeScheduler marks which one that is.
    injectTimeScheduler(instance, timeScheduler.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectInputManager(instance, inputManager.get())
    injectStringInputStoreFactory(instance, stringInputStoreFactory.get())
    injectMarkupText(instance, markupText.get())
    injectSnackbarDisplayer(instance, snackbarDisplayer.get())
    injectLaboratory(instance, laboratory.get())
    injectStockPortfolioPropertiesForEventLogging(instance, stockPortfolioPropertiesForEventLogging.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      api: Provider<SuspendApi>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      timeScheduler: Provider<Scheduler>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      inputManager: Provider<InputMethodManager>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      markupText: Provider<MarkupText>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      laboratory: Provider<Laboratory>,
      stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
    ): MembersInjector<StockPortfolioAddInvestmentSearchStep> =
        StockPortfolioAddInvestmentSearchStep_MembersInjector(
      api,
      toaster,
      networkErrorToaster,
      timeScheduler,
      productMetricsPublisherFactory,
      inputManager,
      stringInputStoreFactory,
      markupText,
      snackbarDisplayer,
      laboratory,
      stockPortfolioPropertiesForEventLogging,
    )

    /**
     * Each inject* helper performs one plain property assignment and does no checking. Whatever
     * the caller passes ends up on the instance.
     */
    @JvmStatic
    public fun injectApi(instance: StockPortfolioAddInvestmentSearchStep, api: SuspendApi): Unit {
      instance.api = api
    }

    @JvmStatic
    public fun injectToaster(instance: StockPortfolioAddInvestmentSearchStep, toaster: Toaster):
        Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: StockPortfolioAddInvestmentSearchStep,
        networkErrorToaster: NetworkErrorToaster): Unit {
      instance.networkErrorToaster = networkErrorToaster
    }

    /**
     * "TimerScheduler" is the qualifier that tells this Scheduler apart from other Scheduler
     * bindings. A different scheduler bound under another name is not used for this property.
     */
    @JvmStatic
    @Named("TimerScheduler")
    public fun injectTimeScheduler(instance: StockPortfolioAddInvestmentSearchStep,
        timeScheduler: Scheduler): Unit {
      instance.timeScheduler = timeScheduler
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(
      instance: StockPortfolioAddInvestmentSearchStep,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    ): Unit {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectInputManager(instance: StockPortfolioAddInvestmentSearchStep,
        inputManager: InputMethodManager): Unit {
      instance.inputManager = inputManager
    }

    @JvmStatic
    public fun injectStringInputStoreFactory(instance: StockPortfolioAddInvestmentSearchStep,
        stringInputStoreFactory: StringInputStoreFactory): Unit {
      instance.stringInputStoreFactory = stringInputStoreFactory
    }

    @JvmStatic
    public fun injectMarkupText(instance: StockPortfolioAddInvestmentSearchStep, markupText:
        MarkupText): Unit {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectSnackbarDisplayer(instance: StockPortfolioAddInvestmentSearchStep,
        snackbarDisplayer: SnackbarDisplayer): Unit {
      instance.snackbarDisplayer = snackbarDisplayer
    }

    @JvmStatic
    public fun injectLaboratory(instance: StockPortfolioAddInvestmentSearchStep, laboratory:
        Laboratory): Unit {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public
        /**
         * Last assignment in injectMembers. The same logging-properties type is also passed to
         * StockPortfolioDashboardAnalytics through its factory.
         */
        fun injectStockPortfolioPropertiesForEventLogging(instance: StockPortfolioAddInvestmentSearchStep,
        stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging): Unit {
      instance.stockPortfolioPropertiesForEventLogging = stockPortfolioPropertiesForEventLogging
    }
  }
}
