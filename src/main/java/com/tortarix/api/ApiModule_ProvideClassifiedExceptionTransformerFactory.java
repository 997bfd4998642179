/*
 * Dagger Factory for a ClassifiedExceptionTransformer that takes no dependencies, so one shared
 * factory instance is returned by create(). Each get() still calls
 * ApiModule.INSTANCE.provideClassifiedExceptionTransformer again and rejects a null result.
 */
package com.tortarix.api;

import com.tortarix.error.classify.ClassifiedExceptionTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideClassifiedExceptionTransformerFactory implements Factory<ClassifiedExceptionTransformer> {
  @Override
  public ClassifiedExceptionTransformer get() {
    return provideClassifiedExceptionTransformer();
  }

  public static ApiModule_ProvideClassifiedExceptionTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassifiedExceptionTransformer provideClassifiedExceptionTransformer() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideClassifiedExceptionTransformer());
  }

  /**
   * The holder class is loaded and its INSTANCE built only on the first create() call, and the
   * JVM's class initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideClassifiedExceptionTransformerFactory INSTANCE = new ApiModule_ProvideClassifiedExceptionTransformerFactory();
  }
}
