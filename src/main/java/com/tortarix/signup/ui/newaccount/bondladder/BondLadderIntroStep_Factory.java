/*
 * Builds BondLadderIntroStep objects that need one runtime argument, the onResult callback, on top
 * of four injected dependencies: a suspending API, a money formatter, a link launcher and intro
 * analytics. Because of that argument it exposes get(onResult) instead of implementing Factory,
 * and BondLadderIntroStepFactory_Impl is the caller that supplies the callback. Each get()
 * resolves all four providers and passes them, with the callback, to newInstance.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MoneyFormatter;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderIntroStep_Factory {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<BondLadderIntroAnalytics> analyticsProvider;

  public BondLadderIntroStep_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<BondLadderIntroAnalytics> analyticsProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Forwards the callback as given, without checks; it goes first in the constructor call, ahead
  // of the resolved dependencies.
  public BondLadderIntroStep get(Function1<? super BondLadderIntroResult, Unit> onResult) {
    return newInstance(onResult, suspendApiProvider.get(), moneyFormatterProvider.get(), linkLauncherProvider.get(), analyticsProvider.get());
  }

  public static BondLadderIntroStep_Factory create(Provider<SuspendApi> suspendApiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<BondLadderIntroAnalytics> analyticsProvider) {
    return new BondLadderIntroStep_Factory(suspendApiProvider, moneyFormatterProvider, linkLauncherProvider, analyticsProvider);
  }

  // Parameter order here must match BondLadderIntroStep's constructor, with the callback first.
  public static BondLadderIntroStep newInstance(
      Function1<? super BondLadderIntroResult, Unit> onResult, SuspendApi suspendApi,
      MoneyFormatter moneyFormatter, LinkLauncher linkLauncher,
      BondLadderIntroAnalytics analytics) {
    return new BondLadderIntroStep(onResult, suspendApi, moneyFormatter, linkLauncher, analytics);
  }
}
