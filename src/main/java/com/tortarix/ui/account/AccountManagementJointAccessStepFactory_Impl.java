/*
 * Implements AccountManagementJointAccessStepFactory by forwarding to
 * AccountManagementJointAccessStep_Factory, which supplies the injected Toaster, Themer and
 * SuspendApi. Callers pass a metrics publisher, a no-argument navigation callback and an error
 * callback that receives a JointAccessPendingAccountOwner. The static create exposes one instance
 * through a Provider that always returns it.
 */
package com.tortarix.ui.account;

import com.tortarix.metrics.ProductMetricsPublisher;
import com.tortarix.model.AbstractJointAccessAccountOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountManagementJointAccessStepFactory_Impl implements AccountManagementJointAccessStepFactory {
  private final AccountManagementJointAccessStep_Factory delegateFactory;

  AccountManagementJointAccessStepFactory_Impl(
      AccountManagementJointAccessStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountManagementJointAccessStep create(ProductMetricsPublisher viewMetricsPublisher,
      Function0<Unit> navigation,
      Function1<? super AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner, Unit> showError) {
    // Arguments keep the same order in the delegate's get, which places them after its three
    // injected dependencies.
    return delegateFactory.get(viewMetricsPublisher, navigation, showError);
  }

  public static Provider<AccountManagementJointAccessStepFactory> create(
      AccountManagementJointAccessStep_Factory delegateFactory) {
    return InstanceFactory.create(new AccountManagementJointAccessStepFactory_Impl(delegateFactory));
  }
}
