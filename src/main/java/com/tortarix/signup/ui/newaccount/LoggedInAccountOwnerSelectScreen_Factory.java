/*
 * Creates LoggedInAccountOwnerSelectScreen objects by combining values from eight providers with
 * two values supplied by the caller. get pulls one value from each provider and forwards them to
 * newInstance, together with the account base type and the nextActivity callback. newInstance is
 * the only step that calls the screen's constructor, so it fixes the parameter order. Unlike the
 * members injectors in this package, the screen receives its dependencies through the constructor
 * rather than through field writes.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AccountSubtype;
import com.tortarix.model.CashAccountEligibility;
import com.tortarix.model.StitchedOnboardingIntention;
import com.tortarix.text.MarkupText;
import com.tortarix.views.LoadingStateDisplayer;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the providers but never a screen; each get call produces a new screen.
 */
public final class LoggedInAccountOwnerSelectScreen_Factory {
  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<MarkupText> markUpTextProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Keeps each provider as given; none is called until get runs.
   */
  public LoggedInAccountOwnerSelectScreen_Factory(Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<MarkupText> markUpTextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.markUpTextProvider = markUpTextProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * nextActivity takes seven arguments, in this order: a CoroutineScope, an AccountSubtype, a
   * CashAccountEligibility, a LoadingStateDisplayer, two Strings and a
   * StitchedOnboardingIntention. It returns Unit. This method stores it only through the screen's
   * constructor.
   */
  public LoggedInAccountOwnerSelectScreen get(
      LoggedInAccountOwnerSelectScreen.AccountBaseType accountBaseType,
      Function7<? super CoroutineScope, ? super AccountSubtype, ? super CashAccountEligibility, ? super LoadingStateDisplayer, ? super String, ? super String, ? super StitchedOnboardingIntention, Unit> nextActivity) {
    // Calls all eight providers once per screen, in field order, before the constructor runs; if
    // any provider throws, no screen is created.
    return newInstance(linkLauncherProvider.get(), opsMetricsPublisherProvider.get(), suspendApiProvider.get(), markUpTextProvider.get(), productMetricsPublisherFactoryProvider.get(), userInfoManagerProvider.get(), laboratoryProvider.get(), toolbarHelperProvider.get(), accountBaseType, nextActivity);
  }

  /**
   * Static builder with the same positional parameters as the constructor, returning this concrete
   * factory type.
   */
  public static LoggedInAccountOwnerSelectScreen_Factory create(
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<MarkupText> markUpTextProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<UserInfoManager> userInfoManagerProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LoggedInAccountOwnerSelectScreen_Factory(linkLauncherProvider, opsMetricsPublisherProvider, suspendApiProvider, markUpTextProvider, productMetricsPublisherFactoryProvider, userInfoManagerProvider, laboratoryProvider, toolbarHelperProvider);
  }

  /**
   * Usable without providers: a caller passes ready objects directly and gets a screen built from
   * exactly those arguments.
   */
  public static LoggedInAccountOwnerSelectScreen newInstance(LinkLauncher linkLauncher,
      OpsMetricsPublisher opsMetricsPublisher, SuspendApi suspendApi, MarkupText markUpText,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, UserInfoManager userInfoManager,
      Laboratory laboratory, ToolbarHelper toolbarHelper,
      LoggedInAccountOwnerSelectScreen.AccountBaseType accountBaseType,
      Function7<? super CoroutineScope, ? super AccountSubtype, ? super CashAccountEligibility, ? super LoadingStateDisplayer, ? super String, ? super String, ? super StitchedOnboardingIntention, Unit> nextActivity) {
    // The runtime values accountBaseType and nextActivity go last, after the eight provided
    // dependencies.
    return new LoggedInAccountOwnerSelectScreen(linkLauncher, opsMetricsPublisher, suspendApi, markUpText, productMetricsPublisherFactory, userInfoManager, laboratory, toolbarHelper, accountBaseType, nextActivity);
  }
}
