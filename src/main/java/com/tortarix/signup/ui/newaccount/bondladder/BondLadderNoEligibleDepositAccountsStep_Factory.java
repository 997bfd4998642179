/*
 * Builds BondLadderNoEligibleDepositAccountsStep objects from a caller-supplied result callback
 * and an analytics object resolved from the stored provider on each get() call.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderNoEligibleDepositAccountsStep_Factory {
  private final Provider<BondLadderNoEligibleDepositAccountsAnalytics> analyticsProvider;

  public BondLadderNoEligibleDepositAccountsStep_Factory(
      Provider<BondLadderNoEligibleDepositAccountsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public BondLadderNoEligibleDepositAccountsStep get(
      Function1<? super BondLadderNoEligibleDepositAccountsResult, Unit> onResult) {
    // Puts the resolved analytics before the callback, the reverse of this method's own parameter
    // order, to match newInstance and the step constructor.
    return newInstance(analyticsProvider.get(), onResult);
  }

  public static BondLadderNoEligibleDepositAccountsStep_Factory create(
      Provider<BondLadderNoEligibleDepositAccountsAnalytics> analyticsProvider) {
    return new BondLadderNoEligibleDepositAccountsStep_Factory(analyticsProvider);
  }

  // Argument order must stay analytics first and callback second, as the step constructor takes
  // them.
  public static BondLadderNoEligibleDepositAccountsStep newInstance(
      BondLadderNoEligibleDepositAccountsAnalytics analytics,
      Function1<? super BondLadderNoEligibleDepositAccountsResult, Unit> onResult) {
    return new BondLadderNoEligibleDepositAccountsStep(analytics, onResult);
  }
}
