/*
 * Lets callers build a JointAccessCashIntroStep by supplying only the onResult callback. create
 * forwards that callback to the delegate factory, which adds the scope, repository manager,
 * formatter and metrics factory from its own providers.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JointAccessCashIntroStepFactory_Impl implements
    JointAccessCashIntroStepFactory {
  private final JointAccessCashIntroStep_Factory delegateFactory;

  JointAccessCashIntroStepFactory_Impl(JointAccessCashIntroStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JointAccessCashIntroStep create(
      Function1<? super JointAccessCashIntroResult, Unit> onResult) {
    return delegateFactory.get(onResult);
  }

  /**
   * Wraps a single Impl in a provider that returns that same object on every read, so all users of
   * this provider share one delegate.
   */
  public static Provider<JointAccessCashIntroStepFactory> create(
      JointAccessCashIntroStep_Factory delegateFactory) {
    return InstanceFactory.create(new JointAccessCashIntroStepFactory_Impl(delegateFactory));
  }
}
