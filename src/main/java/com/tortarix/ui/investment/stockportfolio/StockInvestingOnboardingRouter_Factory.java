/*
 * Builds StockInvestingOnboardingRouter objects for Dagger from six dependencies: a suspend API,
 * an account request creator, a network error toaster, markup text, a link launcher and a
 * laboratory. The constructor only stores the Providers, and nothing is resolved until get runs.
 * get resolves every Provider and passes the results to newInstance, which calls the router
 * constructor with the arguments in that same order.
 */
package com.tortarix.ui.investment.stockportfolio;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;
import com.tortarix.ui.signup.AccountRequestCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInvestingOnboardingRouter_Factory implements Factory<StockInvestingOnboardingRouter> {
  private final Provider<SuspendApi> apiProvider;

  private final Provider<AccountRequestCreator> accountRequestCreatorProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public StockInvestingOnboardingRouter_Factory(Provider<SuspendApi> apiProvider,
      Provider<AccountRequestCreator> accountRequestCreatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MarkupText> markupTextProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.apiProvider = apiProvider;
    this.accountRequestCreatorProvider = accountRequestCreatorProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  @Override
  public StockInvestingOnboardingRouter get() {
    // Each call builds a new router, and no instance is cached here. Any sharing between routers
    // comes only from how the six Providers are scoped.
    return newInstance(apiProvider.get(), accountRequestCreatorProvider.get(), networkErrorToasterProvider.get(), markupTextProvider.get(), linkLauncherProvider.get(), laboratoryProvider.get());
  }

  public static StockInvestingOnboardingRouter_Factory create(Provider<SuspendApi> apiProvider,
      Provider<AccountRequestCreator> accountRequestCreatorProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<MarkupText> markupTextProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new StockInvestingOnboardingRouter_Factory(apiProvider, accountRequestCreatorProvider, networkErrorToasterProvider, markupTextProvider, linkLauncherProvider, laboratoryProvider);
  }

  /**
   * Takes values that are already resolved, so a router can be built without any Providers. The
   * arguments go to the constructor in the order received.
   */
  public static StockInvestingOnboardingRouter newInstance(SuspendApi api,
      AccountRequestCreator accountRequestCreator, NetworkErrorToaster networkErrorToaster,
      MarkupText markupText, LinkLauncher linkLauncher, Laboratory laboratory) {
    return new StockInvestingOnboardingRouter(api, accountRequestCreator, networkErrorToaster, markupText, linkLauncher, laboratory);
  }
}
