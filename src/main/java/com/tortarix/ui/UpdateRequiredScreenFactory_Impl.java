/*
 * Adapts the UpdateRequiredScreenFactory interface onto UpdateRequiredScreen_Factory:
 * create(reason) forwards the caller's reason to the delegate, which adds the injected
 * dependencies. The static create wraps one instance in a Provider that always returns that same
 * object.
 */
package com.tortarix.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateRequiredScreenFactory_Impl implements UpdateRequiredScreenFactory {
  private final UpdateRequiredScreen_Factory delegateFactory;

  UpdateRequiredScreenFactory_Impl(UpdateRequiredScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateRequiredScreen create(UpdateRequiredReason reason) {
    return delegateFactory.get(reason);
  }

  public static Provider<UpdateRequiredScreenFactory> create(
      UpdateRequiredScreen_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateRequiredScreenFactory_Impl(delegateFactory));
  }
}
