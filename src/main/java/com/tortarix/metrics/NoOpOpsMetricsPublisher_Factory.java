/*
 * Supplies NoOpOpsMetricsPublisher to Dagger: create() returns one shared factory from a lazily
 * loaded holder class, while get() and newInstance() construct a new publisher on every call.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;

public final class NoOpOpsMetricsPublisher_Factory implements Factory<NoOpOpsMetricsPublisher> {
  @Override
  public NoOpOpsMetricsPublisher get() {
    return newInstance();
  }

  public static NoOpOpsMetricsPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpOpsMetricsPublisher newInstance() {
    return new NoOpOpsMetricsPublisher();
  }

  private static final class InstanceHolder {
    private static final NoOpOpsMetricsPublisher_Factory INSTANCE =
        new NoOpOpsMetricsPublisher_Factory();
  }
}
