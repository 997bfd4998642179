/*
 * Adapts SsnAnalytics_Factory to the SsnAnalyticsFactory interface: create(properties) forwards
 * the caller's EventCustomProperties to the delegate's get, which supplies the remaining
 * dependency from its provider.
 */
package com.tortarix.signup.ui.newaccount.ssn;

import com.tortarix.metrics.EventCustomProperties;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SsnAnalyticsFactory_Impl implements SsnAnalyticsFactory {
  private final SsnAnalytics_Factory delegateFactory;

  SsnAnalyticsFactory_Impl(SsnAnalytics_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SsnAnalytics create(EventCustomProperties properties) {
    return delegateFactory.get(properties);
  }

  public static Provider<SsnAnalyticsFactory> create(SsnAnalytics_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned Provider yields that
    // same object.
    return InstanceFactory.create(new SsnAnalyticsFactory_Impl(delegateFactory));
  }
}
