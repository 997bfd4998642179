/*
 * Implements RudderstackMetricsPublisherFactory by passing the caller's owner name and email, in
 * the same order, to a RudderstackMetricsPublisher_Factory. The static create wraps one instance
 * in an InstanceFactory, so that Provider hands back the same object on every get.
 */
package com.tortarix.metrics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RudderstackMetricsPublisherFactory_Impl implements RudderstackMetricsPublisherFactory {
  private final RudderstackMetricsPublisher_Factory delegateFactory;

  RudderstackMetricsPublisherFactory_Impl(RudderstackMetricsPublisher_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RudderstackMetricsPublisher create(String ownerName, String ownerEmail) {
    return delegateFactory.get(ownerName, ownerEmail);
  }

  public static Provider<RudderstackMetricsPublisherFactory> create(
      RudderstackMetricsPublisher_Factory delegateFactory) {
    return InstanceFactory.create(new RudderstackMetricsPublisherFactory_Impl(delegateFactory));
  }
}
