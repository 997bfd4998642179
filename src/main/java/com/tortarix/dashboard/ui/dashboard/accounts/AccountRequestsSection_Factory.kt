/*
 * Builds AccountRequestsSection instances from seven injected dependencies held as Providers, plus
 * a Navigator supplied on each call. get resolves each Provider when it is called and passes the
 * values, together with the navigator, to newInstance, which calls the constructor.
 * AccountRequestsSectionFactory_Impl reaches this class through get. The companion create only
 * stores the Providers.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.RepositoryManager
import com.tortarix.text.MoneyFormatter
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Each get call asks every Provider again. Whether instances are shared depends on how each
 * Provider is bound.
 */
public class AccountRequestsSection_Factory(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val investmentPortal: Provider<InvestmentPortal>,
  private val suspendApi: Provider<SuspendApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val repositoryManager: Provider<RepositoryManager>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * The argument order matches the section's constructor, with the navigator last.
   */
  public fun get(navigator: Navigator): AccountRequestsSection =
      newInstance(moneyFormatter.get(), signUpPortal.get(), investmentPortal.get(), suspendApi.get(),
      opsMetricsPublisher.get(), repositoryManager.get(), productMetricsPublisherFactory.get(),
      navigator)

  public companion object {
    // Stores the Providers without resolving any of them.
    @JvmStatic
    public fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      signUpPortal: Provider<SignUpPortal>,
      investmentPortal: Provider<InvestmentPortal>,
      suspendApi: Provider<SuspendApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      repositoryManager: Provider<RepositoryManager>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): AccountRequestsSection_Factory = AccountRequestsSection_Factory(moneyFormatter,
        signUpPortal, investmentPortal, suspendApi, opsMetricsPublisher, repositoryManager,
        productMetricsPublisherFactory)

    // Builds the section directly from resolved values; get calls this after resolving each
    // Provider.
    @JvmStatic
    public fun newInstance(
      moneyFormatter: MoneyFormatter,
      signUpPortal: SignUpPortal,
      investmentPortal: InvestmentPortal,
      suspendApi: SuspendApi,
      opsMetricsPublisher: OpsMetricsPublisher,
      repositoryManager: RepositoryManager,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      navigator: Navigator,
    ): AccountRequestsSection = AccountRequestsSection(moneyFormatter, signUpPortal,
        investmentPortal, suspendApi, opsMetricsPublisher, repositoryManager,
        productMetricsPublisherFactory, navigator)
  }
}
