/*
 * Lets callers build a JointAccessInvestingIntroStep by supplying just the account type and
 * onResult callback. create passes both, in that order, to the delegate factory, which adds the
 * coroutine scope and metrics factory from its providers.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JointAccessInvestingIntroStepFactory_Impl implements
    JointAccessInvestingIntroStepFactory {
  private final JointAccessInvestingIntroStep_Factory delegateFactory;

  JointAccessInvestingIntroStepFactory_Impl(
      JointAccessInvestingIntroStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JointAccessInvestingIntroStep create(
      SupportedJointInvestingIntroAccountType accountType,
      Function1<? super JointAccessInvestingIntroResult, Unit> onResult) {
    return delegateFactory.get(accountType, onResult);
  }

  /**
   * Returns a provider holding this one Impl, so each read hands back the same factory object and,
   * through it, the same delegate.
   */
  public static Provider<JointAccessInvestingIntroStepFactory> create(
      JointAccessInvestingIntroStep_Factory delegateFactory) {
    return InstanceFactory.create(new JointAccessInvestingIntroStepFactory_Impl(delegateFactory));
  }
}
