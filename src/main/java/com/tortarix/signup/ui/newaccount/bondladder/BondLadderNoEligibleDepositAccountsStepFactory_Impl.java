/*
 * Implements BondLadderNoEligibleDepositAccountsStepFactory by passing the caller's result
 * callback to BondLadderNoEligibleDepositAccountsStep_Factory, which supplies the analytics.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderNoEligibleDepositAccountsStepFactory_Impl implements BondLadderNoEligibleDepositAccountsStepFactory {
  private final BondLadderNoEligibleDepositAccountsStep_Factory delegateFactory;

  BondLadderNoEligibleDepositAccountsStepFactory_Impl(
      BondLadderNoEligibleDepositAccountsStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderNoEligibleDepositAccountsStep create(
      Function1<? super BondLadderNoEligibleDepositAccountsResult, Unit> onResult) {
    return delegateFactory.get(onResult);
  }

  public static Provider<BondLadderNoEligibleDepositAccountsStepFactory> create(
      BondLadderNoEligibleDepositAccountsStep_Factory delegateFactory) {
    // Wraps the single implementation so every get() on the provider returns the same object.
    return InstanceFactory.create(new BondLadderNoEligibleDepositAccountsStepFactory_Impl(delegateFactory));
  }
}
