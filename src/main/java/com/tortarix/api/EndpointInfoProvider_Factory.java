/*
 * Constructs EndpointInfoProvider, which takes no dependencies, so this factory holds no state and
 * get() only calls the no-argument constructor.
 */
package com.tortarix.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EndpointInfoProvider from its @Inject constructor; each get() constructs a new instance.
 */
public final class EndpointInfoProvider_Factory implements Factory<EndpointInfoProvider> {
  public EndpointInfoProvider_Factory() {
  }

  @Override
  public EndpointInfoProvider get() {
    return newInstance();
  }

  public static EndpointInfoProvider_Factory create() {
    return new EndpointInfoProvider_Factory();
  }

  public static EndpointInfoProvider newInstance() {
    return new EndpointInfoProvider();
  }
}
