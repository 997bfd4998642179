/*
 * Supplies ZipCodeLegacyInputHandler objects for Dagger. One shared factory is created lazily
 * through InstanceHolder, while each get call constructs a fresh handler.
 */
package com.tortarix.views.input;

import dagger.internal.Factory;

public final class ZipCodeLegacyInputHandler_Factory implements Factory<ZipCodeLegacyInputHandler> {
  @Override
  public ZipCodeLegacyInputHandler get() {
    return newInstance();
  }

  public static ZipCodeLegacyInputHandler_Factory create() {
    // The holder class defers creating the instance until this first call, and class
    // initialisation guarantees only one is made.
    return InstanceHolder.INSTANCE;
  }

  public static ZipCodeLegacyInputHandler newInstance() {
    return new ZipCodeLegacyInputHandler();
  }

  private static final class InstanceHolder {
    private static final ZipCodeLegacyInputHandler_Factory INSTANCE = new ZipCodeLegacyInputHandler_Factory();
  }
}
