/*
 * Builds LoggedOutAccountCategorySelectScreen objects that need eight services plus a SignUpFlow
 * known only at the time of the call. The factory keeps a Provider for each service. get reads
 * every provider, then passes the results and the flow to newInstance, which calls the screen's
 * constructor. LoggedOutAccountCategorySelectScreenFactory_Impl reaches it through get, while
 * newInstance lets code that already holds the values skip the providers.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.signup.ui.signup.SignUpFlow;
import com.tortarix.signup.ui.signup.SignUpPreferredAndLegalNameScreenFactory;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

public final class LoggedOutAccountCategorySelectScreen_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  /**
   * DefaultApi, Themer and the two screen factories are supplied here but not to the invest-type
   * screen, which takes SharedPreferences instead.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Two of the services are screen factories, one for the preferred-and-legal-name screen and one
   * for the invest-type screen. They are handed to the category screen like any other service.
   */
  private final Provider<SignUpPreferredAndLegalNameScreenFactory> signUpPreferredAndLegalNameScreenFactoryProvider;

  private final Provider<LoggedOutAccountInvestTypeScreenFactory> loggedOutAccountInvestTypeScreenFactoryProvider;

  public LoggedOutAccountCategorySelectScreen_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<DefaultApi> apiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<SignUpPreferredAndLegalNameScreenFactory> signUpPreferredAndLegalNameScreenFactoryProvider,
      Provider<LoggedOutAccountInvestTypeScreenFactory> loggedOutAccountInvestTypeScreenFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.apiProvider = apiProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.signUpPreferredAndLegalNameScreenFactoryProvider = signUpPreferredAndLegalNameScreenFactoryProvider;
    this.loggedOutAccountInvestTypeScreenFactoryProvider = loggedOutAccountInvestTypeScreenFactoryProvider;
  }

  /**
   * Providers are read on each call, not when the factory is built, so three calls make three
   * screens and 24 provider get calls. Whether those screens share service objects depends on how
   * each provider is bound. signUpFlow is passed through unchecked, null included.
   */
  public LoggedOutAccountCategorySelectScreen get(SignUpFlow signUpFlow) {
    return newInstance(opsMetricsPublisherProvider.get(), linkLauncherProvider.get(), apiProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), signUpPreferredAndLegalNameScreenFactoryProvider.get(), loggedOutAccountInvestTypeScreenFactoryProvider.get(), signUpFlow);
  }

  /**
   * Works the same as the constructor and keeps the eight providers in the same order.
   */
  public static LoggedOutAccountCategorySelectScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<DefaultApi> apiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<SignUpPreferredAndLegalNameScreenFactory> signUpPreferredAndLegalNameScreenFactoryProvider,
      Provider<LoggedOutAccountInvestTypeScreenFactory> loggedOutAccountInvestTypeScreenFactoryProvider) {
    return new LoggedOutAccountCategorySelectScreen_Factory(opsMetricsPublisherProvider, linkLauncherProvider, apiProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, themerProvider, signUpPreferredAndLegalNameScreenFactoryProvider, loggedOutAccountInvestTypeScreenFactoryProvider);
  }

  /**
   * Maps the values one-for-one onto the constructor, with signUpFlow last. Any change to the
   * screen's constructor parameters must be mirrored here and in get.
   */
  public static LoggedOutAccountCategorySelectScreen newInstance(
      OpsMetricsPublisher opsMetricsPublisher, LinkLauncher linkLauncher, DefaultApi api,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      Themer themer, SignUpPreferredAndLegalNameScreenFactory signUpPreferredAndLegalNameScreenFactory,
      LoggedOutAccountInvestTypeScreenFactory loggedOutAccountInvestTypeScreenFactory,
      SignUpFlow signUpFlow) {
    return new LoggedOutAccountCategorySelectScreen(opsMetricsPublisher, linkLauncher, api, productMetricsPublisherFactory, toolbarHelper, themer, signUpPreferredAndLegalNameScreenFactory, loggedOutAccountInvestTypeScreenFactory, signUpFlow);
  }
}
