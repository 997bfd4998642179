/*
 * Implements DirectDepositInfoAnalyticsFactory by forwarding create to
 * DirectDepositInfoAnalytics_Factory.get. Callers pass only the EventCustomProperties, and the
 * metrics publisher factory comes from the delegate's provider.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit.metrics;

import com.tortarix.metrics.EventCustomProperties;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DirectDepositInfoAnalyticsFactory_Impl implements DirectDepositInfoAnalyticsFactory {
  private final DirectDepositInfoAnalytics_Factory delegateFactory;

  DirectDepositInfoAnalyticsFactory_Impl(DirectDepositInfoAnalytics_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DirectDepositInfoAnalytics create(EventCustomProperties customProperties) {
    return delegateFactory.get(customProperties);
  }

  public static Provider<DirectDepositInfoAnalyticsFactory> create(
      DirectDepositInfoAnalytics_Factory delegateFactory) {
    // The returned Provider always yields this single adapter, created once here.
    return InstanceFactory.create(new DirectDepositInfoAnalyticsFactory_Impl(delegateFactory));
  }
}
