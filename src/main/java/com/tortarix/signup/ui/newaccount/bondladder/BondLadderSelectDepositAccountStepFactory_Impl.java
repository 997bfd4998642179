/*
 * Implements BondLadderSelectDepositAccountStepFactory by passing the caller's context, eligible
 * deposit account list and onResult callback to BondLadderSelectDepositAccountStep_Factory. That
 * factory adds the injected formatter and analytics and builds the step.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.model.DepositPlanEligibleAccount;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BondLadderSelectDepositAccountStepFactory_Impl implements BondLadderSelectDepositAccountStepFactory {
  private final BondLadderSelectDepositAccountStep_Factory delegateFactory;

  BondLadderSelectDepositAccountStepFactory_Impl(
      BondLadderSelectDepositAccountStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondLadderSelectDepositAccountStep create(ReinvestmentEntryContext context,
      List<DepositPlanEligibleAccount> depositAccounts,
      Function1<? super BondLadderSelectDepositAccountResult, Unit> onResult) {
    // Forwards depositAccounts as the same reference. There is no filtering here and no check for
    // an empty or null list.
    return delegateFactory.get(context, depositAccounts, onResult);
  }

  public static Provider<BondLadderSelectDepositAccountStepFactory> create(
      BondLadderSelectDepositAccountStep_Factory delegateFactory) {
    // The returned provider always hands out this single Impl, wrapped by InstanceFactory.
    return InstanceFactory.create(new BondLadderSelectDepositAccountStepFactory_Impl(delegateFactory));
  }
}
