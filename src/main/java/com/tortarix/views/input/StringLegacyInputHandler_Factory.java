/*
 * Supplies StringLegacyInputHandler objects for Dagger. The factory itself is one shared instance
 * created lazily, while every get call still builds a new handler.
 */
package com.tortarix.views.input;

import dagger.internal.Factory;

public final class StringLegacyInputHandler_Factory implements Factory<StringLegacyInputHandler> {
  @Override
  public StringLegacyInputHandler get() {
    return newInstance();
  }

  public static StringLegacyInputHandler_Factory create() {
    // InstanceHolder's field is created on the first create call, and JVM class initialisation
    // makes that happen once even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static StringLegacyInputHandler newInstance() {
    return new StringLegacyInputHandler();
  }

  private static final class InstanceHolder {
    private static final StringLegacyInputHandler_Factory INSTANCE = new StringLegacyInputHandler_Factory();
  }
}
