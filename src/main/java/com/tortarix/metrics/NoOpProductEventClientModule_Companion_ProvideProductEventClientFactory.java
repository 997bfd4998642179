/*
 * Dagger factory for ProductEventClient. It calls the static provideProductEventClient on
 * NoOpProductEventClientModule.Companion and passes the result through checkNotNullFromProvides,
 * which throws if that method returns null. create() returns a single shared factory, held in a
 * holder class that is initialised on first use.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpProductEventClientModule_Companion_ProvideProductEventClientFactory
    implements Factory<ProductEventClient> {
  @Override
  public ProductEventClient get() {
    return provideProductEventClient();
  }

  public static NoOpProductEventClientModule_Companion_ProvideProductEventClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductEventClient provideProductEventClient() {
    return Preconditions.checkNotNullFromProvides(NoOpProductEventClientModule.Companion.provideProductEventClient());
  }

  private static final class InstanceHolder {
    private static final NoOpProductEventClientModule_Companion_ProvideProductEventClientFactory INSTANCE =
        new NoOpProductEventClientModule_Companion_ProvideProductEventClientFactory();
  }
}
