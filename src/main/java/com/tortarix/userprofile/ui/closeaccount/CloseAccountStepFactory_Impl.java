/*
 * Adapts CloseAccountStep_Factory to the CloseAccountStepFactory interface. Callers pass only the
 * three callbacks, and the wrapped factory resolves the remaining dependencies from its providers.
 */
package com.tortarix.userprofile.ui.closeaccount;

import com.tortarix.model.AbstractAccountOverview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseAccountStepFactory_Impl implements CloseAccountStepFactory {
  private final CloseAccountStep_Factory delegateFactory;

  CloseAccountStepFactory_Impl(CloseAccountStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CloseAccountStep create(
      Function1<? super AbstractAccountOverview, Unit> globalOnOverviewSelected,
      Function1<? super AbstractAccountOverview, Unit> localOnOverviewSelected,
      Function1<? super CloseAccountResult, Unit> onResultReady) {
    // Arguments pass by position, so the local callback fills the delegate's
    // accountOverviewChangedFunc slot.
    return delegateFactory.get(globalOnOverviewSelected, localOnOverviewSelected, onResultReady);
  }

  public static Provider<CloseAccountStepFactory> create(CloseAccountStep_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get() on the returned provider yields
    // that same object.
    return InstanceFactory.create(new CloseAccountStepFactory_Impl(delegateFactory));
  }
}
