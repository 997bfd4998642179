/*
 * Builds AccountListSection instances from nine injected dependencies, each held behind a
 * javax.inject Provider, plus two values the caller supplies at creation time: the navigable to
 * launch and the result callback. The instance method get resolves every Provider when it is
 * called. It then passes those values and the caller's two arguments to newInstance, which calls
 * the constructor. The companion create only wraps the Providers, so no dependency is resolved
 * until get runs.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.LinkingPortal
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds Providers rather than instances, so each get call asks every Provider again. Whether that
 * yields a new or a shared object depends on how each Provider is bound.
 */
public class AccountListSection_Factory(
  private val errorReporter: Provider<ErrorReporter>,
  private val linkCoordinator: Provider<LinkCoordinator>,
  private val linkingPortal: Provider<LinkingPortal>,
  private val clock: Provider<Clock>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val accountList: Provider<AccountListItems>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * The argument order must match AccountListSection's constructor exactly: the nine resolved
   * dependencies come first, then launchNavigable and onResult.
   */
  public fun get(launchNavigable: NavigableCompat,
      onResult: Function1<DashboardPortal.DashboardTabsResult, Unit>): AccountListSection =
      newInstance(errorReporter.get(), linkCoordinator.get(), linkingPortal.get(), clock.get(),
      opsMetricsPublisher.get(), toaster.get(), networkErrorToaster.get(), accountList.get(),
      productMetricsPublisherFactory.get(), launchNavigable, onResult)

  public companion object {
    // Static entry point that stores the Providers without calling any of them.
    @JvmStatic
    public fun create(
      errorReporter: Provider<ErrorReporter>,
      linkCoordinator: Provider<LinkCoordinator>,
      linkingPortal: Provider<LinkingPortal>,
      clock: Provider<Clock>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      accountList: Provider<AccountListItems>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): AccountListSection_Factory = AccountListSection_Factory(errorReporter, linkCoordinator,
        linkingPortal, clock, opsMetricsPublisher, toaster, networkErrorToaster, accountList,
        productMetricsPublisherFactory)

    // Builds the section directly from values that are already resolved, without touching any
    // Provider; get delegates here.
    @JvmStatic
    public fun newInstance(
      errorReporter: ErrorReporter,
      linkCoordinator: LinkCoordinator,
      linkingPortal: LinkingPortal,
      clock: Clock,
      opsMetricsPublisher: OpsMetricsPublisher,
      toaster: Toaster,
      networkErrorToaster: NetworkErrorToaster,
      accountList: AccountListItems,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      launchNavigable: NavigableCompat,
      onResult: Function1<DashboardPortal.DashboardTabsResult, Unit>,
    ): AccountListSection = AccountListSection(errorReporter, linkCoordinator, linkingPortal, clock,
        opsMetricsPublisher, toaster, networkErrorToaster, accountList, productMetricsPublisherFactory,
        launchNavigable, onResult)
  }
}
