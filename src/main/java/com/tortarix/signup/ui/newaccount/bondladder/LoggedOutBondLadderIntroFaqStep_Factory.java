/*
 * Creates LoggedOutBondLadderIntroFaqStep objects that pair a per-call result callback with a FAQ
 * analytics object taken from an injected provider. get resolves the provider and hands both
 * values to newInstance, the only place the step constructor is called.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggedOutBondLadderIntroFaqStep_Factory {
  private final Provider<BondLadderLoggedOutFaqAnalytics> analyticsProvider;

  public LoggedOutBondLadderIntroFaqStep_Factory(
      Provider<BondLadderLoggedOutFaqAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public LoggedOutBondLadderIntroFaqStep get(
      Function1<? super LoggedOutBondLadderIntroFaqResult, Unit> callback) {
    // The provider is asked again on every call, so the binding's scope decides whether steps
    // share one analytics object.
    return newInstance(callback, analyticsProvider.get());
  }

  public static LoggedOutBondLadderIntroFaqStep_Factory create(
      Provider<BondLadderLoggedOutFaqAnalytics> analyticsProvider) {
    return new LoggedOutBondLadderIntroFaqStep_Factory(analyticsProvider);
  }

  public static LoggedOutBondLadderIntroFaqStep newInstance(
      Function1<? super LoggedOutBondLadderIntroFaqResult, Unit> callback,
      BondLadderLoggedOutFaqAnalytics analytics) {
    return new LoggedOutBondLadderIntroFaqStep(callback, analytics);
  }
}
