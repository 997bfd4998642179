/*
 * Dagger factory that builds a LengthLimitLegacyInputHandler from an Integer length supplied by a
 * provider.
 */
package com.tortarix.views.input;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LengthLimitLegacyInputHandler_Factory implements Factory<LengthLimitLegacyInputHandler> {
  private final Provider<Integer> lengthProvider;

  public LengthLimitLegacyInputHandler_Factory(Provider<Integer> lengthProvider) {
    this.lengthProvider = lengthProvider;
  }

  @Override
  public LengthLimitLegacyInputHandler get() {
    // The Integer is auto-unboxed when passed to newInstance, so a null from the provider throws
    // NullPointerException.
    return newInstance(lengthProvider.get());
  }

  public static LengthLimitLegacyInputHandler_Factory create(Provider<Integer> lengthProvider) {
    return new LengthLimitLegacyInputHandler_Factory(lengthProvider);
  }

  /**
   * Creates a new handler on each call with the given length.
   */
  public static LengthLimitLegacyInputHandler newInstance(int length) {
    return new LengthLimitLegacyInputHandler(length);
  }
}
