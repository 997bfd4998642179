/*
 * Implements EntryInitializationStepFactory by forwarding each create call, with its onFinished
 * callback, to EntryInitializationStep_Factory, which supplies the injected dependencies.
 */
package com.tortarix.entry;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryInitializationStepFactory_Impl implements EntryInitializationStepFactory {
  private final EntryInitializationStep_Factory delegateFactory;

  EntryInitializationStepFactory_Impl(EntryInitializationStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EntryInitializationStep create(
      Function1<? super EntryInitializationResult, Unit> onFinished) {
    return delegateFactory.get(onFinished);
  }

  public static Provider<EntryInitializationStepFactory> create(
      EntryInitializationStep_Factory delegateFactory) {
    // InstanceFactory wraps this one implementation object, so every get on the returned Provider
    // hands back that same instance.
    return InstanceFactory.create(new EntryInitializationStepFactory_Impl(delegateFactory));
  }
}
