/*
 * Implements SoftAppUpgradeBlockerStepFactory by forwarding the soft-blocker URL to the delegate
 * factory, which supplies the injected launchers and toolbar helper. create wraps one such adapter
 * in an InstanceFactory, so every get returns that same adapter.
 */
package com.tortarix.ui.blocker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SoftAppUpgradeBlockerStepFactory_Impl implements SoftAppUpgradeBlockerStepFactory {
  private final SoftAppUpgradeBlockerStep_Factory delegateFactory;

  SoftAppUpgradeBlockerStepFactory_Impl(SoftAppUpgradeBlockerStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoftAppUpgradeBlockerStep createSoftAppUpgradeBlockerStep(String softBlockerUrl) {
    return delegateFactory.get(softBlockerUrl);
  }

  public static Provider<SoftAppUpgradeBlockerStepFactory> create(
      SoftAppUpgradeBlockerStep_Factory delegateFactory) {
    return InstanceFactory.create(new SoftAppUpgradeBlockerStepFactory_Impl(delegateFactory));
  }
}
