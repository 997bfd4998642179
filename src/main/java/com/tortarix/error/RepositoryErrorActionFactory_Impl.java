/*
 * Adapts RepositoryErrorAction_Factory to the RepositoryErrorActionFactory interface, so callers
 * pass only a listener id and the delegate supplies the injected dependencies.
 */
package com.tortarix.error;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RepositoryErrorActionFactory_Impl implements RepositoryErrorActionFactory {
  private final RepositoryErrorAction_Factory delegateFactory;

  RepositoryErrorActionFactory_Impl(RepositoryErrorAction_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RepositoryErrorAction create(String listenerId) {
    return delegateFactory.get(listenerId);
  }

  /**
   * Wraps one adapter in InstanceFactory, so every get on the returned provider yields that same
   * adapter.
   */
  public static Provider<RepositoryErrorActionFactory> create(
      RepositoryErrorAction_Factory delegateFactory) {
    return InstanceFactory.create(new RepositoryErrorActionFactory_Impl(delegateFactory));
  }
}
