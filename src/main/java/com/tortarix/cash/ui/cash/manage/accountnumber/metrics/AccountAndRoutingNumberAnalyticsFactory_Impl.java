/*
 * Adapts the analytics factory interface to AccountAndRoutingNumberAnalytics_Factory, forwarding
 * the custom properties given on each call so the delegate can pair them with an injected
 * publisher factory.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber.metrics;

import com.tortarix.metrics.EventCustomProperties;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountAndRoutingNumberAnalyticsFactory_Impl implements AccountAndRoutingNumberAnalyticsFactory {
  private final AccountAndRoutingNumberAnalytics_Factory delegateFactory;

  AccountAndRoutingNumberAnalyticsFactory_Impl(
      AccountAndRoutingNumberAnalytics_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountAndRoutingNumberAnalytics create(EventCustomProperties customProperties) {
    return delegateFactory.get(customProperties);
  }

  public static Provider<AccountAndRoutingNumberAnalyticsFactory> create(
      AccountAndRoutingNumberAnalytics_Factory delegateFactory) {
    // Wraps a single adapter in a provider that returns that same adapter on every get, so all
    // callers share one instance around the delegate.
    return InstanceFactory.create(new AccountAndRoutingNumberAnalyticsFactory_Impl(delegateFactory));
  }
}
