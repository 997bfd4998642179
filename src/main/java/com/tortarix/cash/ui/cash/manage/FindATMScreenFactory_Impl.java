/*
 * Implements FindATMScreenFactory by forwarding create() to a FindATMScreen_Factory, and wraps one
 * such implementation so that every get() on the returned Provider yields that same object.
 */
package com.tortarix.cash.ui.cash.manage;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FindATMScreenFactory_Impl implements FindATMScreenFactory {
  private final FindATMScreen_Factory delegateFactory;

  FindATMScreenFactory_Impl(FindATMScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FindATMScreen create() {
    return delegateFactory.get();
  }

  public static Provider<FindATMScreenFactory> create(FindATMScreen_Factory delegateFactory) {
    return InstanceFactory.create(new FindATMScreenFactory_Impl(delegateFactory));
  }
}
