/*
 * Implements NewAccountBondLadderIntroStepFactory by forwarding create to
 * NewAccountBondLadderIntroStep_Factory.get. That method adds a coroutine scope and a metrics
 * factory to the caller's product id and completion callback.
 */
package com.tortarix.signup.ui.newaccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewAccountBondLadderIntroStepFactory_Impl implements NewAccountBondLadderIntroStepFactory {
  private final NewAccountBondLadderIntroStep_Factory delegateFactory;

  NewAccountBondLadderIntroStepFactory_Impl(
      NewAccountBondLadderIntroStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Any function whose parameter type is NewAccountBondLadderIntroResult or a supertype of it fits
   * here. The callback reaches the step unchanged, as does productId.
   */
  @Override
  public NewAccountBondLadderIntroStep create(String productId,
      Function1<? super NewAccountBondLadderIntroResult, Unit> completedCallback) {
    return delegateFactory.get(productId, completedCallback);
  }

  public static Provider<NewAccountBondLadderIntroStepFactory> create(
      NewAccountBondLadderIntroStep_Factory delegateFactory) {
    return InstanceFactory.create(new NewAccountBondLadderIntroStepFactory_Impl(delegateFactory));
  }
}
