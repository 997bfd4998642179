/*
 * Dagger factory for ProductEventClient that calls the static
 * NoOpProductEventClientModule.provideProductEventClient on every get(). A null result is rejected
 * by checkNotNullFromProvides, and create() always returns the same factory from a lazily
 * initialised holder class.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpProductEventClientModule_ProvideProductEventClientFactory
    implements Factory<ProductEventClient> {
  @Override
  public ProductEventClient get() {
    return provideProductEventClient();
  }

  public static NoOpProductEventClientModule_ProvideProductEventClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductEventClient provideProductEventClient() {
    return Preconditions.checkNotNullFromProvides(NoOpProductEventClientModule.provideProductEventClient());
  }

  private static final class InstanceHolder {
    private static final NoOpProductEventClientModule_ProvideProductEventClientFactory INSTANCE =
        new NoOpProductEventClientModule_ProvideProductEventClientFactory();
  }
}
