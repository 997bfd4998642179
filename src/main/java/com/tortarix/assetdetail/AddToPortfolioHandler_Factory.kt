/*
 * Builds AddToPortfolioHandler instances by combining ten dependencies read from javax.inject
 * Providers with eleven values the caller passes at creation time. The companion's create stores
 * the providers in a factory. Each call to get then resolves every provider and forwards all
 * values, in a fixed order, to newInstance, which calls the handler constructor. Providers are
 * read on every get call, so each handler receives whatever the providers return at that moment,
 * not values captured when the factory was built.
 */
package com.tortarix.assetdetail

import android.content.Context
import android.view.View
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.investment.Asset
import com.tortarix.navigation.SignUpPortal
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.views.LoadingLayout
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.JvmStatic

/**
 * The providers are kept unresolved; nothing is fetched from them until get runs.
 */
public class AddToPortfolioHandler_Factory(
  private val context: Provider<Context>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val themer: Provider<Themer>,
  private val api: Provider<DefaultApi>,
  private val suspendApi: Provider<SuspendApi>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val toaster: Provider<Toaster>,
  private val snackbarDisplayer: Provider<SnackbarDisplayer>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) {
  /**
   * The caller supplies the per-screen values: the activity context, coroutine scope, views,
   * nullable account identifiers, asset list, properties map and callbacks. Arguments reach
   * newInstance by position. Two parameters share the Context type and two share String?, so
   * swapping either pair would still compile but pass the wrong values.
   */
  public operator fun `get`(
    activityContext: Context,
    productMetricsPublisher: ProductMetricsPublisher,
    shownScope: CoroutineScope,
    loadingLayout: LoadingLayout,
    parentView: View,
    accountId: String?,
    accountRequestId: String?,
    currentAssetAllocation: List<Asset>,
    basePropertiesMap: Map<String, Any>,
    dialogDisplayer: Function1<DialogCreator, Unit>,
    navigateToStockPortfolioDashboard: Function1<StockPortfolioDashboardJourneyStartParameters,
        Unit>,
  ): AddToPortfolioHandler = newInstance(context.get(), signUpPortal.get(), themer.get(), api.get(),
      suspendApi.get(), networkErrorToaster.get(), toaster.get(), snackbarDisplayer.get(),
      linkLauncher.get(), opsMetricsPublisher.get(), activityContext, productMetricsPublisher,
      shownScope, loadingLayout, parentView, accountId, accountRequestId, currentAssetAllocation,
      basePropertiesMap, dialogDisplayer, navigateToStockPortfolioDashboard)

  public companion object {
    // Static entry point that wraps the providers in a factory without resolving any of them.
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      signUpPortal: Provider<SignUpPortal>,
      themer: Provider<Themer>,
      api: Provider<DefaultApi>,
      suspendApi: Provider<SuspendApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      toaster: Provider<Toaster>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      linkLauncher: Provider<LinkLauncher>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): AddToPortfolioHandler_Factory = AddToPortfolioHandler_Factory(context, signUpPortal, themer,
        api, suspendApi, networkErrorToaster, toaster, snackbarDisplayer, linkLauncher,
        opsMetricsPublisher)

    // Builds the handler straight from already-resolved values, so it needs no providers. The
    // parameter order matches the AddToPortfolioHandler constructor call below one for one.
    @JvmStatic
    public fun newInstance(
      context: Context,
      signUpPortal: SignUpPortal,
      themer: Themer,
      api: DefaultApi,
      suspendApi: SuspendApi,
      networkErrorToaster: NetworkErrorToaster,
      toaster: Toaster,
      snackbarDisplayer: SnackbarDisplayer,
      linkLauncher: LinkLauncher,
      opsMetricsPublisher: OpsMetricsPublisher,
      activityContext: Context,
      productMetricsPublisher: ProductMetricsPublisher,
      shownScope: CoroutineScope,
      loadingLayout: LoadingLayout,
      parentView: View,
      accountId: String?,
      accountRequestId: String?,
      currentAssetAllocation: List<Asset>,
      basePropertiesMap: Map<String, Any>,
      dialogDisplayer: Function1<DialogCreator, Unit>,
      navigateToStockPortfolioDashboard: Function1<StockPortfolioDashboardJourneyStartParameters,
          Unit>,
    ): AddToPortfolioHandler = AddToPortfolioHandler(context, signUpPortal, themer, api, suspendApi,
        networkErrorToaster, toaster, snackbarDisplayer, linkLauncher, opsMetricsPublisher,
        activityContext, productMetricsPublisher, shownScope, loadingLayout, parentView, accountId,
        accountRequestId, currentAssetAllocation, basePropertiesMap, dialogDisplayer,
        navigateToStockPortfolioDashboard)
  }
}
