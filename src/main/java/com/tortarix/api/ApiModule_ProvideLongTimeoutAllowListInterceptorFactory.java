/*
 * Dependency-free Dagger Factory whose create() always returns the single holder instance, while
 * each get() asks ApiModule.INSTANCE for a LongTimeoutAllowListInterceptor and throws
 * NullPointerException if none is returned.
 */
package com.tortarix.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLongTimeoutAllowListInterceptorFactory implements Factory<LongTimeoutAllowListInterceptor> {
  @Override
  public LongTimeoutAllowListInterceptor get() {
    return provideLongTimeoutAllowListInterceptor();
  }

  public static ApiModule_ProvideLongTimeoutAllowListInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LongTimeoutAllowListInterceptor provideLongTimeoutAllowListInterceptor() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLongTimeoutAllowListInterceptor());
  }

  /**
   * Initialized lazily on first access to the holder, which the JVM guarantees happens only once.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideLongTimeoutAllowListInterceptorFactory INSTANCE = new ApiModule_ProvideLongTimeoutAllowListInterceptorFactory();
  }
}
