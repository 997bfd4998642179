/*
 * Dependency-free factory for LongTimeoutAllowListInterceptor: one shared factory object, but
 * get() builds a new interceptor each call.
 */
package com.tortarix.api;

import dagger.internal.Factory;

public final class LongTimeoutAllowListInterceptor_Factory implements Factory<LongTimeoutAllowListInterceptor> {
  @Override
  public LongTimeoutAllowListInterceptor get() {
    return newInstance();
  }

  public static LongTimeoutAllowListInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LongTimeoutAllowListInterceptor newInstance() {
    return new LongTimeoutAllowListInterceptor();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first touched, which happens in the
   * first create() call, and it creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final LongTimeoutAllowListInterceptor_Factory INSTANCE = new LongTimeoutAllowListInterceptor_Factory();
  }
}
