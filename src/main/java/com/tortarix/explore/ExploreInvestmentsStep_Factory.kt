/*
 * Builds ExploreInvestmentsStep objects by combining ten dependencies held as Providers with four
 * arguments supplied at call time. The constructor only stores the Providers. get() resolves every
 * Provider and passes the results, plus the caller's arguments, to newInstance, which calls the
 * ExploreInvestmentsStep constructor. create() builds this factory from Providers, so the usual
 * order is to create the factory once and then call get for each screen.
 */
package com.tortarix.explore

import android.view.inputmethod.InputMethodManager
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.DashboardPortal
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import io.reactivex.Scheduler
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Each Provider stays unresolved until get() runs, so building this factory early does not require
 * its dependencies to exist yet.
 */
public class ExploreInvestmentsStep_Factory(
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val suspendApi: Provider<SuspendApi>,
  private val timeScheduler: Provider<Scheduler>,
  private val inputManager: Provider<InputMethodManager>,
  private val themer: Provider<Themer>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
  private val markupText: Provider<MarkupText>,
  private val snackbarDisplayer: Provider<SnackbarDisplayer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) {
  /**
   * Each call resolves all ten Providers again and builds a new step. The argument order must
   * match newInstance exactly: the injected values first, then rootScreen, rootNavigator, the
   * callback and deeplink. A null deeplink is passed through unchanged.
   */
  public fun `get`(
    rootScreen: NavigableCompat,
    rootNavigator: Navigator,
    onStockPortfolioOpenedAndViewed: () -> Unit,
    deeplink: DashboardPortal.ExploreDeeplink?,
  ): ExploreInvestmentsStep = newInstance(networkErrorToaster.get(), suspendApi.get(),
      timeScheduler.get(), inputManager.get(), themer.get(), productMetricsPublisherFactory.get(),
      stringInputStoreFactory.get(), markupText.get(), snackbarDisplayer.get(),
      toolbarHelper.get(), rootScreen, rootNavigator, onStockPortfolioOpenedAndViewed, deeplink)

  public companion object {
    // Only wraps the Providers, and no dependency is resolved here.
    @JvmStatic
    public fun create(
      networkErrorToaster: Provider<NetworkErrorToaster>,
      suspendApi: Provider<SuspendApi>,
      timeScheduler: Provider<Scheduler>,
      inputManager: Provider<InputMethodManager>,
      themer: Provider<Themer>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      markupText: Provider<MarkupText>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): ExploreInvestmentsStep_Factory = ExploreInvestmentsStep_Factory(networkErrorToaster, suspendApi,
        timeScheduler, inputManager, themer, productMetricsPublisherFactory,
        stringInputStoreFactory, markupText, snackbarDisplayer, toolbarHelper)

    // Takes resolved values rather than Providers, so a caller that already holds plain instances
    // can build a step directly. Its parameters map by position onto the ExploreInvestmentsStep
    // constructor.
    @JvmStatic
    public fun newInstance(
      networkErrorToaster: NetworkErrorToaster,
      suspendApi: SuspendApi,
      timeScheduler: Scheduler,
      inputManager: InputMethodManager,
      themer: Themer,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      stringInputStoreFactory: StringInputStoreFactory,
      markupText: MarkupText,
      snackbarDisplayer: SnackbarDisplayer,
      toolbarHelper: ToolbarHelper,
      rootScreen: NavigableCompat,
      rootNavigator: Navigator,
      onStockPortfolioOpenedAndViewed: () -> Unit,
      deeplink: DashboardPortal.ExploreDeeplink?,
    ): ExploreInvestmentsStep = ExploreInvestmentsStep(networkErrorToaster, suspendApi, timeScheduler,
        inputManager, themer, productMetricsPublisherFactory, stringInputStoreFactory, markupText,
        snackbarDisplayer, toolbarHelper, rootScreen, rootNavigator, onStockPortfolioOpenedAndViewed,
        deeplink)
  }
}
