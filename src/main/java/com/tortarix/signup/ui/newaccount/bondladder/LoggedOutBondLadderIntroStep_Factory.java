/*
 * Creates LoggedOutBondLadderIntroStep objects from a per-call result callback and an intro
 * analytics object. get resolves the analytics provider and newInstance builds the step, while the
 * static create builds this factory from that provider.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoggedOutBondLadderIntroStep_Factory {
  private final Provider<BondLadderLoggedOutIntroAnalytics> analyticsProvider;

  public LoggedOutBondLadderIntroStep_Factory(
      Provider<BondLadderLoggedOutIntroAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public LoggedOutBondLadderIntroStep get(
      Function1<? super LoggedOutBondLadderIntroResult, Unit> callback) {
    // The callback comes first and the analytics second, matching the step constructor through
    // newInstance, and each call makes a fresh step.
    return newInstance(callback, analyticsProvider.get());
  }

  public static LoggedOutBondLadderIntroStep_Factory create(
      Provider<BondLadderLoggedOutIntroAnalytics> analyticsProvider) {
    return new LoggedOutBondLadderIntroStep_Factory(analyticsProvider);
  }

  public static LoggedOutBondLadderIntroStep newInstance(
      Function1<? super LoggedOutBondLadderIntroResult, Unit> callback,
      BondLadderLoggedOutIntroAnalytics analytics) {
    return new LoggedOutBondLadderIntroStep(callback, analytics);
  }
}
