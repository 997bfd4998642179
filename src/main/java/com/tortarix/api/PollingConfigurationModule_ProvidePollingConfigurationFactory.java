/*
 * Dependency-free factory that supplies the ObservableTransformer applied to
 * ExternalAccountLinkStatus streams. create() always returns the one holder-backed factory, while
 * get() asks PollingConfigurationModule.INSTANCE for a transformer on every call.
 */
package com.tortarix.api;

import com.tortarix.model.ExternalAccountLinkStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.ObservableTransformer;

public final class PollingConfigurationModule_ProvidePollingConfigurationFactory implements Factory<ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus>> {
  @Override
  public ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus> get() {
    return providePollingConfiguration();
  }

  public static PollingConfigurationModule_ProvidePollingConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservableTransformer<ExternalAccountLinkStatus, ExternalAccountLinkStatus> providePollingConfiguration(
      ) {
    // A null transformer from the module triggers NullPointerException here rather than failing
    // later inside the stream.
    return Preconditions.checkNotNullFromProvides(PollingConfigurationModule.INSTANCE.providePollingConfiguration(
        ));
  }

  /**
   * Lazily built on the first create() call through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PollingConfigurationModule_ProvidePollingConfigurationFactory INSTANCE = new PollingConfigurationModule_ProvidePollingConfigurationFactory();
  }
}
